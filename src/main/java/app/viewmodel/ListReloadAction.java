/*
 * Reloads the tools list from page 1. It empties the list adapter and notifies it so the old rows
 * vanish at once, then sets loading and requests the first page of tools.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

class ListReloadAction implements Action0 {

    private final ToolsSelectViewModel viewModel;

    ListReloadAction(ToolsSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        this.viewModel.toolsList.getItems().clear();
        this.viewModel.toolsList.notifyDataSetChanged();
        this.viewModel.loading.set(true);
        this.viewModel.loadTools(1);
    }
}
