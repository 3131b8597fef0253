/*
 * A week-header bar for the calendar library's WeekBar: the constructor inflates the week-bar
 * layout into this view and sets its background colour, d writes a label into each child, and c
 * moves the selected state from the previously selected child to the one at the index returned by
 * a.
 */
package com.dalsatec.report.relate.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.dalsatec.report.relate.R;

/**
 * - 顶部星期栏
 */
public class Custom2WeekBar extends WeekBar {

    /**
     * Index of the child selected by the last call to c; it starts at 0, so the first call clears
     * child 0.
     */
    public int lastSelectedIndex;

    public Custom2WeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.report_week_bar, this, true);
        setBackgroundColor(context.getResources().getColor(R.color.color_9ca1fc));

    }

    /**
     * 获取 WeekBar 文字
     *
     * @param position 位置
     * @param type     周起始类型
     * @return 返回这个位置显示的文字
     */
    private String getWeekLabel(int position, int type) {
        // Positions 0 to 6 need at least seven entries. Type 1 maps straight through, type 2
        // shifts forward one with 6 wrapping to entry 0, any other type shifts back one with 0
        // wrapping to entry 6; position 3 gives entry 3, 4 or 2.
        String[] array = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (type == 1) {
            return array[position];
        } else if (type == 2) {
            if (position == 6) {
                return array[0];
            } else {
                return array[position + 1];
            }
        }
        if (position == 0) {
            return array[6];
        } else {
            return array[position - 1];
        }
    }

    @Override
    public void c(Calendar calendar, int curWeekFirst, boolean isMonthView) {
        // Clearing the old child before marking the new one keeps exactly one child selected, even
        // when the index is unchanged.
        getChildAt(lastSelectedIndex).setSelected(false);
        int index = a(calendar, curWeekFirst);
        getChildAt(index).setSelected(true);
        lastSelectedIndex = index;
    }

    @Override
    public void d(int firstDayOfWeek) {
        // Every child is cast to TextView, so any other view type in the inflated layout throws
        // here.
        for (int i = 0; i < getChildCount(); i++) {
            TextView tvWeek = (TextView) getChildAt(i);
            String week = getWeekLabel(i, firstDayOfWeek);
            tvWeek.setText(week);
        }
    }
}
