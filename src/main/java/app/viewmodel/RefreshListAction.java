/*
 * Restarts ArriveSearchViewModel's station list: it empties and redraws the stations, sets
 * loading, and requests page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshListAction implements Action0 {
    public final ArriveSearchViewModel owner;

    public RefreshListAction(ArriveSearchViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.stationManager.getStations().clear();
        owner.stationManager.notifyDataSetChanged();
        owner.loading.set(true);
        owner.loadStations(1);
    }
}
