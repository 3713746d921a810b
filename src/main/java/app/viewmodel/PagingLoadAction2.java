/*
 * Loads the next page of violation records when the count passed in fills whole pages; otherwise
 * nothing is requested.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

/**
 * 分页加载动作
 */
public class PagingLoadAction2 implements Action1<Integer> {

    public final ViolationViewModel2 viewModel;

    public PagingLoadAction2(ViolationViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer page) {
        //条数为整页时加载下一页
        if (page % AppConfig.pageSize == 0) {
            // The page number comes from the adapter's records, not the argument, so with a page
            // size of 10, 20 records ask for page 3.
            viewModel.loadViolations(viewModel.adapter.getRecords().size() / AppConfig.pageSize + 1);
        }
    }
}
