/*
 * Response envelope that carries the binding state of one bed device in BindBedData. The device
 * reports its mode, id, address and port as strings, whether it is online, and, for each side, a
 * bound flag plus a status string.
 */
package com.billy.android.swipe.childrennurse.old.data;

import java.io.Serializable;

public class GetBindBedRsp extends BaseRsp {

    public BindBedData getData() {
        return data;
    }

    public void setData(BindBedData data) {
        this.data = data;
    }

    /**
     * Null when the reply has no data object.
     */
    public BindBedData data;

    public class BindBedData implements Serializable{
        public String bedMode;

        public String getBedMode() {
            return bedMode;
        }

        public void setBedMode(String bedMode) {
            this.bedMode = bedMode;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        /**
         * ip and port stay as the text received; nothing here parses them as numbers.
         */
        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public boolean isLeftBindFlag() {
            return LeftBindFlag;
        }

        public void setLeftBindFlag(boolean leftBindFlag) {
            LeftBindFlag = leftBindFlag;
        }

        public String getLeftStatus() {
            return leftStatus;
        }

        public void setLeftStatus(String leftStatus) {
            this.leftStatus = leftStatus;
        }

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public boolean isRightBindFlag() {
            return RightBindFlag;
        }

        public void setRightBindFlag(boolean rightBindFlag) {
            RightBindFlag = rightBindFlag;
        }

        public String getRightStatus() {
            return rightStatus;
        }

        public void setRightStatus(String rightStatus) {
            this.rightStatus = rightStatus;
        }

        public String deviceId;
        public String ip;
        /**
         * Capitalised field name: with BaseCallBack's plain Gson the JSON key must be spelled
         * LeftBindFlag exactly, or the flag stays false.
         */
        public boolean LeftBindFlag;
        public String leftStatus;
        /**
         * Stays false when the reply omits it.
         */
        public boolean online;
        public String port;
        /**
         * Same exact-spelling rule as LeftBindFlag: the key must be RightBindFlag, or the flag
         * stays false.
         */
        public boolean RightBindFlag;
        public String rightStatus;
    }
}
