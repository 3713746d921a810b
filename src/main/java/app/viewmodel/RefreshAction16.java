package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

/**
 * A refresh command that empties the survey list, turns on the refresh indicator and reloads page
 * 1.
 */
public class RefreshAction16 implements Action0 {

    public final SurveyListViewModel viewModel;

    public RefreshAction16(SurveyListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.adapter.getSurveys().clear();
        // Notifying before the load makes the old rows vanish at once, rather than when the new
        // page arrives.
        viewModel.adapter.notifyDataSetChanged();
        viewModel.refreshing.set(true);
        viewModel.loadPage(1);
    }
}
