/*
 * Single callback that receives the PlanTimely item chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.PlanTimely;

/**
 * 计划选择监听器
 */
public interface PlanTimelyListener {
    void onTimelySelected(PlanTimely planTimely);
}
