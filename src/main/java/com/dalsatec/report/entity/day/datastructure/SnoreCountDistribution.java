/*
 * Holds three parallel lists for a snore-count distribution: start-time strings, end-time strings
 * and integer values, each set and read through plain accessors.
 */
package com.dalsatec.report.entity.day.datastructure;

import java.io.Serializable;
import java.util.ArrayList;

public final class SnoreCountDistribution implements Serializable {
    private ArrayList<String> timeEnd;
    private ArrayList<String> timeStart;
    /**
     * Nothing ties the lengths of value, timeStart and timeEnd together, so callers must keep
     * index i aligned across all three themselves.
     */
    private ArrayList<Integer> value;

    public final ArrayList<String> getTimeEnd() {
        return this.timeEnd;
    }

    public final ArrayList<String> getTimeStart() {
        return this.timeStart;
    }

    public final ArrayList<Integer> getValue() {
        return this.value;
    }

    public final void setTimeEnd(ArrayList<String> timeEnd) {
        this.timeEnd = timeEnd;
    }

    public final void setTimeStart(ArrayList<String> timeStart) {
        this.timeStart = timeStart;
    }

    public final void setValue(ArrayList<Integer> value) {
        this.value = value;
    }
}
