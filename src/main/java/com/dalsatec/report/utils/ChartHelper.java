/*
 * Configures MPAndroidChart line charts from a ReportChartInfo: axis ranges and styling, limit
 * lines, data sets and the visible window. drawChart parses string values into floats, widens the
 * y range and writes the float list back into info. When the auto flags are set it also writes the
 * new bounds, then calls initChartWithLabels, which styles the chart and fills it through
 * updateLineData. initChart goes through initChartWithLimits, whose y axis counts minutes from a
 * start hour, and ends in drawTwoLineData. drawMultiLineChart does range, styling and three series
 * in one pass. Axis setup reads bounds from info, so they must be set before it runs.
 */
package com.dalsatec.report.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.dalsatec.report.R;

import g4.i_2;

import app.device.model.ReportChartInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 图表通用工具类
 */
public class ChartHelper {
    /**
     * Source of every color, string and drawable resource used here, including by the two inner
     * formatters, so it must be non-null before any draw call.
     */
    public Context context;

    public ChartHelper(Context context) {
        this.context = context;
    }

    /**
     * 画图表
     */
    public void drawChart(LineChart mLineChart, ReportChartInfo info) {
        mLineChart.clear(); // 清空

        // A null info leaves the chart cleared, with no axis or data setup.
        if (info != null) {
            ArrayList<Float> temp = new ArrayList<>();
            // The range is recomputed only when there are string values; otherwise the bounds in
            // info are kept and the value list is replaced by an empty one below.
            if (info.getStringValues() != null && (info.getStringValues().size() > 0)) {
                float max = info.getMaxValue();
                float min = info.getMinValue();
                // A stored minimum of -1 is replaced by the first value, so the loop compares data
                // against data instead of keeping -1 as the floor.
                if (min == - 1) {
                    min = Float.valueOf((String) info.getStringValues().get(0));
                }

                for (int i = 0; i < info.getStringValues().size(); i++) {

                    // Each element must be a String holding a number; a non-numeric one makes
                    // Float.valueOf throw NumberFormatException and the whole draw stops.
                    float newNum = Float.valueOf((String) info.getStringValues().get(i));
                    if (newNum > max) {
                        max = newNum;
                    }
                    if (newNum < min) {
                        min = newNum;
                    }
                    temp.add(newNum);
                }
                // y轴顶部和底部各留出20%的间隔
                max *= 1.2f;
                // Example: values 40 to 80 with stored max 0 and min -1 give max 80 and min 40,
                // then 96 and 32; with both rounding flags max becomes ceil(9.6)*10 = 100 and min
                // floor(3.2)*10 = 30.
                min *= 0.8f;
                if (info.isRoundMax()) {
                    max = (float) Math.ceil(max / 10) * 10;
                }
                // All-zero data with a zero stored max would leave an empty y range, so the top is
                // forced to 0.5; this check runs after rounding, which keeps 0 as 0.
                if (max == 0) {
                    max = 0.5f;
                }
                if (info.isRoundMin()) {
                    min = (float) Math.floor(min / 10) * 10;
                }
                // The computed bounds reach the chart only through info, so without the auto flags
                // they are dropped and initChartWithLabels uses the stored bounds.
                if (info.isAutoMax()) {
                    info.setMaxValue(max);
                }
                if (info.isAutoMin()) {
                    info.setMinValue(min);
                }
            }
            // Runs even when there were no string values, so updateLineData then gets an empty
            // list and draws no points.
            info.setValueList(temp);

            if (info.getSelectionListener() != null) { // 点击监听
                mLineChart.setOnChartValueSelectedListener(info.getSelectionListener());
            }
            // Must come after the bounds are written to info, because initChartWithLabels reads
            // them for the y axis and for the high limit line.
            initChartWithLabels(mLineChart, info);
        }
    }

    /**
     * 初始化图表
     */
    public void initChart(LineChart mLineChart, ReportChartInfo info) {
        mLineChart.clear(); // 清空
        if (info != null) {
            if (info.getSelectionListener() != null) { // 点击监听
                mLineChart.setOnChartValueSelectedListener(info.getSelectionListener());
                mLineChart.setTouchEnabled(true);
            }
            // Passing 0 as the limit means the high limit line is never drawn on this path, since
            // that line needs a value above 0 and at most the limit.
            initChartWithLimits(mLineChart, info, 0);
        }
    }

