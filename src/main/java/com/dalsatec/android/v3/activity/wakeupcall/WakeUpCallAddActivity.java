/*
 * Screen for creating or editing a wake-up alarm, with wheel pickers for hour and minute and seven
 * day checkboxes. onCreate reads a mode flag from the launching intent, picks the title, fills the
 * wheels, builds the presenter and, in edit mode only, preselects the wheels and checkboxes from
 * the alarm passed in the intent. The confirm button turns the selection into an "HH:mm" time and
 * a joined list of day labels. It then asks the presenter to modify the existing alarm or add a
 * new one for the session's user and device.
 */
package com.dalsatec.android.v3.activity.wakeupcall;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.entity.wakeupall.UserAlarmClock;
import com.dalsatec.android.personnurse.view.wheel.WheelView;

import util.StringUtils;
import common.nurse.app.v3.presenter.wakeup.WakeUpCallPresenter;
import app.user.UserSession;
import common.nurse.app.v3.view.contract.wakeup.WakeUpCallView;

import java.util.ArrayList;

public class WakeUpCallAddActivity extends Base1Activity implements WakeUpCallView {

    @BindView(R.id.wheelview_hour)
    public WheelView mWheelViewHour;

    @BindView(R.id.wheelview_min)
    public WheelView mWheelViewMin;

    @BindView(R.id.cb_wakecall_week1)
    public CheckBox mWakeCallWeek1;

    @BindView(R.id.cb_wakecall_week2)
    public CheckBox mWakeCallWeek2;

    @BindView(R.id.cb_wakecall_week3)
    public CheckBox mWakeCallWeek3;

    @BindView(R.id.cb_wakecall_week4)
    public CheckBox mWakeCallWeek4;

    @BindView(R.id.cb_wakecall_week5)
    public CheckBox mWakeCallWeek5;

    @BindView(R.id.cb_wakecall_week6)
    public CheckBox mWakeCallWeek6;

    @BindView(R.id.cb_wakecall_week7)
    public CheckBox mWakeCallWeek7;

    @BindView(R.id.btn_confirm)
    public Button mBtnConfirm;

