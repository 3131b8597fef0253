/*
 * Draws two line series, systolic and diastolic, against date labels for one title, year and
 * month. setDisplayParams stores those values, and loadData passes them to a HealthDataLoader. The
 * loader reports back through onHealthyDataLoaded because the fragment registers itself as the
 * HealthyDataView; that callback rebuilds the axis labels and points, then redraws. Tapping a
 * point fills the three text views for that index, and clearViews empties them. A load runs at
 * once only after the fragment has resumed; otherwise scheduleRefresh triggers it, and initData
 * calls that for page 0.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.entity.healthchange.UserHealthy;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.presenter.health.HealthDataLoader;
import common.nurse.app.core.util.DateFormatUtil;
import common.nurse.app.core.util.Logger;
import shared.nurse.app.base.ui.view.health.HealthyDataView;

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

public class BloodPressureChangeFragment extends BaseFragment implements HealthyDataView {
    public LineChartView lineChart;
    public TextView systolicText;
    public TextView diastolicText;
    public TextView dateText;
    public String[] dates;
    public float[] systolicData;
    public float[] diastolicData;
    public List<PointValue> systolicPoints;

    public List<PointValue> diastolicPoints;
    public List<AxisValue> axisValues;
    public String title;
    public String date;
    public int year;
    public int month;
    public HealthDataLoader dataLoader;
    /**
     * Set in onResume and never cleared; decides whether setDisplayParams loads at once.
     */
    public boolean resumed;
    /**
     * Set by setDisplayParams; initData loads on its own only when this is 0.
     */
    public int pageIndex;

    public BloodPressureChangeFragment() {
        systolicPoints = new ArrayList<PointValue>();
        diastolicPoints = new ArrayList<PointValue>();
        axisValues = new ArrayList<AxisValue>();
        resumed = false;
        pageIndex = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bloodpressurechange;
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        lineChart = (LineChartView) v.findViewById(R.id.line_chart);
        systolicText = (TextView) v.findViewById(R.id.tv_bloodpressure_systolic);
        diastolicText = (TextView) v.findViewById(R.id.tv_bloodpressure_diastolic);
        dateText = (TextView) v.findViewById(R.id.tv_date);
    }

    @Override
    public void onHealthyDataLoaded(UserHealthy userHealthy) {
        Logger.e("UserHealthyPressure = " + userHealthy);
        // Any exception during the rebuild or drawing is swallowed without logging, and a null
        // result changes nothing.
        try {
            if (userHealthy != null) {
                dates = userHealthy.getDates();
                // An array that comes back null clears its series, so no old line is drawn under
                // the new dates.
                systolicData = userHealthy.getData1();
                diastolicData = userHealthy.getData2();
                fillAxisLabels();
                fillPoints();
                drawChart();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Each value's array index becomes its x coordinate, e.g. systolicData {120, 118} gives points
     * (0, 120) and (1, 118), lining up with the axis label at the same index. A null or empty
     * array leaves its series empty.
     */
    public final void fillPoints() {
        systolicPoints.clear();
        if (systolicData != null && systolicData.length > 0) {
            for (int i = 0; i < systolicData.length; i++) {
                systolicPoints.add(new PointValue(i, systolicData[i]));
            }
        }

        diastolicPoints.clear();
        if (diastolicData != null && diastolicData.length > 0) {
            for (int i = 0; i < diastolicData.length; i++) {
                diastolicPoints.add(new PointValue(i, diastolicData[i]));
            }
        }
    }

    /**
     * Label i sits at x = i, so dates must be in the same order as the data arrays for points and
     * labels to match.
     */
    public final void fillAxisLabels() {
        axisValues.clear();
        for (int i = 0; i < dates.length; i++) {
            AxisValue value = new AxisValue(i);
            value.setLabel(dates[i]);
            axisValues.add(value);
        }
    }

    public void scheduleRefresh() {
        // The Handler runs on the calling thread's looper and clears and reloads 100 ms later.
        // Every call posts its own task, so repeated calls each cause a load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clearViews();
                loadData();
            }
        }, 100);

    }

    public void loadData() {
        if (dataLoader != null) {
            // The values become strings by concatenation, so before setDisplayParams the year and
            // month are "0", and a null title becomes "null".
            dataLoader.loadData(year + "", month + "", title + "");
        }
    }

    public final void drawChart() {
        // A new Line and LineChartData are built on every draw from the shared point lists,
        // replacing the chart's previous data.
        Line line = new Line(systolicPoints);
        line.setColor(getResources().getColor(R.color.background24));
        Line line2 = new Line(diastolicPoints);
        line2.setColor(getResources().getColor(R.color.textcolor23));
        List<Line> lines = new ArrayList<Line>();

        line.setShape(ValueShape.CIRCLE);
        line.setCubic(false);
        line.setFilled(false);
        line.setHasLabels(false);
        line.setHasLabelsOnlyForSelected(true);
        line.setHasLines(true);
        line.setHasPoints(true);
        lines.add(line);

        line2.setShape(ValueShape.CIRCLE);
        line2.setCubic(false);
        line2.setFilled(false);
        line2.setHasLabels(false);
        line2.setHasLabelsOnlyForSelected(true);
        line2.setHasLines(true);
        line2.setHasPoints(true);
        lines.add(line2);

        LineChartData data = new LineChartData();
        data.setLines(lines);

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

        lineChart.setInteractive(true);
        lineChart.setZoomType(ZoomType.HORIZONTAL);
        // Zoom is horizontal only and stops at twice the normal scale.
        lineChart.setMaxZoom((float) 2);
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChart.setLineChartData(data);
        lineChart.setValueSelectionEnabled(true);

        lineChart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                try {
                    Logger.e("lineIndex = " + lineIndex + ", pointIndex = " + pointIndex + ", value = " + value.toString());
                    // pointIndex is used for both series whichever line was tapped, so both values
                    // for that date are shown. If one series is shorter, get throws and the catch
                    // logs the error.
                    diastolicText.setText(diastolicPoints.get(pointIndex).getY() + "");
                    systolicText.setText(systolicPoints.get(pointIndex).getY() + "");
                    // The text is the month, the month unit, the day and the day unit, taken from
                    // the date label at the same index.
                    dateText.setText(DateFormatUtil.getMonthString(dates[pointIndex]) + getResources().getString(R.string.main_month) +
                            DateFormatUtil.getDayString(dates[pointIndex]) + getResources().getString(R.string.main_day));
                } catch (Exception e) {
                        Logger.logError("initLineChart onValueSelected error");
                }
            }

            @Override
            public void onValueDeselected() {
                Logger.e("onValueDeselected");
                // Clears the renderer's highlighted point. clearViews calls this same listener to
                // remove any selection.
                BloodPressureChangeFragment.this.lineChart.getChartRenderer().clearTouch();
            }
        });

        lineChart.setVisibility(View.VISIBLE);

        Viewport maximumViewport = new Viewport(lineChart.getMaximumViewport());
        // The view spans x from 0 to 7, about eight points at once starting from the left; later
        // points are reached by scrolling horizontally.
        maximumViewport.left = 0;
        maximumViewport.right = 7;
        lineChart.setCurrentViewport(maximumViewport);
    }

    public void clearViews() {
        if (systolicText != null) {
            systolicText.setText("");
        }
        if (diastolicText != null) {
            diastolicText.setText("");
        }
        if (dateText != null) {
            dateText.setText("");
        }
        // The listener exists only once drawChart has run, so nothing is deselected before the
        // first draw.
        if (lineChart != null && lineChart.getOnValueTouchListener() != null) {
            lineChart.getOnValueTouchListener().onValueDeselected();
        }
    }

    public void setDisplayParams(String title, String date, int year, int month, int pageIndex) {
        this.title = title;
        this.date = date;
        this.year = year;
        this.month = month;

        // Old values are cleared at once so the previous selection is not shown alongside the new
        // parameters.
        clearViews();

        // Before onResume, the load is left to scheduleRefresh, called from initData or a tab
        // selection.
        if (resumed) {
            loadData();
        }

        this.pageIndex = pageIndex;
    }

    @Override
    public void initData() {
        super.initData();
        // The loader is created here, so loadData does nothing before initData has run.
        dataLoader = new HealthDataLoader(mContext, this);
        // 初始化时，对于默认要显示的数据应主动加载， 横向滑动时可以等到OnResume()加载数据
        if (pageIndex == 0) {
            scheduleRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }
}
