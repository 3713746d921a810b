/*
 * Loads the next RiskTaskViewModel2 task page when the reported count is a multiple of
 * AppConfig.pageSize; a size of 10 with 30 tasks held gives page 4.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class ListPagingAction implements Action1<Integer> {
    public final RiskTaskViewModel2 owner;

    public ListPagingAction(RiskTaskViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public void call(Integer integer) {
        if (integer % AppConfig.pageSize == 0) {
            owner.loadTasks(owner.adapter.getItems().size() / AppConfig.pageSize + 1);
        }
    }
}
