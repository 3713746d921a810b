/*
 * Reloads the person-check list from the start when a refresh is triggered.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction6 implements Action0 {
    public final PersonCheckViewModel owner;
    public RefreshAction6(PersonCheckViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        // The list is cleared and redrawn before page 1 is requested, so the old rows are gone
        // before the new ones arrive.
        owner.personCheckModel.getItems().clear();
        owner.personCheckModel.notifyDataSetChanged();
        owner.showContent.set(true);
        owner.loadPersonCheck(1);
    }
}
