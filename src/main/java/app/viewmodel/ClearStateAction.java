/*
 * Command that resets a check list view model by dropping its list adapter and switching search
 * back on.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ClearStateAction implements Action0 {
    public final CheckListViewModel2 owner;

    public ClearStateAction(CheckListViewModel2 owner) {
        this.owner=owner;
    }

    @Override
    public void call() {
        owner.listAdapter.set(null);
        owner.searchEnabled.set(true);
    }
}
