/*
 * Binds UserAlarmClock rows into a list item showing the alarm time, a readable list of weekdays
 * and an on/off switch. convert casts each item and hands it to convertItem, so the data list must
 * hold only UserAlarmClock objects. User actions on a row, toggling the switch, tapping delete or
 * tapping the wake-up call area, go to the AlarmClockListView listener together with the alarm
 * and, for the first two, its position; the adapter itself sends no requests.
 */
package com.dalsatec.alarmclock;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.module_bed.R;

import util.StringUtils;

import presenter.DailyReportPresenter;

import java.util.ArrayList;
import java.util.List;

public class AlarmClockAdapter extends BaseQuickAdapter implements DailyReportPresenter {
    /**
     * Used only to resolve the weekday strings in getWeekText.
     */
    public Context context;
    public AlarmClockListView listener;

    /**
     * i and list go to BaseQuickAdapter as the item layout resource and the backing data list.
     */
    public AlarmClockAdapter(Context context2, AlarmClockListView alarmClockListView, int i, List list) {
        super(i, list);
        this.context = context2;
        this.listener = alarmClockListView;
    }

    public void convertItem(final BaseViewHolder baseViewHolder, final UserAlarmClock userAlarmClock) {
        // StringUtils.split turns the stored activeWeekDay string into the list of day codes that
        // getWeekText reads.
        String weekText = getWeekText(StringUtils.split(userAlarmClock.getActiveWeekDay()));
        baseViewHolder.setText(R.id.tv_alarm_time, userAlarmClock.getAlarmTime()).setText(R.id.tv_week_time, weekText);
        CheckBox checkBox = (CheckBox) baseViewHolder.findView(R.id.cb_alarm_time);
        checkBox.setOnCheckedChangeListener(null);
        // A null or empty isActive leaves the switch as the recycled view had it; "1" checks it
        // and any other value unchecks it.
        if (!StringUtils.isEmptyOrNull(userAlarmClock.isActive())) {
            if (userAlarmClock.isActive().equals("1")) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }
        // The position is captured at bind time, so callbacks report the index the row had when it
        // was last bound.
        final int position = getItemPosition(userAlarmClock);
        // The listener is set after setChecked, so binding does not fire onSwitchChanged. The
        // earlier listener on a recycled view is cleared before setChecked, so it does not fire
        // with the previous row's data.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // z is the switch's new checked state.
                AlarmClockAdapter.this.listener.onSwitchChanged(userAlarmClock, z, position);
            }
        });
        baseViewHolder.findView(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlarmClockAdapter.this.listener.onDeleteClick(userAlarmClock, position);
            }
        });
        baseViewHolder.findView(R.id.ll_wakeupcall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlarmClockAdapter.this.listener.onWakeupCallClick(userAlarmClock);
            }
        });
    }

    /**
     * Passes straight to BaseQuickAdapter's removeAt.
     */
    @Override
    public void removeAt(int i) {
        super.removeAt(i);
    }

    /**
     * Each code "1" to "7" adds the shared weekday prefix plus that day's name, in list order with
     * duplicates repeated; "、" follows every entry but the last, even an unrecognised code that
     * added no text. So ["1", "3"] gives prefix+day1、prefix+day3, and ["1", "9"] ends with a
     * trailing "、".
     */
    public String getWeekText(ArrayList arrayList) {
        String str = "";
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                String str2 = (String) arrayList.get(i);
                if ("1".equals(str2)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(str);
                    sb.append(this.context.getString(R.string.alarmset_week));
                    sb.append(this.context.getString(R.string.alarmset_week1));
                    str = sb.toString();
                } else if ("2".equals(str2)) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(str);
                    sb2.append(this.context.getString(R.string.alarmset_week));
                    sb2.append(this.context.getString(R.string.alarmset_week2));
                    str = sb2.toString();
                } else if ("3".equals(str2)) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(str);
                    sb3.append(this.context.getString(R.string.alarmset_week));
                    sb3.append(this.context.getString(R.string.alarmset_week3));
                    str = sb3.toString();
                } else if ("4".equals(str2)) {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(str);
                    sb4.append(this.context.getString(R.string.alarmset_week));
                    sb4.append(this.context.getString(R.string.alarmset_week4));
                    str = sb4.toString();
                } else if ("5".equals(str2)) {
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append(str);
                    sb5.append(this.context.getString(R.string.alarmset_week));
                    sb5.append(this.context.getString(R.string.alarmset_week5));
                    str = sb5.toString();
                } else if ("6".equals(str2)) {
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append(str);
                    sb6.append(this.context.getString(R.string.alarmset_week));
                    sb6.append(this.context.getString(R.string.alarmset_week6));
                    str = sb6.toString();
                } else if ("7".equals(str2)) {
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append(str);
                    sb7.append(this.context.getString(R.string.alarmset_week));
                    sb7.append(this.context.getString(R.string.alarmset_week7));
                    str = sb7.toString();
                }
                if (i < arrayList.size() - 1) {
                    StringBuilder sb8 = new StringBuilder();
                    sb8.append(str);
                    sb8.append("、");
                    str = sb8.toString();
                }
            }
        }
        // Reached with null, an empty list or a single unrecognised code, and then labels the
        // alarm as once; ["9", "9"] yields "、" and is not replaced.
        if (str.isEmpty()) {
            str = this.context.getString(R.string.alarmset_once);
        }
        return str;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        convertItem(baseViewHolder, (UserAlarmClock) obj);
    }
}
