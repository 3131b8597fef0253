/*
 * Request body shared by the four setters in DataUploadTimeApi, holding seven string settings for
 * one user. Each setter fills only the fields its endpoint uses and sets the others to "", so an
 * empty string here means "not part of this request". Switches and times are plain strings, and
 * nothing here checks their format. DataUploadTimeApi passes this object's toString() output as
 * the request body.
 */
package com.dalsatec.datasubmit;

import com.lorlerex.network.BaseReq;

/**
 * 设置数据提交时间请求参数
 */
public final class DataUploadTimeReq extends BaseReq {

    private String siestaBedTime;
    private String siestaSwitch;
    private String siestaWakeTime;
    private String sleepSwitch;
    private String sleepTime;
    private String userId;
    private String wakeTime;

    /**
     * The parameter order is not the field declaration order, and every argument is a String, so
     * the compiler cannot catch two swapped arguments; callers must match the positions exactly.
     */
    public DataUploadTimeReq(String userId, String sleepSwitch, String siestaSwitch, String sleepTime, String wakeTime, String siestaBedTime, String siestaWakeTime) {
        this.userId = userId;
        this.sleepSwitch = sleepSwitch;
        this.siestaSwitch = siestaSwitch;
        this.sleepTime = sleepTime;
        this.wakeTime = wakeTime;
        this.siestaBedTime = siestaBedTime;
        this.siestaWakeTime = siestaWakeTime;
    }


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
