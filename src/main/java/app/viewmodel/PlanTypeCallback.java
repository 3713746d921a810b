/*
 * Stores a fetched day plan in PlanDayViewModel3 and derives the title from its plan type;
 * unsuccessful replies and failures show a toast, and finishing closes the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanTypeCallback extends ApiCallback<ResponseData<PlanDay>> {

    public final PlanDayViewModel3 viewModel;

    public PlanTypeCallback(PlanDayViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<PlanDay> responseData) {
        if (responseData.isSuccessful()) {
            viewModel.planDay.set(responseData.getResultValue());
            // Type "2" and type "3" each set their own title; a null plan or any other type leaves
            // the title unchanged.
            if (viewModel.planDay.get() != null && "2".equals(viewModel.planDay.get().getPlanType())) {
                viewModel.title.set("临时计划");
            } else if (viewModel.planDay.get() != null && "3".equals(viewModel.planDay.get().getPlanType())) {
                viewModel.title.set("抢修计划");
            }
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
