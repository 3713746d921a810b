// Stand-in for androidx.databinding.adapters.TimePickerBindingAdapter of the data binding adapters
// (androidx.databinding:databinding-adapters), which Maven Central does not serve: sets the hour or the
// minute only when it differs, so the picker's listener hears no change that is not one.
package androidx.databinding.adapters;

import android.os.Build;
import android.widget.TimePicker;

public class TimePickerBindingAdapter {
    public static void setHour(TimePicker view, int hour) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (view.getHour() != hour) {
                view.setHour(hour);
            }
        } else if (view.getCurrentHour() != hour) {
            view.setCurrentHour(hour);
        }
    }

    public static void setMinute(TimePicker view, int minute) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (view.getMinute() != minute) {
                view.setMinute(minute);
            }
        } else if (view.getCurrentMinute() != minute) {
            view.setCurrentMinute(minute);
        }
    }
}
