/*
 * Stand-in for CalendarView (com.haibin.calendarview): the range-selection calendar the app's
 * layouts name, which also keeps the day the range counts from (setFirstInCal).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * CalendarView used for picking a date range.
 */
public class MyRangCalendarView extends CalendarView {
    public MyRangCalendarView(Context context) {
        super(context);
    }

    public MyRangCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Calendar firstInCal;

    public void setFirstInCal(Calendar firstInCal) {
        this.firstInCal = firstInCal;
    }

    public Calendar getFirstInCal() {
        return firstInCal;
    }
}
