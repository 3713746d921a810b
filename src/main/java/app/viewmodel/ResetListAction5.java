package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetListAction5 implements Action0 {
    private final TodoViewModel viewModel;

    public ResetListAction5(TodoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.listRefresh.set(true);
        // Setting the adapter to null discards the old list before loadTabData(1) starts again
        // from the first page.
        viewModel.adapter.set(null);
        viewModel.loadTabData(1);
    }
}
