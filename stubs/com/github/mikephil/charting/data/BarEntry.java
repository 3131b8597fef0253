/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): a bar value.
 */
package com.github.mikephil.charting.data;

/**
 * One bar at x with height y.
 */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
