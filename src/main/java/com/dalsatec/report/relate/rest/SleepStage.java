/*
 * Serializable record of a date, a sleep type and an int status; each setter returns this so calls
 * can be chained.
 */
package com.dalsatec.report.relate.rest;

import java.io.Serializable;

public class SleepStage implements Serializable{
    private String date;
    private String sleepType;
    /**
     * Primitive, so it reads 0 until setStatus is called, while the two String fields start null.
     */
    private int status;

    public String getDate() {
        return date;
    }

    public String getSleepType() {
        return sleepType;
    }
    public int getStatus() { return  status; }

    public SleepStage setDate(String date) {
        this.date= date;
        return this;
    }

    public SleepStage setSleepType(String sleepType) {
        this.sleepType = sleepType;
        return this;
    }

    public SleepStage setStatus(int status) {
        this.status = status;
        return this;
    }
}
