/*
 * Response describing a bed's bound device: data holds a BindBedData with the device id, firmware
 * versions, mode settings, network address, per-side status and bind flags, plus online and upload
 * booleans. Most fields are strings passed through unchanged. The port alone is stored as text but
 * read and written as an int, so getPort and setPort convert between the two.
 */
package com.dalsatec.android.personnurse.data.bed;

import com.lorlerex.network.BaseRsp;

import util.StringUtils;

import java.io.Serializable;

public class GetBindBedRsp extends BaseRsp {

    public BindBedData data;

    public BindBedData getData() {
        return data;
    }

    public void setData(BindBedData data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing GetBindBedRsp. It is
     * marked Serializable, and its own fields are plain strings and booleans.
     */
    public class BindBedData implements Serializable {

        public String deviceId;
        public String softwareVersion;
        public String realTimeVersion;
        public String antiSnoreLevel;
        public String bedMode;
        public String ip;
        /**
         * Kept as a String even though the accessors below expose an int.
         */
        public String port;
        public String leftStatus;
        public String rightStatus;
        public boolean online;
        public boolean isDataUpload;
        public boolean leftBindFlag;
        public boolean rightBindFlag;

        public String getAntiSnoreLevel() {
            return antiSnoreLevel;
        }

        public String getBedMode() {
            return bedMode;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getIp() {
            return ip;
        }

        public String getLeftStatus() {
            return leftStatus;
        }

        /**
         * Parses the stored text and falls back to 0 when it is empty or not a valid int: "8080"
         * gives 8080, while "abc" or "99999999999" (beyond int range) gives 0. A stored "0"
         * therefore looks the same as a missing port.
         */
        public int getPort() {
            if (StringUtils.isEmpty(port)) {
                return 0;
            }
            try {
                return Integer.valueOf(port);
            } catch (Exception e) {

            }
            // Reached only after a parse failure, whose exception is swallowed.
            return 0;
        }

        public String getRealTimeVersion() {
            return realTimeVersion;
        }

        public String getRightStatus() {
            return rightStatus;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public boolean isDataUpload() {
            return isDataUpload;
        }

        public boolean isLeftBindFlag() {
            return leftBindFlag;
        }

        public boolean isOnline() {
            return online;
        }


        public boolean isRightBindFlag() {
            return rightBindFlag;
        }

        public void setAntiSnoreLevel(String antiSnoreLevel) {
            this.antiSnoreLevel = antiSnoreLevel;
        }

        public void setBedMode(String bedMode) {
            this.bedMode = bedMode;
        }

        /**
         * The field is named isDataUpload while its accessors are isDataUpload and setDataUpload.
         */
        public void setDataUpload(boolean dataUpload) {
            isDataUpload = dataUpload;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setLeftBindFlag(boolean leftBindFlag) {
            this.leftBindFlag = leftBindFlag;
        }

        public void setLeftStatus(String leftStatus) {
            this.leftStatus = leftStatus;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        /**
         * Writes the decimal text of the int: 8080 becomes "8080" and -1 becomes "-1", and getPort
         * reads each back as the same number.
         */
        public void setPort(int port) {
            this.port = "" + port;
        }

        public void setRealTimeVersion(String realTimeVersion) {
            this.realTimeVersion = realTimeVersion;
        }

        public void setRightBindFlag(boolean rightBindFlag) {
            this.rightBindFlag = rightBindFlag;
        }

        public void setRightStatus(String rightStatus) {
            this.rightStatus = rightStatus;
        }

        public void setSoftwareVersion(String softwareVersion) {
            this.softwareVersion = softwareVersion;
        }
    }
}
