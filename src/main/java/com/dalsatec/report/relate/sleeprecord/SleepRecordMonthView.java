/*
 * Draws the month grid of the calendar as a MonthView subclass. Marked days get a small dot below
 * the centre, the selected day gets a circle behind it, and day numbers take a paint chosen by
 * whether the day is after today, selected or marked. Days outside the shown month get no dot or
 * number and ignore clicks, and days after today also ignore clicks. isAfterToday serves both
 * drawing and click handling, and resetPaintStyles and setHighlightPaint run before every number
 * is drawn.
 */
package com.dalsatec.report.relate.sleeprecord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.dalsatec.report.relate.R;

import app.util.DateUtils;

import java.util.Date;

public class SleepRecordMonthView extends MonthView {
  public Context context;

  /**
   * Used both as the dot's downward offset from (cx, cy) and as the radius of the selection
   * circle; it is 0 until p runs.
   */
  public int markerOffset;

  public SleepRecordMonthView(Context context) {
    super(context);
    this.context = context;
  }

  @Override
  public void o(int w, int h) {}

  /** 初始化画笔 */
  @Override
  public void p() {
    markerOffset = 30;
    h.setStyle(Paint.Style.FILL);
  }

  /**
   * 绘制标记点
   */
  @Override
  public void t(Canvas canvas, Calendar calendar, int x, int y) {
    if (!calendar.isCurrentMonth()) return;
    // Example: with x = 100 and q = 80, cx = 140; the dot has radius 6 and sits 30 below cy.
    final int cx = x + q / 2;
    final int cy = y + p / 2;
    h.setColor(Color.parseColor("#7369ED"));
    canvas.drawCircle(cx, cy + markerOffset, 6, h);
  }

  /**
   * 绘制选中的日子
   *
   * @param canvas  canvas
   * @param calendar 日历日历calendar
   * @param x 日历Card x起点坐标
   * @param y 日历Card y起点坐标
   * @param hasScheme 是否是标记的日期
   * @return 是否继续绘制标记点，此处返回false
   */
  @Override
  public boolean u(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
    // The selection circle has no month check, unlike the dot and the number.
    final int cx = x + q / 2;
    final int cy = y + p / 2;

    canvas.drawCircle(cx, cy, markerOffset, i);
    return false;
  }

  /**
   * 绘制文本
   *
   * @param canvas canvas
   * @param calendar 日历
   * @param x 日历Card x起点坐标
   * @param y 日历Card y起点坐标
   * @param hasScheme 是否是标记的日期
   * @param isSelected 是否选中
   */
  @Override
  public void v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
    if (!calendar.isCurrentMonth()) return;
    // Paint priority is after today, then selected, then marked, then the rest, so a future day
    // never shows selected styling.
    final float baselineY = r + y;
    final int cx = x + q / 2;
    // Both helpers run on every call, so bold and colour settings on these paints are reapplied
    // before each number is drawn.
    setHighlightPaint();
    resetPaintStyles();
    if (isAfterToday(calendar)) {
      canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, l);
    } else if (isSelected) {
      canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, k);
    } else if (hasScheme) {
      canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentMonth() ? b : c);

    } else {
      canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentMonth() ? b : c);
    }
  }

  @Override
  public void onClick(View view) {
    // The click reaches super only when getIndex returns a day that is neither after today nor
    // outside the shown month.
    Calendar selectedCal = getIndex();
    if (selectedCal == null) return;
    if (isAfterToday(selectedCal)) return;
    if (!selectedCal.isCurrentMonth()) return;

    super.onClick(view);
  }

  /**
   * Rebuilds today as a Calendar from the year, month and day strings of the current date,
   * creating a fresh Date for each part. It returns true only when the given calendar compares
   * greater than that value.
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
   * Only c gets its colour here; l's colour is set separately by setHighlightPaint.
   */
  public final void resetPaintStyles() {
    k.setFakeBoldText(false);
    l.setFakeBoldText(false);
    b.setFakeBoldText(false);
    c.setFakeBoldText(false);
    c.setColor(context.getResources().getColor(R.color.color_9a89ff));
  }

  public void setHighlightPaint() {
    l.setColor(context.getResources().getColor(R.color.color_c5c8fd));
  }
}
