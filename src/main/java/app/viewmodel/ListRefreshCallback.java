/*
 * Reacts to any change of the observed property by emptying SupervisionListViewModel's plan list,
 * setting loading and reloading page 1; the new value itself is ignored.
 */
package app.viewmodel;

import androidx.databinding.Observable;

public class ListRefreshCallback extends Observable.OnPropertyChangedCallback {
    public final SupervisionListViewModel viewModel;

    public ListRefreshCallback(SupervisionListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        viewModel.adapter.getPlanDays().clear();
        // The adapter is notified right after clearing, so old rows disappear before the reload
        // returns.
        viewModel.adapter.notifyDataSetChanged();
        viewModel.loading.set(true);
        viewModel.loadPlans(1);
    }
}
