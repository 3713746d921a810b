/*
 * Copies each time picker change into DatePickerViewModel's observable hour and minute fields, so
 * bound views and later reads see the picker's current time.
 */
package app.viewmodel;

import android.widget.TimePicker;

public class TimeChangedListener implements TimePicker.OnTimeChangedListener {
    public final DatePickerViewModel viewModel;

    public TimeChangedListener(DatePickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hour, int minute) {
        viewModel.minute.set(minute);
        viewModel.hour.set(hour);
    }
}
