/*
 * Replaces PlanDayViewModel3's planPrepares with the list from a successful reply. A rejected
 * reply shows the server hint, a transport failure shows a fixed message, and onFinish dismisses
 * the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanPrepare;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class PlanPrepareCallback extends ApiCallback<ResponseData<List<PlanPrepare>>> {
    public final PlanDayViewModel3 viewModel;
    public PlanPrepareCallback(PlanDayViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<List<PlanPrepare>> response) {
        if (response.isSuccessful()) {
            // Clearing first makes each reply replace the previous list rather than add to it.
            viewModel.planPrepares.clear();
            viewModel.planPrepares.addAll(response.getResultValue());
        } else {
            viewModel.showToast(response.getResultHint());
        }
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }
}
