/*
 * Restarts a PeopleListViewModel's list: it clears the adapter's users, redraws the empty list,
 * raises loading and requests page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

/**
 * 清空列表并重新加载第一页
 */

public class ListRefreshAction2 implements Action0 {
    public final PeopleListViewModel owner;

    public ListRefreshAction2(PeopleListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.adapter.getUsers().clear();
        owner.adapter.notifyDataSetChanged();
        owner.loading.set(true);
        owner.loadPeople(1);
    }
}
