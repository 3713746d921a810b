/*
 * On any change of the observed property, empties and refreshes UserSelectViewModel's adapter,
 * sets clearEnabled to true, and reloads page 1 with the view model's current keyword.
 */
package app.viewmodel;

import androidx.databinding.Observable;

public class ReloadListener extends Observable.OnPropertyChangedCallback {
    public final UserSelectViewModel viewModel;

    public ReloadListener(UserSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable dataSource, int position) {
        this.viewModel.adapter.getItems().clear();
        this.viewModel.adapter.notifyDataSetChanged();
        this.viewModel.clearEnabled.set(true);
        viewModel.loadPage(1, viewModel.keyword);
    }
}
