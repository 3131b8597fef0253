/*
 * Fills an MPAndroidChart line chart from a ReportChartInfo. populateChart clears the chart and
 * parses the value strings into floats. It widens the y range around them and stores the floats
 * back on the info object. styleChart then sets up the axes and limit lines from that same info
 * and calls updateLineData, which turns the stored float list into entries at x = 0, 1, 2 and so
 * on. The info object is the shared state, so populateChart is the usual entry point: the other
 * two methods read the value list and y bounds it may have written.
 */
package com.dalsatec.report.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.dalsatec.report.R;

import g4.Utils;

import app.device.model.ReportChartInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.components.AxisBase;

public class MonthChartHelper {
    /**
     * Used to resolve colours and drawables for every styling call.
     */
    public Context context;

    public MonthChartHelper(Context context) {
        this.context = context;
    }

    /**
     * Clearing first drops any previous data, so updateLineData later builds a fresh data set
     * instead of reusing the old one; a null info leaves the chart empty.
     */
    public void populateChart(LineChart mChart, ReportChartInfo reportchartInfo) {
        mChart.clear();
        if (reportchartInfo == null) {
            return;
        }

        ArrayList<Float> yYals = new ArrayList<>();

        if (reportchartInfo.getValueTexts() != null && reportchartInfo.getValueTexts().size() > 0) {
            float yMax = reportchartInfo.getYAxisMax();
            float yMin = reportchartInfo.getYAxisMin();
            // -1 means there is no preset minimum, and the first value seeds it. Otherwise the
            // data can only lower the preset minimum, just as it can only raise the preset maximum
            // read above.
            if (yMin == -1) {
                yMin = Float.valueOf(reportchartInfo.getValueTexts().get(0));
            }
            for (int i = 0; i < reportchartInfo.getValueTexts().size(); i++) {
                // Float.valueOf throws NumberFormatException for text that is not a number, which
                // stops the whole populate before any value list is stored.
                float yVal = Float.valueOf(reportchartInfo.getValueTexts().get(i));
                if (yVal > yMax) {
                    yMax = yVal;
                }
                if (yVal < yMin) {
                    yMin = yVal;
                }
                yYals.add(yVal);
            }
            // Headroom is 20% above the top value, optionally rounded up to a multiple of 10. For
            // example, values 12, 30 and 18 with preset max 0 give 30, then 36, then 40 when
            // rounding is on.
            yMax = yMax * 1.2f;
            if (reportchartInfo.isCeilYAxisMax()) {
                yMax = (float) Math.ceil(yMax / 10) * 10;
            }
            // A zero max would collapse the axis, so 0.5 is used instead. This happens when the
            // preset is 0 and no value is positive.
            if (yMax == 0) {
                yMax = 0.5f;
            }
            // The minimum is pushed 20% away from zero in either direction. For example, 12
            // becomes 9.6 (floored to 0 when flooring is on), and -5 becomes -6.
            yMin = yMin < 0 ? yMin * 1.2f : yMin * 0.8f;
            if (reportchartInfo.isFloorYAxisMin()) {
                yMin = (float) Math.floor(yMin / 10) * 10;
            }
            if (yMin == 0) {
                yMin = 0;
            }
            // Computed bounds are written back only when the auto flags are set. Otherwise they
            // are discarded and styleChart uses the preset bounds unchanged.
            if (reportchartInfo.isAutoYAxisMax()) {
                reportchartInfo.setYAxisMax(yMax);
            }
            if (reportchartInfo.isAutoYAxisMin()) {
                reportchartInfo.setYAxisMin(yMin);
            }
        }

        // Runs even when there were no value texts, so the info then holds an empty list and
        // updateLineData adds no entries.
        reportchartInfo.setValueList(yYals);

        if (reportchartInfo.getSelectionListener() != null) {
            mChart.setOnChartValueSelectedListener(reportchartInfo.getSelectionListener());
        }

        styleChart(mChart, reportchartInfo);
    }

