/*
 * Copies each date that the month calendar reports into the date picker's selectedDate, converting
 * the Joda LocalDate to a java.util.Date.
 */
package app.viewmodel;

import com.necer.ncalendar.listener.OnMonthCalendarChangedListener;

import org.joda.time.LocalDate;

public class DateSelectListener implements OnMonthCalendarChangedListener{

    public final DatePickerViewModel viewModel;

    public DateSelectListener(DatePickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onMonthCalendarChanged(LocalDate date) {
        // Joda's toDate gives the start of that day in the default time zone.
        viewModel.selectedDate.set(date.toDate());
    }
}
