/*
 * Binding helpers that hand month-calendar listeners straight to a MonthCalendar's matching
 * setters.
 */
package com.fendalio.mvvmlibrary.viewadapter.ncalendar;

import com.necer.ncalendar.calendar.MonthCalendar;
import com.necer.ncalendar.listener.OnMonthCalendarChangedListener;
import com.necer.ncalendar.listener.OnMonthChangedListener;

public class ViewAdapter {

    public static void setOnMonthCalendarChangedListener(MonthCalendar monthCalendar, OnMonthCalendarChangedListener listener) {
        monthCalendar.setOnMonthCalendarChangedListener(listener);
    }

    public static void setOnMonthChangedListener(MonthCalendar monthCalendar, OnMonthChangedListener listener) {
        monthCalendar.setOnMonthChangedListener(listener);
    }
}
