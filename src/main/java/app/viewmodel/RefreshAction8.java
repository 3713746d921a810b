/*
 * Restarts DutyListViewModel's list: it empties the shown items and redraws them, raises
 * loadingFlag, then requests page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction8 implements Action0 {


    public final DutyListViewModel viewModel;

    public RefreshAction8(DutyListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.listModel.getDisplayItems().clear();
        viewModel.listModel.notifyDataSetChanged();
        viewModel.loadingFlag.set(true);
        viewModel.loadPage(1);
    }
}
