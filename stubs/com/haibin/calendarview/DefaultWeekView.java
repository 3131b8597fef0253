/*
 * Stand-in for CalendarView (com.haibin.calendarview): the week view used when the app sets none.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Day number in each cell, a filled circle behind the selected day and a dot under days with a
 * scheme.
 */
public class DefaultWeekView extends WeekView {
    public DefaultWeekView(Context context) {
        super(context);
    }

    @Override
    public void t(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + q / 2f, p * 0.82f, p / 16f, h);
    }

    @Override
    public boolean u(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + q / 2f, p / 2f, Math.min(q, p) * 0.4f, i);
        return true;
    }

    @Override
    public void v(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // Only the day number is drawn, with no lunar text under it, unlike the library's default
        // week view.
        canvas.drawText(String.valueOf(calendar.getDay()), x + q / 2f, r,
                isSelected ? k : calendar.isCurrentDay() ? l : hasScheme ? j : calendar.isCurrentMonth() ? b : c);
    }
}
