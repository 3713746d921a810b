package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

/**
 * Load-more command of the violation list: the item count it is given asks for the next page only
 * when the pages loaded so far are full.
 */
public class PageLoadAction8 implements Action1<Integer> {
    public final ViolationViewModel viewModel;

    public PageLoadAction8(ViolationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer count) {
        if (count % AppConfig.pageSize == 0) {
            viewModel.loadData(viewModel.adapter.getItems().size() / AppConfig.pageSize + 1);
        }
    }
}
