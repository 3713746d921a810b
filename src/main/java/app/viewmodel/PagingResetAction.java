package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

/**
 * 分页加载动作
 */
public class PagingResetAction implements Action1<Integer> {

    public final CheckListViewModel viewModel;

    public PagingResetAction(CheckListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer currentSize) {
        //条数为整页时加载下一页
        if (currentSize % AppConfig.pageSize == 0) {
            // On a full page, needRefresh is cleared before the next page is requested. That page
            // is the item count divided by AppConfig.pageSize, plus one.
            viewModel.needRefresh.set(false);
            viewModel.loadPage(viewModel.listModel.getItems().size() / AppConfig.pageSize + 1);
        }
    }
}
