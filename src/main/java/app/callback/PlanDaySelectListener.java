/*
 * Single callback that receives the PlanDay chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.PlanDay;

/**
 * 日计划选择监听器
 */
public interface PlanDaySelectListener {
    void onPlanDaySelected(PlanDay planDay);
}
