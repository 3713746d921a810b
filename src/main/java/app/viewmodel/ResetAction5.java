package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetAction5 implements Action0 {
    public final ResetListViewModel viewModel;

    public ResetAction5(ResetListViewModel listViewModel) {
        this.viewModel = listViewModel;
    }

    @Override
    public void call() {
        // Clearing and notifying before loadData means the reload starts from an empty tree.
        viewModel.treeHelper.getItems().clear();
        viewModel.treeHelper.notifyDataChanged();
        viewModel.visibleFlag.set(true);
        viewModel.loadData();
    }
}
