/*
 * Load-more command for ProjectListViewModel. When the integer it receives is a multiple of
 * AppConfig.pageSize, it clears isRefreshing and loads the page after those already held by
 * projectAdapter.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class ListPageAction implements Action1<Integer> {
    public final ProjectListViewModel viewModel;

    public ListPageAction(ProjectListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer integer) {
        // Load the next page only when the current page is full
        if (integer % AppConfig.pageSize == 0) {
            viewModel.isRefreshing.set(false);
            // Example: with a pageSize of 10 and 20 projects held, 20 / 10 + 1 requests page 3. A
            // value of 0 also passes the check above.
            viewModel.loadProjects(viewModel.projectAdapter.getProjects().size() / AppConfig.pageSize + 1);
        }
    }
}
