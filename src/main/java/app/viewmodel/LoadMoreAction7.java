package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

/**
 * Requests the next page of weeks for ElnoRelViewModel4.
 */
public class LoadMoreAction7 implements Action1<Integer> {

    public final ElnoRelViewModel4 viewModel;

    public LoadMoreAction7(ElnoRelViewModel4 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer t) {
        // Loads more only when t is a multiple of AppConfig.pageSize. For example, with a
        // value of 10 and 20 items held, page 3 is requested.
        if (t % AppConfig.pageSize == 0) {
            viewModel.loading.set(false);
            viewModel.loadWeeks(viewModel.adapter.getItems().size() / AppConfig.pageSize + 1);
        }
    }
}
