/*
 * Handles a month-plan reply: a successful one stores its PlanMonth in the view model's planMonth
 * field, an unsuccessful one or a transport failure shows a toast, and finishing closes the dialog
 * opened by loadPlan.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanMonth;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanMonthCallback extends ApiCallback<ResponseData<PlanMonth>> {

    public final PlanMonthViewModel viewModel;

    public PlanMonthCallback(PlanMonthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<PlanMonth> responseData) {
        if(responseData.isSuccessful()) {
            viewModel.planMonth.set(responseData.getResultValue());
        } else {
            viewModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
