/*
 * Carries a mutable time value and lampOpen value as a RealTime record, always passing the
 * anmoTime key and three zeros to RealTime.
 */
package com.dalsatec.yijianrumian.rmservice;

import app.sytatec.socket.MassageKeys;

/**
 * desc: model 类
 */
public final class SytaTecBean extends RealTime {
    private int lampOpen;
    private int time;

    /**
     * Arguments come in time-then-lampOpen order, so callers must not swap them.
     */
    public SytaTecBean(int time, int lampOpen) {
        super(MassageKeys.anmoTime, 0, 0, 0);
        this.time = time;
        this.lampOpen = lampOpen;
    }

    public final int getLampOpen() {
        return lampOpen;
    }

    public final int getTime() {
        return time;
    }

    public final void setLampOpen(int i) {
        lampOpen = i;
    }

    public final void setTime(int i) {
        time = i;
    }
}
