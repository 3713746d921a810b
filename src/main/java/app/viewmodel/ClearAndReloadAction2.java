/*
 * Refresh command for RiskTaskViewModel: it empties the task adapter and notifies it, then sets
 * needRefresh and requests page 1, so the reload starts from an empty list instead of adding to
 * old rows.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ClearAndReloadAction2 implements Action0 {
    public final RiskTaskViewModel viewModel;

    public ClearAndReloadAction2(RiskTaskViewModel riskTaskViewModel) {
        this.viewModel = riskTaskViewModel;
    }

    @Override
    public void call() {
        viewModel.taskAdapter.getItems().clear();
        viewModel.taskAdapter.notifyDataSetChanged();
        viewModel.needRefresh.set(true);
        viewModel.loadTasks(1);
    }
}
