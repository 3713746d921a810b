/*
 * Restarts the owner's risk plan list: clears the adapter's items, refreshes the view, sets the
 * loading flag and requests page 1 again.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetAction4 implements Action0 {

    public final RiskPlanListViewModel owner;

    public ResetAction4(RiskPlanListViewModel riskPlanListViewModel) {
        owner = riskPlanListViewModel;
    }

    @Override
    public void call() {
        owner.adapter.getItems().clear();
        owner.adapter.notifyDataSetChanged();
        owner.loading.set(true);
        owner.loadPage(1);
    }
}
