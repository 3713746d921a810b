/*
 * Command action that restarts the to-do list. It empties the list helper, refreshes the view so
 * no old rows remain, sets loading and requests page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetAction2 implements Action0 {
    public final TodoListViewModel owner;

    public ResetAction2(TodoListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.listHelper.getItems().clear();
        owner.listHelper.notifyDataSetChanged();
        owner.loading.set(true);
        owner.loadPage(1);
    }
}
