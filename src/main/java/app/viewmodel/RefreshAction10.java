/*
 * Resets ElnoRelListViewModel2's list: it empties and redraws the adapter, shows the loading state
 * and loads from page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction10 implements Action0 {
    public final ElnoRelListViewModel2 viewModel;

    public RefreshAction10(ElnoRelListViewModel2 elnoRelListViewModel2) {
        this.viewModel = elnoRelListViewModel2;
    }

    @Override
    public void call() {
        viewModel.adapter.getItems().clear();
        viewModel.adapter.notifyDataSetChanged();
        viewModel.loading.set(true);
        viewModel.loadWeeks(1);
    }
}
