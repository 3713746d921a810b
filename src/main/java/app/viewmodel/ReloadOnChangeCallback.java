/*
 * Reloads the daily plan list from page 1 whenever an observed property changes.
 */
package app.viewmodel;

import androidx.databinding.Observable;

public class ReloadOnChangeCallback extends Observable.OnPropertyChangedCallback {
    public final DailyPlanViewModel owner;
    public ReloadOnChangeCallback(DailyPlanViewModel owner){
        this.owner=owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        owner.adapter.getItems().clear();
        owner.adapter.notifyDataSetChanged();
        owner.isLoading.set(true);
        owner.loadPlans(1);
    }
}
