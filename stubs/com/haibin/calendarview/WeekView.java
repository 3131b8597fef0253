/*
 * Stand-in for CalendarView (com.haibin.calendarview): the single week row whose day cells subclasses draw (names are the library's obfuscated
 * ones: o = preview hook, t = draw scheme, u = draw selected, v = draw text).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * The seven days of the week holding the CalendarView's selected day.
 */
public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    /** Called before each drawing pass. */
    public void o() {
    }

    public abstract void t(Canvas canvas, Calendar calendar, int x);

    /** Draws the selection; returning true also draws the scheme of a selected day with one. */
    public abstract boolean u(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    public abstract void v(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : defaultItemHeight;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (host == null) {
            return;
        }
        // Always the selected day's week; the library draws the week of each pager page.
        days = CalendarUtil.weekDays(host.getSelectedCalendar());
        measureCells(1);
        o();
        for (int index = 0; index < days.size(); index++) {
            Calendar day = days.get(index);
            Calendar scheme = scheme(day);
            if (scheme != null) {
                day.setSchemeColor(scheme.getSchemeColor());
                day.setScheme(scheme.getScheme());
            }
            int x = index * q;
            boolean hasScheme = scheme != null;
            boolean selected = isSelected(day);
            if (hasScheme) {
                boolean drawScheme = !selected || u(canvas, day, x, true);
                if (drawScheme) {
                    // A day without its own scheme colour keeps the paint's current colour; the
                    // library uses the calendar's scheme theme colour instead.
                    h.setColor(day.getSchemeColor() != 0 ? day.getSchemeColor() : h.getColor());
                    t(canvas, day, x);
                }
            } else if (selected) {
                u(canvas, day, x, false);
            }
            v(canvas, day, x, hasScheme, selected);
        }
    }
}
