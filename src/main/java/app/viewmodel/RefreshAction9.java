/*
 * Pull-to-refresh action for ViolationViewModel: it clears the adapter and notifies it so the list
 * empties at once, then reloads from page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction9 implements Action0 {
    public final ViolationViewModel owner;

    public RefreshAction9(ViolationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.adapter.getItems().clear();
        owner.adapter.notifyDataSetChanged();
        // The refreshing flag is raised before loadData(1) is called.
        owner.refreshing.set(true);
        owner.loadData(1);
    }
}
