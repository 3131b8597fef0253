/*
 * Draws day cells and filters clicks for a single-select month grid from the calendarview library.
 * Days outside the displayed month get no dot or number, and a small dot below the cell centre
 * marks scheme days. The number's paint depends on whether the day is today or later, selected, or
 * otherwise. onClick passes a tap on only for a cell of the displayed month dated before today, so
 * days drawn with paint l never reach the base click handling.
 */
package com.dalsatec.report.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.dalsatec.report.R;

import app.util.DateUtils;

import java.util.Date;

/**
 * 月视图
 */

public class SimpleMonthView extends MonthView {

    // 选择圆形
    public int selectRadius;

    public Context context;

    public SimpleMonthView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void p() {
        // Replaced by initTextPaints below, which runs last.
        selectRadius = 30;
        // 选择画笔的风格
        h.setStyle(Paint.Style.FILL);
        // 设置当天的颜色
        setCurrentDayColor();
        initTextPaints();
    }

    @Override
    public void t(Canvas canvas, Calendar calendar, int x, int y) {
        if (!calendar.isCurrentMonth()) {
            return;
        }

        int cx = x + q / 2;
        int cy = y + p / 2;
        // A scheme color of 0 means none was set, so the fixed fallback color is used.
        h.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : Color.parseColor("#7369ED"));
        // A dot of radius 6 px sits selectRadius below the cell centre, under the number.
        canvas.drawCircle(cx, cy + selectRadius, 6.0f, h);
    }

    @Override
    public boolean u(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        // Unlike the other drawing hooks here, this one has no current-month check.
        canvas.drawCircle(x + q / 2, y + p / 2, selectRadius, this.i);
        return false;
    }

    @Override
    public void v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (!calendar.isCurrentMonth()) {
            return;
        }

        final float textBaseLine = r + y;
        int cx = x + q / 2;
        // The first matching branch wins, so a today-or-later day keeps paint l even when
        // selected.
        if (isNotBeforeToday(calendar)) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, textBaseLine, l);
        } else if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, textBaseLine, k);
        } else if (hasScheme) {
            // Only past days of the displayed month reach this branch and the next, so both
            // resolve to paint b.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, textBaseLine,
                    calendar.isCurrentDay() ? l :
                            calendar.isCurrentMonth() ? b : c);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, textBaseLine, calendar.isCurrentDay() ? l :
                            calendar.isCurrentMonth() ? b : c);
        }
    }

    /**
     * 是否不早于今天
     * @param calendar  日历
     * @return true，今天或之后；false，今天之前
     */
    public final boolean isNotBeforeToday(Calendar calendar) {
        int year = Integer.valueOf(DateUtils.formatDate(new Date(), "yyyy"));
        int month = Integer.valueOf(DateUtils.formatDate(new Date(), "MM"));
        int day = Integer.valueOf(DateUtils.formatDate(new Date(), "dd"));

        Calendar calToday = new Calendar();
        calToday.setYear(year);
        calToday.setMonth(month);
        calToday.setDay(day);
        return calendar.compareTo(calToday) >= 0;
    }

    /**
     * 初始化文本画笔
     */
    public final void initTextPaints() {
        // The radius comes from the width of two digits; the cast truncates first, so 40.7 gives
        // 40 * 2 / 3 = 26.
        selectRadius = (int) k.measureText("99") * 2 / 3;
        k.setFakeBoldText(false);
        l.setFakeBoldText(false);
        b.setFakeBoldText(false);
        c.setFakeBoldText(false);
        c.setColor(context.getResources().getColor(R.color.report_def_day));
    }

    @Override
    public void o(int w, int h) {
    }

    /**
     * 设置当天的颜色
     */
    public void setCurrentDayColor() {
        l.setColor(context.getResources().getColor(R.color.report_cur_day) );
    }

    @Override
    public void onClick(View v) {
        Calendar calIndex = getIndex();
        if (null == calIndex) {// 非日历格子的地方，为null
            return;
        }

        // 今天及以后的日期不处理
        if (isNotBeforeToday(calIndex)) {
            return;
        }

        // 只处理当月的
        if (!calIndex.isCurrentMonth()) {
            return;
        }
        // Reached only for a past day of the displayed month.
        super.onClick(v);
    }
}
