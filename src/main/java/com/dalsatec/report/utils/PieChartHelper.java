/*
 * Builds a pie chart whose slices come from the value list and colours of a ReportChartInfo.
 * setupChart sets the chart's look and interaction, then calls setPieData to load one data set.
 * setPieData shows the values as percentages of their total, drawn in a transparent text colour.
 */
package com.dalsatec.report.utils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import app.device.model.ReportChartInfo;

import java.util.ArrayList;

import com.github.mikephil.charting.animation.Easing;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieChartHelper {

    public Context context;

    public PieChartHelper(Context context) {
        this.context = context;
    }

    public void setupChart(PieChart mChart, ReportChartInfo reportchartInfo) {
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        // The second setExtraOffsets call below replaces this one, so the padding in effect is 20
        // on the left and right and none at top and bottom.
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setExtraOffsets(20, 0, 20, 0);

        mChart.setDrawHoleEnabled(false);
        mChart.setDrawCenterText(true);

        // -90 degrees equals 270, so the first slice starts at the top, and touch rotation is then
        // turned off.
        mChart.setRotationAngle(-90);

        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(true);

        // add a selection listener
        if (reportchartInfo.getSelectionListener() != null) {
            mChart.setOnChartValueSelectedListener(reportchartInfo.getSelectionListener());
        }

        // Each setup replays a 1.4 second grow-in animation along y.
        mChart.animateY(1400, Easing.EaseInOutQuad);

        mChart.setUsePercentValues(true);

        setPieData(mChart, reportchartInfo);

        mChart.getLegend().setEnabled(false);
    }

    public final void setPieData(PieChart mChart, ReportChartInfo reportchartInfo) {

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        // Adds one unlabelled slice per value in list order, so getValueList() must not be null.
        // Colours are applied to slices in that same order and repeat when there are fewer colours
        // than slices.
        for (int i = 0; i < reportchartInfo.getValueList().size(); i++) {
            entries.add(new PieEntry(reportchartInfo.getValueList().get(i), ""));
        }

        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        dataSet.setColors(reportchartInfo.getColors());

        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(0.20f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        PieData data = new PieData(dataSet);

        data.setValueFormatter(new PercentFormatter(mChart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.TRANSPARENT);

        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);
        mChart.invalidate();
    }

}
