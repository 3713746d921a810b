package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction12 implements Action0 {
    public final RefreshListViewModel viewModel;

    public RefreshAction12(RefreshListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        // Clearing and notifying before loadPage(1) makes the reload start from an empty list.
        viewModel.outlineHelper.getDataList().clear();
        viewModel.outlineHelper.notifyDataChanged();
        viewModel.loading.set(true);
        viewModel.loadPage(1);
    }
}
