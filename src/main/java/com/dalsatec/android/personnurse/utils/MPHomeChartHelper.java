/*
 * Builds the home-screen charts from a ChartData object: a bar chart and a filled line chart, both
 * with transparent axis text and lines and with dragging and scaling switched off. setupBarChart
 * clears the chart, makes one bar per X label and attaches the data. The line path starts at
 * setLineData, which converts the line values, derives a Y ceiling and a lowered floor, writes the
 * floats into the data's bar-value list and the floor into its axis minimum; setupLineChart then
 * styles the axes from those bounds and updateLineDataSet turns the bar-value list into entries.
 * Each line build attaches a newly created dataset.
 */
package com.dalsatec.android.personnurse.utils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.dalsatec.android.personnurse.R;

import homechart.ChartData;

import androidx.core.content.ContextCompat;

import g4.Utils;

import java.util.ArrayList;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

public class MPHomeChartHelper {
    public Context context;

    public MPHomeChartHelper(Context context) {
        this.context = context;
    }

    public void setupBarChart(BarChart mBarChart, ChartData data) {
        // Clearing first drops any previous data and highlights, so repeated calls never stack
        // datasets.
        mBarChart.clear();
        if (data.getSelectListener() != null) {
            mBarChart.setOnChartValueSelectedListener(data.getSelectListener());
        }

        mBarChart.setDrawBarShadow(false);
        mBarChart.setHighlightFullBarEnabled(false);
        mBarChart.setDrawValueAboveBar(false);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawGridBackground(false);
        // Touch, and with it bar selection, is on only when a listener exists.
        mBarChart.setTouchEnabled(data.getSelectListener() != null);
        mBarChart.getXAxis().setDrawGridLines(false);
        mBarChart.getAxisRight().setEnabled(false);
        mBarChart.getXAxis().setAvoidFirstLastClipping(false);
        mBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mBarChart.setDragEnabled(false);
        mBarChart.setScaleEnabled(false);

        final XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5);
        xAxis.setAxisLineColor(context.getResources().getColor(R.color.transparent));
        xAxis.setTextSize(10f);
        // Axis labels and lines stay enabled but are drawn in transparent colors, so they take up
        // layout space without being visible.
        xAxis.setTextColor(context.getResources().getColor(R.color.transparent));
        xAxis.setDrawAxisLine(false);

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setLabelCount(5);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisLineColor(context.getResources().getColor(R.color.transparent));
        leftAxis.setTextColor(context.getResources().getColor(R.color.transparent));
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawGridLines(false);
        mBarChart.getLegend().setEnabled(false);

        // data
        ArrayList<BarEntry> values = new ArrayList<>();
        float val1;
        // One bar per label; when data.getBarValues() is null every bar is 0, and when it is shorter than the
        // label list get(i) throws.
        for (int i = 0; i < data.getXLabels().size(); i++) {
            val1 = 0.0f;
            if (data.getBarValues() != null) {
                val1 = data.getBarValues().get(i);
            }
            values.add(new BarEntry(i, val1));
        }
        BarDataSet set1;

        set1 = new BarDataSet(values, "");
        set1.setDrawValues(false);
        set1.setColor(Color.parseColor("#E4CFFF"));
        // A highlight alpha of 0 keeps a tapped bar looking unchanged while the selection still
        // reaches the listener.
        set1.setHighLightAlpha(0);

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData barData = new BarData(dataSets);

        barData.setValueTextColor(context.getResources().getColor(R.color.transparent));
        // The bar width comes only from the label count: 7 labels give 7 × 0.075 = 0.525, in X
        // units where bars sit one unit apart.
        barData.setBarWidth(calcBarWidth(8, 10, data.getXLabels().size(), mBarChart.getWidth()));

