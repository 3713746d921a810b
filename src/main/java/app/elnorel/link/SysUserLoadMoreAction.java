/*
 * Load-more command for the user picker, which requests the next page of users based on how many
 * the adapter already holds.
 */
package app.elnorel.link;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class SysUserLoadMoreAction implements Action1<Integer> {
    public final SysUserSelectViewModel viewModel;

    public SysUserLoadMoreAction(SysUserSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer page) {
        // Loads more only when page is an exact multiple of AppConfig.pageSize.
        if (page % AppConfig.pageSize == 0) {
            viewModel.loading.set(false);
            // Integer division gives the pages already held: with a page size of 10 and 30 users,
            // 30 / 10 + 1 requests page 4.
            viewModel.loadPage(viewModel.adapter.getUsers().size() / AppConfig.pageSize + 1);
        }
    }
}
