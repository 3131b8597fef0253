/*
 * Describes one corrected sleep record: a branch label, sleep and get-up time strings, sleep and
 * wake durations as ints, and a list of SleepStage entries. Values go in only through setters, and
 * nothing here checks that the durations agree with the times or the stage list.
 */
package com.dalsatec.report.entity.day.sleep;

import java.io.Serializable;
import java.util.ArrayList;

public final class SleepCorrection implements Serializable {
    private String branch;
    private String getUpTime;
    /**
     * Stored by reference: setList keeps the caller's list and getList hands that same list back,
     * so later edits on either side are shared.
     */
    private ArrayList<SleepStage> list;
    private int sleepDuration;
    private String sleepTime;
    private int wakeDuration;

    public final String getBranch() {
        return this.branch;
    }

    public final String getGetUpTime() {
        return this.getUpTime;
    }

    public final ArrayList<SleepStage> getList() {
        return this.list;
    }

    public final int getSleepDuration() {
        return this.sleepDuration;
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

    public final void setGetUpTime(String getUpTime) {
        this.getUpTime = getUpTime;
    }

    public final void setList(ArrayList<SleepStage> list) {
        this.list = list;
    }

    public final void setSleepDuration(int sleepDuration) {
        this.sleepDuration = sleepDuration;
    }

    public final void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }

    public final void setWakeDuration(int wakeDuration) {
        this.wakeDuration = wakeDuration;
    }
}
