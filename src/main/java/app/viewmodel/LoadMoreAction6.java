package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

/**
 * Loads the next page when the reported count is a whole multiple of AppConfig.pageSize, which
 * is used as the page size.
 */
public class LoadMoreAction6 implements Action1<Integer> {
    public final SysUserSearchViewModel owner;

    public LoadMoreAction6(SysUserSearchViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Integer integer) {
        if (integer % AppConfig.pageSize == 0) {
            owner.loading.set(false);
            // Example with a page size of 20: 40 items gives 40 / 20 + 1, so page 3 is requested.
            owner.loadByRole(owner.adapter.getItems().size() / AppConfig.pageSize + 1);
        }
    }
}
