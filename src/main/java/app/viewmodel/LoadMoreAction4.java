package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class LoadMoreAction4 implements Action1<Integer> {
    public final ChangeRecordViewModel viewModel;

    public LoadMoreAction4(ChangeRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer position) {
        // pageSize is used as the page size. If it is 20 and recordList.getDataSize() is 40, page 3 is
        // requested.
        if (position % AppConfig.pageSize == 0) {
            viewModel.searching.set(true);
            viewModel.loadRecords(viewModel.recordList.getDataSize() / AppConfig.pageSize + 1);
        }
    }
}
