/*
 * Restarts the unit list from the first page: it empties the unit adapter, refreshes the view,
 * sets loading and requests page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ReloadAction  implements com.fendalio.mvvmlibrary.command.Action0 {
    public final UnitSelectViewModel viewModel;

    public ReloadAction(UnitSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.unitAdapter.getDepts().clear();
        // Notifying before the load shows an empty list while page 1 is fetched.
        viewModel.unitAdapter.notifyDataSetChanged();
        viewModel.loading.set(true);
        viewModel.loadUnits(1);
    }
}
