package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

/**
 * 分页加载
 */

public class PagingAction2 implements Action1<Integer> {

    public final ToolsSelectViewModel viewModel;

    public PagingAction2(ToolsSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * AppConfig.pageSize serves as the page size. With 20 and 60 loaded tools, page 4 is
     * requested. A total that is not a multiple stops paging.
     */
    @Override
    public void call(Integer totalItemCount) {
        if (totalItemCount % AppConfig.pageSize == 0) {
            viewModel.loading.set(false);
            viewModel.loadTools(viewModel.toolsList.getItems().size() / AppConfig.pageSize + 1);
        }
    }
}
