/*
 * Abstract data-binding base for a calendar screen. Its constructor passes the binding component,
 * root view and observed-field count to ViewDataBinding, then keeps every view it is given in a
 * final field, so code using the binding reaches each view directly instead of looking it up. The
 * public viewModel field is not set by the constructor and stays null until a caller assigns one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.CheckRecordViewModel;

import com.necer.ncalendar.calendar.MonthCalendar;

public abstract class CalendarBinding extends ViewDataBinding {

    public final ImageView backImage;

    public final ImageView nextImage;

    public final LinearLayout calendarContainer;

    public final MonthCalendar calendar;

    public final TextView yearText;

    public final TextView monthText;

    public final TextView weekText;

    public final TextView todayText;

    public final TextView selectedDateText;

    public final TextView lunarText;
    /**
     * Mutable and unset at construction, unlike the final view fields above it.
     */
    public CheckRecordViewModel viewModel;

    public CalendarBinding(Object bindingComponent, View root, int localFieldCount,
                           ImageView backImage, ImageView nextImage, LinearLayout calendarContainer
            , MonthCalendar calendar, TextView yearText,
                           TextView monthText, TextView weekText, TextView todayText,
                           TextView selectedDateText, TextView lunarText) {
        // The views arrive already resolved; the constructor neither casts nor null-checks them.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.nextImage = nextImage;
        this.calendarContainer = calendarContainer;
        this.calendar = calendar;
        this.yearText = yearText;
        this.monthText = monthText;
        this.weekText = weekText;
        this.todayText = todayText;
        this.selectedDateText = selectedDateText;
        this.lunarText = lunarText;
    }

}
