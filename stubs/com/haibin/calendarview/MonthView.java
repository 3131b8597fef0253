/*
 * Stand-in for CalendarView (com.haibin.calendarview): the month grid whose day cells subclasses draw (names are the library's obfuscated ones:
 * p = preview hook, o = row/cell loop hook, t = draw scheme, u = draw selected, v = draw text).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Six rows of seven days of the CalendarView's displayed month.
 */
public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** Called before each drawing pass. */
    public void p() {
    }

    /** Called before each cell is drawn, with its top-left corner. */
    public void o(int x, int y) {
    }

    public abstract void t(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the selection; returning true also draws the scheme of a selected day with one. */
    public abstract boolean u(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    public abstract void v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : defaultItemHeight * 6;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (host == null) {
            return;
        }
        days = CalendarUtil.monthDays(host.shownYear, host.shownMonth);
        measureCells(6);
        p();
        for (int index = 0; index < days.size(); index++) {
            Calendar day = days.get(index);
            Calendar scheme = scheme(day);
            if (scheme != null) {
                day.setSchemeColor(scheme.getSchemeColor());
                day.setScheme(scheme.getScheme());
            }
            int x = (index % 7) * q;
            int y = (index / 7) * p;
            o(x, y);
            boolean hasScheme = scheme != null;
            boolean selected = isSelected(day);
            if (hasScheme) {
                boolean drawScheme = !selected || u(canvas, day, x, y, true);
                if (drawScheme) {
                    h.setColor(day.getSchemeColor() != 0 ? day.getSchemeColor() : h.getColor());
                    t(canvas, day, x, y);
                }
            } else if (selected) {
                u(canvas, day, x, y, false);
            }
            v(canvas, day, x, y, hasScheme, selected);
        }
    }
}
