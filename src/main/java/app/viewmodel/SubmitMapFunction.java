/*
 * Chains a picture upload after an earlier step in the change-record flow, using an upload map
 * fixed when this function is built.
 */
package app.viewmodel;

import app.api.CommonApi;

import com.fendalio.gkpttj.entity.PicUploadRes;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class SubmitMapFunction implements Function<Object, ObservableSource<PicUploadRes>> {
    public final ChangeRecordViewModel3 viewModel;
    public final Map params;

    public SubmitMapFunction(ChangeRecordViewModel3 changeRecordViewModel3, Map map) {
        this.viewModel = changeRecordViewModel3;
        this.params = map;
    }

    @Override
    public ObservableSource<PicUploadRes> apply(Object obj) throws Exception {
        // The incoming value is ignored. Each call sends the same stored map through the view
        // model's service.
        return ((CommonApi) this.viewModel.getService()).uploadPicture(this.params);
    }
}
