/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): pie chart data (one pie data set).
 */
package com.github.mikephil.charting.data;

/**
 * The pie data set of a pie chart.
 */
public class PieData extends ChartData<PieDataSet> {
    public PieData() {
        super();
    }

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        // Gives null when no data set is held; MPAndroidChart reads index 0 directly and throws.
        return mDataSets.isEmpty() ? null : mDataSets.get(0);
    }

    public void setDataSet(PieDataSet dataSet) {
        mDataSets.clear();
        mDataSets.add(dataSet);
        notifyDataChanged();
    }

    /** Sum of the slice values. */
    public float getYValueSum() {
        float sum = 0f;
        PieDataSet set = getDataSet();
        if (set != null) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                sum += set.getEntryForIndex(i).getY();
            }
        }
        return sum;
    }
}