    /**
     * 初始化图表（有上下限）
     */
    public void initChartWithLimits(LineChart mLineChart, ReportChartInfo info, float limit) {
        // Builds the time-of-day chart: the y axis runs in minutes from 0 to the hour label count
        // times 60, and TimeAxisFormatter turns those minutes into clock times.
        mLineChart.setDrawGridBackground(false);
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setTouchEnabled(true);

        mLineChart.getXAxis().setDrawGridLines(false);
        mLineChart.getAxisRight().setEnabled(false);
        mLineChart.getXAxis().setAvoidFirstLastClipping(false);
        mLineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM); // 横坐标标签显示在下方

        // 允许左右拖动
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(false);
        mLineChart.setPinchZoom(true);

        mLineChart.setNoDataText("暂无数据");
        mLineChart.setExtraBottomOffset(20f);
        mLineChart.setExtraRightOffset(30f);
        mLineChart.setExtraLeftOffset(10f);
        mLineChart.setBackgroundColor(context.getResources().getColor(R.color.color_chart_bg));

        // x轴
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(context.getResources().getColor(R.color.mr_color_chart_xy_txt));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineColor(context.getResources().getColor(R.color.transparent)); // 横坐标线条颜色
        xAxis.setGranularity(1.0F);
        xAxis.setCenterAxisLabels(false);
        xAxis.setAxisMinimum(- 0.20F); // 向右移20%
        // With 7 labels the x range is -0.2 to 6.2, so the points at 0 and 6 keep a 0.2 margin
        // from the edges.
        xAxis.setAxisMaximum(info.getXLabels().size() - 0.8F); // 向左移20%
        xAxis.setValueFormatter(new ListAxisFormatter(info.getXLabels()));

        // y轴
        YAxis mAxisLeft = mLineChart.getAxisLeft();
        mAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        mAxisLeft.setTextColor(context.getResources().getColor(R.color.mr_color_chart_xy_txt));
        // Eight hour labels give a top of 480 minutes; info's min and max do not set this range
        // and only feed the formatter's hours.
        mAxisLeft.setAxisMaximum(info.getHourLabels().size() * 60);
        mAxisLeft.setAxisMinimum(0);
        mAxisLeft.setGranularityEnabled(info.isGranularityEnabled());
        mAxisLeft.setValueFormatter(new TimeAxisFormatter(info));
        mAxisLeft.setLabelCount(6);
        mAxisLeft.setDrawAxisLine(false);
        mAxisLeft.setDrawGridLines(true);
        mAxisLeft.setGridLineWidth(0.5f); // 设置刻度线宽度
        mAxisLeft.setGridColor(context.getResources().getColor(R.color.mr_color_chart_xy)); // 设置刻度线颜色

        // 唤醒线
        xAxis.removeAllLimitLines();
        // A vertical line at the last label's index, added after old x limit lines are removed so
        // repeated calls do not stack lines.
        int index = info.getXLabels().size() - 1;
        LimitLine limitLine = new LimitLine(index, "");
        limitLine.setLineWidth(0.5f);
        limitLine.setLineColor(context.getResources().getColor(R.color.mr_color_chart_line_click));
        xAxis.addLimitLine(limitLine);

        if (info.isShowLimitLines()) {
            // 高线
            float maxValue = info.getHighLimit();
            // The high line needs a value above 0, at most limit and other than -999.
            if ((maxValue <= limit) && (maxValue > 0) && (maxValue != - 999f)) {
                LimitLine yAxisMax = new LimitLine(maxValue, "");
                yAxisMax.setLineWidth(1f);
                yAxisMax.enableDashedLine(4f, 4f, 0);
                yAxisMax.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                yAxisMax.setTextSize(12);
                yAxisMax.setLineColor(context.getResources().getColor(R.color.mr_color_chart_line_high));
                yAxisMax.setTextColor(context.getResources().getColor(R.color.mr_color_chart_line_high));
                mAxisLeft.addLimitLine(yAxisMax);
            }

            // 低线
            float minValue = info.getLowLimit();
            // The low line has no upper bound check, only a positive value other than -999.
            if ((minValue != - 999f) && (minValue > 0)) {
                LimitLine yAxisMin = new LimitLine(minValue, "");
                yAxisMin.setLineWidth(1f);
                yAxisMin.enableDashedLine(4f, 4f, 0);
                yAxisMin.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                yAxisMin.setTextSize(12);
                yAxisMin.setLineColor(context.getResources().getColor(R.color.mr_color_chart_line_low));
                yAxisMin.setTextColor(context.getResources().getColor(R.color.mr_color_chart_line_low));
                mAxisLeft.addLimitLine(yAxisMin);
            }
        }

