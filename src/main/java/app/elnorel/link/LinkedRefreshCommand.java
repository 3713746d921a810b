/*
 * Pull-to-refresh action for the linked-plan list. It empties the adapter, redraws, marks loading
 * and reloads page 1, because the list callback only appends.
 */
package app.elnorel.link;

import com.fendalio.mvvmlibrary.command.Action0;

public class LinkedRefreshCommand implements Action0 {
	public final LinkedPlanViewModel viewModel;

	public LinkedRefreshCommand(LinkedPlanViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void call() {
		//  刷新
		viewModel.adapter.getPlanDays().clear();
		viewModel.adapter.notifyDataSetChanged();
		viewModel.isLoading.set(true);
		viewModel.loadPage(1);
	}
}
