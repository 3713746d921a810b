/*
 * Declares the abstract binding shape for a month-calendar layout: a header row with previous and
 * next images, the calendar widget, seven week-label text views and two day-label text views, plus
 * a slot for a ProjectListViewModel. The constructor only hands the framework arguments to
 * ViewDataBinding and stores each view; the binding logic itself belongs to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ProjectListViewModel;

import com.necer.ncalendar.calendar.MonthCalendar;

public abstract class CalendarBinding4 extends ViewDataBinding {
    /**
     * Starts as null and this class never assigns it, so whatever reads it must cope with a null
     * model until someone sets it.
     */
    public ProjectListViewModel viewModel;
    public final ImageView prevImage;
    public final ImageView nextImage;
    public final LinearLayout headerLayout;
    public final MonthCalendar calendar;
    public final TextView weekLabel1;
    public final TextView weekLabel2;
    public final TextView weekLabel3;
    public final TextView weekLabel4;
    public final TextView weekLabel5;
    public final TextView weekLabel6;
    public final TextView weekLabel7;
    public final TextView dayLabel1;
    public final TextView dayLabel2;

    public CalendarBinding4(Object bindingComponent, View root, int localFieldCount
        , ImageView prevImage, ImageView nextImage, android.widget.LinearLayout headerLayout, MonthCalendar calendar, android.widget.TextView weekLabel1, android.widget.TextView weekLabel2, android.widget.TextView weekLabel3, android.widget.TextView weekLabel4, android.widget.TextView weekLabel5, android.widget.TextView weekLabel6, android.widget.TextView weekLabel7, android.widget.TextView dayLabel1, android.widget.TextView dayLabel2) {
            // The first three arguments go to ViewDataBinding unchanged; localFieldCount sets how
            // many observable slots the binding may register.
            super(bindingComponent, root, localFieldCount);
            this.prevImage = prevImage;
            this.nextImage = nextImage;
            this.headerLayout = headerLayout;
            this.calendar = calendar;
            this.weekLabel1 = weekLabel1;
            this.weekLabel2 = weekLabel2;
            this.weekLabel3 = weekLabel3;
            this.weekLabel4 = weekLabel4;
            this.weekLabel5 = weekLabel5;
            this.weekLabel6 = weekLabel6;
            this.weekLabel7 = weekLabel7;
            this.dayLabel1 = dayLabel1;
            this.dayLabel2 = dayLabel2;
    }

}
