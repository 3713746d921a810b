/*
 * Acts as an RxJava step that sends a non-empty list of strings to the view model service's
 * deleteDutyAttachments call. For a null or empty list it makes no request and emits one locally
 * built ResponseData marked successful, so the steps after it still receive an item.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class AttachmentUploadFunc implements Function<List<String>, ObservableSource<ResponseData>> {
    public final DutyRectifyViewModel viewModel;

    public AttachmentUploadFunc(DutyRectifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<ResponseData> apply(List<String> strings) throws Exception {
        if (strings != null && strings.size() > 0) {
            return viewModel.getService().deleteDutyAttachments(strings);
        }
        ResponseData r = new ResponseData();
        r.setSuccessful(true);
        return Observable.just(r);
    }
}
