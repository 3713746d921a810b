/*
 * Refresh handler for the illegal list: it empties the adapter and redraws it, raises the
 * refreshing flag, then loads page 1 again.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ReloadListAction implements Action0 {
    public final IllegalListViewModel viewModel;

    public ReloadListAction(IllegalListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.adapter.getItems().clear();
        viewModel.adapter.notifyDataSetChanged();
        viewModel.refreshing.set(true);
        viewModel.loadIllegals(1);
    }
}
