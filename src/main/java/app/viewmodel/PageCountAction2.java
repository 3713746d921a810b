package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageCountAction2 implements Action1<Integer> {
    public final PowerCutElnoRelViewModel owner;

    public PageCountAction2(PowerCutElnoRelViewModel owner) {
        this.owner=owner;
    }

    @Override
    public void call(Integer count) {
       // A count that is a multiple of AppConfig.pageSize (including 0) loads the next page.
       // Example: 40 items at 20 per page loads page 3.
       if (count % AppConfig.pageSize == 0) {
           owner.loading.set(false);
           int page = owner.adapter.getItems().size() / AppConfig.pageSize + 1;
           owner.loadPage(page);
       }
    }
}
