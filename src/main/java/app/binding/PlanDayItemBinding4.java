/*
 * Abstract binding for a plan day row with a check box and three text views, plus a bindable
 * handler and plan day. The constructor only stores the views a subclass passes in, in the order
 * check box, content, time, title; three of them share the TextView type, so a swapped argument
 * still compiles.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.PlanDay;

import app.callback.PlanDaySelectListener;

public abstract class PlanDayItemBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    public PlanDaySelectListener mHandler;
    @Bindable
    public PlanDay mPlanDay;

    public PlanDayItemBinding4(Object bindingComponent, View root, int localFieldCount
            , CheckBox checkBox, TextView contentView, TextView timeView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.contentView = contentView;
        this.timeView = timeView;
        this.titleView = titleView;
    }
}
