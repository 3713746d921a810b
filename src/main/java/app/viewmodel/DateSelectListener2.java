package app.viewmodel;

import c.m.a.c.e_2;

import org.joda.time.LocalDate;

public class DateSelectListener2 implements e_2 {
    public final DatePickerViewModel viewModel;

    public DateSelectListener2(DatePickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Stores the picked LocalDate as a java.util.Date at the start of that day in the default time
     * zone.
     */
    @Override
    public void b(LocalDate localDate) {
        viewModel.selectedDate.set(localDate.toDate());
    }
}
