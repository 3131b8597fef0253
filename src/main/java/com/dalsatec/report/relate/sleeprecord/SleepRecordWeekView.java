/*
 * Draws the week row of the calendar as a WeekView subclass, using the same dot, circle and number
 * logic as SleepRecordMonthView. Positions come from x and fixed vertical values because these
 * methods receive no y. Days after today are drawn with paint l, recoloured on every draw, and
 * taps on them are ignored. Unlike the month view, nothing here checks the current month, so days
 * from neighbouring months are drawn and can be clicked.
 */
package com.dalsatec.report.relate.sleeprecord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.dalsatec.report.relate.R;

import app.util.DateUtils;

import java.util.Date;

/**
 * 今日之后的日期灰化，不可选
 */
public class SleepRecordWeekView extends WeekView {

    /**
     * Used as both the dot's downward offset and the selection circle's radius; it stays 0 until o
     * runs.
     */
    public int markerOffset;
    public Context context;

    public SleepRecordWeekView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 初始化画笔
     */
    @Override
    public void o() {
        markerOffset = 30;
        h.setStyle(Paint.Style.FILL);
    }


    /**
     * 绘制标记点
     *
     * @param canvas canvas
     * @param calendar 日历
     * @param x 日历Card x起点坐标
     */
    @Override
    public void t(Canvas canvas, Calendar calendar, int x) {
        // Example: with x = 0 and q = 80, cx = 40; the dot has radius 6 and sits at p / 2 + 30.
        final int cx = x + q / 2;
        final int cy = p / 2;
        h.setColor(Color.parseColor("#7369ED"));
        canvas.drawCircle(cx, cy + markerOffset, 6, h);
    }


    /**
     * 绘制选中的日子
     *
     * @param canvas canvas
     * @param calendar 日历日历calendar
     * @param x 日历Card x起点坐标
     * @param hasScheme 是否是标记的日期
     * @return 是否继续绘制标记点，此处返回false
     */
    @Override
    public boolean u(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The circle is centred at the same (cx, cy) the dot is offset from, with radius
        // markerOffset.
        final int cx = x + q / 2;
        final int cy = p / 2;

        canvas.drawCircle(cx, cy, markerOffset, this.i);
        return false;
    }

    /**
     * 绘制文本
     *
     * @param canvas     canvas
     * @param calendar   日历
     * @param x          日历Card x起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    public void v(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // Runs before l is recoloured; the two steps touch different settings, so their order does
        // not change the result.
        resetPaintStyles();
        // Uses r alone because this method has no y parameter.
        final float baselineY = this.r;
        final int cx = x + q / 2;
        l.setColor(context.getResources().getColor(R.color.color_c5c8fd));
        // Paint priority is after today, then selected, then marked; a marked day outside the
        // current month uses j.
        if (isAfterToday(calendar)) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, l);
        } else if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,  k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentMonth() ? b : j);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentMonth() ? b : b);
        }
    }


    @Override
    public void onClick(View view) {
        // Only future days are blocked here, and days of other months pass through to super.
        Calendar selectedCal = getIndex();
        if (selectedCal == null) return;
        if (isAfterToday(selectedCal)) return;

        super.onClick(view);
    }

    /**
     * Same comparison as the month view: today is rebuilt from formatted strings, and the result
     * is true only when calendar compares greater.
     */
    public final boolean isAfterToday(Calendar calendar) {
        int year = Integer.valueOf(DateUtils.formatDate(new Date(), "yyyy"));
        int month = Integer.valueOf(DateUtils.formatDate(new Date(), "MM"));
        int day = Integer.valueOf(DateUtils.formatDate(new Date(), "dd"));
        Calendar today = new Calendar();
        today.setYear(year);
        today.setMonth(month);
        today.setDay(day);
        return calendar.compareTo(today) > 0;
    }

    /**
     * Clears fake bold on four paints and sets c's colour, matching the month view's version.
     */
    public final void resetPaintStyles() {
        k.setFakeBoldText(false);
        l.setFakeBoldText(false);
        b.setFakeBoldText(false);
        c.setFakeBoldText(false);
        c.setColor(context.getResources().getColor(R.color.color_9a89ff));

    }
}
