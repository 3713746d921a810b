/*
 * Routes a selected ElnoRel to a detail screen, passing its id under "id". Plan type 1, 2 or null
 * opens ElnoRelDetailActivity, type 3 opens PlanDetailActivity, and any other type opens nothing.
 */
package app.elnorel.link;

import android.os.Bundle;

import app.callback.ElnoRelSelectListener;

import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.activity.ElnoRelDetailActivity;
import com.fendalio.gkpttj.entity.ElnoRel;

public class WeekNavigator implements ElnoRelSelectListener {
	public final ElnoRelViewModel viewModel;

	public WeekNavigator(ElnoRelViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onWeekSelected(ElnoRel p) {
		Bundle b = new Bundle();
		b.putString("id", p.getId());
		// 未设置计划类型时按周计划处理
		if (p.getPlanType() == null) {
			viewModel.startActivity(ElnoRelDetailActivity.class, b);
			return;
		}
		// The null check above is required, because switching on a null Integer throws
		// NullPointerException when it is unboxed.
		switch (p.getPlanType()) {
			case 1:
			case 2:
				viewModel.startActivity(ElnoRelDetailActivity.class, b);
				break;
			case 3:
				viewModel.startActivity(PlanDetailActivity.class, b);
				break;
			default:
		}
	}
}
