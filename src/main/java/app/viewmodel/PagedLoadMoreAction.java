package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PagedLoadMoreAction implements Action1<Integer> {

    public final CheckRecordViewModel viewModel;

    public PagedLoadMoreAction(CheckRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer integer) {
        // only load the next page when the current count fills whole pages
        if (integer % AppConfig.pageSize == 0) {
            // Example: with pageSize 10 and 30 items, page 4 is requested. A zero divisor
            // throws.
            viewModel.loadPage(viewModel.listHelper.getRecords().size() / AppConfig.pageSize + 1);
        }
    }

}
