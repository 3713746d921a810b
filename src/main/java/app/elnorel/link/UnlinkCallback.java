/*
 * Handles the server's reply to an unlink request. On success it removes the row whose id matches
 * planId and confirms with a toast. Otherwise it shows the server's hint, or a fixed toast on
 * failure, and onFinish does nothing.
 */
package app.elnorel.link;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class UnlinkCallback extends ApiCallback<ResponseData> {
	public final LinkedPlanViewModel viewModel;
	public final String planId;

	public UnlinkCallback(LinkedPlanViewModel viewModel, String planId) {
		this.viewModel = viewModel;
		this.planId = planId;
	}

	@Override
	public void onSuccess(ResponseData data) {
		if (data.isSuccessful()) {
			PlanDay target = null;
			// The whole list is scanned and the last match is kept, so with duplicate ids only one
			// row goes; finding no match still shows the success toast.
			for (PlanDay plan : viewModel.adapter.getPlanDays()) {
				if (planId.equals(plan.getId())) {
					target = plan;
				}
			}
			// Removal happens after the loop, because removing during the for-each iteration would
			// throw ConcurrentModificationException.
			if (target != null) {
				viewModel.adapter.getPlanDays().remove(target);
				viewModel.adapter.notifyDataSetChanged();
			}
			viewModel.showToast("取消关联成功");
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
	}
}
