// Stand-in for com.necer.ncalendar.listener.OnMonthCalendarChangedListener of yannecer's NCalendar
// (Joda-Time version), which Maven Central does not serve: told the date chosen on a MonthCalendar.
package com.necer.ncalendar.listener;

import org.joda.time.LocalDate;

public interface OnMonthCalendarChangedListener {
    void onMonthCalendarChanged(LocalDate date);
}
