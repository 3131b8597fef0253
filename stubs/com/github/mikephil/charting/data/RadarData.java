/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): radar chart data, the named form of x3.r_2.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Radar data sets of a radar chart.
 */
public class RadarData extends x3.r_2 {
    public RadarData() {
        super();
    }

    public RadarData(b4.h_2... dataSets) {
        super(dataSets);
    }

    public RadarData(List<b4.h_2> dataSets) {
        super(dataSets);
    }
}
