/*
 * Callbacks that pass a PlanExam on either selection or edit.
 */
package app.callback;

import com.fendalio.gkpttj.entity.PlanExam;

public interface PlanExamListener {
    void onPlanExamSelected(PlanExam planExam);
    void onPlanExamEdit(PlanExam planExam);
}