        mBarChart.setData(barData);
        // Fitting pads the X range by half a bar width on each side so the first and last bars are
        // not cut off.
        mBarChart.setFitBars(true);
        mBarChart.invalidate();
    }

    public float calcBarWidth(float a, float b, int size, float containWidth) {
        return (float) (size * 0.075);
    }

    public void setLineData(LineChart mChart, ChartData data) {
        // Clearing happens before the null check, so null data leaves an empty chart.
        mChart.clear();
        if (data == null) {
            return;
        }
        ArrayList<Float> yArrays = new ArrayList<>();
        // 计算Y值
        float YMaxValue = 0.0f;
        float YMinValue = 0.0f;
        if (data.getLineValues() != null && data.getLineValues().size() > 0) {
            // The floor starts from the first value but the ceiling from 0: values 20 and 35 give
            // a ceiling of 42 and a floor of 16, while all-negative values leave the ceiling at 0,
            // replaced by 0.5, and a minimum of -10 becomes -8, so a negative floor rises.
            YMinValue = Float.valueOf(data.getLineValues().get(0));
            for (int i = 0; i < data.getLineValues().size(); i++) {
                float currentY = Float.valueOf(data.getLineValues().get(i));

                if (currentY > YMaxValue) {
                    YMaxValue = currentY;
                }
                if (currentY < YMinValue) {
                    YMinValue = currentY;
                }

                yArrays.add(Float.valueOf(currentY));
            }
            YMaxValue *= 1.2f;

            if (YMaxValue == 0) {
                YMaxValue = 0.5f;
            }

            // The minimum is lowered by 20%, e.g. 50 becomes 40, and it is stored only when values exist.
            YMinValue *= 0.8f;

            // setupLineChart uses any nonzero axis minimum as the fixed floor; a floor of exactly
            // 0 falls back to 0 there anyway.
            data.setAxisMin(YMinValue);
        }
        // The line floats go into the bar-value slot because updateLineDataSet reads getBarValues;
        // with no line values an empty list is stored.
        data.setBarValues(yArrays);

        // 设置点击事件
        if (data.getSelectListener() != null) {
            mChart.setOnChartValueSelectedListener(data.getSelectListener());
            mChart.setTouchEnabled(true);
        }
        setupLineChart(mChart, data, YMaxValue);
    }

    public void setupLineChart(LineChart mChart, ChartData data, float maxYValue) {
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        // Touch is enabled only with a selection listener, matching what setLineData set just
        // before.
        mChart.setTouchEnabled(data.getSelectListener() != null);
        mChart.getXAxis().setDrawGridLines(false);
        mChart.getAxisRight().setEnabled(false);
        // x轴
        mChart.getXAxis().setAvoidFirstLastClipping(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setNoDataText("暂无数据");
        mChart.setActivated(false);
        mChart.setBackgroundColor(context.getResources().getColor(R.color.white));
        // x轴
        final XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(1f);
        xAxis.setTextColor(context.getResources().getColor(R.color.transparent));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineColor(context.getResources().getColor(R.color.transparent));
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setAxisMinimum(-0.2f);
        xAxis.setEnabled(true);
        // The X range follows the label count, not the value count: 5 labels give -0.2 to 4.2.
        xAxis.setAxisMaximum(data.getXLabels().size() - 0.8f);
        // y轴
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(context.getResources().getColor(R.color.transparent));
        // Here getAxisMax() and getAxisMin() act as the fixed axis bounds; zero again means "use the computed or
        // default value".
        leftAxis.setAxisMaximum(data.getAxisMax() != 0.0f ? data.getAxisMax() : maxYValue);
        leftAxis.setAxisMinimum((data.getAxisMin() != 0.0f ? data.getAxisMin() : 0.0f));
        leftAxis.setGranularity(data.getGranularity());
        leftAxis.setAxisLineColor(context.getResources().getColor(R.color.transparent));
        leftAxis.setLabelCount(5);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineWidth(1);
        leftAxis.setZeroLineColor(context.getResources().getColor(R.color.transparent));
        if (data.getValueFormatter() != null) {
            leftAxis.setValueFormatter(data.getValueFormatter());
        }
        leftAxis.removeAllLimitLines();

        mChart.getLegend().setEnabled(false);
        updateLineDataSet(mChart, data);
    }

    /**
     * Always builds a fresh dataset from getBarValues, using each index as X and getLineColor for
     * line and hole color; a null list yields an empty dataset.
     */
    public final void updateLineDataSet(LineChart mChart, ChartData data) {
        ArrayList<Float> vals1 = data.getBarValues();
        ArrayList<Entry> values = new ArrayList<Entry>();
        if (vals1 != null) {
            for (int i = 0; i < vals1.size(); i++) {
                float val = vals1.get(i);
                values.add(new Entry(i, val));
            }
        }
        int color = data.getLineColor();
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values, "DataSet 1");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(color);
        set1.setDrawValues(false);
        set1.setCircleColor(Color.TRANSPARENT);
        set1.setDrawCircleHole(false);
        set1.setCircleHoleColor(color);
        set1.setLineWidth(1F);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawCircles(false);
        set1.setFillAlpha(178);
        set1.setDrawValues(false);
        set1.setDrawFilled(true);
        if (data.getFillFormatter() != null) {
            set1.setValueFormatter(data.getFillFormatter());
        }
        if (Utils.s() >= 18) {
            // getLineBackground is used as a drawable resource id for the gradient fill.
            set1.setFillDrawable(ContextCompat.getDrawable(context, data.getLineBackground()));
        } else {
            set1.setFillColor(Color.WHITE);
        }

        // create a data object with the data sets
        LineData dataSet = new LineData(set1);
        mChart.setData(dataSet);
        mChart.invalidate();
    }

}
