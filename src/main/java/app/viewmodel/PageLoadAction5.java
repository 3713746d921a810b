package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageLoadAction5 implements Action1<Integer> {
    public final TodoListViewModel viewModel;

    public PageLoadAction5(TodoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Loads the next page only when itemCount is a multiple of AppConfig.pageSize. With 20
     * and 40 loaded items that is page 3; zero items loads page 1.
     */
    @Override
    public void call(Integer itemCount) {
        if (itemCount % AppConfig.pageSize == 0) {
            viewModel.loadPage(viewModel.listHelper.getItems().size() / AppConfig.pageSize + 1);
        }
    }
}
