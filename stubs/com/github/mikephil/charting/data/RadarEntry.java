/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): a radar value, the named form of x3.t_2.
 */
package com.github.mikephil.charting.data;

/**
 * One radar value.
 */
public class RadarEntry extends x3.t_2 {
    public RadarEntry(float value) {
        super(value);
    }

    public RadarEntry(float value, Object data) {
        super(value, data);
    }

    public float getValue() {
        return c();
    }
}
