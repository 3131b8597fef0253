/*
 * Carries one widget's figures as four int fields and a list of strings, filled by setters and
 * read back by getters with no validation or derived values.
 */
package com.dalsatec.report.entity.day.datastructure;

import java.io.Serializable;
import java.util.ArrayList;

public final class WidgetModule implements Serializable {
    /**
     * Null until setData is called; getData returns this same list, so changes a caller makes to
     * it show up in the object.
     */
    private ArrayList<String> data;
    private int level;
    private int status;
    private int trend;
    private int value;

    public final ArrayList<String> getData() {
        return this.data;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getTrend() {
        return this.trend;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setData(ArrayList<String> data) {
        this.data = data;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTrend(int trend) {
        this.trend = trend;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
