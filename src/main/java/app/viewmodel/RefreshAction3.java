/*
 * Pull-to-refresh action for PlanDayListViewModel: it empties and redraws the plan-day list, sets
 * the refreshing flag and reloads page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction3 implements Action0 {

    public final PlanDayListViewModel viewModel;

    public RefreshAction3(PlanDayListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.planDayModel.getPlanDays().clear();
        viewModel.planDayModel.notifyDataSetChanged();
        viewModel.refreshing.set(true);
        viewModel.loadPage(1);
    }
}
