/*
 * A week header bar that inflates custom_week_bar into itself on a fixed background colour. c
 * moves the selected flag to the child for the given day, and d relabels every child from
 * chinese_week_string_array, rotated by the start-of-week value.
 */
package com.dalsatec.android.personnurse.view.calendar.customer;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.dalsatec.android.swipe.childrennurse.R;

import com.haibin.calendarview.WeekBar;

public class Custom2WeekBar extends WeekBar {
    /**
     * Starts at 0, so the first call to c clears child 0 before selecting the new one.
     */
    private int selectedPosition;

    public Custom2WeekBar(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(Color.parseColor("#367DF5"));
    }

    @Override
    public void c(Calendar calendar, int curWeek, boolean isRefresh) {
        // The previous child is cleared before the new index is selected, so at most one child
        // stays selected; the index comes from the inherited a method.
        getChildAt(selectedPosition).setSelected(false);

        int curIndex = a(calendar, curWeek);
        getChildAt(curIndex).setSelected(true);

        selectedPosition = curIndex;
    }

    @Override
    public void d(int startWeek) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setText(getWeekName(i, startWeek));
        }
    }

    /**
     * Start week 1 uses the index as is. Start week 2 shifts forward with wrap, so index 0 maps to
     * entry 1 and index 6 to entry 0. Any other value shifts back with wrap, so index 0 maps to
     * entry 6. Any index up to 6 therefore needs seven array entries.
     */
    private String getWeekName(int index, int startWeek) {
        String[] chineseWeeks = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (startWeek == 1) {
            return chineseWeeks[index];
        }
        if (startWeek == 2) {
            return chineseWeeks[index == 6 ? 0 : index + 1];
        }
        return chineseWeeks[index == 0 ? 6 : index - 1];
    }
}
