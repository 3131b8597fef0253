/*
 * Holds one alarm's id, time, repeat days and on/off flag as strings. Only isOpen has a setter, so
 * switching an alarm changes that flag in place and leaves the rest as loaded.
 */
package com.dalsatec.android.v3.entity.wakeupall;

import java.io.Serializable;

/**
 * One wake-up alarm of the user: its time ("HH:mm"), the week days it repeats on (joined by the
 * v3_wakecall_splite separator) and whether it is on ("1") or off ("0").
 */
public class UserAlarmClock implements Serializable {
    public String id;
    public String clockTime;
    public String weekDates;
    public String isOpen;

    public String getId() {
        return id;
    }

    public String getClockTime() {
        return clockTime;
    }

    public String getWeekDates() {
        return weekDates;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }
}
