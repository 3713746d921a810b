// Stand-in for com.necer.ncalendar.calendar.MonthCalendar of yannecer's NCalendar (Joda-Time version),
// which Maven Central does not serve: one month as a plain grid of day cells (weeks start on Sunday).
// A tap on a day inside the date interval selects it and tells OnMonthCalendarChangedListener (so does
// setDate); a horizontal swipe pages to the next or previous month inside the interval and tells
// OnMonthChangedListener.
package com.necer.ncalendar.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.ncalendar.listener.OnMonthCalendarChangedListener;
import com.necer.ncalendar.listener.OnMonthChangedListener;

import org.joda.time.LocalDate;

/**
 * Days of the neighbouring months are blank, disabled cells here, whereas the library draws them
 * greyed in the grid.
 */
public class MonthCalendar extends LinearLayout {
    private final TextView[] cells = new TextView[42];
    private final int touchSlop;
    private LocalDate startDate = new LocalDate(1901, 1, 1);
    private LocalDate endDate = new LocalDate(2099, 12, 31);
    private LocalDate selected = new LocalDate();
    private LocalDate month;
    private OnMonthCalendarChangedListener onMonthCalendarChangedListener;
    private OnMonthChangedListener onMonthChangedListener;
    private float downX;

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setMinHeight((int) (40 * getResources().getDisplayMetrics().density));
                cell.setOnClickListener(v -> onDayClick((LocalDate) v.getTag()));
                cells[row * 7 + col] = cell;
                week.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        showMonth(selected);
    }

    public void setOnMonthCalendarChangedListener(OnMonthCalendarChangedListener listener) {
        onMonthCalendarChangedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        onMonthChangedListener = listener;
    }

    /** Days outside [start, end] (yyyy-MM-dd) can't be chosen or paged to. */
    public void setDateInterval(String start, String end) {
        startDate = new LocalDate(start);
        endDate = new LocalDate(end);
        showMonth(month);
    }

    /** Selects the day (yyyy-MM-dd) and shows its month. */
    public void setDate(String date) {
        onDayClick(new LocalDate(date));
    }

    private void onDayClick(LocalDate date) {
        if (date == null || date.isBefore(startDate) || date.isAfter(endDate)) {
            return;
        }
        selected = date;
        showMonth(date);
        if (onMonthCalendarChangedListener != null) {
            onMonthCalendarChangedListener.onMonthCalendarChanged(date);
        }
    }

    private void page(int months) {
        LocalDate first = month.plusMonths(months);
        if (first.isAfter(endDate) || first.dayOfMonth().withMaximumValue().isBefore(startDate)) {
            return;
        }
        showMonth(first);
        if (onMonthChangedListener != null) {
            onMonthChangedListener.onMonthChanged(first.withDayOfMonth(Math.min(selected.getDayOfMonth(), first.dayOfMonth().getMaximumValue())));
        }
    }

    private void showMonth(LocalDate date) {
        month = date.withDayOfMonth(1);
        int offset = month.getDayOfWeek() % 7;
        int days = month.dayOfMonth().getMaximumValue();
        for (int i = 0; i < cells.length; i++) {
            int day = i - offset + 1;
            LocalDate cellDate = day >= 1 && day <= days ? month.withDayOfMonth(day) : null;
            TextView cell = cells[i];
            cell.setTag(cellDate);
            cell.setText(cellDate == null ? "" : String.valueOf(day));
            boolean enabled = cellDate != null && !cellDate.isBefore(startDate) && !cellDate.isAfter(endDate);
            cell.setEnabled(enabled);
            cell.setTextColor(enabled ? Color.BLACK : Color.LTGRAY);
            cell.setBackgroundColor(cellDate != null && cellDate.equals(selected) ? 0xFFB3D4FC : Color.TRANSPARENT);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // A swipe pages only on release and past a fifth of the width, with no animation; the
            // library's month calendar is a ViewPager that follows the finger.
            if (Math.abs(dx) > Math.max(touchSlop, getWidth() / 5f)) {
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
                page(dx < 0 ? 1 : -1);
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
