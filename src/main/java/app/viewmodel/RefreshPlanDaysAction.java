package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

/**
 * Pull-to-refresh of the nearby plan days: clears the list and reloads page 1 at the last fix.
 */
public class RefreshPlanDaysAction implements Action0 {
    public final LocationCheckViewModel viewModel;

    public RefreshPlanDaysAction(LocationCheckViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.listModel.getPlanDays().clear();
        viewModel.listModel.notifyDataSetChanged();
        viewModel.refreshing.set(true);
        viewModel.loadPage(1);
    }
}
