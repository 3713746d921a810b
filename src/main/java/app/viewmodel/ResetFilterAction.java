/*
 * Clears the plan rows, shows the loading state and reloads page 1 of plans when the command runs.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetFilterAction implements Action0 {
    public final PlanListViewModel owner;

    public ResetFilterAction(PlanListViewModel viewModel) {
        owner = viewModel;
    }

    @Override
    public void call() {
        owner.adapter.getItems().clear();
        owner.adapter.notifyDataSetChanged();
        owner.loading.set(true);
        owner.loadPlans(1);
    }
}
