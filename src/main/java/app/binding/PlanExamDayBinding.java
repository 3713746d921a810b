/*
 * Abstract base for a layout with a day section and an exam section, each with its own text view,
 * plus confirm and cancel buttons and a status text, all fixed at construction. It declares
 * abstract setters for a PlanDay, a PlanExam and a listener for each, alongside fields of the same
 * types.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlanExam;

import app.callback.PlanDaySelectListener;
import app.callback.PlanExamListener;

public abstract class PlanExamDayBinding extends ViewDataBinding {
    public final Button confirmButton;

    public final Button cancelButton;

    public final LinearLayout dayLayout;

    public final LinearLayout examLayout;

    public final TextView dayText;

    public final TextView examText;

    public final TextView statusText;

    public PlanExam mPlanExam;

    public PlanDaySelectListener mPlanDayListener;

    public PlanExamListener mPlanExamListener;

    public PlanDay mPlanDay;

    /**
     * Argument order decides the mapping: the two buttons become confirm then cancel, the two
     * layouts day then exam, and the three texts day, exam and status.
     */
    public PlanExamDayBinding(Object obj, View view, int i, Button button, Button button2, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.confirmButton = button;
        this.cancelButton = button2;
        this.dayLayout = linearLayout;
        this.examLayout = linearLayout2;
        this.dayText = textView;
        this.examText = textView2;
        this.statusText = textView3;
    }

    public abstract void setPlanDayListener(PlanDaySelectListener mPlanDayListener);

    public abstract void setPlanExamListener(PlanExamListener mPlanExamListener);

    public abstract void setPlanDay(PlanDay mPlanDay);

    public abstract void setPlanExam(PlanExam mPlanExam);
}
