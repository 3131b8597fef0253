package com.dalsatec.alarmclock;

import loading.LoadingView;

public interface AddAlarmClockView extends LoadingView {
    /**
     * Receives the add result as a String.
     */
    void onAddResult(String str);

    /** The alarm was saved; the add screen closes. */
    void onHide();
}
