/*
 * Abstract binding base for a plan-day row with four TextViews (name, start, end, remark) and
 * public PlanDay and PlanDaySelectListener fields. Concrete subclasses implement both setters. The
 * constructor only stores the views, in the order it is given them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.PlanDaySelectListener;
import com.fendalio.gkpttj.entity.PlanDay;

public abstract class PlanDayBinding8 extends ViewDataBinding {

    public final TextView textName;

    public final TextView textStart;

    public final TextView textEnd;

    public final TextView textRemark;

    public PlanDay planDay;

    public PlanDaySelectListener planCallback;

    public PlanDayBinding8(Object dataBindingComponent, View root, int localFieldCount,
                           TextView textName, TextView textStart, TextView textEnd, TextView textRemark) {
        super(dataBindingComponent, root, localFieldCount);
        this.textName = textName;
        this.textStart = textStart;
        this.textEnd = textEnd;
        this.textRemark = textRemark;
    }

    public abstract void setPlanCallback(PlanDaySelectListener planCallback);

    public abstract void setPlanDay(PlanDay planDay);

}
