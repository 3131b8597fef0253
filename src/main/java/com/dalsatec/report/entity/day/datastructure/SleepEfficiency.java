/*
 * Holds a sleep-efficiency reading as a float value with int status and level, using plain
 * accessors.
 */
package com.dalsatec.report.entity.day.datastructure;

import java.io.Serializable;

public final class SleepEfficiency implements Serializable {
    /**
     * Float, so fractional efficiencies survive; nothing bounds the value.
     */
    private float value;    //睡眠效率, 数值
    private int status;    //状态
    private int level;    //评级    1 - 5

    public int getLevel() {
        return level;
    }

    public int getStatus() {
        return status;
    }

    public float getValue() {
        return value;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
