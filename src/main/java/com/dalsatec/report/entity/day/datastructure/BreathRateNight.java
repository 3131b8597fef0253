/*
 * Holds a breathing-rate series as a list of time strings and a list of integer readings, plus an
 * average object and highest and slowest values. Nothing enforces that time and value have equal
 * length, so a chart that pairs them by index must check sizes. All accessors store or return
 * references and values unchanged.
 */
package com.dalsatec.report.entity.day.datastructure;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 呼吸率曲线
 */
public final class BreathRateNight implements Serializable {
    /**
     * Timestamps are strings and are not parsed or ordered by this class.
     */
    private ArrayList<String> time;    // 时间戳
    private ArrayList<Integer> value;    // 数值
    /**
     * Stays null until setBrAvg is called, while brHighrst and brSlowest read 0 when never set.
     */
    private Bravg brAvg;
    private int brHighrst;
    private int brSlowest;

    public ArrayList<String> getTime() {
        return time;
    }

    public ArrayList<Integer> getValue() {
        return value;
    }

    public Bravg getBrAvg() {
        return brAvg;
    }

    public int getBrHighrst() {
        return brHighrst;
    }

    public int getBrSlowest() {
        return brSlowest;
    }

    public void setBrAvg(Bravg brAvg) {
        this.brAvg = brAvg;
    }

    public void setBrHighrst(int brHighrst) {
        this.brHighrst = brHighrst;
    }

    public void setBrSlowest(int brSlowest) {
        this.brSlowest = brSlowest;
    }

    public void setTime(ArrayList<String> time) {
        this.time = time;
    }

    public void setValue(ArrayList<Integer> value) {
        this.value = value;
    }

    /**
     * Groups status, value and leval as ints; it has the same shape as HeartRateNight.Hravg but is
     * a separate type, so the two are not interchangeable.
     */
    public static final class Bravg implements Serializable {
        private int status;
        private int value;
        /**
         * The field and its accessors are spelled leval, unlike the level field in the sibling
         * grade classes.
         */
        private int leval;

        public int getStatus() {
            return status;
        }

        public int getValue() {
            return value;
        }

        public int getLeval() {
            return leval;
        }

        public void setLeval(int leval) {
            this.leval = leval;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
