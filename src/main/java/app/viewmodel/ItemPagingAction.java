/*
 * When the reported count is a multiple of AppConfig.pageSize, clears refreshing and loads the
 * next week page; for example, a size of 10 with 20 items held gives page 3.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class ItemPagingAction implements Action1<Integer> {
    public final ElnoRelViewModel3 owner;

    public ItemPagingAction(ElnoRelViewModel3 owner) {
        this.owner = owner;
    }

    @Override
    public void call(Integer i) {
        if (i % AppConfig.pageSize == 0) {
            owner.refreshing.set(Boolean.FALSE);
            owner.loadWeeks(owner.weekList.getItems().size() / AppConfig.pageSize + 1);
        }
    }
}
