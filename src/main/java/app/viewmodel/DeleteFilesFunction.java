/*
 * Serves as an RxJava flatMap step that turns an array of attachment ids into the ResponseData of
 * a saveCheckListAttachments call on the ViolationReformViewModel's service. When there are no
 * ids, it emits a ready-made successful ResponseData, so the chain carries on without a network
 * request.
 */
package app.viewmodel;

import app.api.CheckListSaveService;

import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class DeleteFilesFunction implements Function<String[], ObservableSource<ResponseData>> {
    public final ViolationReformViewModel viewModel;

    public DeleteFilesFunction(ViolationReformViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<ResponseData> apply(String[] ids) throws Exception {
        // Null and zero-length arrays both take the local branch.
        if (ids != null && ids.length > 0) {
            return ((CheckListSaveService) viewModel.getService()).saveCheckListAttachments(ids);
        } else {
            // The successful flag is set so that downstream steps that check isSuccessful go on as
            // if the server step had succeeded.
            ResponseData data = new ResponseData<>();
            data.setSuccessful(true);
            return Observable.just(data);
        }
    }
}
