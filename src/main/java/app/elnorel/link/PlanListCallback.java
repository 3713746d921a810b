/*
 * Receives a page of today's plan days for PlanViewModel. refreshMode is the page number that was
 * requested: page 1 replaces the list, and any later page appends to it. Unsuccessful responses
 * show the server's hint, failures show a fixed toast, and onFinish clears the loading flag.
 */
package app.elnorel.link;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanListCallback extends ApiCallback<ResponseData<ResList<PlanDay>>> {
	public final PlanViewModel viewModel;
	public final int refreshMode;

	public PlanListCallback(PlanViewModel viewModel, int refreshMode) {
		this.viewModel = viewModel;
		this.refreshMode = refreshMode;
	}

	@Override
	public void onSuccess(ResponseData<ResList<PlanDay>> data) {
		if (data.isSuccessful()) {
			// Clearing only after a successful reply keeps the old rows visible during the request
			// and avoids duplicates when page 1 is reloaded without an earlier clear.
			if (refreshMode == 1) {
				viewModel.adapter.getPlanDays().clear();
			}
			ResList<PlanDay> planDays = data.getResultValue();
			viewModel.adapter.planDays.addAll(planDays.getItems());
			viewModel.adapter.notifyDataSetChanged();
		} else {
			viewModel.showToast(data.getResultHint());
		}
	}

	@Override
	public void onFailure(String message) {
		viewModel.showToast("请检查系统服务是否正常");
	}

	@Override
	public void onFinish() {
		viewModel.isLoading.set(false);
	}
}
