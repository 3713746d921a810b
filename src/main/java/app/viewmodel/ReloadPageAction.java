/*
 * Reloads ViolationViewModel2 from the start: it empties and redraws the records, sets loading,
 * and requests the first page of violations.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ReloadPageAction implements Action0 {
    public final ViolationViewModel2 owner;

    public ReloadPageAction(ViolationViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.adapter.getRecords().clear();
        owner.adapter.notifyDataSetChanged();
        owner.loading.set(true);
        owner.loadViolations(1);
    }
}
