/*
 * Opens the plan sign-in/out screen for a tapped plan day, passing the day's id and an arrive type
 * derived from the owner's current type name.
 */
package app.viewmodel;

import android.os.Bundle;

import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.entity.PlanDay;

import app.callback.PlanDaySelectListener;

//日计划点击的action
public class PlanDayClickAction implements PlanDaySelectListener{
    public final SupervisionListViewModel owner;
    public PlanDayClickAction(SupervisionListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onPlanDaySelected(PlanDay planDay) {
        //根据检查类型确定到岗类型
        int arriveType = 2;
        String typeName = owner.typeName.get();
        if (typeName != null) {
            switch (typeName) {
                case "监理检查":
                    arriveType = 5;
                    break;
                case "专业督查":
                case "四不两直":
                    arriveType = 6;
                    break;
                default: break;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("planDayId", planDay.getId());
        bundle.putInt("arriveType",arriveType);
        owner.startActivity(PlanSignInOutActivity.class, bundle); //跳转到计划签到签退界面
    }
}
