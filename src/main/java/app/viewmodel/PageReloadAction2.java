/*
 * Load-more handler for PlanListViewModel. At a position divisible by AppConfig.pageSize it sets
 * loading to false and requests the page after the plans already in the adapter.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageReloadAction2 implements Action1<Integer> {

    public final PlanListViewModel viewModel;

    public PageReloadAction2(PlanListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer pageIndex) {
        //到达整页末尾时加载下一页
        if (pageIndex % AppConfig.pageSize == 0) {
            viewModel.loading.set(false);
            // Integer division drops a partial last page: 25 items with pageSize 10 gives 2 + 1,
            // so page 3 is requested.
            viewModel.loadPlans((viewModel.adapter.getItems().size() / AppConfig.pageSize) + 1);
        }
    }
}
