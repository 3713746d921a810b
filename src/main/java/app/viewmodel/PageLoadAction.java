/*
 * Load-more handler for RectifyListViewModel that requests the next page only when the reported
 * position is a whole multiple of AppConfig.pageSize.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageLoadAction implements Action1<Integer> {
    public final RectifyListViewModel viewModel;

    public PageLoadAction(RectifyListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer pageIndex) {
        //到达整页末尾时加载下一页
        if (pageIndex % AppConfig.pageSize == 0) {
            viewModel.loading.set(true);
            // Next page is the count of full pages held plus 1; with pageSize 10 and 20 items
            // loaded, page 3 is requested.
            viewModel.loadRectifies((viewModel.listAdapter.getDataSize() / AppConfig.pageSize) + 1);
        }
    }
}
