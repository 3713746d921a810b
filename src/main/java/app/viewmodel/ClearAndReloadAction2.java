package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ClearAndReloadAction2 implements Action0 {
    public final ReloadListViewModel viewModel;

    public ClearAndReloadAction2(ReloadListViewModel reloadListViewModel) {
        this.viewModel = reloadListViewModel;
    }

    @Override
    public void call() {
        viewModel.taskAdapter.getDataList().clear();
        viewModel.taskAdapter.notifyDataChanged();
        viewModel.needRefresh.set(true);
        viewModel.loadTasks(1);
    }
}
