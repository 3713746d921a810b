/*
 * Opens the sign-in/out screen for a chosen plan day, passing the plan day's id and an arrive type
 * derived from the view model's type name.
 */
package app.viewmodel;

import android.os.Bundle;

import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.entity.PlanDay;

/**
 * 计划选择结果回调
 */
public class PlanDaySelectListener implements app.callback.PlanDaySelectListener {

    public final PlanDayListViewModel3 viewModel;

    public PlanDaySelectListener(PlanDayListViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPlanDaySelected(PlanDay planDay) {
        // The default of 2 applies to a null or unlisted name, and "安全督查" also gives 2. "监理检查"
        // gives 5, and both "专业督查" and "四不两直" give 6.
        int arriveType = 2;
        if(viewModel.typeName.get()!=null){
            if(viewModel.typeName.get().equals("安全督查")){
                arriveType=2;
            }else if(viewModel.typeName.get().equals("专业督查")){
                arriveType = 6;
            }else if(viewModel.typeName.get().equals("监理检查")){
                arriveType = 5;
            }else if(viewModel.typeName.get().equals("四不两直")){
                arriveType = 6;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("planDayId", planDay.getId());
        bundle.putInt("arriveType",arriveType);

        viewModel.startActivity(PlanSignInOutActivity.class, bundle);
    }
}
