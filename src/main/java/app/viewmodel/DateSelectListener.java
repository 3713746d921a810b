package app.viewmodel;

import c.m.a.c.d_2;

import org.joda.time.LocalDate;

public class DateSelectListener implements d_2{

    public final DatePickerViewModel viewModel;

    public DateSelectListener(DatePickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Joda's toDate() gives midnight of that day in the default time zone.
     */
    @Override
    public void a(LocalDate date) {
        viewModel.selectedDate.set(date.toDate());
    }
}
