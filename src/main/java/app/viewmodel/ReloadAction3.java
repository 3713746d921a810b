/*
 * Restarts DailyPlanViewModel's list from scratch: it empties and redraws the adapter, raises the
 * loading flag, then requests page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ReloadAction3 implements Action0 {
    public final DailyPlanViewModel viewModel;

    public ReloadAction3(DailyPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.adapter.getItems().clear();
        viewModel.adapter.notifyDataSetChanged();
        viewModel.isLoading.set(true);
        viewModel.loadPlans(1);
    }
}