    /**
     * Sets up the chart from the info and then loads the data. It reads getXLabels() on several
     * paths with no null check, so the info must carry a label list.
     */
    public void styleChart(LineChart mChart, ReportChartInfo reportchartInfo) {
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        mChart.getXAxis().setDrawGridLines(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getXAxis().setAvoidFirstLastClipping(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(true);
        mChart.setNoDataText("暂无数据");
        mChart.setExtraBottomOffset(20f);
        mChart.setExtraRightOffset(30f);
        mChart.setExtraLeftOffset(10f);

        mChart.setBackgroundColor(context.getResources().getColor(R.color.transparent));

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(10);
        xAxis.setTextColor(context.getResources().getColor(R.color.mr_color_chart_xy_txt));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineColor(context.getResources().getColor(R.color.transparent));
        xAxis.setLabelRotationAngle(40f);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        // The x range runs 0.2 past each end of the point indexes, so the first and last points
        // are not clipped. For example, 12 labels give -0.2 to 11.2. The formatter returns empty
        // labels at those fractional ends.
        xAxis.setAxisMinimum(-0.2f);
        xAxis.setAxisMaximum(reportchartInfo.getXLabels().size() - 0.8f);
        xAxis.setValueFormatter(new ListLabelFormatter(reportchartInfo.getXLabels()));
        if (reportchartInfo.getLabelCount() > 0) {
            xAxis.setLabelCount(reportchartInfo.getLabelCount());
        }


        YAxis yAxisLet = mChart.getAxisLeft();
        yAxisLet.setTextSize(10);
        yAxisLet.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxisLet.setTextColor(context.getResources().getColor(R.color.mr_color_chart_xy_txt));
        // Whatever bounds the info holds, possibly written by populateChart, become the fixed
        // left-axis range; a zero bound stays zero.
        float yAxisMax = 0;
        if (reportchartInfo.getYAxisMax() != 0) {
            yAxisMax = reportchartInfo.getYAxisMax();
        }
        yAxisLet.setAxisMaximum(yAxisMax);
        float yAxisMin = 0;
        if (reportchartInfo.getYAxisMin() != 0) {
            yAxisMin = reportchartInfo.getYAxisMin();
        }
        yAxisLet.setDrawAxisLine(false);
        yAxisLet.setAxisMinimum(yAxisMin);
        yAxisLet.setGranularityEnabled(reportchartInfo.isGranularityEnabled());
        yAxisLet.setDrawGridLines(true);
        yAxisLet.setGridLineWidth(0.5f);
        yAxisLet.setGridColor(context.getResources().getColor(R.color.mr_color_chart_xy));
        yAxisLet.setLabelCount(5);
        yAxisLet.setDrawZeroLine(true);
        yAxisLet.setZeroLineWidth(0);
        yAxisLet.setZeroLineColor(context.getResources().getColor(R.color.transparent));

        if (reportchartInfo.getYAxisFormatter() != null) {
            yAxisLet.setValueFormatter(reportchartInfo.getYAxisFormatter());
        }


        // Removing first keeps repeated styling of the same chart from stacking lines. This
        // vertical line marks the last index, for example x = 11 for 12 labels.
        xAxis.removeAllLimitLines();
        LimitLine limitLine = new LimitLine(reportchartInfo.getXLabels().size() - 1, "");
        limitLine.setLineWidth(0.5f);
        limitLine.setLineColor(context.getResources().getColor(R.color.mr_color_chart_line_click));
        xAxis.addLimitLine(limitLine);

        yAxisLet.removeAllLimitLines();

        if (reportchartInfo.isShowLimitLines()) {

            float high = reportchartInfo.getHighLimit();

            // -999 marks "no limit". The high line is also skipped when it is not positive or lies
            // above the axis maximum, outside the drawn range.
            if (high <= yAxisMax && high > 0 && high != -999) {
                // With a y formatter the label matches the axis labels; otherwise the raw float
                // text is used. The text colour is set transparent, so the label is drawn
                // invisibly either way.
                String lineName = "" + high;
                if (reportchartInfo.getYAxisFormatter() != null) {
                    lineName = reportchartInfo.getYAxisFormatter().getAxisLabel(high, null);
                }
                LimitLine ll = new LimitLine(high, reportchartInfo.isShowLimitLabels() ? lineName : "");
                ll.setLineWidth(0.5f);
                ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                ll.setTextSize(12);
                ll.setLineColor(context.getResources().getColor(R.color.mr_color_chart_line_high));
                ll.setTextColor(context.getResources().getColor(R.color.transparent));
                yAxisLet.addLimitLine(ll);
            }

            float low = reportchartInfo.getLowLimit();

            // The low line only has to be positive and not -999; it is not compared with the axis
            // bounds.
            if (low != -999 && low > 0) {

                String lineNameLow = "" + low;
                if (reportchartInfo.getYAxisFormatter() != null) {
                    lineNameLow = reportchartInfo.getYAxisFormatter().getAxisLabel(low, null);
                }
                LimitLine ll = new LimitLine(low, reportchartInfo.isShowLimitLabels() ? lineNameLow : "");
                ll.setLineWidth(0.5f);
                ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                ll.setTextSize(12);
                ll.setLineColor(context.getResources().getColor(R.color.mr_color_chart_line_low));
                ll.setTextColor(context.getResources().getColor(R.color.transparent));
                yAxisLet.addLimitLine(ll);
            }
        }

        mChart.getLegend().setEnabled(false);
        updateLineData(mChart, reportchartInfo);

        // -1 means all labels are shown. Otherwise the chart is scaled horizontally by labels
        // divided by the visible count, never below 1. For example, 24 labels with 6 visible gives
        // a 4x scale that shows a quarter of the points and relies on dragging. The view then
        // starts at x = -0.2, the axis minimum.
        if (reportchartInfo.getVisibleXCount() != -1) {
            Matrix matrix = new Matrix();
            float maxValue = reportchartInfo.getXLabels().size() / reportchartInfo.getVisibleXCount();
            matrix.postScale(maxValue > 1 ? maxValue : 1f, 1f);
            mChart.getViewPortHandler().J(matrix, mChart, false);
            mChart.moveViewToX(-0.2f);
        }
    }

    /**
     * Each value becomes an entry at its list index, so values line up with getXLabels() by
     * position.
     */
    public final void updateLineData(LineChart mChart, ReportChartInfo reportchartInfo) {

        List<Float> values = reportchartInfo.getValueList();

        List<Entry> yVals1 = new ArrayList<Entry>();

        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                float val = values.get(i);
                yVals1.add(new Entry(i, val));
            }
        }

        // If the chart already holds a data set, only its entries are swapped and its styling is
        // kept. After populateChart's clear() the chart has no data, so the styling branch below
        // runs.
        if (mChart.getData() != null &&
                ((LineData) mChart.getData()).getDataSetCount() > 0) {
            ((LineDataSet) ((LineData) mChart.getData())
                    .getDataSetByIndex(0)).setValues(yVals1);
            ((LineData) mChart.getData()).notifyDataChanged();
            mChart.x();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(yVals1, "DataSet 1");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(context.getResources().getColor(R.color.mr_color_chart_line));
            // Only the first colour list is used, and it supplies the per-point circle colours.
            if (reportchartInfo.getColorLists() != null && reportchartInfo.getColorLists().size() > 0) {
                set1.setCircleColors(reportchartInfo.getColorLists().get(0));
            } else {
                set1.setCircleColor(Color.WHITE);
            }
            set1.setDrawCircleHole(true);
            set1.setCircleHoleColor(Color.WHITE);
            set1.setLineWidth(2f);
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setCubicIntensity(0.2f);
            set1.setCircleRadius(reportchartInfo.getCircleRadius());
            set1.setCircleHoleRadius(reportchartInfo.getCircleHoleRadius());

            if (!reportchartInfo.isDrawCircles()) {
                set1.setDrawCircles(false);
                set1.setDrawCircleHole(false);
            }

            // 178 of 255 gives a fill at about 70% opacity.
            set1.setFillAlpha(178);
            set1.setHighLightColor(context.getResources().getColor(R.color.mr_report_textcolor1));
            // Values are drawn, but the data text colour is set transparent below, so they do not
            // show.
            set1.setDrawValues(true);
            set1.setDrawVerticalHighlightIndicator(false);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawFilled(true);

            if (reportchartInfo.getValueFormatter() != null) {
                set1.setValueFormatter(reportchartInfo.getValueFormatter());
            }

            if (Utils.s() >= 18) {
                // A zero resource id means no fill drawable is set.
                if (reportchartInfo.getBackgroundRes() != 0) {
                    Drawable drawable = ContextCompat.getDrawable(context, reportchartInfo.getBackgroundRes());
                    set1.setFillDrawable(drawable);
                }
            } else {
                set1.setFillColor(Color.BLACK);
            }

            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTextColor(context.getResources().getColor(R.color.transparent));

            // set data
            mChart.setData(data);
        }

        mChart.invalidate();
    }

    /**
     * Maps an x value to the label at its truncated index, for example 2.7 to labels[2]. Values
     * outside 0 to size-1, such as the -0.2 axis edge, give an empty string. Elements must be
     * Strings, or the cast throws ClassCastException.
     */
    public class ListLabelFormatter extends ValueFormatter {

        public List labels;

        public ListLabelFormatter(List l) {
            labels = l;
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            if (value < 0 || value > labels.size() - 1) {
                return "";
            }
            return (String) labels.get((int) value);
        }
    }
}