        // 隐藏legend
        Legend legend = mLineChart.getLegend();
        legend.setEnabled(false);

        // 设置数据
        drawTwoLineData(mLineChart, info);
    }

    // X轴自定义显示label
    public class ListAxisFormatter extends ValueFormatter {
        /**
         * Labels are read by index and cast to String, so every element must be a String.
         */
        public List labels;

        public ListAxisFormatter(List labels) {
            this.labels = labels;
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // Positions outside the label indexes, such as the -0.2 axis margin, get an empty
            // label instead of an index error.
            if ((value < 0) || (value > labels.size() - 1)) {
                return "";
            }

            // The cast truncates, so 2.7 shows the label at index 2.
            return (String) labels.get((int) value);
        }
    }

    // Y轴显示为10:45格式，
    public class TimeAxisFormatter extends ValueFormatter {
        public int startHour;// 开始时间：时
        public int endHour; // 结束时间：时

        public TimeAxisFormatter(ReportChartInfo info) {
            // Both are read as whole hours when the formatter is built, so later changes to info's
            // bounds do not reach an existing formatter.
            startHour = (int) info.getMinValue();
            endHour = (int) info.getMaxValue();
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // The axis value is minutes after startHour; any fraction is dropped.
            int minute = (int) value;
            // Zero uses the hour-only string with startHour itself.
            if (minute == 0) {
                return context.getResources().getString(R.string.mr_report_time_d, startHour);
            } else {

                int hour = minute / 60;
                minute %= 60;

                // Example: startHour 22 and value 150 give hour 2 and minute 30; 22 + 2 = 24, so
                // the hour wraps to 0 and the label is built from 0 and 30. The wrap is a single
                // subtraction of 24.
                if (((int) (startHour + hour)) >= 24) {
                    hour = (int) (startHour + hour - 24);
                } else {
                    hour = (int) (startHour + hour);
                }
                return context.getResources().getString(R.string.mr_report_time_hm, hour, minute);
            }
        }
    }

    /**
     * 画多条图表
     */
    public void drawMultiLineChart(LineChart mLineChart, ReportChartInfo info, int... dotNums) {
        // Draws a filled main series plus two more series, each shown as a colored line over only
        // its last dotNums[0] points, or all points when dotNums is empty.
        mLineChart.clear(); // 清空
        // 1.计算高限、低线
        ArrayList<Float> temp = info.getValueList();
        // info must not be null here; its first value list drives the range and must hold Floats.
        if (temp != null && (info.getValueList().size() > 0)) {
            float max = info.getMaxValue();
            float min = info.getMinValue();
            if (min == - 1) {
                min = Float.valueOf((Float) info.getValueList().get(0));
            }

            for (int i = 0; i < info.getValueList().size(); i++) {

                float newNumA = Float.valueOf((Float) info.getValueList().get(i));
                float newNumB = 0;
                float newNumC = 0;
                // A second or third list that is missing or shorter counts as 0 at that index, so
                // with no third list the minimum cannot rise above 0, and with no second list the
                // maximum cannot fall below 0.
                if (info.getSecondValueList() != null && (i < info.getSecondValueList().size())) {
                    newNumB = Float.valueOf((Float) info.getSecondValueList().get(i));
                }
                if (info.getThirdValueList() != null && (i < info.getThirdValueList().size())) {
                    newNumC = Float.valueOf((Float) info.getThirdValueList().get(i));
                }
                // Only the first and second series can raise the maximum, and only the first and
                // third can lower the minimum.
                if (newNumA > max) {
                    max = newNumA;
                }
                if (newNumB > max) {
                    max = newNumB;
                }
                if (newNumA < min) {
                    min = newNumA;
                }
                if (newNumC < min) {
                    min = newNumC;
                }
            }
            // y轴顶部和底部各留出20%的间隔
            max *= 1.2f;

            if (info.isRoundMax()) {
                max = (float) Math.ceil(max / 10) * 10;
            }
            if (max == 0) {
                max = 0.5f;
            }

            // Example: a range of 0 to 50 gives max 60, already a multiple of 10 when rounded, and
            // min 0, which stays 0 through the 0.8 factor and the floor.
            min *= 0.8f;

            if (info.isRoundMin()) {
                min = (float) Math.floor(min / 10) * 10;
            }
            if (min == 0) {
                min = 0;
            }
            // As in drawChart, the bounds only reach the axis below when the auto flags write them
            // into info.
            if (info.isAutoMax()) {
                info.setMaxValue(max);
            }
            if (info.isAutoMin()) {
                info.setMinValue(min);
            }
        }
        if (info.getSelectionListener() != null) { // 点击监听
            mLineChart.setOnChartValueSelectedListener(info.getSelectionListener());
            mLineChart.setTouchEnabled(true);
        }
        mLineChart.setDrawGridBackground(false);
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setTouchEnabled(true);

        mLineChart.getXAxis().setDrawGridLines(false);
        mLineChart.getAxisRight().setEnabled(false);
        mLineChart.getXAxis().setAvoidFirstLastClipping(false);
        mLineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM); // 横坐标标签显示在下方
        // 允许左右拖动
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(false);
        mLineChart.setPinchZoom(true);

        mLineChart.setNoDataText("暂无数据");
        mLineChart.setExtraBottomOffset(20f);
        mLineChart.setExtraRightOffset(30f);
        mLineChart.setExtraLeftOffset(10f);
        // The background comes from info here, not from a color resource as in
        // initChartWithLimits.
        mLineChart.setBackgroundColor(info.getBackgroundColor());

        // x轴
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(context.getResources().getColor(R.color.mr_color_chart_xy_txt));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineColor(context.getResources().getColor(R.color.transparent)); // 横坐标线条颜色
        xAxis.setGranularity(1.0F);
        xAxis.setCenterAxisLabels(false);
        xAxis.setAxisMinimum(- 0.20F); // 向右移20%
        xAxis.setAxisMaximum(info.getXLabels().size() - 0.8F); // 向左移20%
        xAxis.setValueFormatter(new ListAxisFormatter(info.getXLabels()));
        // Rotation and label count are applied only when info sets them; otherwise the axis keeps
        // its current values.
        if (info.getLabelRotationAngle() != 0f) {
            xAxis.setLabelRotationAngle(info.getLabelRotationAngle());
        }
        if (info.getLabelCount() > 0) {
            xAxis.setLabelCount(info.getLabelCount());
        }
        // y轴
        YAxis mAxisLeft = mLineChart.getAxisLeft();
        mAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        mAxisLeft.setTextColor(context.getResources().getColor(R.color.mr_color_chart_xy_txt));
        mAxisLeft.setAxisMaximum(info.getMaxValue() != 0f ? info.getMaxValue() : 0);
        mAxisLeft.setAxisMinimum(info.getMinValue() != 0f ? info.getMinValue() : 0);
        mAxisLeft.setGranularityEnabled(info.isGranularityEnabled());
        mAxisLeft.setLabelCount(5);
        mAxisLeft.setDrawAxisLine(false);
        mAxisLeft.setDrawGridLines(true);
        mAxisLeft.setGridLineWidth(0.5f); // 设置刻度线宽度
        mAxisLeft.setGridColor(context.getResources().getColor(R.color.mr_color_chart_xy)); // 设置刻度线颜色
        // Without a formatter from info the axis keeps whichever formatter it already has.
        if (info.getYAxisFormatter() != null) {
            mAxisLeft.setValueFormatter(info.getYAxisFormatter());
        }

        // 唤醒线
        xAxis.removeAllLimitLines();
        int index = info.getXLabels().size() - 1;
        LimitLine limitLine = new LimitLine(index, "");
        limitLine.setLineWidth(0.5f);
        limitLine.setLineColor(context.getResources().getColor(R.color.mr_color_chart_line_click));
        xAxis.addLimitLine(limitLine);

        // 隐藏legend
        Legend legend = mLineChart.getLegend();
        legend.setEnabled(false);

        // 2.设置填充数据
        // 填充数据
        List<Entry> values1 = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();
        List<Entry> values3 = new ArrayList<>();
        List<List<Entry>> values = new ArrayList<>();
        // y轴数据初始化
        if (info.getXLabels() != null) {
            // The first list is read at every x index without a size check, so it needs at least
            // as many entries as there are x labels; the second and third stop at their own
            // length.
            for (int i = 0; i < info.getXLabels().size(); i++) {

                // 表示第一条线
                if (info.getValueList() != null) {
                    values1.add(new Entry(i, (Float) info.getValueList().get(i)));
                }
                if (info.getSecondValueList() != null && (i < info.getSecondValueList().size())) {
                    values2.add(new Entry(i, (Float) info.getSecondValueList().get(i)));
                }
                if (info.getThirdValueList() != null && (i < info.getThirdValueList().size())) {
                    values3.add(new Entry(i, (Float) info.getThirdValueList().get(i)));
                }
            }
        }
        values.add(values1);
        values.add(values2);
        values.add(values3);
        // create a data object with the datasets
        ArrayList dataSets = new ArrayList<>();
        // Index 0 becomes one filled, visible data set; indexes 1 and 2 each add two sets, a
        // transparent one holding all points and a thin colored one holding only the tail.
        for (int i = 0; i < 3; i++) {
            // create a dataset and give it a type
            //线1
            LineDataSet set1;
            set1 = new LineDataSet(values.get(i), "DataSet " + 1);
            if (i == 0) {
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                // lineColors needs three entries, since index 0 is read here and indexes 1 and 2
                // for the tail lines; colorLists, when non-empty, needs at least one.
                set1.setColor((Integer) info.getLineColors().get(i));
                if (info.getColorLists() != null && (info.getColorLists().size() > 0)) {
                    set1.setCircleColors((List) info.getColorLists().get(i));
                } else {
                    // -1 as an ARGB int is opaque white, used for both the circles and the holes.
                    set1.setCircleColor(- 1);
                }
                set1.setDrawCircleHole(true);
                set1.setCircleHoleColor(- 1);
                set1.setLineWidth(2f);
                set1.setMode(LineDataSet.Mode.LINEAR);
                set1.setCubicIntensity(0.2f);
                set1.setCircleRadius(info.getCircleRadius());
                set1.setCircleHoleRadius(info.getCircleHoleRadius());
                set1.setValueTextColor(context.getResources().getColor(R.color.transparent));
                set1.setHighLightColor(context.getResources().getColor(R.color.mr_report_textcolor1));
                set1.setDrawValues(true);
                set1.setDrawHorizontalHighlightIndicator(false);
                set1.setDrawVerticalHighlightIndicator(false);
                if (info.getValueFormatter() != null) {
                    set1.setValueFormatter(info.getValueFormatter());
                }
                // 阴影
                set1.setFillAlpha(178);
                set1.setDrawFilled(true);

                // A fill drawable is used only when i_2.s() is 18 or more and info names a
                // resource; otherwise the fill is plain opaque black.
                if (i_2.s() >= 18) {
                    if (info.getBackgroundRes() != 0) {
                        Drawable drawable = ContextCompat.getDrawable(context, info.getBackgroundRes());
                        set1.setFillDrawable(drawable);
                    }
                } else {
                    set1.setFillColor(0xFF000000);
                }
                dataSets.add(set1);
            } else {
                // 线2,3
                LineDataSet set2;
                set2 = set1;
                set2.setAxisDependency(YAxis.AxisDependency.LEFT);
                int length = set2.getValues().size();
                set2.setColor(context.getResources().getColor(R.color.transparent));
                set2.setDrawCircleHole(false);
                set2.setDrawCircles(false);
                set2.setDrawHorizontalHighlightIndicator(false);
                set2.setDrawVerticalHighlightIndicator(false);

                int dotNum = 0;
                if ((dotNums != null && (dotNums.length > 0))) {
                    // Example: a second list of 10 points with dotNums {4} gives entries 6 to 9
                    // for the colored line; Math.min keeps subList in range when dotNums[0]
                    // exceeds the length.
                    dotNum = Math.min(dotNums[0], length);
                } else {
                    dotNum = length;
                }

                // 线3
                LineDataSet set3;
                List<Entry> values4 = set2.getValues().subList((length - dotNum), length);

                set3 = new LineDataSet(values4, "Line2");
                set3.setColor((Integer) info.getLineColors().get(i));
                set3.setDrawCircleHole(false);
                set3.setDrawCircles(false);
                set3.setLineWidth(0.5f);
                // The tail line's mode comes from info, while the main series always uses LINEAR.
                set3.setMode(info.getLineMode());
                set3.setCubicIntensity(0.2f);
                set3.setValueTextColor(context.getResources().getColor(R.color.transparent));
                set3.setDrawFilled(false);
                set3.setDrawValues(true);
                set3.setDrawHorizontalHighlightIndicator(false);
                set3.setDrawVerticalHighlightIndicator(false);
                dataSets.add(set2);
                dataSets.add(set3);
            }
        }

        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        // Value labels stay enabled on the sets but are drawn in transparent text.
        data.setValueTextColor(context.getResources().getColor(R.color.transparent));
        // set data
        mLineChart.setData(data);
        mLineChart.invalidate();

        // 设置图表可视区域大小，也就是一屏显示的范围
        if (info.getVisibleCount() != - 1) {
            Matrix scaleMatrix = new Matrix();
            float scaleX = info.getXLabels().size() / info.getVisibleCount();
            //  场合处理，不足时显示数据
            if (!(scaleX > 1)) {
                scaleX = 1;
            }
            scaleMatrix.postScale(scaleX, 1f);
            // The scale matrix goes through the view port handler before the view is moved to x
            // -0.2, the left edge of the axis range.
            mLineChart.getViewPortHandler().J(scaleMatrix, mLineChart, false);
            mLineChart.moveViewToX(- 0.20f); // 向右移20%
        }
    }

    /**
     * 初始化图表（有label）
     */
    public void initChartWithLabels(LineChart mLineChart, ReportChartInfo info) {
        // Styles a general value chart whose y range is the min and max stored in info, then fills
        // it via updateLineData and applies the same visible-window zoom as drawMultiLineChart.
        mLineChart.setDrawGridBackground(false);
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setTouchEnabled(true);

        mLineChart.getXAxis().setDrawGridLines(false);
        mLineChart.getAxisRight().setEnabled(false);
        mLineChart.getXAxis().setAvoidFirstLastClipping(false);
        mLineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM); // 横坐标标签显示在下方

        // 允许左右拖动
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(false);
        mLineChart.setPinchZoom(true);

        mLineChart.setNoDataText("暂无数据");
        mLineChart.setExtraBottomOffset(20f);
        mLineChart.setExtraRightOffset(30f);
        mLineChart.setExtraLeftOffset(10f);
        mLineChart.setBackgroundColor(info.getBackgroundColor());

        // x轴
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(context.getResources().getColor(R.color.mr_color_chart_xy_txt));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineColor(context.getResources().getColor(R.color.transparent)); // 横坐标线条颜色
        xAxis.setGranularity(1.0F);
        xAxis.setCenterAxisLabels(false);
        xAxis.setAxisMinimum(- 0.20F); // 向右移20%
        xAxis.setAxisMaximum(info.getXLabels().size() - 0.8F); // 向左移20%
        xAxis.setValueFormatter(new ListAxisFormatter(info.getXLabels()));
        if (info.getLabelRotationAngle() != 0f) {
            xAxis.setLabelRotationAngle(info.getLabelRotationAngle());
        }
        if (info.getLabelCount() > 0) {
            xAxis.setLabelCount(info.getLabelCount());
        }

        // y轴
        YAxis mAxisLeft = mLineChart.getAxisLeft();
        mAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        mAxisLeft.setTextColor(context.getResources().getColor(R.color.mr_color_chart_xy_txt));
        mAxisLeft.setAxisMaximum(info.getMaxValue() != 0f ? info.getMaxValue() : 0);
        mAxisLeft.setDrawAxisLine(false);
        mAxisLeft.setAxisMinimum(info.getMinValue() != 0f ? info.getMinValue() : 0);
        mAxisLeft.setGranularityEnabled(info.isGranularityEnabled());
        mAxisLeft.setDrawGridLines(true);
        mAxisLeft.setGridLineWidth(0.5f); // 设置刻度线宽度
        mAxisLeft.setGridColor(context.getResources().getColor(R.color.mr_color_chart_xy)); // 设置刻度线颜色

        mAxisLeft.setLabelCount(5);
        // The zero line is enabled but has width 0 and a transparent color, so nothing visible is
        // drawn.
        mAxisLeft.setDrawZeroLine(true);
        mAxisLeft.setZeroLineWidth(0f);
        mAxisLeft.setZeroLineColor(context.getResources().getColor(R.color.transparent));
        if (info.getYAxisFormatter() != null) {
            mAxisLeft.setValueFormatter(info.getYAxisFormatter());
        }

        // 唤醒线
        xAxis.removeAllLimitLines();
        int index = info.getXLabels().size() - 1;
        LimitLine limitLine = new LimitLine(index, "");
        limitLine.setLineWidth(0.5f);
        limitLine.setLineColor(context.getResources().getColor(R.color.mr_color_chart_line_click));
        xAxis.addLimitLine(limitLine);

        //限制线
        mAxisLeft.removeAllLimitLines();
        float maxValue = info.getMaxValue();
        if (info.isShowLimitLines()) {
            float gaoxian = info.getHighLimit();
            // The high line is drawn only when it is above 0, other than -999 and no higher than
            // info's max, which keeps it inside the y range.
            if ((gaoxian <= maxValue) && (gaoxian > 0) && (gaoxian != - 999f)) {
                // The label text is the raw float, such as "7.5", or the y formatter's label; the
                // formatter is called with a null axis, so it must not read the axis.
                String tmp = gaoxian + "";
                if (info.getYAxisFormatter() != null) {
                    tmp = info.getYAxisFormatter().getAxisLabel(gaoxian, null);
                }
                LimitLine yAxisMax = new LimitLine(gaoxian, info.isShowLimitLabels() ? tmp : "");
                yAxisMax.setLineWidth(0.5f);
                yAxisMax.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                yAxisMax.setTextSize(12);
                yAxisMax.setLineColor(context.getResources().getColor(R.color.mr_color_chart_line_high));
                // The label text color is transparent, so even with showLimitLabels the text is
                // not visible.
                yAxisMax.setTextColor(context.getResources().getColor(R.color.transparent));
                mAxisLeft.addLimitLine(yAxisMax);
            }

            float minValue = info.getLowLimit();

            if ((minValue != - 999f) && (minValue > 0)) {
                String tmp = minValue + "";
                if (info.getYAxisFormatter() != null) {
                    tmp = info.getYAxisFormatter().getAxisLabel(minValue, null);
                }
                LimitLine yAxisMin = new LimitLine(minValue, info.isShowLimitLabels() ? tmp : "");
                yAxisMin.setLineWidth(0.5f);
                yAxisMin.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                yAxisMin.setTextSize(12);
                yAxisMin.setLineColor(context.getResources().getColor(R.color.mr_color_chart_line_low));
                yAxisMin.setTextColor(context.getResources().getColor(R.color.transparent));

                mAxisLeft.addLimitLine(yAxisMin);
            }
        }

        // 隐藏legend
        Legend legend = mLineChart.getLegend();
        legend.setEnabled(false);
        // 填充数据
        updateLineData(mLineChart, info);
        // 设置图表可视区域大小，也就是一屏显示的范围
        if (info.getVisibleCount() != - 1) {
            Matrix scaleMatrix = new Matrix();
            float scaleX = info.getXLabels().size() / info.getVisibleCount();
            //  场合处理，不足时显示数据
            if (!(scaleX > 1)) {
                scaleX = 1;
            }
            scaleMatrix.postScale(scaleX, 1f);
            mLineChart.getViewPortHandler().J(scaleMatrix, mLineChart, false);
            mLineChart.moveViewToX(- 0.20f); // 向右移20%
        }
    }

    // 根据数据刷新单条
    public final void updateLineData(LineChart mLineChart, ReportChartInfo info) {
        // Entries are placed at x = 0, 1, 2 and so on in list order; a null list yields no
        // entries.
        List<Float> values = info.getValueList();
        // 填充数据
        List<Entry> entries = new ArrayList<>();
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {

                // Each element is unboxed to float, so a null element throws.
                float val = values.get(i);
                entries.add(new Entry(i, val));
            }
        }

        // If the chart already has data, only the first data set's entries are replaced and its
        // styling is kept; otherwise a new styled set is built. Either way the chart is
        // invalidated at the end.
        if (mLineChart.getData() != null && mLineChart.getData().getDataSetCount() > 0)
        {
            LineDataSet set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            mLineChart.getData().notifyDataChanged();
            mLineChart.x();
        }else {
            // 线
            LineDataSet set1;
            set1 = new LineDataSet(entries, "DataSet " + 1);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            // New sets take the fixed line color resource, not a color from info's line colors.
            set1.setColor(context.getResources().getColor(R.color.mr_color_chart_line));
            if (info.getColorLists() != null && (info.getColorLists().size() > 0)) {
                set1.setCircleColors((List) info.getColorLists().get(0));
            } else {
                set1.setCircleColor(- 1);
            }
            set1.setDrawCircleHole(true);
            set1.setCircleHoleColor(- 1);
            // The page's line width when it sets one, else 2.
            set1.setLineWidth(info.getLineWidth() > 0 ? info.getLineWidth() : 2f);
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setCubicIntensity(0.2f);
            set1.setCircleRadius(info.getCircleRadius());
            set1.setCircleHoleRadius(info.getCircleHoleRadius());

            // Turning circles off also turns off holes, overriding the setDrawCircleHole(true)
            // above.
            if (!info.isDrawCircles()) {
                set1.setDrawCircles(false);
                set1.setDrawCircleHole(false);
            }
            set1.setFillAlpha(178);
            set1.setHighLightColor(context.getResources().getColor(R.color.mr_report_textcolor1));
            set1.setDrawValues(true);
            set1.setDrawVerticalHighlightIndicator(false);
            set1.setDrawHorizontalHighlightIndicator(false);
            // 阴影
            set1.setDrawFilled(info.isFilled());
            if (info.getValueFormatter() != null) {
                set1.setValueFormatter(info.getValueFormatter());
            }
            // As in drawMultiLineChart, the drawable fill depends on i_2.s() being 18 or more and
            // on a nonzero resource.
            if (i_2.s() >= 18) {
                if (info.getBackgroundRes() != 0) {
                    Drawable drawable = ContextCompat.getDrawable(context, info.getBackgroundRes());
                    set1.setFillDrawable(drawable);
                }
            } else {
                set1.setFillColor(0xFF000000);
            }
            LineData data = new LineData(set1);
            data.setValueTextColor(context.getResources().getColor(R.color.transparent));
            // set data
            mLineChart.setData(data);
        }

        mLineChart.invalidate();
    }

    /**
     * Builds two styled series from the first and second value lists on shared x indexes; each
     * non-null list needs at least as many entries as x labels. lineColors needs two entries, and
     * so does colorLists when it is non-empty.
     */
    public final void drawTwoLineData(LineChart chart, ReportChartInfo info) {

        List<String> xVals = info.getXLabels();
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();
        List<List<Entry>> values = new ArrayList<>();
        if (xVals != null) {
            for (int i = 0; i < xVals.size(); i++) {
                if (info.getValueList() != null) {
                    yVals1.add(new Entry(i, (Float) info.getValueList().get(i)));
                }
                if (info.getSecondValueList() != null) {
                    yVals2.add(new Entry(i, (Float) info.getSecondValueList().get(i)));
                }
            }
        }

        // Both lists are added even when empty, so the loop below always creates exactly two sets.
        values.add(yVals1);
        values.add(yVals2);

        ArrayList dataSets = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // create a dataset and give it a type
            LineDataSet set1;
            set1 = new LineDataSet(values.get(i), "DataSet " + 1);

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor((Integer) info.getLineColors().get(i));
            if (info.getColorLists() != null && (info.getColorLists().size() > 0)) {
                set1.setCircleColors((List) info.getColorLists().get(i));
            } else {
                set1.setCircleColor(- 1);
            }
            set1.setDrawCircleHole(true);
            set1.setCircleHoleColor(- 1);
            set1.setLineWidth(2f);
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setCubicIntensity(0.2f);
            set1.setCircleRadius(info.getCircleRadius());
            set1.setCircleHoleRadius(info.getCircleHoleRadius());
            set1.setValueTextColor(context.getResources().getColor(R.color.transparent));
            set1.setHighLightColor(context.getResources().getColor(R.color.mr_report_textcolor1));
            set1.setDrawValues(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawVerticalHighlightIndicator(false);
            if (info.getValueFormatter() != null) {
                set1.setValueFormatter(info.getValueFormatter());
            }
            if (i_2.s() >= 18) {
                if (info.getBackgroundRes() != 0) {
                    Drawable drawable = ContextCompat.getDrawable(context, info.getBackgroundRes());
                    set1.setFillDrawable(drawable);
                }
            } else {
                set1.setFillColor(0xFF000000);
            }
            dataSets.add(set1);
        }
        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        // set data
        chart.setData(data);
        chart.invalidate();
    }
}
