/*
 * Turns a ReportChartInfo into bar data and styles the chart the same way for both bar kinds. Each
 * public method makes one entry per index of valueList, so valueList alone sets the number of
 * bars, and passes the entries to draw. draw clears the chart, applies colours, axis labels and
 * the listener, and redraws. The other lists and the labels are matched to bars by index.
 */
package com.dalsatec.report.utils;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

import app.device.model.ReportChartInfo;

/**
 * Draws the day report's bar trends: one bar per date (valueList), or one stacked bar per date
 * whose parts are valueList, secondValueList and thirdValueList, bottom first. The dates
 * (xLabels) label the x axis, barColorList colours the bars (a stacked bar's parts in order), and
 * a tapped bar goes to the info's selectionListener.
 */
public class BarChartHelper {
    public Context context;

    public BarChartHelper(Context context) {
        this.context = context;
    }

    /** One bar per date. */
    public void showBarChart(BarChart chart, ReportChartInfo info) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        // x is the list index 0, 1, 2 and so on, which the axis formatter maps back to xLabels.
        for (int i = 0; i < info.getValueList().size(); i++) {
            entries.add(new BarEntry(i, info.getValueList().get(i)));
        }
        draw(chart, info, entries);
    }

    /** One stacked bar per date; a part missing from a shorter list counts as 0. */
    public void showStackedBarChart(BarChart chart, ReportChartInfo info) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < info.getValueList().size(); i++) {
            // Segments stack in array order; e.g. values 3 and 2 with no third list give a bar 5
            // high whose top segment is 0.
            entries.add(new BarEntry(i, new float[] {
                    info.getValueList().get(i),
                    valueAt(info.getSecondValueList(), i),
                    valueAt(info.getThirdValueList(), i)}));
        }
        draw(chart, info, entries);
    }

    private static float valueAt(List<Float> values, int index) {
        // A null list or an index past its end gives 0; items beyond valueList's length are never
        // read.
        return values != null && index < values.size() ? values.get(index) : 0f;
    }

    private void draw(BarChart chart, ReportChartInfo info, ArrayList<BarEntry> entries) {
        // Clearing first drops the earlier data, so drawing again replaces the bars rather than
        // adding to them.
        chart.clear();
        BarDataSet set = new BarDataSet(entries, "");
        // Without colours the library's default colour stays; given colours repeat over the bars,
        // or over a stacked bar's segments.
        if (info.getBarColorList() != null && !info.getBarColorList().isEmpty()) {
            set.setColors(info.getBarColorList());
        }
        set.setDrawValues(info.isDrawBarValues());
        BarData data = new BarData(set);
        // Bars are 0.5 wide in slots one unit apart, so each fills half its slot.
        data.setBarWidth(0.5f);

        final List<String> labels = info.getXLabels();
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps axis labels on whole indices, between bars nothing is labelled.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounding maps a value like 1.9999 to bar 2; an index outside the labels, or no
                // label list, gives an empty label.
                int index = Math.round(value);
                return labels != null && index >= 0 && index < labels.size() ? labels.get(index) : "";
            }
        });
        // Bars always start at zero, so heights compare directly even when all values are large.
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisRight().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setScaleEnabled(false);
        // Pads the x range by half a bar so the first and last bars are not cut at the edges.
        chart.setFitBars(true);
        if (info.getSelectionListener() != null) {
            // Set only when given, so drawing again without a listener keeps the one set before.
            chart.setOnChartValueSelectedListener(info.getSelectionListener());
        }
        chart.setData(data);
        // setData does not redraw by itself; invalidate puts the new bars on screen.
        chart.invalidate();
    }
}
