/*
 * Asks SupervisionListViewModel for the next page of plan days, clearing its loading flag,
 * whenever the last visible position is a multiple of AppConfig.pageSize.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class LoadMoreAction implements Action1<Integer> {
    public final SupervisionListViewModel viewModel;

    public LoadMoreAction(SupervisionListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    //最后一个可见的ITEM
    @Override
    public void call(Integer lastVisibleItemPosition) {
        if (lastVisibleItemPosition % AppConfig.pageSize == 0) {
            viewModel.loading.set(false);
            // The page is held count / pageSize + 1: with pageSize 10 and 20 plan days, page 3 is
            // requested.
            viewModel.loadPlans(viewModel.adapter.getPlanDays().size() / AppConfig.pageSize + 1);
        }
    }
}
