/*
 * Callback pair that keeps picking an ActivitiTask apart from triggering its action.
 */
package app.callback;

import com.fendalio.gkpttj.entity.ActivitiTask;

public interface ActivitiTaskListener {
    void onTaskSelected(ActivitiTask activitiTask);
    void onTaskAction(ActivitiTask activitiTask);
}
