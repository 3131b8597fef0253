/*
 * Holds shared date labels, two float series named data1 and data2, integer highLine and lowLine
 * values, and a unit string. toString prints every field, using Arrays.toString for the arrays.
 */
package com.dalsatec.android.personnurse.entity.healthchange;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 用户健康数据页面实体类
 */

public class UserHealthy implements Serializable {


    /**
     * As ints, both lines default to 0, so an unset line reads as 0 rather than as missing.
     */
    public int highLine;
    public int lowLine;
    public String unit;
    public String[] dates;
    public float[] data1;
    public float[] data2;

    public String[] getDates() {
        return dates;
    }

    public void setDates(String[] dates) {
        this.dates = dates;
    }

    public float[] getData1() {
        return data1;
    }

    public void setData1(float[] data1) {
        this.data1 = data1;
    }

    public float[] getData2() {
        return data2;
    }

    public void setData2(float[] data2) {
        this.data2 = data2;
    }

    public int getHighLine() {
        return highLine;
    }

    public void setHighLine(int highLine) {
        this.highLine = highLine;
    }

    public int getLowLine() {
        return lowLine;
    }

    public void setLowLine(int lowLine) {
        this.lowLine = lowLine;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * A null array or unit prints as null. For example, dates {"a"} and data1 {1.0} with the rest
     * unset gives UserHealthy{dates=[a], data1=[1.0], data2=null, highLine=0, lowLine=0,
     * unit='null'}.
     */
    @Override
    public String toString() {
        return "UserHealthy{" +
                "dates=" + Arrays.toString(dates) +
                ", data1=" + Arrays.toString(data1) +
                ", data2=" + Arrays.toString(data2) +
                ", highLine=" + highLine +
                ", lowLine=" + lowLine +
                ", unit='" + unit + '\'' +
                '}';
    }
}
