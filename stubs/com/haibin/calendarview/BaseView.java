/*
 * Stand-in for CalendarView (com.haibin.calendarview): the base of the month and week views, with the paints and cell sizes that subclasses draw
 * with. Field names are the library's obfuscated ones, as the app's subclasses use them.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a grid of days and turns a click into a selection on its CalendarView.
 */
public abstract class BaseView extends View implements View.OnClickListener {
    /** Text of days in the displayed month. */
    public Paint b = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of days outside the displayed month. */
    public Paint c = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Scheme (marker) paint. */
    public Paint h = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Selected day background. */
    public Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of days with a scheme. */
    public Paint j = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of the selected day. */
    public Paint k = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of today. */
    public Paint l = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Cell height. */
    public int p;
    /** Cell width. */
    public int q;
    /** Text baseline offset inside a cell. */
    public float r;

    CalendarView host;
    List<Calendar> days = new ArrayList<>();
    final int defaultItemHeight;
    private float touchX;
    private float touchY;

    public BaseView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        defaultItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52,
                context.getResources().getDisplayMetrics());
        for (Paint paint : new Paint[]{b, c, j, k, l}) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textSize);
            paint.setFakeBoldText(true);
        }
        // Fixed colours and text size; in CalendarView these paints take the colours and sizes set
        // on the CalendarView.
        b.setColor(0xFF111111);
        c.setColor(0xFFE1E1E1);
        j.setColor(0xFF111111);
        k.setColor(Color.WHITE);
        l.setColor(Color.RED);
        h.setColor(0xFF7369ED);
        h.setStyle(Paint.Style.FILL);
        i.setColor(0xFF7369ED);
        i.setStyle(Paint.Style.FILL);
        setOnClickListener(this);
    }

    /** Computes the cell size and text baseline for the current width and the given row count. */
    void measureCells(int rows) {
        q = getWidth() / 7;
        p = rows > 0 ? getHeight() / rows : defaultItemHeight;
        Paint.FontMetrics metrics = b.getFontMetrics();
        r = p / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    boolean isSelected(Calendar calendar) {
        return host != null && host.isDaySelected(calendar);
    }

    /** The day with the scheme colour set through CalendarView.setSchemeDate, or null. */
    Calendar scheme(Calendar calendar) {
        return host == null ? null : host.schemeOf(calendar);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    /** The day under the last touch, or null when the touch was outside the grid. */
    public Calendar getIndex() {
        if (q <= 0 || p <= 0) {
            return null;
        }
        int col = (int) (touchX / q);
        int row = (int) (touchY / p);
        int index = row * 7 + col;
        if (col < 0 || col >= 7 || index < 0 || index >= days.size()) {
            return null;
        }
        return days.get(index);
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = getIndex();
        if (calendar != null && host != null) {
            host.onDayClicked(calendar);
        }
    }
}
