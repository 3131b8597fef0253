/*
 * Passes month-report drawing to one BarChartHelper built from the given context, so month charts
 * share the day charts' data building and styling.
 */
package com.dalsatec.report.utils;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;

import app.device.model.ReportChartInfo;

/**
 * Draws the month reports' bar charts: one bar per day (drawBarChart), or the sleep stages as one
 * stacked bar per day (populateBars: valueList awake, secondValueList light, thirdValueList deep).
 */
public class MonthBarHelper {
    private final BarChartHelper barChartHelper;

    public MonthBarHelper(Context context) {
        barChartHelper = new BarChartHelper(context);
    }

    public void drawBarChart(BarChart chart, ReportChartInfo info) {
        barChartHelper.showBarChart(chart, info);
    }

    public void populateBars(BarChart chart, ReportChartInfo info) {
        // valueList sets the number of days; the second and third lists may be shorter, their
        // missing parts drawn as 0.
        barChartHelper.showStackedBarChart(chart, info);
    }
}
