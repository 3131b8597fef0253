/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): a radar value, whose value is its y.
 */
package com.github.mikephil.charting.data;

/**
 * One radar value.
 */
public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }

    public RadarEntry(float value, Object data) {
        super(0f, value, data);
    }

    public float getValue() {
        return getY();
    }
}
