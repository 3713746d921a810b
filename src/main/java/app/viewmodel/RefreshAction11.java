/*
 * Reloads the project list from scratch: it empties the adapter and redraws it, sets isRefreshing,
 * then asks ProjectListViewModel to load page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction11 implements Action0 {
    public final ProjectListViewModel viewModel;

    public RefreshAction11(ProjectListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        this.viewModel.projectAdapter.getProjects().clear();
        this.viewModel.projectAdapter.notifyDataSetChanged();
        this.viewModel.isRefreshing.set(true);
        this.viewModel.loadProjects(1);
    }
}
