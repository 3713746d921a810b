/*
 * Pull-to-refresh command that sets the rectify list's loading flag and reloads from page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction implements Action0 {
    public final RectifyListViewModel viewModel;

    public RefreshAction(RectifyListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    //下拉刷新
    @Override
    public void call() {
        viewModel.loading.set(true);
        viewModel.loadRectifies(1);
    }
}
