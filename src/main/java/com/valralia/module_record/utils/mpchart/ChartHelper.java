/*
 * Styles an MPAndroidChart line chart and fills it from a ChartData object. setupChart clears the
 * chart, wires an optional selection listener, then calls applyChartStyle; applyChartStyle
 * configures both axes, sizes the Y axis from the data, adds optional dashed reference lines and
 * finally calls populateData. populateData builds two line data sets whose X positions are the
 * indices of the X label list, so that list sets the axis range, the labels and the entry count.
 * ListAxisFormatter maps an axis position back to its label string.
 */
package com.valralia.module_record.utils.mpchart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.valralia.module_record.R;

import g4.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import chart.ChartData;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class ChartHelper {
    /**
     * Used for every color and drawable lookup, so it must be set before any styling or populating
     * call.
     */
    public Context context;

    public ChartHelper(Context context) {
        this.context = context;
    }

    /**
     * Clearing first drops the old data and X-axis limit lines, so repeated calls do not stack
     * them; a null chartData leaves the chart cleared.
     */
    public void setupChart(LineChart chart, ChartData chartData) {
        chart.clear();
        chart.getXAxis().removeAllLimitLines();

        if (chartData == null) {
            return;
        }

        if (chartData.getSelectListener() != null) {
            chart.setOnChartValueSelectedListener(chartData.getSelectListener());
            chart.setTouchEnabled(true);
        }

        applyChartStyle(chart, chartData, 0);
    }

    /**
     * chartData and its X labels, values and second values must be non-null here, because size(),
     * isEmpty() and Collections.max are called on them directly.
     */
    public void applyChartStyle(LineChart chart, ChartData chartData, float minValue) {
        // 隐藏图形网格背景
        chart.setDrawGridBackground(false);

        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(true);

        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);  // 不显示右侧坐标

        chart.getXAxis().setAvoidFirstLastClipping(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(true);
        chart.setNoDataText("暂无数据");
        chart.setBackgroundColor(context.getResources().getColor(R.color.color_faf7ff));

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(context.getResources().getColor(R.color.color_b5bdcd));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineColor(context.getResources().getColor(R.color.transparent));
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        // With N labels the X range is -0.2 to N-0.8, e.g. 5 labels give -0.2 to 4.2, so points at
        // 0 to 4 sit just inside both edges.
        xAxis.setAxisMinimum(0f - 0.2f);  // 用于将实线左边移动距离
        xAxis.setAxisMaximum(chartData.getXLabels().size() - 0.8f);
        xAxis.setValueFormatter(new ListAxisFormatter(chartData.getXLabels()));

        YAxis leftAxis = chart.getAxisLeft();
        //移除原有的支持线
        leftAxis.removeAllLimitLines();

        // 设置Y轴标签的位置在图表外部
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(context.getResources().getColor(R.color.color_b5bdcb));

        // 获取数字中的最大值
        float upValueAverage = chartData.getValues().isEmpty() ? 0 : Collections.max(chartData.getValues());
        float downValueAverage = chartData.getSecondValues().isEmpty() ? 0 : Collections.max(chartData.getSecondValues());
        float middleValue = upValueAverage;

        if (chartData.isShowRange()) {
            middleValue = Math.max(upValueAverage, chartData.getMaxValue());
        }

        // Example: first max 80, second max 60, range shown with maxValue 100 gives 100, so the
        // axis runs 0 to 120.
        float maxValue = Math.max(middleValue, downValueAverage);

        // 设置Y轴的最大值，这里在显示时加上最大值的 1.2倍 用于拉开间距
        leftAxis.setAxisMaximum(maxValue * 1.2f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(chartData.getLeftAxisSetting());
        // The forced count spreads 6 labels evenly from 0 to the maximum, e.g. 0, 24, 48, 72, 96,
        // 120 for a maximum of 120.
        leftAxis.setLabelCount(6, true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setGridColor(context.getResources().getColor(R.color.color_d9dde5));

        if (chartData.isShowRange()) {
            // 添加参考线
            float upRefValue = chartData.getMaxValue();
            // -999 marks an absent reference value; the upper line is also skipped when it is 0 or
            // negative.
            if (upRefValue > 0.0 && upRefValue != -999.0f) {
                LimitLine upperLimitLine = new LimitLine(upRefValue, "");
                upperLimitLine.setLineWidth(1f);  // 线的宽度
                upperLimitLine.enableDashedLine(4f, 4f, 0f);
                upperLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                upperLimitLine.setTextSize(12f);
                upperLimitLine.setLineColor(context.getResources().getColor(R.color.color_96257));
                leftAxis.addLimitLine(upperLimitLine);
            }

            float downRefValue = chartData.getMinValue();
            // Only the -999 marker suppresses the lower line, so 0 or a negative minimum is still
            // drawn.
            if (downRefValue != -999.0f) {
                LimitLine lowerLimitLine = new LimitLine(downRefValue, "");
                lowerLimitLine.setLineWidth(1f);  // 线的宽度
                lowerLimitLine.enableDashedLine(4f, 4f, 0f);
                lowerLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                lowerLimitLine.setTextSize(12f);
                lowerLimitLine.setLineColor(context.getResources().getColor(R.color.color_96257));
                leftAxis.addLimitLine(lowerLimitLine);
            }
        }

        chart.getLegend().setEnabled(false);  // 不显示图例

        // Data is set last so it is drawn against the axes configured above.
        populateData(chart, chartData);
    }

    /**
     * Entry x is the label index i and y is values.get(i); a non-empty value list needs at least
     * as many items as the labels, or get(i) throws. A null or empty list gives an empty data set.
     */
    public final void populateData(LineChart chart, ChartData chartData) {
        List<String> xVals = chartData.getXLabels();
        List<Entry> upEntries = new ArrayList<>();
        List<Entry> downEntries = new ArrayList<>();
        List<List<Entry>> yVals = new ArrayList<>();

        // 初始化数据
        if (xVals != null) {
            for (int i = 0; i < xVals.size(); i++) {
                if (chartData.getValues() != null && !chartData.getValues().isEmpty()) {
                    upEntries.add(new Entry(i, chartData.getValues().get(i)));
                }
                if (chartData.getSecondValues() != null && !chartData.getSecondValues().isEmpty()) {
                    downEntries.add(new Entry(i, chartData.getSecondValues().get(i)));
                }
            }
        }

        yVals.add(upEntries);
        yVals.add(downEntries);

        List dataSets = new ArrayList<>();

        // Always two data sets, the first from values and the second from second values, so line
        // colors need two entries and, when non-empty, point colors too.
        for (int i = 0; i < 2; i++) {
            LineDataSet set = new LineDataSet(yVals.get(i), "DataSet 1");
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setColor(chartData.getLineColors().get(i));

            if (chartData.getPointColors() != null && chartData.getPointColors().size() > 0) {
                set.setCircleColors(chartData.getPointColors().get(i));
            } else {
                set.setCircleColor(Color.WHITE);
            }

            // 设置是否设置为圆形
            set.setDrawCircleHole(true);

            set.setCircleHoleColor(Color.WHITE);
            set.setLineWidth(2f);

            // 设置线的形状
            set.setMode(LineDataSet.Mode.LINEAR);

            // 设置曲线的平滑度，0~1
            set.setCubicIntensity(0.2f);

            // 是否显示坐标高亮的线
            set.setDrawVerticalHighlightIndicator(chartData.isDrawVerticalHighlight());
            set.setDrawHorizontalHighlightIndicator(chartData.isDrawHorizontalHighlight());

            // Values are drawn but in a transparent color, so no value text is visible.
            set.setValueTextColor(context.getResources().getColor(R.color.transparent));

            set.setHighLightColor(context.getResources().getColor(R.color.color_646bff));
            set.setDrawValues(true);
            set.setDrawHorizontalHighlightIndicator(false);
            set.setDrawVerticalHighlightIndicator(false);

            if (chartData.getValueFormatter() != null) {
                set.setValueFormatter(chartData.getValueFormatter());
            }

            // 填充线上的阴影，从API 18 之上支持线性渐变阴影
            if (i_2.s() >= 18) {
                // When i_2.s() is 18 or more, a fill drawable is set only for a non-zero resource
                // id; otherwise the fill color is black.
                if (chartData.getFillDrawableRes() != 0) {
                    set.setFillDrawable(ContextCompat.getDrawable(context, chartData.getFillDrawableRes()));
                }
            } else {
                // 这里是不透明的颜色
                set.setFillColor(Color.BLACK);
            }

            dataSets.add(set);
        }

        // Both sets, even empty ones, go into one LineData; invalidate then redraws.
        LineData data = new LineData(dataSets);
        chart.setData(data);

        // 更新图表
        chart.invalidate();
    }

    /**
     * 列表坐标轴格式化
     */
    public class ListAxisFormatter extends ValueFormatter {

        /**
         * Raw list; each element is cast to String when read.
         */
        public List labels;

        public ListAxisFormatter(List labels) {
            this.labels = labels;
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // Accepts positions from 0 to size-1; the float is truncated, so 2.7 shows label 2,
            // and out-of-range positions such as the -0.2 axis minimum get an empty string.
            if (!(value < 0) && !(value > labels.size() - 1)) {
                return (String) labels.get((int) value);
            }
            return "";
        }
    }
}
