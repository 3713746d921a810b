/*
 * Subclasses the exam-confirmation adapter only to carry an exam-list callback, which is fixed at
 * construction.
 */
package app.viewmodel;

import app.adapter.PlanExamConfirmAdapter;

public class AdapterHolder extends PlanExamConfirmAdapter {

    public final ExamListCallback callback;

    public AdapterHolder(ExamListCallback examListCallback) {

        this.callback = examListCallback;
    }
}
