/*
 * Draws day cells for a multi-select month grid from the calendarview library. Only days of the
 * displayed month get a selection circle or a number. The number's paint depends on whether the
 * day is today or later, selected, or has a scheme. isNotBeforeToday compares a day with today's
 * year, month and day, and setCurrentDayColor colors paint l, which draws today and later days.
 */
package com.dalsatec.report.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MultiMonthView;
import com.dalsatec.report.R;

import app.util.DateUtils;

import java.util.Date;

import util.Logger2;

/**
 * 多选月View
 */
public class MultiSelectMonthView extends MultiMonthView {

    // 选择圆形
    public int selectRadius;

    public Context context;

    public MultiSelectMonthView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 初始化文本画笔
     */
    public final void initTextPaints() {
        // The cast applies to the measured width before the integer math: 40.7 becomes 40, then 80
        // / 3 = 26.
        selectRadius = (int)k.measureText("99") * 2 / 3;
        k.setFakeBoldText(false);
        l.setFakeBoldText(false);
        b.setFakeBoldText(false);
        c.setFakeBoldText(false);
        c.setColor(context.getResources().getColor(R.color.report_def_day));
    }

    @Override
    public void p() {
        selectRadius = 30;
        // 选择画笔的风格
        h.setStyle(Paint.Style.FILL);
        // 设置当天的颜色
        setCurrentDayColor();
        // Called last, so the radius from the text width replaces the fixed 30 set above.
        initTextPaints();
    }

    @Override
    public boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isCurrentDay) {
        // Days from neighbouring months get no circle; the method returns false either way.
        if (!calendar.isCurrentMonth()) {
            return false;
        }

        Logger2.d("onDrawSelected>" + selectRadius);
        // The circle is centred half of q and half of p from the cell origin.
        canvas.drawCircle(x + q / 2, y + p / 2, selectRadius, this.i);
        return false;
    }

    @Override
    public void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (!calendar.isCurrentMonth()) {
            return;
        }

        final float textBaseLine = r + y;
        int cx = x + q / 2;
        // The first matching branch wins, so a today-or-later day keeps paint l even when selected
        // or carrying a scheme.
        if (isNotBeforeToday(calendar)) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, textBaseLine, l);
        } else if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, textBaseLine, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, textBaseLine, b);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, textBaseLine, c);
        }
    }

    /**
     * 是否不早于今天
     * @param calendar  日历
     * @return true，今天或之后；false，今天之前
     */
    public final boolean isNotBeforeToday(Calendar calendar) {
        // Integer.valueOf accepts zero-padded text, so "07" becomes 7.
        int year = Integer.valueOf(DateUtils.formatDate(new Date(), "yyyy"));
        int month = Integer.valueOf(DateUtils.formatDate(new Date(), "MM"));
        int day = Integer.valueOf(DateUtils.formatDate(new Date(), "dd"));

        Calendar calToday = new Calendar();
        calToday.setYear(year);
        calToday.setMonth(month);
        calToday.setDay(day);
        // A compareTo result of zero or more means the same day or later.
        return calendar.compareTo(calToday) >= 0;
    }

    @Override
    public void w(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
    }

    /**
     * 设置当天的颜色
     */
    public void setCurrentDayColor() {
        l.setColor(context.getResources().getColor(R.color.report_cur_day) );
    }
}
