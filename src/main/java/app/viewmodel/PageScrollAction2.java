/*
 * Loads the next plan-day page when the scrolled index lands on a page boundary.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageScrollAction2 implements Action1<Integer> {
    private final PlanDayListViewModel3 viewModel;

    public PageScrollAction2(PlanDayListViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer index) {
        if (index % AppConfig.pageSize == 0) {
            viewModel.loading.set(false);
            // Example with a page size of 10: index 20 with 20 loaded days requests page 20/10+1 =
            // 3.
            viewModel.loadPlanDays(viewModel.planDayListModel.getPlanDays().size() / AppConfig.pageSize + 1);
        }
    }
}
