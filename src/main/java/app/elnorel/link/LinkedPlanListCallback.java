/*
 * Receives one page of linked plan days. A successful response appends its items to the adapter
 * and redraws, and an unsuccessful one shows the server's hint. A transport failure shows a fixed
 * toast, and onFinish clears the loading flag.
 */
package app.elnorel.link;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class LinkedPlanListCallback extends ApiCallback<ResponseData<ResList<PlanDay>>> {
	public final LinkedPlanViewModel viewModel;

	public LinkedPlanListCallback(LinkedPlanViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onSuccess(ResponseData<ResList<PlanDay>> data) {
		if (data.isSuccessful()) {
			ResList<PlanDay> planDays = data.getResultValue();
			// Items are appended rather than replaced, so paths that restart from page 1 clear the
			// list first, as refresh and search do.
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
