/*
 * Refresh action for SysUserSearchViewModel: it empties and redraws the adapter, sets loading,
 * then requests page 1 through loadByRole(1).
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ListRefreshAction3 implements Action0 {
    private final SysUserSearchViewModel owner;

    public ListRefreshAction3(SysUserSearchViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.adapter.getItems().clear();
        owner.adapter.notifyDataSetChanged();

        owner.loading.set(true);
        owner.loadByRole(1);
    }
}
