/*
 * Paging trigger for TaskListViewModel that requests the next page only when the reported count is
 * a multiple of AppConfig.pageSize.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class LoadMoreAction3 implements Action1<Integer> {
    public final TaskListViewModel viewModel;

    public LoadMoreAction3(TaskListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer num) {
        // Only request the next page when the loaded count fills whole pages
        if (num.intValue() % AppConfig.pageSize.intValue() == 0) {
            this.viewModel.loading.set(false);
            // The page number comes from the adapter's item count, not from the argument; with a
            // page size of 10 and 20 items shown, page 3 is requested.
            this.viewModel.loadPage(Integer.valueOf((this.viewModel.adapter.get().getItemCount() / AppConfig.pageSize.intValue()) + 1));
        }
    }
}
