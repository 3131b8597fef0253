/*
 * Draws day cells and filters clicks for a one-row week strip from the calendarview library. Cells
 * are placed by x only, with vertical positions taken from p and r. No day is skipped for lying
 * outside the current month, since a week can span two months. Number paints follow the month
 * view's order (today or later, then selected, then the rest), and taps on today or later are
 * dropped before the base handler.
 */
package com.dalsatec.report.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.dalsatec.report.R;

import app.util.DateUtils;

import java.util.Date;

/**
 * 简单周视图
 */
public class SimpleWeekView extends WeekView {

    // 选择圆形
    public int selectRadius;

    public Context context;

    public SimpleWeekView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 初始化文本画笔
     */
    public final void initTextPaints() {
        selectRadius = (int)k.measureText("99") * 2 / 3;
        k.setFakeBoldText(false);
        l.setFakeBoldText(false);
        b.setFakeBoldText(false);
        c.setFakeBoldText(false);
        c.setColor(context.getResources().getColor(R.color.report_def_day));
    }

    @Override
    public void o() {
        selectRadius = 30;
        // 选择画笔的风格
        h.setStyle(Paint.Style.FILL);

        // Runs after the fixed 30, so the text-based radius replaces it; paint l is colored
        // afterwards.
        initTextPaints();
        // 设置当天的颜色
        l.setColor(context.getResources().getColor(R.color.report_cur_day) );
    }

    @Override
    public void t(Canvas canvas, Calendar calendar, int x) {
        int cx = x + q / 2;
        // The height comes from p alone, with no row offset, since this hook receives only x.
        int cy = p / 2;
        // A scheme color of 0 falls back to the fixed color; the dot sits selectRadius below the
        // centre.
        h.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() :
                Color.parseColor("#7369ED"));
        canvas.drawCircle(cx, cy + selectRadius, 6.0f, h);
    }

    @Override
    public boolean u(Canvas canvas, Calendar calendar, int x, boolean selected) {
        canvas.drawCircle(x + q / 2, p / 2, selectRadius, this.i);
        return false;
    }

    @Override
    public void v(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float cy = r;
        int cx = x + q / 2;

        // The first match wins, so today and later keep paint l regardless of selection or scheme.
        if (isNotBeforeToday(calendar)) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, cy, this.l);
        } else if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, cy, k);
        } else if (hasScheme) {
            // Scheme days from another month use paint j, while the branch below uses b in both
            // cases.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, cy,
                    calendar.isCurrentDay() ? l :
                            calendar.isCurrentMonth() ? b : j);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, cy, calendar.isCurrentDay() ? this.l :
                            calendar.isCurrentMonth() ? b : b);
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
        // Integer.valueOf parses zero-padded text such as "07" as 7.
        int day = Integer.valueOf(DateUtils.formatDate(new Date(), "dd"));

        Calendar calToday = new Calendar();
        calToday.setYear(year);
        calToday.setMonth(month);
        calToday.setDay(day);
        return calendar.compareTo(calToday) >= 0;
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

        // There is no current-month check here, so past days from the neighbouring month in the
        // same week pass through.
        super.onClick(v);
    }

}
