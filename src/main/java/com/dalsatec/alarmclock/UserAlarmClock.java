package com.dalsatec.alarmclock;

import java.io.Serializable;

/**
 * Holds one alarm as plain string fields with matching getters and setters and no checks; it is
 * Serializable, so every field is written with the object.
 */
public final class UserAlarmClock implements Serializable {
    /**
     * Weekday codes in one string; AlarmClockAdapter splits it into codes "1" to "7" for display,
     * and an empty result shows the alarm as once.
     */
    private String activeWeekDay;
    /**
     * Shown in the list row as stored, with no formatting.
     */
    private String alarmTime;
    private String appId;
    private String cron;
    private String deviceId;
    private String id;
    /**
     * In AlarmClockAdapter, "1" shows the switch on, any other non-empty value off, and null or
     * empty leaves the switch unchanged.
     */
    private String isActive;
    private String jobId;
    private String phone;
    private String type;
    private String userId;
    private String version;

    /**
     * Named like a boolean test but returns the raw string, so callers compare it with "1" instead
     * of testing it.
     */
    public final String isActive() {
        return this.isActive;
    }

    public final void setActive(String str) {
        this.isActive = str;
    }

    public final String getActiveWeekDay() {
        return this.activeWeekDay;
    }

    public final void setActiveWeekDay(String str) {
        this.activeWeekDay = str;
    }

    public final String getAlarmTime() {
        return this.alarmTime;
    }

    public final void setAlarmTime(String str) {
        this.alarmTime = str;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final void setAppId(String str) {
        this.appId = str;
    }

    public final String getCron() {
        return this.cron;
    }

    public final void setCron(String str) {
        this.cron = str;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String str) {
        this.deviceId = str;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final String getJobId() {
        return this.jobId;
    }

    public final void setJobId(String str) {
        this.jobId = str;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(String str) {
        this.phone = str;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String str) {
        this.userId = str;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setVersion(String str) {
        this.version = str;
    }
}
