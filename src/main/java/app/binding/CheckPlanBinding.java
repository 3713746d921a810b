/*
 * Declares the abstract binding type for a check-plan layout: it holds the title, content and
 * footer TextViews plus slots for a CheckPlan, its code and name, and four listener holders, and
 * it leaves every setter to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.CheckPlanListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;

import com.fendalio.gkpttj.entity.CheckPlan;

public abstract class CheckPlanBinding extends ViewDataBinding {
    public final TextView contentText;
    public final TextView footerText;
    public CheckPlan plan;
    public String planCode;
    public String planName;
    public CheckPlanListener statusHolder;
    public PlanDaySelectListener unitHolder;
    public PlanDaySelectListener unitHolder2;
    public StringPairListener userHolder;
    public final TextView titleText;

    public abstract void setPlan(CheckPlan checkPlan);

    public abstract void setPlanCode(String str);

    public abstract void setPlanName(String str);

    public abstract void setStatusHolder(CheckPlanListener checkPlanListener);

    public abstract void setUnitHolder(PlanDaySelectListener planDaySelectListener);

    public abstract void setUnitHolder2(PlanDaySelectListener planDaySelectListener);

    public abstract void setUserHolder(StringPairListener stringPairListener);

    /**
     * The int goes straight to ViewDataBinding, which takes it as the number of observable local
     * fields the subclass will register; the three views are supplied by the caller and stored
     * unchanged.
     */
    public CheckPlanBinding(Object bindingComponent, View view, int index, TextView title, TextView content, TextView footer) {
        super(bindingComponent, view, index);
        this.titleText = title;
        this.contentText = content;
        this.footerText = footer;
    }
}
