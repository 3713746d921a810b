/*
 * Receives the task list for RiskHomeViewModel and turns the number of returned items into
 * typeText, setting showLoading true when there is at least one item and false otherwise. A failed
 * call shows a fixed toast, and an unsuccessful response changes nothing.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 待办统计回调
 */

public class ActivitiTaskCountCallback2 extends ApiCallback<ResponseData<ResList<ActivitiTask>>> {

    public final RiskHomeViewModel viewModel;

    public ActivitiTaskCountCallback2(RiskHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final ResponseData<ResList<ActivitiTask>> data) {
        if (data.isSuccessful()) {
            // With three items, typeText becomes "3". A null or empty list clears it to "".
            if (data.getResultValue().getItems() != null && data.getResultValue().getItems().size() > 0) {
                viewModel.typeText.set(data.getResultValue().getItems().size() + "");
                viewModel.showLoading.set(true);
            } else {
                viewModel.typeText.set("");
                viewModel.showLoading.set(false);
            }
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
    }
}
