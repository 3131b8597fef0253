/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): line chart data, the named form of x3.m_2.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Line data sets of a line chart.
 */
public class LineData extends x3.m_2 {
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
