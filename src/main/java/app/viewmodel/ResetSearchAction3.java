/*
 * Empties the plan days, refreshes the list, shows the loading state and reloads page 1 of plans
 * when invoked.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetSearchAction3 implements Action0 {
    public final SupervisionListViewModel owner;

    public ResetSearchAction3(SupervisionListViewModel viewModel) {
        owner = viewModel;
    }

    @Override
    public void call() {
        owner.adapter.getPlanDays().clear();
        owner.adapter.notifyDataSetChanged();
        owner.loading.set(true);
        owner.loadPlans(1);
    }
}
