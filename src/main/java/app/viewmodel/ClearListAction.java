/*
 * Resets a CheckListViewModel list: it empties and redraws the adapter, sets needRefresh, and
 * requests page 1 again.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ClearListAction implements Action0 {
    public final CheckListViewModel owner;

    public ClearListAction(CheckListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.listModel.getItems().clear();
        owner.listModel.notifyDataSetChanged();
        owner.needRefresh.set(true);
        owner.loadPage(1);
    }
}
