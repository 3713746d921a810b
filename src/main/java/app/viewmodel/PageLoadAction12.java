/*
 * Requests the next page of notices only when the passed count is an exact multiple of the page
 * size.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageLoadAction12 implements Action1<Integer> {
    public final RiskNoticeViewModel owner;

    public PageLoadAction12(RiskNoticeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Integer integer) {
        if (integer % AppConfig.pageSize == 0) {
            owner.loading.set(false);
            // The page number comes from the adapter size: with a page size of 10 and 20 items
            // shown, page 3 is loaded.
            owner.loadNotices(owner.adapter.getItems().size() / AppConfig.pageSize + 1);
        }
    }
}
