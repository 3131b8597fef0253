/*
 * Holds a heart-rate series as time strings and integer readings, plus an average object and
 * highest and slowest values. Its layout mirrors BreathRateNight, but the classes share no type,
 * so code handling both must treat them separately. Nothing enforces that time and value have the
 * same length.
 */
package com.dalsatec.report.entity.day.datastructure;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 心率曲线
 */
public final class HeartRateNight implements Serializable {
    /**
     * Timestamps are strings and are not parsed, sorted or matched against value here.
     */
    private ArrayList<String> time;    // 时间戳
    private ArrayList<Integer> value;    // 数值

    /**
     * hrAvg is null until set, while hrHighrst and hrSlowest are primitive and read 0 when never
     * set, which looks the same as a real reading of 0.
     */
    private Hravg hrAvg;    // 数值
    private int hrHighrst;    // 数值
    private int hrSlowest;    // 数值

    public Hravg getHrAvg() {
        return hrAvg;
    }

    public int getHrHighrst() {
        return hrHighrst;
    }

    public int getHrSlowest() {
        return hrSlowest;
    }

    public ArrayList<String> getTime() {
        return time;
    }

    public ArrayList<Integer> getValue() {
        return value;
    }

    public void setHrAvg(Hravg hrAvg) {
        this.hrAvg = hrAvg;
    }

    public void setHrHighrst(int hrHighrst) {
        this.hrHighrst = hrHighrst;
    }

    public void setHrSlowest(int hrSlowest) {
        this.hrSlowest = hrSlowest;
    }

    public void setTime(ArrayList<String> time) {
        this.time = time;
    }

    public void setValue(ArrayList<Integer> value) {
        this.value = value;
    }

    /**
     * Same three ints as BreathRateNight.Bravg, as a distinct nested type.
     */
    public static final class Hravg implements Serializable {
        private int status;
        private int value;
        /**
         * Spelled leval in both the field and its accessors.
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
