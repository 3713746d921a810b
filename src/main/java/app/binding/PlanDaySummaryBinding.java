/*
 * Declares the views and variables of a plan-day summary row: five text views fixed at
 * construction and three variables (a select listener, a listener and a PlanDay), which a subclass
 * stores and binds through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.PlanDay;

import app.callback.PlanDayListener;
import app.callback.PlanDaySelectListener;

public abstract class PlanDaySummaryBinding extends ViewDataBinding {
    public PlanDaySelectListener mWorkInfo;
    public PlanDayListener mCheckInfo;
    public PlanDay mPlanDay;
    public final TextView detailView;
    public final TextView dateView;
    public final TextView remarkView;
    public final TextView statusView;
    public final TextView titleView;

    /**
     * The views arrive already located by the subclass; _localFieldCount tells the base class how
     * many observable fields it may track.
     */
    public PlanDaySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView detailView, TextView dateView, TextView remarkView, TextView statusView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailView = detailView;
        this.dateView = dateView;
        this.remarkView = remarkView;
        this.statusView = statusView;
        this.titleView = titleView;
    }

    public abstract void setWorkInfo(PlanDaySelectListener workInfo);

    public abstract void setCheckInfo(PlanDayListener checkInfo);

    public abstract void setPlanDay(PlanDay planDay);
}
