/*
 * Single callback that receives the PlanDay to remove.
 */
package app.callback;

import com.fendalio.gkpttj.entity.PlanDay;

public interface PlanDayRemoveListener {
    void onPlanDayRemove(PlanDay planDay);
}
