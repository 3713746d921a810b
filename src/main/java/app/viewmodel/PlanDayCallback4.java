/*
 * Receives a single plan day for PlanDayViewModel. On success it publishes the day through
 * selectedPlanDay; otherwise it shows the server's hint. The progress dialog is closed in
 * onFinish.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanDayCallback4 extends ApiCallback<ResponseData<PlanDay>> {
    public final PlanDayViewModel viewModel;

    public PlanDayCallback4(PlanDayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<PlanDay> responseData) {
        if (responseData.isSuccessful()) {
            // A successful reply with a null value clears selectedPlanDay.
            viewModel.selectedPlanDay.set(responseData.getResultValue());
        } else {
            viewModel.showToast(responseData.getResultHint());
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
