/*
 * Holds a nap reading as three ints, value, status and level, with plain accessors and no range
 * checks.
 */
package com.dalsatec.report.entity.day.datastructure;

import java.io.Serializable;

public final class Siesta  implements Serializable {
    private int value;        //小睡时长, 数值
    private int status;        //状态
    /**
     * Nothing enforces the listed level range; 0, the default when unset, falls outside it.
     */
    private int level;        //评级    1 - 5

    public int getValue() {
        return value;
    }

    public int getLevel() {
        return level;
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
