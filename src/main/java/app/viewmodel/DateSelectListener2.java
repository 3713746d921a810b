/*
 * Copies the date the calendar reports on a month change into the date picker's selectedDate,
 * converting it from a Joda LocalDate to java.util.Date.
 */
package app.viewmodel;

import com.necer.ncalendar.listener.OnMonthChangedListener;

import org.joda.time.LocalDate;

public class DateSelectListener2 implements OnMonthChangedListener {
    public final DatePickerViewModel viewModel;

    public DateSelectListener2(DatePickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onMonthChanged(LocalDate localDate) {
        viewModel.selectedDate.set(localDate.toDate());
    }
}
