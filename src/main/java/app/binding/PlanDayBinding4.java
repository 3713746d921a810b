/*
 * Abstract data binding base for a day plan list item. It keeps the item's views passed in by the
 * subclass constructor and declares fields for a PlanDay and four listener types, whose setters
 * subclasses must implement.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.PlanDayCompleteListener;
import app.callback.PlanDayRemoveListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;

import com.fendalio.gkpttj.entity.PlanDay;

/**
 * <p>
 * 类描述 :日计划列表<br/><br/>
 */


public abstract class PlanDayBinding4 extends ViewDataBinding {

    public PlanDay planDay;
    public PlanDayCompleteListener contentListener;
    public final View rootView;
    public final TextView stationView;
    public final TextView dateView;
    public final TextView priorityView;
    public final TextView statusView;
    public final TextView countView;
    public final TextView contentView;
    public final TextView remarkView;
    public StringPairListener navigationListener;
    public PlanDayRemoveListener deleteListener;
    public PlanDaySelectListener signListener;

    /**
     * Views are stored by position, not by parameter name: title goes to stationView and address
     * to contentView. rootView is kept apart from the root view passed to the superclass.
     */
    public PlanDayBinding4(Object bindingComponent, View root, int localFieldCount, View rootView, TextView title, TextView date, TextView priority, TextView status, TextView count, TextView address, TextView remark) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.stationView = title;
        this.dateView = date;
        this.priorityView = priority;
        this.statusView = status;
        this.countView = count;
        this.contentView = address;
        this.remarkView = remark;
    }

    public abstract void setNavigationHandler(StringPairListener StringPairListener);

    public abstract void setDeleteHandler(PlanDayRemoveListener PlanDayRemoveListener);

    public abstract void setContentHandler(PlanDayCompleteListener PlanDayCompleteListener);

    public abstract void setSignHandler(PlanDaySelectListener PlanDaySelectListener);

    public abstract void setPlanDay(PlanDay PlanDay);

}
