/*
 * Draws one month of blood oxygen saturation readings as a scrollable line chart and shows the
 * tapped reading with its month and day. The activity calls setData to store the query, and
 * fetchData sends year, month and type to BloodOxygenSaturationPresenter, which answers through
 * showUserHealthy. That callback copies the dates and values, turns them into axis labels and
 * points, and renderChart rebuilds the whole chart from those lists. The presenter exists only
 * after initData, and setData loads at once only after onResume, so before then loading goes
 * through scheduleRefresh.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.entity.healthchange.UserHealthy;
import com.dalsatec.android.swipe.childrennurse.R;

import app.nurse.core.common.presenter.health.BloodOxygenSaturationPresenter;
import common.nurse.app.core.util.DateFormatUtil;
import common.nurse.app.core.util.Logger;
import app.nurse.core.common.view.contract.health.BloodOxygenSaturationView;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 血氧饱和度
 */
public class BloodOxygenSaturationFragment extends BaseFragment implements BloodOxygenSaturationView {
    /**
     * Rebuilt from values and dates on each response before renderChart hands them to the chart.
     */
    private List<PointValue> points = new ArrayList<PointValue>();
    private List<AxisValue> axisValues = new ArrayList<AxisValue>();
    private LineChartView chartView;
    private TextView valueText;
    private TextView dateText;
    private int year, month;
    /**
     * Emptied when getData1 returns null, so no older series is
     * redrawn.
     */
    private float[] values;
    private String[] dates;
    private BloodOxygenSaturationPresenter presenter;
    /**
     * Set in onResume; until then setData only stores the query and clears the display.
     */
    private boolean resumed = false;
    /**
     * Tab index from setData; initData loads at once only when it is 0, which is also the default
     * before setData runs.
     */
    private int position = 0;

    private String type;
    private String date;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bloodoxygensaturation;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        chartView = (LineChartView) rootView.findViewById(R.id.line_chart);
        valueText = (TextView) rootView.findViewById(R.id.tv_blood_oxygen_saturation);
        dateText = (TextView) rootView.findViewById(R.id.tv_date);
    }

    /**
     * 填充数据
     */
    private void fillPoints() {
        points.clear();
        // Point j sits at x = j with the reading as y, e.g. values {97.0, 98.5} give (0, 97.0) and
        // (1, 98.5), lining up with axis label j.
        for (int j = 0; j < values.length; j++) {
            points.add(new PointValue(j, values[j]));
        }
    }

    /**
     * 渲染坐标
     */
    private void fillAxisValues() {
        axisValues.clear();
        // Label i is placed at x = i, so dates[i] names the same day as values[i].
        for (int i = 0; i < dates.length; i++) {
            AxisValue axisLabel = new AxisValue(i);
            axisLabel.setLabel(dates[i]);
            axisValues.add(axisLabel);
        }
    }

    /**
     * 设置数据
     */
    private void renderChart() {
        Line lineSeries = new Line(points);
        lineSeries.setColor(getResources().getColor(R.color.background24));
        List<Line> lines = new ArrayList<Line>();
        lineSeries.setShape(ValueShape.CIRCLE);
        lineSeries.setCubic(false);
        lineSeries.setFilled(false);
        lineSeries.setHasLabels(false);
        // A value label appears only on the tapped point, not on every point.
        lineSeries.setHasLabelsOnlyForSelected(true);
        lineSeries.setHasLines(true);
        lineSeries.setHasPoints(true);

        lines.add(lineSeries);

        LineChartData chartData = new LineChartData();
        chartData.setLines(lines);

        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);
        axisX.setTextSize(10);
        axisX.setValues(axisValues);
        chartData.setAxisXBottom(axisX);
        axisX.setHasLines(true);

        Axis axisY = new Axis();
        axisY.setName("");
        axisY.setTextSize(10);
        chartData.setAxisYLeft(axisY);
        axisY.setHasLines(true);

        chartView.setInteractive(true);
        // Zooming and scrolling work horizontally only, up to twice the default scale.
        chartView.setZoomType(ZoomType.HORIZONTAL);
        chartView.setMaxZoom(2f);
        chartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        chartView.setLineChartData(chartData);
        chartView.setVisibility(View.VISIBLE);
        chartView.setValueSelectionEnabled(true);
        chartView.setOnValueTouchListener(new LineChartOnValueSelectListener() {

            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                try {
                    Logger.info("lineIndex = " + lineIndex + ", pointIndex = " + pointIndex + ", value = " + value.toString());
                    // pointIndex also indexes dates, so dates must be at least as long as values;
                    // otherwise the lookup throws after the value text is set and the catch only
                    // logs it.
                    valueText.setText("" + value.getY());
                    dateText.setText(DateFormatUtil.monthTextOf(dates[pointIndex]) + getResources().getString(R.string.main_month) + DateFormatUtil.dayTextOf(dates[pointIndex]) + getResources().getString(R.string.main_day));
                } catch (Exception e) {
                    Logger.error("initLineChart onValueSelected error");
                }
            }

            @Override
            public void onValueDeselected() {
                // Clears the highlight left by the last tap; clearValues calls this too, to drop
                // the selection when the query changes.
                chartView.getChartRenderer().clearTouch();
            }
        });

        //X轴滚动长度
        Viewport v = new Viewport(chartView.getMaximumViewport());
        // Set after the data so the maximum viewport reflects it; showing x from 0 to 7 puts about
        // eight points on screen, and the rest is reached by scrolling.
        v.left = 0;
        v.right = 7;
        chartView.setCurrentViewport(v);
    }

    /**
     * 数据发生变化时清空View中的数据
     */
    public void clearValues() {
        // The null checks let setData run before initViews has found the views.
        if (valueText != null) {
            valueText.setText("");
        }
        if (dateText != null) {
            dateText.setText("");
        }
        if (chartView != null && chartView.getOnValueTouchListener() != null) {
            chartView.getOnValueTouchListener().onValueDeselected();
        }
    }

    public void setData(String type, String date, int year, int month, int position) {
        this.type = type;
        this.date = date;
        this.year = year;
        this.month = month;
        // The old reading is cleared before any load, so a value from the previous query is not
        // left on screen.
        clearValues();
        if (resumed) {
            fetchData();
        }
        this.position = position;
    }

    public void scheduleRefresh() {
        // The Handler posts to the calling thread's looper and waits 100 ms; each call posts its
        // own task, so quick repeated calls load more than once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clearValues();
                fetchData();
            }
        }, 100);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new BloodOxygenSaturationPresenter(mContext, this);
        if (position == 0) {
            scheduleRefresh();
        }
    }

    public void fetchData() {
        // Does nothing before initData creates the presenter; concatenation turns each field into
        // a string, e.g. month 7 becomes "7" and a null type becomes "null".
        if (presenter != null) {
            presenter.loadUserHealthy(year + "",
                    month + "", type + "");
        }
    }

    @Override
    public void showUserHealthy(UserHealthy userHealthy) {
        if (userHealthy != null) {
            try {
                if (type.equals("lowerSportOxygenSaturation")) {
                    Logger.info("mType = " + type + ", UserHealthyPressure = " + userHealthy.toString());
                }
                dates = userHealthy.getDates();
                values = userHealthy.getData1() != null ? userHealthy.getData1() : new float[0];
                // Labels and points are filled before renderChart because it reads both lists.
                fillAxisValues();
                fillPoints();
                renderChart();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }
}
