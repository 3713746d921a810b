/*
 * Reloads ElnoRelViewModel3's week list: it empties and redraws the list, sets refreshing, and
 * loads week page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetListAction7 implements Action0 {
    public final ElnoRelViewModel3 owner;

    public ResetListAction7(ElnoRelViewModel3 owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.weekList.getItems().clear();
        owner.weekList.notifyDataSetChanged();
        owner.refreshing.set(true);
        owner.loadWeeks(1);
    }
}
