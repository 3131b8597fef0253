/*
 * Holds one branch result in a layout where the sleep stages are a single string, sleepStageStr,
 * rather than a list of SleepStage objects, and where no get-up time is kept; SleepCorrectionOldR
 * groups these branches with that get-up time.
 */
package com.dalsatec.report.entity.day.sleep;

import java.io.Serializable;

public final class SleepCorrectionOld implements Serializable {
    private String branch;
    private int sleepDuration;
    /**
     * No parsing happens here; whatever string setSleepStageStr receives, null included, comes
     * back unchanged from getSleepStageStr.
     */
    private String sleepStageStr;
    private String sleepTime;
    private int wakeDuration;

    public final String getBranch() {
        return this.branch;
    }

    public final int getSleepDuration() {
        return this.sleepDuration;
    }

    public final String getSleepStageStr() {
        return this.sleepStageStr;
    }

    public final String getSleepTime() {
        return this.sleepTime;
    }

    public final int getWakeDuration() {
        return this.wakeDuration;
    }

    public final void setBranch(String branch) {
        this.branch = branch;
    }

    public final void setSleepDuration(int sleepDuration) {
        this.sleepDuration = sleepDuration;
    }

    public final void setSleepStageStr(String sleepStageStr) {
        this.sleepStageStr = sleepStageStr;
    }

    public final void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }

    public final void setWakeDuration(int wakeDuration) {
        this.wakeDuration = wakeDuration;
    }
}
