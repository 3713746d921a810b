/*
 * Resets the owner's arrive-station list. It clears the list and redraws it empty at once, turns
 * on the refreshing indicator, then requests page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetAndLoadAction implements Action0 {
    public final ArriveStationListViewModel owner;

    public ResetAndLoadAction(ArriveStationListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.adapter.getStations().clear();
        owner.adapter.notifyDataSetChanged();
        owner.refreshing.set(true);
        owner.loadArriveStations(1);
    }
}
