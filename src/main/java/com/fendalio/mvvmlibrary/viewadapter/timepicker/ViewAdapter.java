/*
 * Binding helper that passes a time-change listener to a TimePicker.
 */
package com.fendalio.mvvmlibrary.viewadapter.timepicker;

import android.widget.TimePicker;

public class ViewAdapter {

    //时间改变监听
    public static void setRefresh(TimePicker timePicker, TimePicker.OnTimeChangedListener listener) {
        timePicker.setOnTimeChangedListener(listener);
    }
}
