package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageFetchAction implements Action1<Integer> {
    public final IllegalListViewModel2 viewModel;

    public PageFetchAction(IllegalListViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(final Integer index) {
        // Loads only when index is a multiple of AppConfig.pageSize. For example, 20 items
        // with pageSize 10 request page 3.
        if (index % AppConfig.pageSize != 0)
            return;
        this.viewModel.loading.set(false);
        viewModel.loadPage(viewModel.listModel.getItems().size() / AppConfig.pageSize + 1);
    }
}
