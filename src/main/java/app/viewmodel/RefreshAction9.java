package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction9 implements Action0 {
    public final TaskListViewModel owner;

    public RefreshAction9(TaskListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.adapter.getItems().clear();
        owner.adapter.notifyDataSetChanged();
        // The refreshing flag is raised before loadPage(1) is called.
        owner.refreshing.set(true);
        owner.loadPage(1);
    }
}
