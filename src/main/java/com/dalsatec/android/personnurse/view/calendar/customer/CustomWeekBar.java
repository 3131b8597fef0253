/*
 * A week header bar that inflates custom_week_bar on its own background colour. It moves the
 * selected flag with c and relabels children from chinese_week_string_array in d, using the same
 * rotation rules as Custom2WeekBar.
 */
package com.dalsatec.android.personnurse.view.calendar.customer;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.dalsatec.android.swipe.childrennurse.R;

import com.haibin.calendarview.WeekBar;

public class CustomWeekBar extends WeekBar {
    /**
     * Starts at 0, so the first selection change clears child 0 first.
     */
    private int selectedPosition;

    public CustomWeekBar(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(Color.parseColor("#646DF3"));
    }

    @Override
    public void c(Calendar calendar, int curWeek, boolean isRefresh) {
        // Clearing the old child before selecting the one from a keeps a single selected child.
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
     * For start week 1 the mapping is direct. For 2, index 3 reads entry 4 and index 6 wraps to 0.
     * For other values, index 3 reads entry 2 and index 0 wraps to 6. The array is reloaded on
     * every call.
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
