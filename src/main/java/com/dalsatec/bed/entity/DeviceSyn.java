/*
 * Carries the app, user, device and bed type identifiers for one device as mutable strings, and no
 * setter checks its argument.
 */
package com.dalsatec.bed.entity;

import java.io.Serializable;

public final class DeviceSyn implements Serializable {

    private String appId;
    /**
     * The bed type appears as both an id and a name. Setting one leaves the other unchanged, so
     * callers must keep the two consistent.
     */
    private String bedTypeId;
    private String bedTypeName;
    private String userId;
    private String deviceId;

    public String getAppId() {
        return appId;
    }

    public String getBedTypeId() {
        return bedTypeId;
    }

    public String getBedTypeName() {
        return bedTypeName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBedTypeId(String bedTypeId) {
        this.bedTypeId = bedTypeId;
    }

    public void setBedTypeName(String bedTypeName) {
        this.bedTypeName = bedTypeName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
