/*
 * Draws week-calendar cells: a selected-day circle, a white scheme dot and the day number. o()
 * sets pointRadius and the fill style of paint h. Vertical positions depend only on p and r, since
 * no y offset is passed.
 */
package com.dalsatec.android.personnurse.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;

import com.haibin.calendarview.WeekView;

public class SimpleWeekView extends WeekView {

    private int pointRadius;

    public SimpleWeekView(Context context) {
        super(context);
    }

    @Override
    public void o() {
        // Same integer arithmetic as the month view: a minimum of 56 gives 56 / 5 * 2 = 22.
        pointRadius = Math.min(q, p) / 5*2;
        h.setStyle(Paint.Style.FILL);
    }

    @Override
    public void t(Canvas canvas, Calendar calendar, int x) {
        int cx = x + q / 2;
        int cy = p / 2;
        h.setColor(Color.WHITE);

        // The dot is always white, with a fixed radius of 5 px, drawn pointRadius below p / 2.
        canvas.drawCircle(cx, cy + pointRadius, 5, h);
    }

    @Override
    public boolean u(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + q / 2;
        int cy = p / 2;
        // Draws a circle of pointRadius with paint i, centred at x + q / 2 and p / 2.
        canvas.drawCircle(cx, cy, pointRadius, this.i);
        return false;
    }

    @Override
    public void v(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        this.l.setColor(Color.parseColor("#FFC381"));

        int cx = x + q / 2;
        float top = r;
        // A selected day uses paint k and gets a dot only with a scheme. An unselected day with a
        // scheme uses l today, b in the current month, otherwise j. Without a scheme, both
        // non-today cases use b.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, k);
            if (hasScheme) {
                t(canvas, calendar, x);
            }
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? this.l : calendar.isCurrentMonth() ? b : j);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? this.l : calendar.isCurrentMonth() ? b : b);
        }
    }
}
