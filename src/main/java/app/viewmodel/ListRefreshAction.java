package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ListRefreshAction implements Action0 {
    public final PlanVideoListViewModel viewModel;

    public ListRefreshAction(PlanVideoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        // Refresh clears the items, calls notifyDataSetChanged(), marks the list as loading, then restarts from page
        // 1.
        viewModel.videoAdapter.getVideos().clear();
        viewModel.videoAdapter.notifyDataSetChanged();
        viewModel.loading.set(true);
        viewModel.loadPage(1);
    }
}
