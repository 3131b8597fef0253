/*
 * Draws month-calendar cells: a filled circle behind the selected day, a dot for days with a
 * scheme, and the day number in a paint chosen by state. p() sets the shared pointRadius and the
 * fill style of paint h, which t and u then use.
 */
package com.dalsatec.android.personnurse.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;

import com.haibin.calendarview.MonthView;

public class SimpleMonthView extends MonthView {

    private int pointRadius;

    public SimpleMonthView(Context context) {
        super(context);
    }

    @Override
    public void p() {
        // Integer division comes first: for example, min(q, p) = 56 gives 56 / 5 = 11, and 11 * 2
        // = 22.
        pointRadius = Math.min(q, p) / 5*2;
        h.setStyle(Paint.Style.FILL);
    }

    @Override
    public void t(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + q / 2;
        int cy = p / 2;

        // A scheme colour of 0 falls back to white for the dot.
        if (calendar.getSchemeColor() != 0) {
            //圆点颜色
            h.setColor(calendar.getSchemeColor());
        } else {
            h.setColor(Color.WHITE);
        }
        // The dot has a fixed radius of 5 px. It sits horizontally centred at cx and two
        // pointRadius below the cell's y.
        canvas.drawCircle(cx, y + pointRadius + pointRadius, 5, h);

    }

    @Override
    public boolean u(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + q / 2;
        int cy = y + p / 2;
        // Draws a circle of pointRadius with paint i, centred on the cell.
        canvas.drawCircle(cx, cy, pointRadius, this.i);
        return false;
    }

    @Override
    public void v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Paint l is recoloured on every call, before the day number is drawn.
        setCurrentDayColor();
        int cx = x + q / 2;
        float top = y + r;
        // A selected day uses paint k and gets a dot only when it has a scheme. An unselected day
        // uses l if it is today, b if it is in the current month, otherwise c, whether or not it
        // has a scheme.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, k);
            if (hasScheme) {
                t(canvas, calendar, x, y);
            }
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? l : calendar.isCurrentMonth() ? b : c);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? l : calendar.isCurrentMonth() ? b : c);
        }
    }

    public void setCurrentDayColor(){
        l.setColor(Color.parseColor("#FFC381"));
    }

    @Override
    public void o(int x, int y) {
    }
}
