/*
 * Holds one scored metric as three ints, value, status and level, with plain accessors and no
 * range checks.
 */
package com.dalsatec.report.entity.day.datastructure;

import java.io.Serializable;

public final class DataIndex implements Serializable {
    private int value;        //在床时长, 数值
    /**
     * Status has no documented range, and none of the three fields is validated, so out-of-range
     * numbers pass through.
     */
    private int status;        //状态
    private int level;        //评级    1 - 5
    public int getLevel() {
        return level;
    }

    public int getValue() {
        return value;
    }

    public int getStatus() {
        return status;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
