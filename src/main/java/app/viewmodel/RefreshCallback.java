/*
 * A property-change callback: on any change of the observed field, it empties
 * LocationCheckViewModel's plan-day list, sets refreshing, and reloads page 1.
 */
package app.viewmodel;

import androidx.databinding.Observable;

public class RefreshCallback extends Observable.OnPropertyChangedCallback {
    public final LocationCheckViewModel owner;

    public RefreshCallback(LocationCheckViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        owner.listModel.getPlanDays().clear();
        owner.listModel.notifyDataSetChanged();
        owner.refreshing.set(true);
        owner.loadPage(1);
    }
}
