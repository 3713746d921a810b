/*
 * Receives the plan-timeliness response for PlanTimelyViewModel: a success replaces planTimely so
 * bound views update, an error shows a toast, and onFinish closes the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanTimely;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanTimelyCallback extends ApiCallback<ResponseData<PlanTimely>> {
    private final PlanTimelyViewModel viewModel;

    public PlanTimelyCallback(PlanTimelyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<PlanTimely> res) {
        if (res.isSuccessful()) {
            // The whole value is replaced; no fields are merged with the previous one.
            viewModel.planTimely.set(res.getResultValue());
        } else {
            viewModel.showToast(res.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        // The msg argument is ignored in favor of fixed text.
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
