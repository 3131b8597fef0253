/*
 * Response whose data mirrors DataUploadTimeReq's fields: a user id, sleep and siesta switches,
 * and sleep, wake, siesta-bed and siesta-wake times, all kept as strings. The nested
 * DataUploadTimeData is a plain bean whose getters and setters read and write those same public
 * fields directly, so changing a field by either route changes what the other returns.
 */
package com.dalsatec.android.personnurse.data.person;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

public class DataUploadTimeRsp extends BaseRsp {
    public DataUploadTimeData data;

    public DataUploadTimeData getData() {
        return data;
    }

    public void setData(DataUploadTimeData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance carries a hidden reference to its enclosing
     * DataUploadTimeRsp. Values are stored as received; neither the times nor the switches are
     * parsed or checked here.
     */
    public class DataUploadTimeData implements Serializable {
        public String userId;
        public String sleepSwitch;
        public String siestaSwitch;
        public String sleepTime;
        public String wakeTime;
        public String siestaBedTime;
        public String siestaWakeTime;

        /**
         * Accessors are grouped with all getters first, then all setters, each group in
         * alphabetical field order.
         */
        public String getSiestaBedTime() {
            return siestaBedTime;
        }

        public String getSiestaSwitch() {
            return siestaSwitch;
        }

        public String getSiestaWakeTime() {
            return siestaWakeTime;
        }

        public String getSleepSwitch() {
            return sleepSwitch;
        }

        public String getSleepTime() {
            return sleepTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getWakeTime() {
            return wakeTime;
        }

        public void setSiestaBedTime(String siestaBedTime) {
            this.siestaBedTime = siestaBedTime;
        }

        public void setSiestaSwitch(String siestaSwitch) {
            this.siestaSwitch = siestaSwitch;
        }

        public void setSiestaWakeTime(String siestaWakeTime) {
            this.siestaWakeTime = siestaWakeTime;
        }

        public void setSleepSwitch(String sleepSwitch) {
            this.sleepSwitch = sleepSwitch;
        }

        public void setSleepTime(String sleepTime) {
            this.sleepTime = sleepTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWakeTime(String wakeTime) {
            this.wakeTime = wakeTime;
        }
    }
}
