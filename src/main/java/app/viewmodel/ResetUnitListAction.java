/*
 * Reset command for JobRiskListViewModel: empties the job notices, redraws, turns on searching and
 * requests page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetUnitListAction implements Action0 {
    public final JobRiskListViewModel viewModel;

    public ResetUnitListAction(JobRiskListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.adapter.getJobNotices().clear();
        viewModel.adapter.notifyDataSetChanged();
        viewModel.searching.set(true);
        viewModel.loadRisks(1);
    }
}
