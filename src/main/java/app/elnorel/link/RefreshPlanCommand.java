/*
 * Refresh action for the plan list: it clears and redraws the adapter, marks loading and reloads
 * page 1 through loadPlans.
 */
package app.elnorel.link;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshPlanCommand implements Action0 {
	public final PlanViewModel viewModel;

	public RefreshPlanCommand(PlanViewModel viewModel) {
		this.viewModel = viewModel;
	}

	//刷新命令
	@Override
	public void call() {
		viewModel.adapter.getPlanDays().clear();
		viewModel.adapter.notifyDataSetChanged();
		viewModel.isLoading.set(true);
		viewModel.loadPlans(1);
	}
}
