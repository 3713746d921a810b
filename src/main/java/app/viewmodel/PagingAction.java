package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PagingAction implements Action1<Integer> {
    public final IllegalListViewModel viewModel;

    public PagingAction(IllegalListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer pageIndex) {
        // Fetches more only when pageIndex is a multiple of pageSize. With a size of 10 and
        // 20 items, page 3 is requested.
        if (pageIndex % AppConfig.pageSize == 0) {
            viewModel.loadIllegals(viewModel.adapter.getItems().size() / AppConfig.pageSize + 1);
        }
    }
}
