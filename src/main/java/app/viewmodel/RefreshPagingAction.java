/*
 * Loads the next station page when the reported count is a multiple of AppConfig.pageSize,
 * clearing loading first; 20 stations with a size of 10 give page 3.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class RefreshPagingAction implements Action1<Integer> {
    public final ArriveSearchViewModel owner;

    public RefreshPagingAction(ArriveSearchViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Integer integer) {
        if (integer % AppConfig.pageSize == 0) {
            owner.loading.set(false);
            owner.loadStations(owner.stationManager.getStations().size() / AppConfig.pageSize + 1);
        }
    }
}
