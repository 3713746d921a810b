/*
 * Opens the sign-in/out screen for a plan day, passing its id and an arrival type derived from the
 * shared selected check type.
 */
package app.elnorel.link;

import android.os.Bundle;

import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.entity.PlanDay;

public class SignInOutListener implements PlanDaySelectListener {
	public final PlanViewModel viewModel;

	public SignInOutListener(PlanViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onPlanDaySelected(PlanDay planDay) {
		String checkType = PlanViewModel.selectedCheckType.get();
		// The value 2 is kept when the check type is null or matches none of the four cases. For
		// example, "监理检查" gives 5, and both "专业督查" and "四不两直" give 6.
		int taskType = 2;
		if (checkType != null) {
			switch (checkType) {
				case "专业督查":
					taskType = 6;
					break;
				case "安全督查":
					taskType = 2;
					break;
				case "四不两直":
					taskType = 6;
					break;
				case "监理检查":
					taskType = 5;
					break;
			}
		}
		Bundle bundle = new Bundle();
		bundle.putString("planDayId", planDay.getId());
		// Stored as an int, unlike the string extras used elsewhere, so the receiving screen has
		// to read it with getInt.
		bundle.putInt("arriveType", taskType);
		//跳转到签到/退页面
		viewModel.startActivity(PlanSignInOutActivity.class, bundle);
	}
}
