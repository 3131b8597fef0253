/*
 * Holds a deep-sleep reading as value, status, level and a float ratio, with plain accessors and
 * no range checks.
 */
package com.dalsatec.report.entity.day.datastructure;

import java.io.Serializable;

public final class DeepSleep implements Serializable {
    private int value;            //深睡时长, 数值
    private int status;            //状态
    private int level;            //评级    1 - 5
    /**
     * Float, so it reads 0.0 when never set; nothing checks that it lies between 0 and 1 or agrees
     * with value.
     */
    private float ratio;            //深睡比例

    public int getLevel() {
        return level;
    }

    public float getRatio() {
        return ratio;
    }

    public int getStatus() {
        return status;
    }

    public int getValue() {
        return value;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
