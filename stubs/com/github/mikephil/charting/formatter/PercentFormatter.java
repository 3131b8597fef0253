/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): formats values as percentages with one decimal.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * "12.5 %" style labels.
 */
public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public PercentFormatter() {
    }

    /**
     * The chart is ignored; MPAndroidChart drops " %" when percent values are off.
     */
    public PercentFormatter(com.github.mikephil.charting.charts.PieChart pieChart) {
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
