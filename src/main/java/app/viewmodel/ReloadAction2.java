/*
 * Command action that restarts PlanFilterViewModel's list. It empties the adapter's plan days,
 * notifies the adapter so the empty list is drawn, sets reload and requests page 1 through
 * loadPlans.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ReloadAction2 implements Action0 {
    public final PlanFilterViewModel viewModel;

    public ReloadAction2(PlanFilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.planAdapter.getPlanDays().clear();
        viewModel.planAdapter.notifyDataSetChanged();
        viewModel.reload.set(true);
        viewModel.loadPlans(1);
    }
}
