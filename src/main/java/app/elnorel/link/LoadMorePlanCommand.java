package app.elnorel.link;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class LoadMorePlanCommand implements Action1<Integer> {
	public final PlanViewModel viewModel;

	public LoadMorePlanCommand(PlanViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void call(Integer integer) {
		// Loads only after a full page, e.g. pageSize 10 with 20 rows gives next page
		// 20/10+1 = 3.
		if (integer % AppConfig.pageSize == 0) {//分页
			viewModel.isLoading.set(false);
			int nextPageNo = viewModel.adapter.getPlanDays().size() / AppConfig.pageSize + 1;
			viewModel.loadPlans(nextPageNo);
		}
	}
}
