/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): bar chart data.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Bar data sets of a bar chart and the bar width (in x units).
 */
public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }
}
