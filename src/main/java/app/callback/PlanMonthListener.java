/*
 * Single callback that receives the PlanMonth chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.PlanMonth;

/**
 * 计划选择监听器
 */
public interface PlanMonthListener {

    void onPlanMonthSelected(PlanMonth planMonth);
}
