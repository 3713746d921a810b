/*
 * Load-more command for ElnoRelListViewModel2. When the index is a multiple of AppConfig.pageSize,
 * it clears loading and loads the page after the items already in the adapter.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageIndexAction implements Action1<Integer> {
    public final ElnoRelListViewModel2 viewModel;

    public PageIndexAction(ElnoRelListViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer index) {
        // Load the next page only when the current page is full
        if (index % AppConfig.pageSize == 0) {
            viewModel.loading.set(false);
            // Example: with a pageSize of 10 and 30 items, 30 / 10 + 1 requests page 4. An index
            // of 0 also passes the check above.
            viewModel.loadWeeks(viewModel.adapter.getItems().size() / AppConfig.pageSize + 1);
        }
    }
}
