/*
 * Holds one point of a sleep-stage sequence as a time string, a type string and an int status,
 * with setters that return this so a record can be built in one chained expression.
 */
package com.dalsatec.android.v3.entity.rest;

import java.io.Serializable;

/**
 * 睡眠阶段数据对象实体类
 */
public class SleepStage implements Serializable {

    /**
     * 状态时间点
     */
    public String date;

    /**
     * 睡眠类型
     */
    public String sleepType;

    /**
     * 状态
     */
    public int status;

    public SleepStage setDate(String date) {
        this.date = date;
        return this;
    }

    public SleepStage setSleepType(String sleepType) {
        this.sleepType = sleepType;
        return this;
    }

    /**
     * status is a primitive int, so a record whose status was never set reads 0, while the unset
     * String fields read null.
     */
    public SleepStage setStatus(int status) {
        this.status = status;
        return this;
    }

    public String getDate() {
        return date;
    }

    public String getSleepType() {
        return sleepType;
    }

    public int getStatus() {
        return status;
    }
}
