/*
 * Only a successful response changes the view model's list. An unsuccessful one shows the server
 * hint and a network failure shows a fixed message, and both leave the earlier list in place.
 * onFinish dismisses the view model's dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanPrepare;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

/**
 * Replaces the whole planPrepares list of PlanDayViewModel with the server's result.
 */
public class PlanPrepareCallback4 extends ApiCallback<ResponseData<List<PlanPrepare>>> {

    public final PlanDayViewModel viewModel;

    public PlanPrepareCallback4(PlanDayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<List<PlanPrepare>> result) {
        if (result.isSuccessful()) {
            // Clearing before addAll keeps an earlier load's items from staying beside the new
            // ones.
            viewModel.planPrepares.clear();
            viewModel.planPrepares.addAll(result.getResultValue());
        } else {
            viewModel.showToast(result.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
