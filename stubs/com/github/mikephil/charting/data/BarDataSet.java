/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): a bar series.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Bar colours and highlight alpha.
 */
public class BarDataSet extends DataSet<Entry> {
    private int mHighLightAlpha = 120;

    /**
     * MPAndroidChart requires BarEntry values here.
     */
    public BarDataSet(List<? extends Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }
}
