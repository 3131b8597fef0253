/*
 * Holds the update details for one device: download link, device id, versions and flags. Each
 * field is a plain String with a getter and a setter and no validation, so any of them may be
 * null. Being Serializable, an instance can be written with Java serialization, for example into
 * an Intent extra.
 */
package com.dalsatec.module_firmwareupdate.data;

import java.io.Serializable;

public final class UpdateInfoData implements Serializable {

    private String controlBt;
    /**
     * The link is stored as given; nothing here checks it or parses it.
     */
    private String downloadLink;
    private String deviceId;
    private String firmwareVersion;
    /**
     * sameFlag is text, not a boolean, so callers must compare its string value themselves.
     */
    private String sameFlag;
    private String sysFirmwareVersion;

    public String getControlBt() {
        return controlBt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getSameFlag() {
        return sameFlag;
    }

    public String getSysFirmwareVersion() {
        return sysFirmwareVersion;
    }

    public void setControlBt(String controlBt) {
        this.controlBt = controlBt;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setSameFlag(String sameFlag) {
        this.sameFlag = sameFlag;
    }

    public void setSysFirmwareVersion(String sysFirmwareVersion) {
        this.sysFirmwareVersion = sysFirmwareVersion;
    }
}
