/*
 * Handles taps and drawing for a month grid where days are picked as a range. A tap on a day of
 * the shown month is checked by e and d and against the span limits from a.w() and a.r(), then
 * stored in a.D0 or a.E0 before the listeners on a run. Drawing covers only days of the shown
 * month: x paints the selection shape and y the day number. The shape's size comes from radius,
 * which p sets through initTextPaint.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RangSelectMonthView extends RangeMonthView {
    public int radius;
    public Context context;


    public RangSelectMonthView(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public void onClick(View view) {
        Calendar calendar = getIndex();
        if (calendar == null) {
            return;
        }
        if (!calendar.isCurrentMonth()) {
            return;
        }

        if (!u) {
            return;
        }

        if (a.B() == 1 && !calendar.isCurrentMonth()) {
            return;
        }

        // When e accepts the day, the tap goes to a.s0 and ends there, so the range is left
        // unchanged.
        if (e(calendar)) {
            a.s0.a(calendar, true);
            return;
        }

        // When d rejects the day, only u0.a is told and the range stays as it was.
        if (!d(calendar)) {
            if (a.u0 != null) {
                a.u0.a(calendar);
            }
            return;
        }

        if (a.D0 != null && a.E0 == null) {
            // The span rule applies only while a start is set and no end: b_2.b of the day and
            // a.D0 gives the gap, and -1 from a.w() or a.r() turns that limit off. With a gap of 2
            // and a.w() of 5, 5 > 3, so the tap is refused through c(calendar, true).
            int minDiffer = b_2.b(calendar, a.D0);
            if (minDiffer >= 0 && a.w() != -1 && a.w() > minDiffer + 1) {
                if (a.u0 != null) {
                    a.u0.c(calendar, true);
                }
                return;
            } else if (a.r() != -1 && a.r() < b_2.b(calendar, a.D0) + 1) {
                if (a.u0 != null) {
                    a.u0.c(calendar, false);
                }
                return;
            }
        }

        // D0 and E0 are set before the listeners below run, so their callbacks see the new range.
        if (a.D0 == null || a.E0 != null || b_2.b(calendar, a.D0) < 0) {
            // A new start clears the end, so a tap after a full range, or before the start, begins
            // a new range.
            a.D0 = calendar;
            a.E0 = null;
        } else {
            // Here the gap to a.D0 is zero or more, so the day closes the range.
            a.E0 = calendar;
        }

        v = o.indexOf(calendar);

        if (!calendar.isCurrentMonth()) {
            if (x != null) {
                int index = x.getCurrentItem();
                if (v < 7) {
                    index = index - 1;
                } else {
                    index = index + 1;
                }
                x.setCurrentItem(index);
            }
        }
        // Listeners are told in order: w0, then n, then u0.b.
        if (a.w0 != null) {
            a.w0.a(calendar, true);
        }
        if (n != null) {
            if (calendar.isCurrentMonth()) {
                n.A(o.indexOf(calendar));
            } else {
                n.B(b_2.v(calendar, a.S()));
            }
        }


        if (a.u0 != null) {
            a.u0.b(calendar, true);
        }
    }

    @Override
    public void p() {
        // The 30 is only a start value, since initTextPaint replaces radius straight after.
        radius = 30;
        h.setStyle(Paint.Style.FILL);
        initTextPaint();
    }

    @Override
    public void o(int w, int h) {
    }

    @Override
    public void w(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {


    }


    @Override
    public boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        if (!calendar.isCurrentMonth()) {
            return false;
        }
        // dx and dy are the centre: x plus half q, and y plus half p.
        int dx = x + q / 2;
        int dy = y + p / 2;
        //一周的始末
        int week = calendar.getWeek();
        Log.i("onDrawSelected", "week" + week);


        if (isSelectedPre) {//前一天已选中
            Log.i("onDrawSelected", "isSelectedPre");
            // With neighbours on both sides, a band of height 2 * radius from x to x + q joins the
            // days; at week 6 and week 0 it is drawn as two halves that together span the same
            // band.
            if (isSelectedNext) {
                if (week == 6) {//一周的末尾
                    canvas.drawRect(x, dy - radius, x + q / 2, dy + radius, i);
                    canvas.drawRect(x + q / 2, dy - radius, x + q, dy + radius, i);
                } else if (week == 0) {//一周的开始
                    canvas.drawRect(x, dy - radius, x + q / 2, dy + radius, i);
                    canvas.drawRect(x + q / 2, dy - radius, x + q, dy + radius, i);

                } else {
                    canvas.drawRect(x, dy - radius, x + q, dy + radius, i);
                }
                canvas.drawCircle(dx, dy, radius, i);
                Log.i("onDrawSelected", "isSelectedNext");
                Log.i("onDrawSelected", "drawRect");


            } else {

                Log.i("onDrawSelected", "!isSelectedNext");
                // The range ends here: the band runs from the left edge to the centre, capped by
                // the circle.
                canvas.drawRect(x, dy - radius, dx, dy + radius, i);
                Log.i("onDrawSelected", "drawRect");

                Log.i("onDrawSelected", "drawCircle");
                canvas.drawCircle(dx, dy, radius, i);

            }

        } else { // 前一天未选中
            Log.i("onDrawSelected", "!isSelectedPre");
            if (isSelectedNext) {
                Log.i("onDrawSelected", "isSelectedNext");
                // The range starts here: the band runs from the centre to the right edge.
                canvas.drawRect(dx, dy - radius, x + q, dy + radius, i);
                Log.i("onDrawSelected", "drawRect");

            }

            //圆
            canvas.drawCircle(dx, dy, radius, i);
            Log.i("onDrawSelected", "drawCircle");

        }


        return false;
    }

    @Override
    public void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (!calendar.isCurrentMonth()) {
            return;
        }
        // Text sits on baseline r below y at x plus half q; paint k for selected days wins over l
        // for scheme days, and b is used for the rest.
        float baselineY = r + y;
        int cx = x + q / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, l);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, b);
        }
    }

    public final void initTextPaint() {
        // The cast binds before the arithmetic: a width of 25.6 for "99" gives 25, then 25 * 2 / 3
        // = 16 in int math.
        radius = (int) k.measureText("99") * 2 / 3;
        k.setFakeBoldText(false);
        l.setFakeBoldText(false);
        b.setFakeBoldText(false);
        l.setColor(Color.parseColor("#2C2C2C"));

    }
}
