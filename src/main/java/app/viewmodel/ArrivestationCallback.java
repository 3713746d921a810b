/*
 * Stores the fetched arrival record on the duty list view model and sets the more-button label to
 * the staff-change text, but only when the request succeeds with a value. An unsuccessful response
 * shows the server hint. A successful one with a null value changes nothing. A transport failure
 * shows a fixed toast.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

class ArrivestationCallback extends ApiCallback<ResponseData<Arrivestation>> {

    final private DutyListViewModel viewModel;

    ArrivestationCallback(DutyListViewModel model) {
        this.viewModel = model;
    }

    @Override
    public void onSuccess(ResponseData<Arrivestation> arrivestationResponseData) {
        if (arrivestationResponseData.isSuccessful() && arrivestationResponseData.getResultValue() != null) {
            viewModel.arrivestation = arrivestationResponseData.getResultValue();
            viewModel.moreText.set("人员变更");
        } else if (!arrivestationResponseData.isSuccessful())
            viewModel.showToast(arrivestationResponseData.getResultHint());
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
    }
}
