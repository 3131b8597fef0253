/*
 * Response wrapper for the upload-time fetch. Its data object carries the same seven string
 * settings that DataUploadTimeReq sends, and DataUploadTimeCallback.onDataUploadTimeLoaded
 * receives that object. No defaults are set here, so data and each of its fields stay null until
 * something sets them.
 */
package com.dalsatec.datasubmit;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

/**
 * 获取数据提交时间响应参数
 */
public final class DataUploadTimeRsp extends BaseRsp {

    /**
     * Null until setData is called; callers must check it before reading the settings.
     */
    private DataUploadTimeData data;

    public final DataUploadTimeData getData() {
        return this.data;
    }

    public final void setData(DataUploadTimeData dataUploadTimeData) {
        this.data = dataUploadTimeData;
    }

    /**
     * Implements Serializable, so it can be passed through Java serialization, for example in an
     * Android Bundle. Its fields use the same names as DataUploadTimeReq.
     */
    public static final class DataUploadTimeData implements Serializable {
        private String siestaBedTime;
        private String siestaSwitch;
        private String siestaWakeTime;
        private String sleepSwitch;
        private String sleepTime;
        private String userId;
        private String wakeTime;

        public final String getSiestaBedTime() {
            return this.siestaBedTime;
        }

        public final String getSiestaSwitch() {
            return this.siestaSwitch;
        }

        public final String getSiestaWakeTime() {
            return this.siestaWakeTime;
        }

        public final String getSleepSwitch() {
            return this.sleepSwitch;
        }

        public final String getSleepTime() {
            return this.sleepTime;
        }

        public final String getUserId() {
            return this.userId;
        }

        public final String getWakeTime() {
            return this.wakeTime;
        }

        public final void setSiestaBedTime(String str) {
            this.siestaBedTime = str;
        }

        public final void setSiestaSwitch(String str) {
            this.siestaSwitch = str;
        }

        public final void setSiestaWakeTime(String str) {
            this.siestaWakeTime = str;
        }

        public final void setSleepSwitch(String str) {
            this.sleepSwitch = str;
        }

        public final void setSleepTime(String str) {
            this.sleepTime = str;
        }

        public final void setUserId(String str) {
            this.userId = str;
        }

        public final void setWakeTime(String str) {
            this.wakeTime = str;
        }
    }

}
