/*
 * Holds chart data for health readings as a Serializable bean: two float series, their date
 * labels, a unit string and high and low integer lines.
 */
package com.billy.android.swipe.childrennurse.entity.healthchange;

import java.io.Serializable;

public class UserHealthy implements Serializable {
    public float[] data1;
    public float[] data2;
    public String[] dates;
    public String unit;
    /**
     * highLine and lowLine are plain ints, so they read as 0 until a setter or direct assignment
     * gives them a value.
     */
    public int highLine;
    public int lowLine;

    /**
     * Returns the stored array itself rather than a copy, so writing into the result changes this
     * bean; getData2 and getDates behave the same way.
     */
    public float[] getData1() {
        return data1;
    }

    public float[] getData2() {
        return data2;
    }

    public String[] getDates() {
        return dates;
    }

    public int getHighLine() {
        return highLine;
    }

    public int getLowLine() {
        return lowLine;
    }

    public String getUnit() {
        return unit;
    }

    public void setData1(float[] data1) {
        this.data1 = data1;
    }

    public void setData2(float[] data2) {
        this.data2 = data2;
    }

    public void setDates(String[] dates) {
        this.dates = dates;
    }

    public void setHighLine(int highLine) {
        this.highLine = highLine;
    }

    public void setLowLine(int lowLine) {
        this.lowLine = lowLine;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
