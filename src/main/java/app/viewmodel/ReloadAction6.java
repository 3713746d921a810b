/*
 * Refresh action for ExposureListViewModel: it empties and redraws the records, sets loading true,
 * then reloads from page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ReloadAction6 implements Action0 {
    public final ExposureListViewModel viewModel;

    public ReloadAction6(ExposureListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.listModel.getRecords().clear();
        viewModel.listModel.notifyDataSetChanged();
        viewModel.loading.set(true);
        viewModel.loadPage(1);
    }
}
