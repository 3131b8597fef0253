/*
 * Response wrapper whose data is a nested BindBedData record describing a bound bed: its mode,
 * side, network settings, device and type identity, mattress thickness and status flags. Each
 * field has a plain getter and setter with no checks or conversion. Almost every value, including
 * port, sideIndex and version numbers, is kept as a String, so callers must parse them as needed.
 * Only online and isDataUpload are booleans.
 */
package com.dalsatec.bed.data;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

public final class GetBindBedRsp extends BaseRsp {

    private BindBedData data;

    public BindBedData getData() {
        return data;
    }

    public void setData(BindBedData data) {
        this.data = data;
    }

    public static final class BindBedData implements Serializable {
        /**
         * Bed and binding settings held as strings; nothing here limits which values are allowed.
         */
        private String bedMode;
        private String bindSide;
        private String deviceBindFlag;
        /**
         * Network location and Wi-Fi name kept as text; port is a String, so a numeric port must
         * be parsed by the caller.
         */
        private String ip;
        private String port;
        private String wifiName;
        private String workModeError;

        /**
         * Identity of the bound device and its bed type, plus the mattress thickness as text.
         */
        private String deviceId;
        private String typeId;
        private String bedTypeName;
        private String mattressThick;
        /**
         * Defaults to false when never set; it is read through getOnline rather than isOnline.
         */
        private boolean online;

        /**
         * Side index is text like the other fields, not an int, so comparisons must use string
         * equality.
         */
        private String sideIndex;
        private String softwareVersion;

        /**
         * The field is named isDataUpload, but its accessors are isDataUpload() and setDataUpload,
         * so bean-style property tools see the name dataUpload; it defaults to false.
         */
        private boolean isDataUpload;

        /**
         * Anti-snore level kept as a string with no range check.
         */
        private String antiSnoreLevel;

        /**
         * Stored and returned unchanged; no version comparison happens here.
         */
        private String parseVersion;

        public String getAntiSnoreLevel() {
            return antiSnoreLevel;
        }

        public void setAntiSnoreLevel(String antiSnoreLevel) {
            this.antiSnoreLevel = antiSnoreLevel;
        }

        public String getBedMode() {
            return bedMode;
        }

        public void setBedMode(String bedMode) {
            this.bedMode = bedMode;
        }

        public String getBindSide() {
            return bindSide;
        }

        public void setBindSide(String bindSide) {
            this.bindSide = bindSide;
        }

        public String getDeviceBindFlag() {
            return deviceBindFlag;
        }

        public void setDeviceBindFlag(String deviceBindFlag) {
            this.deviceBindFlag = deviceBindFlag;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public String getWifiName() {
            return wifiName;
        }

        public void setWifiName(String wifiName) {
            this.wifiName = wifiName;
        }

        public String getWorkModeError() {
            return workModeError;
        }

        public void setWorkModeError(String workModeError) {
            this.workModeError = workModeError;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getBedTypeName() {
            return bedTypeName;
        }

        public void setBedTypeName(String bedTypeName) {
            this.bedTypeName = bedTypeName;
        }

        public String getMattressThick() {
            return mattressThick;
        }

        public void setMattressThick(String mattressThick) {
            this.mattressThick = mattressThick;
        }

        public boolean getOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public void setSideIndex(String sideIndex) {
            this.sideIndex = sideIndex;
        }

        public String getSideIndex() {
            return sideIndex;
        }

        public void setSoftwareVersion(String softwareVersion) {
            this.softwareVersion = softwareVersion;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public boolean isDataUpload() {
            return isDataUpload;
        }

        public void setDataUpload(boolean dataUpload) {
            isDataUpload = dataUpload;
        }

        public String getParseVersion() {
            return parseVersion;
        }

        public void setParseVersion(String parseVersion) {
            this.parseVersion = parseVersion;
        }
    }
}
