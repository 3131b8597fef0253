/*
 * Read-only snapshot of a device's binding check: status, open status, bed side and last online
 * time, all held as text.
 */
package com.dalsatec.bed.entity;

import java.io.Serializable;

public final class CheckBind implements Serializable {

    /**
     * No setters exist, so these values arrive only through deserialization or direct field
     * writes.
     */
    private String deviceId;
    private String status;
    private String lastOnlineTime;
    private String bedSide;
    private String openStatus;

    public String getDeviceId() {
        return deviceId;
    }

    public String getStatus() {
        return status;
    }

    public String getLastOnlineTime() {
        return lastOnlineTime;
    }

    public String getBedSide() {
        return bedSide;
    }

    public String getOpenStatus() {
        return openStatus;
    }
}
