/*
 * Load-more trigger for CheckPlanViewModel's list: given an item position, it asks for the next
 * page only when the position falls on a page boundary.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class ArriveStationLoadMoreAction implements Action1<Integer> {

    public final CheckPlanViewModel viewModel;

    public ArriveStationLoadMoreAction(CheckPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer position) {
        // With pageSize 10 and 20 plans held, position 20 passes and requests page 20 / 10 + 1 =
        // 3; position 15 is ignored.
        if (position % AppConfig.pageSize == 0) {
            viewModel.loading.set(false);
            int page = viewModel.adapter.getCheckPlans().size() / AppConfig.pageSize + 1;
            viewModel.loadPage(page);
        }
    }
}
