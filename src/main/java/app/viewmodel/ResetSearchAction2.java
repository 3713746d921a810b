/*
 * Restarts the PlanDayViewModel2 day list: it clears listModel, redraws it, turns refreshing on
 * and loads page 1 from scratch.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetSearchAction2 implements Action0 {
    public final PlanDayViewModel2 viewModel;

    public ResetSearchAction2(PlanDayViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.listModel.getPlanDays().clear();
        viewModel.listModel.notifyDataSetChanged();
        viewModel.refreshing.set(true);
        viewModel.loadDays(1);
    }
}
