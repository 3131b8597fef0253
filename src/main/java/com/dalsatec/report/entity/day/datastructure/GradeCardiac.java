/*
 * Holds two ints for a cardiac grade, value and level, with plain accessors and no validation.
 */
package com.dalsatec.report.entity.day.datastructure;

import java.io.Serializable;

public final class GradeCardiac implements Serializable {
    private int value;        //心脏等级, 0 --
    private int level;        //欠均衡/均衡/优秀, 0 --

    public int getLevel() {
        return level;
    }

    public int getValue() {
        return value;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
