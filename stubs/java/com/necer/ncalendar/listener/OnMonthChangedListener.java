// Stand-in for the month-page listener of yannecer's NCalendar (Joda-Time version), which Maven Central
// does not serve: told when a MonthCalendar is swiped to another month, with the date of the selected
// day-of-month in that month.
package com.necer.ncalendar.listener;

import org.joda.time.LocalDate;

public interface OnMonthChangedListener {
    void onMonthChanged(LocalDate date);
}
