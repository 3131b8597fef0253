/*
 * Request body that reports the result of a firmware upgrade for one device: old and new version,
 * time and outcome, all stored as strings on top of RealBaseReq. The constructor sets every field
 * at once, the setters can change them later, and nothing checks format or null.
 */
package com.dalsatec.module_firmwareupdate.data;

import com.lorlerex.network.RealBaseReq;

/**
 * 描述：更新固件状态req
 */
public class UpdateStatusReq extends RealBaseReq {

    private String deviceId;
    private String controlBt;
    private String oldVersion;
    private String newVersion;
    private String upgradeTime;
    /**
     * isSuccess is a String rather than a boolean, so whatever text is placed here is exactly what
     * the request holds.
     */
    private String isSuccess;

    /**
     * Argument order matters because all six parameters are Strings; swapping oldVersion and
     * newVersion, for instance, compiles without complaint.
     */
    public UpdateStatusReq(String deviceId, String controlBt, String oldVersion, String newVersion, String upgradeTime, String isSuccess) {
        this.deviceId = deviceId;
        this.controlBt = controlBt;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
        this.upgradeTime = upgradeTime;
        this.isSuccess = isSuccess;
    }

    public String getControlBt() {
        return controlBt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public String getUpgradeTime() {
        return upgradeTime;
    }

    public void setControlBt(String controlBt) {
        this.controlBt = controlBt;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }

    public void setUpgradeTime(String upgradeTime) {
        this.upgradeTime = upgradeTime;
    }
}
