/*
 * When the observed property changes, empties the ProjectListViewModel project list, sets
 * isRefreshing and requests page 1 through loadProjects, so loading starts from a blank list.
 */
package app.viewmodel;

import androidx.databinding.Observable;

public class ReloadFlagCallback extends Observable.OnPropertyChangedCallback {

    public final ProjectListViewModel viewModel;

    public ReloadFlagCallback(ProjectListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        viewModel.projectAdapter.getProjects().clear();
        viewModel.projectAdapter.notifyDataSetChanged();
        viewModel.isRefreshing.set(true);
        viewModel.loadProjects(1);
    }

}
