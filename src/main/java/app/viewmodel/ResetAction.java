/*
 * Reset command for ElnoRelListViewModel. It empties and redraws the adapter, sets loading and
 * reloads the plan weeks from page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetAction implements Action0 {
    public final ElnoRelListViewModel owner;
    public ResetAction(ElnoRelListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.adapter.getItems().clear();
        owner.adapter.notifyDataSetChanged();
        owner.loading.set(true);
        owner.loadPlanWeeks(1);
    }
}
