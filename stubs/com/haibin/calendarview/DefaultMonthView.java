/*
 * Stand-in for CalendarView (com.haibin.calendarview): the month view used when the app sets none.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Day number in each cell, a filled circle behind the selected day and a dot under days with a
 * scheme.
 */
public class DefaultMonthView extends MonthView {
    public DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    public void t(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + q / 2f, y + p * 0.82f, p / 16f, h);
    }

    @Override
    public boolean u(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(q, p) * 0.4f, i);
        return true;
    }

    @Override
    public void v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Only the day number is drawn, with no lunar text under it, unlike the library's default
        // month view.
        canvas.drawText(String.valueOf(calendar.getDay()), x + q / 2f, y + r,
                isSelected ? k : calendar.isCurrentDay() ? l : hasScheme ? j : calendar.isCurrentMonth() ? b : c);
    }
}
