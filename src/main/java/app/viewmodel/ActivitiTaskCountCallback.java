/*
 * Shows the number of pending task items on the risk home view model. A non-empty list puts its
 * size in remark and raises showError. An empty or absent list clears both. A transport failure
 * shows a fixed toast, and an unsuccessful response changes nothing.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

class ActivitiTaskCountCallback extends ApiCallback<ResponseData<ResList<ActivitiTask>>> {

    final private RiskHomeViewModel viewModel;

    ActivitiTaskCountCallback(RiskHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ActivitiTask>> activitiTaskResList) {
        if (activitiTaskResList.isSuccessful()) {
            if (activitiTaskResList.getResultValue().getItems() != null && activitiTaskResList.getResultValue().getItems().size() > 0) {
                // The count is written as text, so three items give remark "3".
                viewModel.remark.set(activitiTaskResList.getResultValue().getItems().size() + "");
                viewModel.showError.set(true);
            } else {
                viewModel.remark.set("");
                viewModel.showError.set(false);
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {

    }
}
