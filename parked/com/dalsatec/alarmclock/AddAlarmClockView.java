package com.dalsatec.alarmclock;

import base.LoadingView;

public interface AddAlarmClockView extends LoadingView {
    /**
     * Receives the add result as a String.
     */
    void onAddResult(String str);
}
