/*
 * Opens the detail screen of a selected daily plan through the view model held by a
 * RectifyListCallback2.
 */
package app.viewmodel;

import android.os.Bundle;

import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.entity.PlanDay;

public class PlanDayClickListener implements PlanDaySelectListener {
    public final RectifyListCallback2 owner;
    public PlanDayClickListener(RectifyListCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onPlanDaySelected(PlanDay planDay) {
        // When there is no plan, a toast is shown instead, because the detail screen needs an id.
        if(planDay!=null) {
            Bundle bundle = new Bundle();
            // The detail screen reads the id under the key "id" as a String.
            bundle.putString("id", planDay.getId());
            owner.viewModel.startActivity(PlanDetailActivity.class, bundle);
        }else {
            owner.viewModel.showToast("未关联计划");
        }
    }
}
