/*
 * Settings of a motion-sensing lamp on one device: its open and close times, whether it is active,
 * and its record ID and creation date. The times and date are strings, and nothing here checks
 * their format.
 */
package com.dalsatec.inductionLamp;

import java.io.Serializable;

/**
 * 感应灯
 */
public final class LampBean implements Serializable {

    private String closeTime;
    private String createDate;
    private String deviceId;
    private String id;
    /**
     * Stored as an int rather than a boolean, so callers compare it with a number; the meaning of
     * each value is not defined here.
     */
    private int isActive;
    private String openTime;

    public final String getCloseTime() {
        return this.closeTime;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getOpenTime() {
        return this.openTime;
    }

    /**
     * Returns the raw int, not a boolean, even though it is named like a boolean check.
     */
    public final int isActive() {
        return this.isActive;
    }

    public final void setActive(int i) {
        this.isActive = i;
    }

    public final void setCloseTime(String str) {
        this.closeTime = str;
    }

    public final void setCreateDate(String str) {
        this.createDate = str;
    }

    public final void setDeviceId(String str) {
        this.deviceId = str;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setOpenTime(String str) {
        this.openTime = str;
    }


}
