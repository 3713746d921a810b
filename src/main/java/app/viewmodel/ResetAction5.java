/*
 * Reload command for TreeSelectViewModel: it empties treeHelper's items and notifies it, sets
 * visibleFlag, and then calls loadData to rebuild the list.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetAction5 implements Action0 {
    public final TreeSelectViewModel viewModel;

    public ResetAction5(TreeSelectViewModel listViewModel) {
        this.viewModel = listViewModel;
    }

    @Override
    public void call() {
        viewModel.treeHelper.getItems().clear();
        viewModel.treeHelper.notifyDataSetChanged();
        viewModel.visibleFlag.set(true);
        viewModel.loadData();
    }
}
