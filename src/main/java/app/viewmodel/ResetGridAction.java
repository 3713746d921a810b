/*
 * Refresh handler for unit search: it clears the adapter's departments and redraws, sets
 * refreshing, then loads page 1 again.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetGridAction implements Action0 {
    public final UnitSearchViewModel viewModel;

    public ResetGridAction(UnitSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.adapter.getDepts().clear();
        viewModel.adapter.notifyDataSetChanged();
        viewModel.refreshing.set(true);
        viewModel.loadUnits(1);
    }
}
