package com.dalsatec.alarmclock;

import java.util.ArrayList;

import loading.LoadingView;

/**
 * Callbacks the alarm list screen implements: load results, row actions forwarded by
 * AlarmClockAdapter with the row position, and results of status changes.
 */
public interface AlarmClockListView extends LoadingView {
    void onAlarmClocksLoaded(ArrayList arrayList);

    void onDeleteClick(UserAlarmClock userAlarmClock, int i);

    void onLoadFailed();

    void onStatusUpdated(int i);

    void onSwitchChanged(UserAlarmClock userAlarmClock, boolean z, int i);

    void onWakeupCallClick(UserAlarmClock userAlarmClock);

    void onAlarmSwitchUpdated();
}
