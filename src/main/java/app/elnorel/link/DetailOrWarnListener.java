/*
 * Handles selection of a row in the linked-plan list. A non-null PlanDay opens PlanDetailActivity
 * with its id under "id". A null one, a row without a linked plan, shows a toast instead.
 */
package app.elnorel.link;

import android.os.Bundle;

import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.entity.PlanDay;

public class DetailOrWarnListener implements PlanDaySelectListener {
	public final LinkedPlanViewModel viewModel;

	public DetailOrWarnListener(LinkedPlanViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onPlanDaySelected(PlanDay p) {
		if (p != null) {
			Bundle b = new Bundle();
			b.putString("id", p.getId());
			viewModel.startActivity(PlanDetailActivity.class, b);
		} else {
			viewModel.showToast("未关联计划");
		}
	}
}
