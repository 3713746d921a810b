/*
 * Single callback that receives the CheckPlan chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.CheckPlan;

public interface CheckPlanListener {
    void onCheckPlanSelected(CheckPlan checkPlan);
}
