/*
 * Asks a PlanDayListViewModel2 for its next page of plans when the given count is a whole multiple
 * of the page size, and raises refreshing first.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageLoadAction6 implements Action1<Integer> {
    public final PlanDayListViewModel2 owner;

    public PageLoadAction6(PlanDayListViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public void call(Integer items) {
        // Fires on multiples of AppConfig.pageSize, zero included. At 20, 40 items requests
        // page 3.
        if((items % AppConfig.pageSize == 0)){
            owner.refreshing.set(true);
            // The page comes from the adapter's size, not from the argument: size / pageSize + 1.
            owner.loadPlans(owner.adapter.getItems().size()/AppConfig.pageSize +1);
        }
    }
}
