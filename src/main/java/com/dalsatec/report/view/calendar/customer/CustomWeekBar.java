/*
 * Week header for a calendar view with a fixed hex background color: the constructor inflates day
 * cells into the bar, c moves the selected state to the cell a(calendar, i) returns, and d labels
 * every cell with weekday names rotated to the start week.
 */
package com.dalsatec.report.view.calendar.customer;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.dalsatec.report.R;

public class CustomWeekBar extends WeekBar {

    public int selectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.mr_report_week_bar, this, true);
        setBackgroundColor(Color.parseColor("#646DF3"));
    }

    @Override
    public void c(Calendar calendar, int i, boolean isSingleSelect) {
        getChildAt(selectedIndex).setSelected(false);
        int realIndex = a(calendar, i);
        getChildAt(realIndex).setSelected(true);
        selectedIndex = realIndex;
    }

    @Override
    public void d(int startWeek) {
        // Each child is cast to TextView, so the inflated layout may hold only TextView cells.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            ((TextView)getChildAt(i)).setText(getWeekText(i, startWeek));
        }
    }

    private String getWeekText(int curDay, int startDay) {
        String[] weekArray = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (startDay == 1) { // SUNDAY_START
            // A Sunday start keeps the array order as is: cell i gets weekArray[i].
            return weekArray[curDay];
        } else if (startDay == 2) { // MONDAY_START
            return curDay == 6 ? weekArray[0] : weekArray[curDay + 1];
        } else { // SATURDAY_START
            return curDay == 0 ? weekArray[6] : weekArray[curDay - 1];
        }
    }
}
