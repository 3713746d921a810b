/*
 * Load-more trigger for PlanDayViewModel2: at a page-boundary position it clears refreshing and
 * loads the next page, numbered from how many plan days listModel holds.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class RectifyLoadMoreAction implements Action1<Integer> {

    public final PlanDayViewModel2 viewModel;

    public RectifyLoadMoreAction(PlanDayViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer position) {

        if (position % AppConfig.pageSize == 0) {

            viewModel.refreshing.set(false);

            // For example, pageSize 10 with 30 days held gives 30 / 10 + 1 = page 4.
            int page = viewModel.listModel.getPlanDays().size() / AppConfig.pageSize + 1;

            viewModel.loadDays(page);

        }

    }
}
