/*
 * Holds one measured series for a report: a date string, today's value, and min and max as
 * primitive floats that default to 0, plus a list of values.
 */
package com.dalsatec.android.v3.entity.report;

import java.io.Serializable;
import java.util.List;

public class DataBean implements Serializable {

    public String mdate;
    public float today;
    public float min;
    public float max;
    /**
     * A list of boxed Float, so entries can be null, and the list itself is null until set. min
     * and max are not computed from it here.
     */
    public List<Float> value;

    public List<Float> getValue() {
        return value;
    }

    public void setValue(List<Float> value) {
        this.value = value;
    }

    public float getMax() {
        return max;
    }

    public String getMdate() {
        return mdate;
    }

    public float getMin() {
        return min;
    }

    public float getToday() {
        return today;
    }
}
