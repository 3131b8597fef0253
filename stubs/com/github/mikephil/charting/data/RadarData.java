/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): radar chart data, holding radar data
 * sets (b4.h_2).
 */
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Radar data sets of a radar chart.
 */
public class RadarData extends ChartData<b4.h_2> {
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
