/*
 * Callbacks that pass a PlanDay on either edit or delete.
 */
package app.callback;

import com.fendalio.gkpttj.entity.PlanDay;

public interface PlanDayListener {
    void onPlanDayEdit(PlanDay planDay);
    void onPlanDayDelete(PlanDay planDay);
}
