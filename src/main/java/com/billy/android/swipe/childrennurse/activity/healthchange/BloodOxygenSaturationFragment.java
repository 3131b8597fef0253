/*
 * Plots one series of blood oxygen readings as a line chart for the query its activity sets
 * through updateQuery (mode, year and month). onResume, and updateQuery once the fragment has been
 * resumed, ask the HealthDataLoader to load. The loader answers through onHealthyLoaded, which
 * rebuilds axis labels from the dates and points from data1, then redraws the chart. Tapping a
 * point shows its value, month and day; clearValues blanks these and drops the selection when the
 * query changes, the page resumes or its tab is reselected.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.view.View;
import android.widget.TextView;

import com.billy.android.swipe.childrennurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.entity.healthchange.UserHealthy;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.presenter.health.HealthDataLoader;
import common.nurse.app.core.util.DateFormatUtil;
import logging.LogUtils;
import shared.nurse.app.base.ui.view.health.HealthyDataView;

import java.util.ArrayList;
import java.util.List;


import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;

public class BloodOxygenSaturationFragment extends BaseFragment implements HealthyDataView {
    public TextView valueText;
    public TextView dateText;
    public LineChartView chart;
    /**
     * Rebuilt in place on each load; renderChart wraps points in a new Line each time.
     */
    public List<PointValue> points = new ArrayList<PointValue>();
    public List<AxisValue> axisValues = new ArrayList<AxisValue>();
    /**
     * dates and values are matched by index: dates[i] labels x = i, and values[i] is its y.
     */
    public String[] dates;
    public float[] values;
    /**
     * Set on the first onResume and not cleared anywhere in this class, so updateQuery reloads at
     * once for any fragment that has been resumed before.
     */
    public boolean resumed = false;
    public String mode;
    public int year;
    public int month;
    public HealthDataLoader dataLoader;

    @Override
    public void initView(View view) {
        super.initView(view);
        chart = (LineChartView) view.findViewById(R.id.line_chart);
        valueText = (TextView) view.findViewById(R.id.tv_blood_oxygen_saturation);
        dateText = (TextView) view.findViewById(R.id.tv_date);
        // The loader is created here with this fragment as its result view, so loadData must not
        // run before initView.
        initData();
    }

    public void initData() {
        dataLoader = new HealthDataLoader(mContext, this);
    }

    public final void buildPoints() {
        points.clear();
        // x is the array index, e.g. values {95.0, 97.5} give points (0, 95.0) and (1, 97.5).
        for (int i = 0; i < values.length; i++) {
            PointValue value = new PointValue(i, values[i]);
            points.add(value);
        }
    }

    public final void buildAxisLabels() {
        axisValues.clear();
        // Label i sits at x = i, lining each date up with the point at the same index.
        for (int i = 0; i < dates.length; i++) {
            AxisValue axisValue = new AxisValue(i);
            axisValue.setLabel(dates[i]);
            axisValues.add(axisValue);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bloodoxygensaturation;
    }

    @Override
    public void onHealthyLoaded(UserHealthy userHealthy) {
        LogUtils.debug("UserHealthyPressure = " + userHealthy);
        // If data1 is null no values are plotted under the new labels.
        if (userHealthy != null) {
            // Labels and points must be rebuilt before renderChart, which reads both shared lists.
            // Any exception in these steps is swallowed without logging.
            try {
                dates = userHealthy.getDates();
                values = userHealthy.getData1() != null ? userHealthy.getData1() : new float[0];
                buildAxisLabels();
                buildPoints();
                renderChart();
            } catch (Exception e) {
            }
        }
    }

    public void loadData() {
        // Concatenation turns each value into text, so before updateQuery has run this sends "0",
        // "0" and "null".
        dataLoader.load(year + "", month + "", mode + "");
    }

    public final void renderChart() {
        Line line = new Line(points);
        line.setColor(getResources().getColor(R.color.background7));
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);
        line.setCubic(false);
        line.setFilled(false);
        line.setHasLabels(false);
        // Value labels appear only for the touched point.
        line.setHasLabelsOnlyForSelected(true);
        line.setHasLines(true);
        line.setHasPoints(true);
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);
        // 坐标轴
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);
        axisX.setTextSize(10);
        axisX.setValues(axisValues);
        data.setAxisXBottom(axisX);
        axisX.setHasLines(true);
        Axis axisY = new Axis();
        axisY.setName("");
        axisY.setTextSize(10);
        data.setAxisYLeft(axisY);
        axisY.setHasLines(true);
        // 样式等
        chart.setInteractive(true);
        chart.setZoomType(ZoomType.HORIZONTAL);
        // Zoom is horizontal only, up to twice the normal scale, with horizontal scrolling handled
        // by the chart's container.
        chart.setMaxZoom(2);
        chart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        chart.setLineChartData(data);
        chart.setVisibility(View.VISIBLE);
        chart.setValueSelectionEnabled(true);
        chart.setOnValueTouchListener(new LineChartOnValueSelectListener() {

            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                try {
                    LogUtils.debug("lineIndex = " + lineIndex + ", pointIndex = " + pointIndex + ", value = " + value.toString());
                    // Shows the selected point's y value, e.g. 97.5 is shown as "97.5".
                    valueText.setText(value.getY() + "");
                    // Assumes dates is at least as long as values; a point without a date throws
                    // here, and the exception is only logged.
                    dateText.setText(DateFormatUtil.getMonthString(dates[pointIndex]) +
                            getResources().getString(R.string.main_month) +
                            DateFormatUtil.getDayString(dates[pointIndex]) +
                            getResources().getString(R.string.main_day));
                } catch (Exception e) {
                    LogUtils.error("initLineChart onValueSelected error");
                }
            }

            @Override
            public void onValueDeselected() {
                // Clears the renderer's touch state so no point stays highlighted.
                chart.getChartRenderer().clearTouch();
            }

        });
        // 初始展示数据
        Viewport viewport = new Viewport(chart.getMaximumViewport());
        // Starts with x from 0 to 7 in view, so the first eight points show; the rest are reached
        // by scrolling or zooming.
        viewport.left = 0;
        viewport.right = 7;
        chart.setCurrentViewport(viewport);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Clears before loading so stale text from an earlier query is not shown while new data
        // arrives.
        clearValues();
        loadData();
    }

    public void clearValues() {
        // The null checks cover calls made before initView, since the activity sends queries from
        // its own onCreate.
        if (valueText != null) {
            valueText.setText("");
        }
        if (dateText != null) {
            dateText.setText("");
        }
        // Calls the chart's own deselect callback, which clears the touch highlight.
        if (chart != null && chart.getOnValueTouchListener() != null) {
            chart.getOnValueTouchListener().onValueDeselected();
        }
    }

    /**
     * Stores the query and always clears the display. Fetching waits for onResume unless the
     * fragment has already been resumed.
     */
    public void updateQuery(String mode, String dateStr, int year, int month) {
        this.mode = mode;
        this.year = year;
        this.month = month;
        clearValues();
        if (resumed) {
            loadData();
        }
    }

    /**
     * These static accessors expose the fragment's current views and its dates array directly.
     */
    public static LineChartView getChart(BloodOxygenSaturationFragment fragment) {
        return fragment.chart;
    }

    public static TextView getValueText(BloodOxygenSaturationFragment fragment) {
        return fragment.valueText;
    }

    public static String[] getDates(BloodOxygenSaturationFragment fragment) {
        return fragment.dates;
    }

    public static TextView getDateText(BloodOxygenSaturationFragment fragment) {
        return fragment.dateText;
    }
}
