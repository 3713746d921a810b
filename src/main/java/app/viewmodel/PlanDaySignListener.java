/*
 * Opens the sign-in/out screen for a selected plan day, passing the day's id and an arrive type
 * taken from the view model's check title.
 */
package app.viewmodel;

import android.os.Bundle;

import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.entity.PlanDay;

import app.callback.PlanDaySelectListener;

public class PlanDaySignListener implements PlanDaySelectListener {
    public final LocationCheckViewModel viewModel;

    public PlanDaySignListener(LocationCheckViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPlanDaySelected(PlanDay planDay) {
        // 2 is the default, so a null title, an unmatched title or "安全督查" all give 2. "监理检查" gives
        // 5 and "专业督查" gives 6. Titles must match exactly.
        int arriveType = 2;
        String title = viewModel.checkTitle.get();
        if (title != null) {
            if (title.equals("监理检查")) {
                arriveType = 5;
            } else if (title.equals("专业督查")) {
                arriveType = 6;
            } else if (title.equals("安全督查")) {
                arriveType = 2;
            }
        }

        Bundle bundle =new Bundle();
        bundle.putString("planDayId",planDay.getId());
        bundle.putInt("arriveType",arriveType);
        viewModel.startActivity(PlanSignInOutActivity.class, bundle);
    }
}
