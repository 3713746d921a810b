/*
 * Refresh command for SafetyOutlineViewModel: it clears and notifies outlineHelper so that old
 * rows disappear, sets loading, and then requests page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction12 implements Action0 {
    public final SafetyOutlineViewModel viewModel;

    public RefreshAction12(SafetyOutlineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.outlineHelper.getItems().clear();
        viewModel.outlineHelper.notifyDataSetChanged();
        viewModel.loading.set(true);
        viewModel.loadPage(1);
    }
}
