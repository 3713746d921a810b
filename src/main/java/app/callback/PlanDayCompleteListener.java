/*
 * Single callback that receives the PlanDay whose completion was triggered.
 */
package app.callback;

import com.fendalio.gkpttj.entity.PlanDay;

public interface PlanDayCompleteListener {
    void onPlanDayComplete(PlanDay planDay);
}
