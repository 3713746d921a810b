/*
 * Restarts the plan list from scratch: empties the adapter's items and redraws, shows the
 * refreshing indicator, then loads page 1 again.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetListAction3 implements Action0 {
    private final PlanDayListViewModel2 viewModel;

    public ResetListAction3(PlanDayListViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.adapter.getItems().clear();
        viewModel.adapter.notifyDataSetChanged();
        viewModel.refreshing.set(true);
        viewModel.loadPlans(1);
    }
}
