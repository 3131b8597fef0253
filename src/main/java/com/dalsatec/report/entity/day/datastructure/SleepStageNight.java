/*
 * Holds a sleep-stage series as a list of time strings and a list of integer values, stored and
 * returned by reference.
 */
package com.dalsatec.report.entity.day.datastructure;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 深睡整夜
 */
public final class SleepStageNight implements Serializable {
    /**
     * The two lists are independent; code pairing them by index must check that their sizes match.
     */
    private ArrayList<String> time;    // 时间戳
    private ArrayList<Integer> value;    // 数值

    public ArrayList<String> getTime() {
        return time;
    }

    public ArrayList<Integer> getValue() {
        return value;
    }

    public void setTime(ArrayList<String> time) {
        this.time = time;
    }

    public void setValue(ArrayList<Integer> value) {
        this.value = value;
    }
}
