/*
 * Holds typed references to the views of a month-calendar screen so callers reach them without
 * view lookups. The views are a MonthCalendar, previous and next arrow images, seven weekday
 * labels inside a week layout, and today and month labels. The only mutable state is the viewModel
 * slot. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.necer.ncalendar.calendar.MonthCalendar;

import app.viewmodel.PowerCutElnoRelViewModel;

abstract public class CalendarBinding3 extends ViewDataBinding {
    public final MonthCalendar calendar;
    public final ImageView ivPrevious;
    public final TextView tvMonday;
    public final TextView tvSunday;
    public final TextView tvSaturday;
    public final TextView tvThursday;
    public final TextView tvFriday;
    public final LinearLayout weekLayout;
    public final TextView tvToday;
    public final TextView tvMonth;
    public final TextView tvWednesday;
    public final ImageView ivNext;
    public final TextView tvTuesday;
    public PowerCutElnoRelViewModel viewModel;

    /**
     * Parameters arrive as the arrows, the week layout, the calendar, Monday to Sunday, then today
     * and month. This order differs from the field declaration order, so a subclass must pass
     * views in this order, not the field order.
     */
    public CalendarBinding3(Object bindingComponent, View root, int localFieldCount
        , ImageView ivPrevious
        , ImageView ivNext
        , LinearLayout weekLayout
        , MonthCalendar calendar
        , TextView tvMonday
        , TextView tvTuesday
        , TextView tvWednesday
        , TextView tvThursday
        , TextView tvFriday
        , TextView tvSaturday
        , TextView tvSunday
        , TextView tvToday
        , TextView tvMonth
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPrevious = ivPrevious;
        this.ivNext = ivNext;
        this.weekLayout = weekLayout;
        this.calendar = calendar;
        this.tvMonday = tvMonday;
        this.tvTuesday = tvTuesday;
        this.tvWednesday = tvWednesday;
        this.tvThursday = tvThursday;
        this.tvFriday = tvFriday;
        this.tvSaturday = tvSaturday;
        this.tvSunday = tvSunday;
        this.tvToday = tvToday;
        this.tvMonth = tvMonth;
    }

}
