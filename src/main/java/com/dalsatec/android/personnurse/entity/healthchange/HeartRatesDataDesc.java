/*
 * Holds a heart-rate value series plus max, min and today, exactly as set. Nothing here derives
 * max or min from value.
 */
package com.dalsatec.android.personnurse.entity.healthchange;

import java.io.Serializable;

public class HeartRatesDataDesc implements Serializable {
    public float[] value;
    public float max;
    public float min;
    public String today;

    /**
     * Hands out the stored array reference, so caller edits change this object. It returns null
     * until a setter or field write fills it.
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
