/*
 * Refresh action for UserSelectViewModel: it clears and notifies the adapter, sets clearEnabled
 * and reloads page 1 with the current keyword.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction13 implements Action0 {

    public final UserSelectViewModel host;

    public RefreshAction13(UserSelectViewModel viewModel) {
        host = viewModel;
    }

    @Override
    public void call() {
        host.adapter.getItems().clear();
        host.adapter.notifyDataSetChanged();
        host.clearEnabled.set(true);
        host.loadPage(1, host.keyword);
    }

}
