/*
 * One chart page: it asks HeartRecordPresenter for records and draws the returned values as a
 * single line. The activity calls onDateChanged with a period, a date and two range values. The
 * request goes out at once only after onResume has set resumed; before that, onResume sends it.
 * setUserHealthy receives the result, rebuilds the labels from dates and the points from data1,
 * and setupChart then builds a new chart model. Touching a point shows its value and its month and
 * day in two text views, and resetViews clears them.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.view.View;
import android.widget.TextView;

import com.billy.android.swipe.childrennurse.activity.fragment.BaseFragment;
import com.billy.android.swipe.childrennurse.entity.healthchange.UserHealthy;
import com.billy.android.swipe.childrennurse.presenter.healthchange.HeartRecordPresenter;
import app.util.DateUtils;
import logging.LogUtils;
import shared.nurse.app.base.ui.view.health.HealthyDataView;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 心率 一般情况 低、中、高强度运动 睡眠 公用.
 *
 */
public class HeartRecordChangeFragment extends BaseFragment implements HealthyDataView {
    public LineChartView chart;
    public TextView valueText;
    public TextView dateText;

    /**
     * 数据点
     */
    public List<PointValue> points = new ArrayList<>();
    /**
     * 标签
     */
    public List<AxisValue> axisLabels = new ArrayList<>();
    /**
     * values and dates come from the same UserHealthy, and index i of each becomes point i and
     * label i.
     */
    public float[] values;
    public String[] dates;

    public HeartRecordPresenter presenter;

    /**
     * 是否已经加载完成，开始请求数据.
     */
    public boolean resumed = false;

    /**
     * Holds the period string from onDateChanged, not its date argument, and is sent as the third
     * argument of loadRecords.
     */
    public String date;

    /**
     * Range values that DateUtils derives from the chosen date text; they are sent to the
     * presenter as strings.
     */
    public int startValue;

    public int endValue;

    /**
     * 更新曲线图数据.
     */
    @Override
    public void setUserHealthy(UserHealthy userHealthy) {
        LogUtils.info("setUserHealthy = " + userHealthy);
        // A null result leaves the chart as it was.
        if (userHealthy != null) {
            try {
                dates = userHealthy.getDates();
                // Without new data1 there are no values to plot for these dates.
                values = userHealthy.getData1() != null ? userHealthy.getData1() : new float[0];

                // Both lists are rebuilt in full before setupChart, which reads both of them.
                buildAxisLabels();
                buildPoints();

                // Builds a new Line and LineChartData each time rather than updating the old
                // model.
                setupChart();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_heartrecordchange;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        chart = view.findViewById(R.id.line_chart);
        valueText = view.findViewById(R.id.tv_heartrecord);
        dateText = view.findViewById(R.id.tv_date);
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is created here, so requestData relies on initData having run first.
        presenter = new HeartRecordPresenter(activity, this);
    }

    /**
     * 填充曲线数据.
     */
    public final void buildPoints() {
        points.clear();
        // x is the array index, so points are evenly spaced whatever the dates are, and point i
        // lines up with label i.
        for (int i = 0; i < values.length; i++) {
            points.add(new PointValue(i, values[i]));
        }
    }

    /**
     * 初始化数据
     */
    public final void buildAxisLabels() {
        axisLabels.clear();
        // A null dates array throws here after the list is cleared; setUserHealthy catches it, so
        // no chart is drawn for that result.
        for (int i = 0; i < dates.length; i++) {
            axisLabels.add(new AxisValue(i).setLabel(dates[i]));
        }
    }

    /**
     * 请求数据.
     */
    public void requestData() {
        // The numbers are sent as text, so startValue 3 becomes "3", and a null date field becomes
        // the text null.
        presenter.loadRecords(startValue + "", endValue + "", "" + date);
    }

    /**
     * 初始化曲线.
     */
    public final void setupChart() {
        Line line = new Line(points);
        line.t(getResources().getColor(R.color.background7));

        List<Line> lines = new ArrayList<>();
        line.setShape(ValueShape.CIRCLE);
        line.u(false);
        line.v(false);
        line.w(false);

        lines.add(line);
        line.x(true);
        line.y(true);
        line.z(true);

        LineChartData data = new LineChartData();
        data.setLines(lines);

        Axis axisX = new Axis();
        axisX.o(false);

        axisX.q(10);

        axisX.setValues(axisLabels);
        data.m(axisX);

        axisX.n(true);

        Axis axisY=new Axis();
        axisY.setName("");
        axisY.q(10);
        data.n(axisY);
        axisY.n(true);

        chart.setInteractive(true);
        // Zooming and container scrolling are horizontal only, and zoom is capped at twice the
        // size.
        chart.setZoomType(ZoomType.HORIZONTAL);
        chart.setMaxZoom((float) 2);
        chart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        chart.setLineChartData(data);
        chart.setVisibility(View.VISIBLE);

        chart.setValueSelectionEnabled(true);
        chart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueDeselected() {
                chart.g();
            }

            @Override
            public void onValueSelected(int lineIndex, int index, PointValue pointValue) {
                try {
                    LogUtils.info("lineIndex = " + lineIndex + ", pointIndex = " + index + ", value = " + pointValue.toString());
                    valueText.setText(pointValue.d() + "");
                    // The point index also indexes dates, which holds while both arrays have the
                    // same length; otherwise the catch below logs an error instead.
                    dateText.setText(DateUtils.getMonthPart(dates[index]) + getResources().getString(R.string.main_month) + DateUtils.getDayPart(dates[index]) + getResources().getString(R.string.main_day));
                } catch (Exception e) {
                    LogUtils.error("initLineChart onValueSelected error");
                }
            }
        });

        // 设置X坐标轴左侧对齐
        Viewport viewPort = new Viewport(chart.getMaximumViewport());
        // Shows x from 0 to 7 at first; with 30 points, for example, only the first eight are
        // visible and the rest are reached by scrolling.
        viewPort.left = 0;
        viewPort.right = 7;
        chart.setCurrentViewport(viewPort);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumed is set first, so later onDateChanged calls send their request at once.
        resumed = true;
        resetViews();
        requestData();
    }

    public void resetViews() {
        if (valueText != null) {
            valueText.setText("");
        }

        if (dateText != null) {
            dateText.setText("");
        }

        // Reuses the listener's deselect path, so it clears the chart selection the same way a
        // deselect does; the listener exists only after setupChart has run.
        if (chart != null && chart.getOnValueTouchListener() != null) {
            chart.getOnValueTouchListener().onValueDeselected();
        }
    }

    public void onDateChanged(String period, String date, int startIndex, int endIndex) {
        this.date = period;
        this.startValue = startIndex;
        this.endValue = endIndex;
        resetViews();
        // Before the first onResume, only the values are stored, and onResume's call to
        // requestData then uses them.
        if (resumed) {
            requestData();
        }
    }
}