    /**
     * Built in onCreate with this activity as both arguments; it receives the add or modify
     * request from onClick.
     */
    public WakeUpCallPresenter presenter;
    /**
     * Set only in edit mode, from the intent's "wakeup_data" extra; its id is needed to send a
     * modification.
     */
    public UserAlarmClock alarmClock;
    /**
     * Filled by initWheels with "00" to "23", so a wheel index equals the hour it shows; onClick
     * maps the selected index back to the text here.
     */
    public ArrayList<String> hourItems = new ArrayList<>();
    /**
     * Same scheme as hourItems for "00" to "59".
     */
    public ArrayList<String> minuteItems = new ArrayList<>();
    /**
     * 0 means add and 1 means edit, taken from the "wakeup_status" extra; any other value gets the
     * edit title but is submitted as an add.
     */
    public int wakeupStatus = 0;

    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_wakeupcall_add;
    }

    /**
     * Appends the comma-separated parts of str to list and returns that same list; null or empty
     * input leaves it unchanged, e.g. "a,b" adds "a" and "b".
     */
    public static ArrayList<String> splitToList(ArrayList<String> list, String str) {
        if (str != null && !str.equals("")) {
            try {
                String[] ary = str.split(",");
                for (int i = 0; i < ary.length; i++) {
                    list.add(ary[i]);
                }
            } catch (Exception e) {
            }
        }
        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0, so an intent without the extra opens in add mode.
        wakeupStatus = getIntent().getIntExtra("wakeup_status", 0);
        if (wakeupStatus == 0) {
            initTitle(1, getResources().getString(R.string.v3_wakecall_add_title), 0);
        } else {
            initTitle(1, getResources().getString(R.string.v3_wakecall_modify_title), 0);
        }
        mRightView.setVisibility(View.GONE);

        // The wheels are filled before loadAlarmData sets their selected indexes, so those indexes
        // point into populated item lists.
        initWheels();
        presenter = new WakeUpCallPresenter(this, this);

        loadAlarmData();
    }

    /**
     * Runs only in edit mode; with a null extra nothing is preselected and the wheels keep their
     * defaults.
     */
    public final void loadAlarmData() {
        if (wakeupStatus != 1) {
            return;
        }

        alarmClock = (UserAlarmClock) getIntent().getSerializableExtra("wakeup_data");
        if (alarmClock != null) {
            String time = alarmClock.getClockTime();
            //时钟HH:mm的格式，后台返回的数据：00:05
            String hour = time.substring(0, 2);
            String minute = time.substring(3, 5);

            // A non-numeric hour or minute is swallowed and leaves the wheel where it was.
            try {
                int hCurrentItem = Integer.valueOf(hour);
                mWheelViewHour.setSelectedIndex(hCurrentItem);
                int mCurrentItem = Integer.valueOf(minute);
                mWheelViewMin.setSelectedIndex(mCurrentItem);
            } catch (Exception e) {

            }

            // In edit mode the confirm button gets the save label instead of its layout text.
            mBtnConfirm.setText(getResources().getString(R.string.v3_person_save));

            String dates = null;
            try {
                dates = alarmClock.getWeekDates();
                if (!StringUtils.isEmpty(dates)) {
                    ArrayList<String> weeks = new ArrayList<>();
                    // Day labels are split on commas, then each is matched against the seven
                    // localized day strings to tick the matching box; unknown labels are ignored.
                    splitToList(weeks, dates);

                    for (int i = 0; i < weeks.size(); i++) {
                        if (weeks.get(i).equals(getResources().getString(R.string.v3_wakecall_week1))) {
                            mWakeCallWeek1.setChecked(true);
                        }

                        if (weeks.get(i).equals(getResources().getString(R.string.v3_wakecall_week2))) {
                            mWakeCallWeek2.setChecked(true);
                        }

                        if (weeks.get(i).equals(getResources().getString(R.string.v3_wakecall_week3))) {
                            mWakeCallWeek3.setChecked(true);
                        }

                        if (weeks.get(i).equals(getResources().getString(R.string.v3_wakecall_week4))) {
                            mWakeCallWeek4.setChecked(true);
                        }

                        if (weeks.get(i).equals(getResources().getString(R.string.v3_wakecall_week5))) {
                            mWakeCallWeek5.setChecked(true);
                        }

                        if (weeks.get(i).equals(getResources().getString(R.string.v3_wakecall_week6))) {
                            mWakeCallWeek6.setChecked(true);
                        }

                        if (weeks.get(i).equals(getResources().getString(R.string.v3_wakecall_week7))) {
                            mWakeCallWeek7.setChecked(true);
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    public final void initWheels() {
        String h;
        // Single digits get a leading zero, so 7 becomes "07", matching the "HH:mm" format stored
        // with an alarm.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                h = "0" + i;
            } else {
                h = "" + i;
            }
            hourItems.add(h);
        }

        String m;
        for (int j = 0; j < 60; j++) {
            if (j < 10) {
                m = "0" + j;
            } else {
                m = "" + j;
            }
            minuteItems.add(m);
        }

        mWheelViewHour.setItems(hourItems);
        mWheelViewMin.setItems(minuteItems);

        //设置是否循环播放
        mWheelViewHour.setCycleDisable(false);
        // Both wheels get the same setup: cycling flag, text colours, a divider at alpha 140 and
        // ratio 0.75, and 40f text size.
        mWheelViewHour.setTextColor(getResources().getColor(R.color.black),getResources().getColor(R.color.textcolor_gray));
        //当前分割线类型
        WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
        dividerConfig.setColor(getResources().getColor(R.color.textcolor90));
        dividerConfig.setAlpha(140);
        dividerConfig.setRatio(0.75f);
        mWheelViewHour.setDividerConfig(dividerConfig);

        mWheelViewHour.setTextSize(40f);
        mWheelViewHour.setTextColor(getResources().getColor(R.color.textcolor92),getResources().getColor(R.color.textcolor90));


        //设置是否循环播放
        mWheelViewMin.setCycleDisable(false);
        mWheelViewMin.setTextColor(getResources().getColor(R.color.black),getResources().getColor(R.color.textcolor_gray));
        //当前分割线类型
        WheelView.DividerConfig dividerConfigMin = new WheelView.DividerConfig();
        dividerConfigMin.setColor(getResources().getColor(R.color.textcolor90));
        dividerConfigMin.setAlpha(140);
        dividerConfigMin.setRatio(0.75f);
        mWheelViewMin.setDividerConfig(dividerConfigMin);
        mWheelViewMin.setTextSize(40f);
        mWheelViewMin.setTextColor(getResources().getColor(R.color.textcolor92),getResources().getColor(R.color.textcolor90));

    }

    @OnClick({R.id.btn_confirm})
    public void onClick(View view) {
        //时钟时间格式是HH:mm，例如09:00，或者10:00
        String alarmClockTime = "";
        // Wheel indexes map straight to padded text, e.g. indexes 7 and 30 give "07:30".
        String h = hourItems.get(mWheelViewHour.getSelectedIndex());
        String m = minuteItems.get(mWheelViewMin.getSelectedIndex());
        alarmClockTime = h + ":" + m;

        String week = "";
        // Checked days are appended in order, Monday box first, each followed by the separator
        // string; e.g. boxes 1 and 3 give week1 + sep + week3 + sep.
        if (mWakeCallWeek1.isChecked()) {
            week = week + getResources().getString(R.string.v3_wakecall_week1) + getResources().getString(R.string.v3_wakecall_splite);
        }

        if (mWakeCallWeek2.isChecked()) {
            week = week + getResources().getString(R.string.v3_wakecall_week2) + getResources().getString(R.string.v3_wakecall_splite);
        }

        if (mWakeCallWeek3.isChecked()) {
            week = week + getResources().getString(R.string.v3_wakecall_week3) + getResources().getString(R.string.v3_wakecall_splite);
        }

        if (mWakeCallWeek4.isChecked()) {
            week = week + getResources().getString(R.string.v3_wakecall_week4) + getResources().getString(R.string.v3_wakecall_splite);
        }

        if (mWakeCallWeek5.isChecked()) {
            week = week + getResources().getString(R.string.v3_wakecall_week5) + getResources().getString(R.string.v3_wakecall_splite);
        }

        if (mWakeCallWeek6.isChecked()) {
            week = week + getResources().getString(R.string.v3_wakecall_week6) + getResources().getString(R.string.v3_wakecall_splite);
        }

        if (mWakeCallWeek7.isChecked()) {
            week = week + getResources().getString(R.string.v3_wakecall_week7) + getResources().getString(R.string.v3_wakecall_splite);
        }

        //去掉最后面的：,号
        if (!StringUtils.isEmpty(week)) {
            // Only one trailing character is cut, so the last day label is kept whole only when
            // the separator is one character long; if no day is checked, week stays empty and is
            // sent that way.
            if (week.endsWith(getResources().getString(R.string.v3_wakecall_splite))) {
                int len = week.length();
                if (len >= 1) {
                    week = week.substring(0, len - 1);
                }
            }
        }

        // Edit mode needs the loaded alarm's id; if alarmClock is null the click sends nothing.
        if (wakeupStatus == 1) {
            String clockId = "";
            if (alarmClock != null) {
                clockId = alarmClock.getId();
                presenter.modifyAlarmClock(clockId, alarmClockTime, week);
            }
        } else {
            presenter.addAlarmClock(UserSession.getInstance().getUserId(), UserSession.getInstance().getDeviceId(), alarmClockTime, week);
        }
    }
}
