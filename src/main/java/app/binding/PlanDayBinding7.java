/*
 * Abstract base for a plan-day binding: it holds the title, date and status text views plus two
 * bound variables, a PlanDaySelectListener and a PlanDay. The views are fixed at construction, and
 * subclasses implement the two setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.entity.PlanDay;

public abstract class PlanDayBinding7 extends ViewDataBinding {
    public final TextView titleView;
    public final TextView dateView;
    public final TextView statusView;
    public PlanDaySelectListener planner;
    public PlanDay planDay;

    public PlanDayBinding7(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView dateView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dateView = dateView;
        this.statusView = statusView;
    }

    public abstract void setPlanner(PlanDaySelectListener planner);

    public abstract void setPlanDay(PlanDay planDay);
}
