/*
 * Draws a two-series radar chart comparing last-month and this-month values from a RadarChartInfo.
 * setupChart resets the chart, hands the info to the custom chart and styles the web. It then
 * loads the data through setRadarData and sets up the axes, taking x labels from the info's item
 * names. The y scale is fixed at 0 to 100, so values are plotted on that scale.
 */
package com.dalsatec.report.utils;

import android.content.Context;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.dalsatec.report.R;
import com.dalsatec.report.view.chart.MyRadarChart;

import app.device.model.RadarChartInfo;

import java.util.ArrayList;

import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class RadarChartHelper {

    public Context context;

    public RadarChartHelper(Context context) {
        this.context = context;
    }

    /**
     * Touch is off, so the chart cannot be interacted with. Both web line sets are 0.5 wide in one
     * colour at alpha 100 of 255.
     */
    public void setupChart(final MyRadarChart mChart, final RadarChartInfo info) {
        resetChart(mChart);
        mChart.setMyRadarBean(info);
        mChart.setBackgroundColor(context.getResources().getColor(com.smartpension.R.color.white));
        mChart.getDescription().setEnabled(false);
        mChart.setWebLineWidth(0.5f);
        mChart.setTouchEnabled(false);
        mChart.setWebColor(context.getResources().getColor(R.color.mr_bg_color43));
        mChart.setWebLineWidthInner(0.5f);
        mChart.setWebColorInner(context.getResources().getColor(R.color.mr_bg_color43));
        mChart.setWebAlpha(100);
        setRadarData(mChart, info);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);

        // Labels cycle through the item names by index modulo the item count, for example value 7
        // with 5 items gives item 2. With no items every label is empty. The x text colour is then
        // set transparent, so the names are not drawn as axis text.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (info.getItems() != null && info.getItems().size() > 0) {
                    int num = info.getItems().size();
                    return info.getItems().get(((int) value) % num).getName() + "";
                } else {
                    return "";
                }
            }
        });
        xAxis.setTextColor(this.context.getResources().getColor(R.color.transparent));
        YAxis yAxis = mChart.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(100f);
        yAxis.setDrawLabels(false);
        mChart.getLegend().setEnabled(false);
    }

    /**
     * Old values and both formatters are dropped before clear(), so a reused chart keeps nothing
     * from the previous info. setupChart installs new formatters after this.
     */
    public final void resetChart(final MyRadarChart mChart) {
        if (mChart.getData() != null)
            mChart.getData().clearValues();
        mChart.getXAxis().setValueFormatter(null);
        mChart.getYAxis().setValueFormatter(null);
        mChart.clear();
        mChart.invalidate();
    }

    public final void setRadarData(RadarChart mChart, RadarChartInfo info) {
        int count = 0;
        // The point count comes only from the last-month list; this-month values must have at least
        // that many entries, or get throws IndexOutOfBoundsException.
        if (info.getLastMonthValues() != null) {
            count = info.getLastMonthValues().size();
        }

        // These are parallel lists, with entries1 for last month and entries2 for this month; 0 is
        // used when the this-month list is null.
        ArrayList<RadarEntry> entries1 = new ArrayList<RadarEntry>();
        ArrayList<RadarEntry> entries2 = new ArrayList<RadarEntry>();
        for (int i = 0; i < count; i++) {
            float val1 = 0;
            if (info.getLastMonthValues() != null) {
                val1 = info.getLastMonthValues().get(i);
            }

            entries1.add(new RadarEntry(val1));

            float val2 = 0;
            if (info.getThisMonthValues() != null) {
                val2 = info.getThisMonthValues().get(i);
            }
            entries2.add(new RadarEntry(val2));
        }
        // Last month is a filled area drawn with a drawable and a zero-width outline. This month
        // is an unfilled 8-wide line added after it, so it draws on top.
        RadarDataSet set1 = new RadarDataSet(entries1, "Last Week");
        set1.setColor(this.context.getResources().getColor(R.color.mr_bg_color40));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(0f);
        set1.setFillDrawable(context.getResources().getDrawable(R.drawable.mr_bg_c3d8ff_e4ecfb));
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        RadarDataSet set2 = new RadarDataSet(entries2, "This Week");
        set2.setColor(this.context.getResources().getColor(R.color.mr_bg_color55));
        set2.setDrawFilled(false);
        set2.setLineWidth(8f);
        set2.setDrawHighlightCircleEnabled(true);
        set2.setDrawHighlightIndicators(false);
        ArrayList sets = new ArrayList();
        sets.add(set1);
        sets.add(set2);
        RadarData data = new RadarData(sets);
        // Point values are not drawn on the chart.
        data.setDrawValues(false);
        data.setValueTextColor(context.getResources().getColor(R.color.mr_txt_color40));
        mChart.setData(data);
        mChart.invalidate();
    }
}
