/*
 * Reloads ViolationWarningViewModel2 from the start: it empties and redraws the warnings, sets
 * loading, and requests page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ReloadAction9 implements Action0 {
    public final ViolationWarningViewModel2 owner;

    public ReloadAction9(ViolationWarningViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.adapter.getWarnings().clear();
        owner.adapter.notifyDataSetChanged();
        owner.loading.set(true);
        owner.loadPage(1);
    }
}
