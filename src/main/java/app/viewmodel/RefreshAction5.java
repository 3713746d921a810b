/*
 * Refresh command for PlanMonthViewModel2. It empties and redraws the month adapter, sets
 * reloadFlag and requests page 1, so the list is rebuilt from the start.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction5 implements Action0 {
    public final PlanMonthViewModel2 owner;
    public RefreshAction5(PlanMonthViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.monthAdapter.getItems().clear();
        owner.monthAdapter.notifyDataSetChanged();
        owner.reloadFlag.set(true);
        owner.loadPage(1);
    }
}
