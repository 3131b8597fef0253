/*
 * Week header for a calendar view: the constructor inflates day cells into the bar, c moves the
 * selected state to the cell a(calendar, i) returns, and d labels every cell with weekday names
 * rotated to the start week.
 */
package com.dalsatec.report.view.calendar.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.dalsatec.report.R;

public class Custom2WeekBar extends WeekBar {

    /**
     * Index of the cell currently selected; it starts at 0, so the first c call clears cell 0.
     */
    public int selectedIndex;

    public Custom2WeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.mr_report_week_bar, this, true);
        this.setBackgroundColor(context.getResources().getColor(R.color.mr_report_main_bg));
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
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            ((TextView)getChildAt(i)).setText(getWeekText(i, startWeek));
        }
    }

    private String getWeekText(int curDay, int startDay) {
        String[] weekArray = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (startDay == 1) { // SUNDAY_START
            return weekArray[curDay];
        } else if (startDay == 2) { // MONDAY_START
            // A Monday start shifts the names left by one: cell 0 gets weekArray[1], and cell 6
            // wraps to weekArray[0].
            return curDay == 6 ? weekArray[0] : weekArray[curDay + 1];
        } else { // SATURDAY_START
            return curDay == 0 ? weekArray[6] : weekArray[curDay - 1];
        }
    }
}
