/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): a bar value.
 */
package com.github.mikephil.charting.data;

/**
 * One bar at x with height y; a stacked bar keeps its parts (yVals) and is as high as their sum.
 */
public class BarEntry extends Entry {
    private float[] mYVals;

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        // MPAndroidChart also computes positive/negative sums and stack ranges here; this stub
        // does not.
        mYVals = vals;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float v : vals) {
                sum += v;
            }
        }
        return sum;
    }

    /** The parts of a stacked bar, bottom first, or null for a plain bar. */
    public float[] getYVals() {
        return mYVals;
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
