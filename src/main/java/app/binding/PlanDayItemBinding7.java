/*
 * Abstract data binding base for a day plan item that holds seven text views from the subclass
 * constructor. It also holds fields for a PlanDay, a plan date string and four listener types,
 * whose setters subclasses must implement.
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

public abstract class PlanDayItemBinding7 extends ViewDataBinding {

    public final TextView nameView;
    public final TextView timeView;
    public final TextView priorityView;
    public final TextView statusView;
    public final TextView addressView;
    public final TextView countView;
    public final TextView remarkView;
    public String planDate;
    public PlanDayCompleteListener completeListener;
    public StringPairListener stringPairListener;
    public PlanDaySelectListener selectListener;
    public PlanDay planDay;
    public PlanDayRemoveListener removeListener;

    /**
     * Views are stored in the order name, time, priority, status, address, count, remark. Unlike
     * PlanDayBinding4, address comes before count here, so callers passing views by position must
     * follow this order.
     */
    public PlanDayItemBinding7(Object bindingComponent, View root, int localFieldCount, TextView name, TextView time, TextView priority, TextView status, TextView address, TextView count, TextView remark) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = name;
        this.timeView = time;
        this.priorityView = priority;
        this.statusView = status;
        this.addressView = address;
        this.countView = count;
        this.remarkView = remark;
    }

    public abstract void setStringPairListener(StringPairListener StringPairListener);

    public abstract void setRemoveListener(PlanDayRemoveListener PlanDayRemoveListener);

    public abstract void setCompleteListener(PlanDayCompleteListener PlanDayCompleteListener);

    public abstract void setSelectListener(PlanDaySelectListener PlanDaySelectListener);

    public abstract void setPlanDay(PlanDay PlanDay);

    /**
     * The date is held as a plain String, with no parsing in this class.
     */
    public abstract void setDate(String planDate);
}
