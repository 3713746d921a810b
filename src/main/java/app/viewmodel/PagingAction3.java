/*
 * Requests the next page of violation warnings when the count passed in is a whole multiple of the
 * page size.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

/**
 * 分页加载动作
 */
public class PagingAction3 implements Action1<Integer> {

    public final ViolationWarningViewModel2 viewModel;

    public PagingAction3(ViolationWarningViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer page) {
        //条数为整页时加载下一页
        if (page % AppConfig.pageSize == 0) {
            // With a page size of 10, for example, 30 warnings load page 4; a count of 0 also
            // passes the check and loads page 1.
            viewModel.loadPage(viewModel.adapter.getWarnings().size() / AppConfig.pageSize + 1);
        }
    }
}
