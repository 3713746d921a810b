/*
 * Restarts LocationCheckViewModel's list: clears its plan days, notifies the adapter, sets
 * refreshing to true and requests page 1 again.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ReloadAction7 implements Action0 {
    public final LocationCheckViewModel viewModel;

    public ReloadAction7(LocationCheckViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        this.viewModel.listModel.getPlanDays().clear();
        this.viewModel.listModel.notifyDataSetChanged();
        this.viewModel.refreshing.set(true);
        this.viewModel.loadPage(1);
    }
}
