package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageChangeAction2 implements Action1<Integer> {
    public final PlanVideoListViewModel viewModel;

    public PageChangeAction2(PlanVideoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer changeNum) {
        // pageSize acts as the page size here. With a value of 10 and 20 items loaded, page
        // 3 is requested.
        if (changeNum % AppConfig.pageSize == 0) {
            viewModel.loading.set(false);
            viewModel.loadPage(viewModel.videoAdapter.getVideos().size() / AppConfig.pageSize + 1);
        }
    }
}
