/*
 * Takes one page of check plans from the API and merges it into the view model's adapter. Page 1
 * replaces the list and later pages append to it. A failed result or a failed call shows a toast,
 * and the loading flag is cleared once the call ends either way.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.CheckPlan;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * Fills the check task list page by page.
 */
public class CheckPlanCallback extends ApiCallback<ResponseData<ResList<CheckPlan>>> {
    public final CheckPlanViewModel viewModel;
    public final int pageIndex;

    public CheckPlanCallback(CheckPlanViewModel viewModel, int pageIndex) {
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ResponseData<ResList<CheckPlan>> data) {
        if (data.isSuccessful()) {
            // Page 1 is a fresh load, so the old rows are dropped first; without this, a reload
            // would stack the same rows again.
            if (pageIndex == 1) {
                viewModel.adapter.getCheckPlans().clear();
            }
            viewModel.adapter.getCheckPlans().addAll(data.getResultValue().getItems());
            viewModel.adapter.notifyDataSetChanged();
        } else {
            viewModel.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }
}
