/*
 * Base binding for a calendar screen. It exposes the toolbar, back icon, month calendar, year and
 * month labels, time picker and confirm text as final fields, plus a DatePickerViewModel slot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.necer.ncalendar.calendar.MonthCalendar;

import app.viewmodel.DatePickerViewModel;

public abstract class CalendarTimeBinding extends ViewDataBinding {
    public final MonthCalendar monthCalendar;
    public final TextView titleText;
    public final TextView tvMonth;
    public final ImageView ivBack;
    public final RelativeLayout rootLayout;
    public final TextView tvYear;
    public final TimePicker timePicker;
    public final TextView tvConfirm;
    public final Toolbar toolbar;
    /**
     * This class never sets the field, so it stays null until other code assigns it.
     */
    public DatePickerViewModel mViewModel;

    /**
     * The parameters arrive in a different order from the field declarations, and several share
     * the TextView type. Match each view by its position in the argument list, not by field order.
     */
    public CalendarTimeBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ImageView imageView, MonthCalendar monthCalendar, TextView textView, Toolbar toolbar2, TimePicker timePicker2, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.ivBack = imageView;
        this.monthCalendar = monthCalendar;
        this.titleText = textView;
        this.toolbar = toolbar2;
        this.timePicker = timePicker2;
        this.tvYear = textView2;
        this.tvMonth = textView3;
        this.tvConfirm = textView4;
    }
}
