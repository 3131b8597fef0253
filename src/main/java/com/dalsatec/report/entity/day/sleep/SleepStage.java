/*
 * Records one sleep-stage entry: a date string, a sleep type string and an int status.
 */
package com.dalsatec.report.entity.day.sleep;

import java.io.Serializable;

public final class SleepStage implements Serializable {
    private String date;
    private String sleepType;
    private int status;

    public final String getDate() {
        return this.date;
    }

    public final String getSleepType() {
        return this.sleepType;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Each setter returns this, so an entry can be built in one chain, e.g. new
     * SleepStage().setDate(d).setSleepType(t).setStatus(1).
     */
    public final SleepStage setDate(String date) {
        this.date = date;
        return this;
    }

    public final SleepStage setSleepType(String sleepType) {
        this.sleepType = sleepType;
        return this;
    }

    public final SleepStage setStatus(int status) {
        this.status = status;
        return this;
    }
}
