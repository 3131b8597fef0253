/*
 * Month view that behaves like SimpleMonthView; its current-day color override only defers to the
 * parent.
 */
package com.dalsatec.report.view.calendar;

import android.content.Context;

/**
 * 月视图
 */

public class SimpleOldMonthView extends SimpleMonthView {

    public SimpleOldMonthView(Context context) {
        super(context);
    }

    @Override
    public void setCurrentDayColor() {
        super.setCurrentDayColor();
    }
}
