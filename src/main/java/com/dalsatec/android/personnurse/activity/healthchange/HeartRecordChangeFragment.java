/*
 * Draws one line chart of health values for a single tab and shows the value and date of the
 * tapped point. The activity hands in query parameters through setParams, and reportRecord passes
 * them to a DataLoader. The loader answers through setUserHealthy, which rebuilds the labels and
 * points and redraws the chart. reloadDelayed clears the texts and then reports after 100 ms.
 * setParams reports at once only after onResume has set the resumed flag, and in initData only the
 * fragment whose tabIndex is 0 loads on its own.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.entity.healthchange.UserHealthy;
import com.dalsatec.android.swipe.childrennurse.R;

import shared.nurse.app.base.presenter.health.DataLoader;
import shared.nurse.app.base.ui.view.health.HealthyDataView;
import common.nurse.app.core.util.DateFormatUtil;
import common.nurse.app.core.util.Logger;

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

public class HeartRecordChangeFragment extends BaseFragment implements HealthyDataView {
    protected LineChartView chartView;//线性图表
    private TextView heartRateText;//心率
    private TextView dateText;//日期
    /**
     * Rebuilt from values on every update; the x of each point is its array index.
     */
    private List<PointValue> entries = new ArrayList<PointValue>();
    /**
     * X-axis labels at the same integer positions as entries, so label i sits under point i.
     */
    private List<AxisValue> labels = new ArrayList<AxisValue>();
    private String[] dates;
    private float[] values;
    private DataLoader dataLoader;
    private int tabIndex = 0;
    /**
     * Set in onResume and never cleared, so after the first resume every setParams call reports at
     * once.
     */
    private boolean resumed = false;
    private String selectedDateLabel, selectedDate;
    private int avgValue;
    private int maxValue;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        chartView = (LineChartView) view.findViewById(R.id.line_chart);
        heartRateText = (TextView) view.findViewById(R.id.tv_heartrecord);
        dateText = (TextView) view.findViewById(R.id.tv_date);
    }
    /**
     * For values {72, 80} this yields the points (0, 72) and (1, 80).
     */
    private void fillEntries() {
        entries.clear();
        for(int i = 0; i < values.length; i ++){
            entries.add(new PointValue(i,values[i]));
        }
    }
    @Override
    public void setUserHealthy(UserHealthy userHealthy) {
        Logger.log("setUserHealthy = " + userHealthy);
        // A null result leaves the previous chart as it is.
        if (userHealthy != null) {
            try {
                dates = userHealthy.getDates();
                // When data1 is null the chart is drawn with no points under the new dates.
                values = userHealthy.getData1() != null ? userHealthy.getData1() : new float[0];
                // Labels first, then points, then drawChart, which reads both lists. A null dates
                // array throws here, the catch swallows it, and the old chart stays.
                buildLabels();
                fillEntries();
                drawChart();
            } catch (Exception e) {

            }
        }
    }
    private void buildLabels() {
        labels.clear();
        for (int i = 0; i < dates.length; i++) {
            AxisValue label = new AxisValue(i);
            label.setLabel(dates[i]);
            labels.add(label);
        }
    }
    public void reloadDelayed() {
        // 延时加载
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clearDisplay();
                reportRecord();
            }
        }, 100);
    }
    public void reportRecord() {
        if (dataLoader != null) {
            // Concatenation with "" turns each value into text, and a null selectedDate is sent as
            // "null".
            dataLoader.load(avgValue + "", maxValue + "", selectedDate + "");
        }
    }
    /**
     * 画图
     */
    private void drawChart() {
        Line line = new Line(entries);
        line.setColor(getResources().getColor(R.color.background24));
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);
        line.setCubic(false);
        line.setFilled(false);
        line.setHasLabels(false);
        // Point labels stay hidden until a point is selected.
        line.setHasLabelsOnlyForSelected(true);
        line.setHasLines(true);
        line.setHasPoints(true);

        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);
        axisX.setTextSize(10);
        axisX.setValues(labels);
        data.setAxisXBottom(axisX);
        axisX.setHasLines(true);

        Axis axisY = new Axis();
        axisY.setName("");
        axisY.setTextSize(10);
        data.setAxisYLeft(axisY);
        axisY.setHasLines(true);
        chartView.setInteractive(true);
        chartView.setZoomType(ZoomType.HORIZONTAL);
        chartView.setMaxZoom(2);
        chartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        chartView.setLineChartData(data);
        chartView.setVisibility(View.VISIBLE);
        chartView.setValueSelectionEnabled(true);
        chartView.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                try{
                    Logger.log("lineIndex = " + lineIndex + ", pointIndex = " + pointIndex + ", value = " + value.toString());
                    heartRateText.setText("" + value.getY());
                    // pointIndex also indexes dates, so a dates array shorter than values throws
                    // and only an error is logged.
                    dateText.setText(DateFormatUtil.monthOf(dates[pointIndex]) + getResources().getString(R.string.main_month) + DateFormatUtil.dayOf(dates[pointIndex]) + getResources().getString(R.string.main_day));
                }catch (Exception e){
                    Logger.logError("initLineChart onValueSelected error");
                }
            }

            @Override
            public void onValueDeselected() {
                chartView.getChartRenderer().clearTouch();
            }
        });

        // 修改曲线下左边的显示距离，通过修改左右值实现
        final Viewport v = new Viewport(chartView.getMaximumViewport());
        // Shows x from 0 to 7, about eight points; the rest of the data stays reachable by
        // horizontal scrolling.
        v.left = 0;
        v.right = 7;
        chartView.setCurrentViewport(v);
    }

    public void clearDisplay() {
        // The views are null until initViews runs, and the activity calls setParams on fresh
        // fragments before that.
        if (heartRateText != null) {
            heartRateText.setText("");
        }
        if (dateText != null) {
            dateText.setText("");
        }
        if (chartView != null) {
            if (chartView.getOnValueTouchListener() != null) {
                // Calls the listener's own deselect handler, which clears the chart's touch
                // highlight.
                chartView.getOnValueTouchListener().onValueDeselected();
            }
        }
    }

    public void setParams(String date, String dateLabel, int avgValue, int maxValue, int index) {
        this.selectedDate = date;
        this.selectedDateLabel = dateLabel;
        this.avgValue = avgValue;
        this.maxValue = maxValue;

        clearDisplay();
        // Before the first resume the values are only stored; initData or a later tab selection
        // does the load.
        if (resumed) {
            // 界面已恢复时直接上报
            reportRecord();
        }
        // Set after reporting; initData reads it to decide whether this fragment loads on its own.
        this.tabIndex = index;
    }

    @Override
    public void initData() {
        super.initData();
        // Must exist before any report, because reportRecord does nothing while dataLoader is
        // null.
        dataLoader=new DataLoader(mContext,this);
        if( tabIndex==0){
            reloadDelayed();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_heartrecordchange;
    }
}
