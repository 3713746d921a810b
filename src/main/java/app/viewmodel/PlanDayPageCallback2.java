/*
 * Handles one page of day plans for DailyPlanViewModel. Page 1 replaces the list, later pages
 * append, and isLoading is cleared when the call ends.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanDayPageCallback2 extends ApiCallback<ResponseData<ResList<PlanDay>>> {

    public final DailyPlanViewModel viewModel;
    public final int page;

    public PlanDayPageCallback2(DailyPlanViewModel viewModel, int page) {
        this.viewModel = viewModel;
        this.page = page;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanDay>> resp) {
        if (resp.isSuccessful()) {
            // The first page starts a fresh list, so a reload does not keep stale rows.
            if (page == 1)
                viewModel.adapter.getItems().clear();
            // Server items are turned into week plans by toWeekPlans before they reach the
            // adapter.
            viewModel.adapter.getItems().addAll(viewModel.toWeekPlans(resp.getResultValue().getItems()));
            viewModel.adapter.notifyDataSetChanged();
        } else viewModel.showToast(resp.getResultHint());
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
        // Cleared here as well as in onFinish.
        viewModel.isLoading.set(false);
    }

    @Override
    public void onFinish() {
        viewModel.isLoading.set(false);
    }

}
