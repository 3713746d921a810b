/*
 * Reloads PlanSelectViewModel from the start: it empties and redraws the plan days, turns
 * canLoadMore back on, and requests page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ReloadListAction2 implements Action0 {
    public final PlanSelectViewModel owner;

    public ReloadListAction2(PlanSelectViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.adapter.getPlanDays().clear();
        owner.adapter.notifyDataSetChanged();
        owner.canLoadMore.set(true);
        owner.loadPage(1);
    }
}
