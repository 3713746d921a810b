/*
 * Restarts paging from the start: it clears the adapter's rows, redraws the now-empty list, sets
 * the loading flag and requests page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ReloadAction4 implements Action0 {
    public final PowerCutElnoRelViewModel owner;

    public ReloadAction4(PowerCutElnoRelViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.adapter.getItems().clear();
        owner.adapter.notifyDataSetChanged();
        owner.loading.set(true);
        owner.loadPage(1);
    }
}
