/*
 * Stand-in for CalendarView (com.haibin.calendarview): the row of weekday names above the days.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

/**
 * Weekday name row (Sunday first). Subclasses inflate their own seven children and react to the
 * hooks c (a day was selected) and d (the first day of the week changed); a plain WeekBar shows
 * the locale's short weekday names.
 */
public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        if (getClass() == WeekBar.class) {
            String[] names = new DateFormatSymbols().getShortWeekdays();
            for (int i = 1; i <= 7; i++) {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setText(names[i]);
                addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    /** Child index of the day's weekday, with weekStart 1 = Sunday, 2 = Monday, 7 = Saturday first. */
    public int a(Calendar calendar, int weekStart) {
        int week = calendar.getWeek();
        if (weekStart == 1) {
            return week;
        }
        if (weekStart == 2) {
            return week == 0 ? 6 : week - 1;
        }
        return week == 6 ? 0 : week + 1;
    }

    /** Hook: a day was selected (weekStart as in a). */
    public void c(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** Hook: the first day of the week is (now) weekStart. */
    public void d(int weekStart) {
    }

    /** Colours the week labels (the library's WeekBar.setTextColor). */
    protected void setTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTextColor(color);
            }
        }
    }
}
