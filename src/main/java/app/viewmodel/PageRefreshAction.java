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
        // Fetches the next page only when total divides evenly by AppConfig.connectTimeout. With a
        // divisor of 10 and 20 items, it loads page 3.
        if (total % AppConfig.connectTimeout == 0) {
            owner.loadingFlag.set(false);
            owner.loadPage(owner.listModel.getDisplayItems().size() / AppConfig.connectTimeout + 1);
        }
    }
}
