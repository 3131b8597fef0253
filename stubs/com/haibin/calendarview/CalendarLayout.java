/*
 * Stand-in for CalendarView (com.haibin.calendarview): the container that expands its CalendarView to the month grid or shrinks it to one week.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Vertical layout holding a CalendarView (and content below it) that switches the calendar
 * between month and week view.
 */
public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CalendarView findCalendarView(ViewGroup group) {
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendarView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public boolean isExpand() {
        CalendarView calendarView = findCalendarView(this);
        return calendarView == null || !calendarView.isWeekMode();
    }

    /** Shows the whole month; returns false when there is no CalendarView inside. */
    public boolean expand() {
        CalendarView calendarView = findCalendarView(this);
        if (calendarView == null) {
            return false;
        }
        calendarView.setWeekMode(false);
        return true;
    }

    /** Shows only the week of the selected day; returns false when there is no CalendarView inside. */
    public boolean shrink() {
        CalendarView calendarView = findCalendarView(this);
        if (calendarView == null) {
            return false;
        }
        calendarView.setWeekMode(true);
        return true;
    }
}
