package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

/**
 * 分页加载
 */

public class PageLoadAction9 implements Action1<Integer> {

    public final TempRepairViewModel viewModel;

    public PageLoadAction9(TempRepairViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * AppConfig.pageSize serves as the page size. With 20 and 40 loaded items, page 3 is
     * requested. A total that is not a multiple means the last page was short.
     */
    @Override
    public void call(Integer totalItemCount) {
        if (totalItemCount % AppConfig.pageSize == 0) {
            viewModel.loading.set(false);
            viewModel.loadData(viewModel.adapter.getItems().size() / AppConfig.pageSize + 1);
        }
    }
}
