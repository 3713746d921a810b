/*
 * Restarts the CheckPlanViewModel list. It empties and redraws the adapter, shows loading, then
 * requests page 1, so later pages count from an empty list.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetSearchAction implements Action0 {
    public final CheckPlanViewModel viewModel;

    public ResetSearchAction(CheckPlanViewModel checkPlanViewModel) {
        this.viewModel = checkPlanViewModel;
    }

    @Override
    public void call() {
        viewModel.adapter.getCheckPlans().clear();
        viewModel.adapter.notifyDataSetChanged();
        viewModel.loading.set(true);
        viewModel.loadPage(1);
    }
}
