/*
 * Carries one series of float readings with its max, min and today string, each stored exactly as
 * set.
 */
package com.dalsatec.android.personnurse.entity.healthchange;

import java.io.Serializable;

public class BloodGlucoseDataDesc implements Serializable {
    public float[] value;
    /**
     * max and min are never computed from value. Left unset, they stay 0.0f, which cannot be told
     * apart from a real zero.
     */
    public float max;
    public float min;
    public String today;

    /**
     * Returns the stored array itself rather than a copy, so changes a caller makes show up here.
     */
    public float[] getValue() {
        return value;
    }

    public void setValue(float[] value) {
        this.value = value;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }
}
