package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageLoadAction11 implements Action1<Integer> {
    public final ExposureListViewModel viewModel;

    public PageLoadAction11(ExposureListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(final Integer index) {
        // Loads only when index is a multiple of AppConfig.connectTimeout. For example, 20 items
        // with connectTimeout 10 request page 3.
        if (index % AppConfig.connectTimeout != 0)
            return;
        this.viewModel.loading.set(false);
        viewModel.loadPage(viewModel.listModel.getRecords().size() / AppConfig.connectTimeout + 1);
    }
}
