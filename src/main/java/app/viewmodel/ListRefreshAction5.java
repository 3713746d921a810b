package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

/**
 * 分页加载动作
 */
public class ListRefreshAction5 implements Action1<Integer> {
    public final PlanSelectViewModel viewModel;
    public ListRefreshAction5(PlanSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer index) {
        //条数为整页时加载下一页
        if (index % AppConfig.pageSize == 0) {
            // On a full page, canLoadMore is turned off before the next page is requested. That
            // page is the item count divided by AppConfig.pageSize, plus one.
            viewModel.canLoadMore.set(false);
            viewModel.loadPage(viewModel.adapter.getPlanDays().size()/AppConfig.pageSize + 1);
        }
    }
}
