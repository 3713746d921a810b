/*
 * On any change of the observed property, whatever its id, empties the SysUserSearchViewModel
 * list, shows loading and reloads page 1 through loadByRole, so the role-specific query runs
 * again.
 */
package app.viewmodel;

import androidx.databinding.Observable;

public class KeywordChangeCallback extends Observable.OnPropertyChangedCallback {

    public final SysUserSearchViewModel viewModel;

    public KeywordChangeCallback(SysUserSearchViewModel customerListViewModel) {
        this.viewModel = customerListViewModel;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        viewModel.adapter.getItems().clear();
        viewModel.adapter.notifyDataSetChanged();
        viewModel.loading.set(true);
        viewModel.loadByRole(1);
    }

}
