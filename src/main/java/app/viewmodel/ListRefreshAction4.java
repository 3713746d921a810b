/*
 * Reloads the temp repair list from page 1. It empties the adapter and notifies it so the old rows
 * vanish at once, then sets loading and requests the first page.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

class ListRefreshAction4 implements Action0 {

    private final TempRepairViewModel viewModel;

    ListRefreshAction4(TempRepairViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        this.viewModel.adapter.getItems().clear();
        this.viewModel.adapter.notifyDataSetChanged();
        this.viewModel.loading.set(true);
        this.viewModel.loadData(1);
    }
}
