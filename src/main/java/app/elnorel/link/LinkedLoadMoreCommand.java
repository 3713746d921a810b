/*
 * Load-more handler for the linked-plan list that requests the next page only when the count it
 * receives is a whole number of pages.
 */
package app.elnorel.link;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class LinkedLoadMoreCommand implements Action1<Integer> {
	public final LinkedPlanViewModel viewModel;

	public LinkedLoadMoreCommand(LinkedPlanViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void call(Integer integer) {
		//加载更多
		if (integer % AppConfig.pageSize == 0) {//分页
			viewModel.isLoading.set(false);
			// Derived from rows already held: if pageSize were 15, 30 rows give 30/15+1 = 3. A
			// count of 0 also passes the check above, and with an empty list this requests page 1.
			int nextPageNo = viewModel.adapter.getPlanDays().size() / AppConfig.pageSize + 1;
			viewModel.loadPage(nextPageNo);
		}
	}
}
