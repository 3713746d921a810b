package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PagedLoadAction implements Action1<Integer> {

    private final RiskPlanListViewModel viewModel;

    public PagedLoadAction(RiskPlanListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // 滑动到整页末尾时加载下一页
    @Override
    public void call(Integer lastVisibleItemPosition) {
        // AppConfig.pageSize is used as the page size. With size 20 and 40 items loaded,
        // position 40 loads page 3. Position 0 also matches.
        if (lastVisibleItemPosition % AppConfig.pageSize == 0) {
            viewModel.loading.set(false);
            viewModel.loadPage((int) (viewModel.adapter.getItems().size() / AppConfig.pageSize) + 1);
        }
    }

}
