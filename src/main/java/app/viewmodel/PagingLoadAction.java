/*
 * Paging trigger for DailyPlanViewModel that asks for the next page when the given position is a
 * whole multiple of the page size.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PagingLoadAction implements Action1<Integer> {

    public final DailyPlanViewModel viewModel;

    public PagingLoadAction(DailyPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer position) {
        //位置为每页条数的整数倍时 加载下一页
        if (position % AppConfig.pageSize == 0) {
            viewModel.isLoading.set(false);
            // Next page comes from the item count: with a page size of 10 and 20 items loaded,
            // page 3 is requested.
            viewModel.loadPlans(viewModel.adapter.getItems().size() / AppConfig.pageSize + 1);
        }
    }

}
