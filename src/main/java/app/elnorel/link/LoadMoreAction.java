/*
 * Bound to the list's load-more command, this action requests the page after those the adapter
 * already holds, worked out from its row count.
 */
package app.elnorel.link;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class LoadMoreAction implements Action1<Integer> {

    public final ElnoRelViewModel viewModel;

    public LoadMoreAction(ElnoRelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer page) {
        // Loads more only when page is an exact multiple of AppConfig.pageSize.
        if (page % AppConfig.pageSize == 0) {
            viewModel.loading.set(false);
            // Integer division gives the pages already held: with a page size of 10 and 20 rows,
            // 20 / 10 + 1 requests page 3.
            viewModel.loadPage(viewModel.adapter.getPlans().size() / AppConfig.pageSize + 1);
        }
    }
}
