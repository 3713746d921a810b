/*
 * Refresh action for IllegalListViewModel2: it empties and redraws the list, sets loading true,
 * then requests page 1 so the list rebuilds from the start.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction15 implements Action0 {
    public final IllegalListViewModel2 viewModel;

    public RefreshAction15(IllegalListViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.listModel.getItems().clear();
        viewModel.listModel.notifyDataSetChanged();
        viewModel.loading.set(true);
        viewModel.loadPage(1);
    }
}
