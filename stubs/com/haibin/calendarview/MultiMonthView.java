/*
 * Stand-in for CalendarView (com.haibin.calendarview): a month grid in which several days can be selected, whose day cells subclasses draw (names
 * are the library's obfuscated ones: p = preview hook, w = draw scheme, x = draw selected,
 * y = draw text).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Month grid where a click toggles a day in or out of the selection.
 */
public abstract class MultiMonthView extends BaseView {
    /**
     * This set belongs to this view alone and is not shared with the CalendarView's
     * multi-selection, as the library's selection is.
     */
    private final Set<Calendar> selectedDays = new LinkedHashSet<>();

    public MultiMonthView(Context context) {
        super(context);
    }

    /** Called before each drawing pass. */
    public void p() {
    }

    public abstract void w(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws a selected day, told whether the days before and after it are selected too. */
    public abstract boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                              boolean isSelectedPre, boolean isSelectedNext);

    public abstract void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    boolean isSelected(Calendar calendar) {
        return selectedDays.contains(calendar);
    }

    @Override
    public void onClick(android.view.View v) {
        Calendar calendar = getIndex();
        if (calendar == null) {
            return;
        }
        // The stub toggles with no maximum size, no range or intercept check and no listener call.
        // The library's multi-select month view applies the CalendarView's limits and reports each
        // toggle to its listener.
        if (!selectedDays.remove(calendar)) {
            selectedDays.add(calendar);
        }
        invalidate();
    }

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
            int x = (index % 7) * q;
            int y = (index / 7) * p;
            boolean hasScheme = scheme != null;
            boolean selected = isSelected(day);
            if (selected) {
                boolean pre = index > 0 && isSelected(days.get(index - 1));
                boolean next = index < days.size() - 1 && isSelected(days.get(index + 1));
                boolean drawScheme = x(canvas, day, x, y, hasScheme, pre, next);
                if (hasScheme && drawScheme) {
                    w(canvas, day, x, y, true);
                }
            } else if (hasScheme) {
                w(canvas, day, x, y, true);
            }
            y(canvas, day, x, y, hasScheme, selected);
        }
    }
}
