package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageChangeAction implements Action1<Integer> {

    public final PlanFilterViewModel viewModel;

    public PageChangeAction(PlanFilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer position) {
        // Loads more only at multiples of pageSize, and position 0 also triggers. For
        // example, with pageSize 10 and 20 items loaded, page 20 / 10 + 1 = 3 is requested.
        if (position % AppConfig.pageSize == 0) {
            viewModel.reload.set(false);
            viewModel.loadPlans(viewModel.planAdapter.getPlanDays().size() / AppConfig.pageSize + 1);
        }
    }
}
