/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): line chart data, holding line data
 * sets (b4.d_2).
 */
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Line data sets of a line chart.
 */
public class LineData extends ChartData<b4.d_2> {
    public LineData() {
        super();
    }

    public LineData(b4.d_2... dataSets) {
        super(dataSets);
    }

    public LineData(List<b4.d_2> dataSets) {
        super(dataSets);
    }
}
