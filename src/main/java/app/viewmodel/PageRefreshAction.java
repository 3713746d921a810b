package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageRefreshAction implements Action1<Integer> {
    public final DutyListViewModel owner;

    public PageRefreshAction(DutyListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Integer total) {
        // Fetches the next page only when total divides evenly by AppConfig.pageSize. With a
        // divisor of 10 and 20 items, it loads page 3.
        if (total % AppConfig.pageSize == 0) {
            owner.loadingFlag.set(false);
            owner.loadPage(owner.listModel.getDisplayItems().size() / AppConfig.pageSize + 1);
        }
    }
}
