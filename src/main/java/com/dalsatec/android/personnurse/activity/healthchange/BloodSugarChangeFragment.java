/*
 * Draws one meal period's blood-sugar series as a line chart and shows the value and date of a
 * tapped point. The activity calls bindPeriod with the period name and bounds, and DataLoader
 * reports results back to onHealthyLoaded. There, dates and sugarValues become axis labels and
 * points before initChart rebuilds the chart. dataLoader exists only after initData, and loadData
 * does nothing before that; loads then come from initData for the first period, from bindPeriod
 * once the fragment has resumed, or from loadDataDelayed. dates and sugarValues are matched by
 * index, and the tap handler relies on this as well.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.entity.healthchange.UserHealthy;
import com.dalsatec.android.swipe.childrennurse.R;

import shared.nurse.app.base.presenter.health.DataLoader;
import common.nurse.app.core.util.DateFormatUtil;
import common.nurse.app.core.util.Logger;
import app.shared.core.base.ui.list.callback.DataCallback;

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

public class BloodSugarChangeFragment extends BaseFragment implements DataCallback {
    public LineChartView chartView;
    public TextView valueView;
    public TextView dateView;
    /**
     * Reused across loads; buildPoints and buildAxisLabels clear these lists before refilling
     * them.
     */
    public List<PointValue> points = new ArrayList<PointValue>();
    public List<AxisValue> axisValues = new ArrayList<AxisValue>();

    // 显示数据元组
    public String[] dates;
    public float[] sugarValues;

    /**
     * Set on the first resume and never reset, so it means the fragment has resumed at least once.
     */
    public boolean resumed = false;
    public int lowValue;
    public int highValue;
    public String periodName;
    public String dateString;

    public DataLoader dataLoader;

    /**
     * Stays 0 until bindPeriod runs, so initData loads only for the first-page fragment or for one
     * that is not yet bound.
     */
    public int periodIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bloodsugarchange;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        chartView = view.findViewById(R.id.line_chart);
        valueView = view.findViewById(R.id.tv_bloodsugar);
        dateView = view.findViewById(R.id.tv_date);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        resumed = true;
    }

    public final void buildPoints(){
        points.clear();
        // x is the array index, so point i lines up with axis label i from buildAxisLabels.
        for (int i = 0; i < sugarValues.length; ++i)
            points.add(new PointValue(i, sugarValues[i]));
    }

    public final void buildAxisLabels(){
        axisValues.clear();
        for (int i = 0; i < dates.length; ++i) {
            AxisValue axisValue = new AxisValue(i);
            axisValue.setLabel(dates[i]);
            axisValues.add(axisValue);
        }
    }

    public void loadDataDelayed() {
        // The Handler uses the calling thread's looper and runs the reset and the load on that
        // thread after 100 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                resetViews();
                loadData();
            }
        }, 100);
    }

    public void loadData(){
        // The bounds and name are sent as strings; nothing is loaded while dataLoader is still
        // null.
        if(dataLoader != null)
            dataLoader.loadHealthData(""+lowValue, ""+highValue, ""+periodName);
    }

    //**************数据接口实现 DataCallback**************//
    @Override
    public void onHealthyLoaded(UserHealthy userHealthy) {
        Logger.log("UserHealthyPressure = " + userHealthy);
        // A null result leaves the previous chart in place.
        if(userHealthy == null)
            return;
        try {
            dates = userHealthy.getDates();
            // When data1 is missing no values are drawn under the new dates.
            if (userHealthy.getData1() != null ) {
                sugarValues = userHealthy.getData1();
            } else {
                // An empty array keeps buildPoints working and gives the new labels with no
                // points.
                sugarValues = new float[0];
            }

            buildAxisLabels();
            buildPoints();
            initChart();
        }catch (Exception e){
            return;
        }
    }
    //**************数据接口实现 DataCallback  ENDS**************//

    // initLineChart 血糖折线图
    public final void initChart() {
        // Each call rebuilds all chart data and installs a new touch listener.
        Line line = new Line(points);
        line.setColor(getResources().getColor(R.color.background24));
        List<Line> lines2 = new ArrayList<>();
        line.setShape(ValueShape.CIRCLE);
        line.setCubic(false);
        line.setFilled(false);
        line.setHasLabels(false);
        // A label is drawn only for the touched point.
        line.setHasLabelsOnlyForSelected(true);
        line.setHasLines(true);
        line.setHasPoints(true);
        lines2.add(line);

        LineChartData data = new LineChartData();
        data.setLines(lines2);

        Axis xAxis = new Axis();
        xAxis.setHasTiltedLabels(false);
        xAxis.setTextSize(10);
        xAxis.setValues(axisValues);
        data.setAxisXBottom(xAxis);
        xAxis.setHasLines(true);
        Axis yAxis = new Axis();
        yAxis.setName("");
        yAxis.setTextSize(10);

        data.setAxisYLeft(yAxis);
        yAxis.setHasLines(true);

        // 表格基本设置
        chartView.setInteractive(true); // 设置图表是否可以与用户互动,false，拖动无效果
        chartView.setZoomType(ZoomType.HORIZONTAL); // 拉伸类型
        // Zoom is horizontal only and is capped at twice the full width.
        chartView.setMaxZoom(2f);// 最大放大比例
        chartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);// 设置表格横向滑动
        // 设置表格读取数据源

        chartView.setLineChartData(data);
        chartView.setVisibility(View.VISIBLE);

        chartView.setValueSelectionEnabled(true);

        // 设置图表点击监听
        chartView.setOnValueTouchListener(new LineChartOnValueSelectListener() {

            @Override
            public void onValueDeselected() {
                chartView.getChartRenderer().clearTouch();
            }

            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                try {
                    Logger.log("lineIndex = " + lineIndex + ", pointIndex = " + pointIndex + ", value = " + value.toString());

                    // The y value is shown as plain float text, so 5.6f becomes "5.6".
                    valueView.setText(value.getY() + "");

                    // pointIndex equals the point's x value, so dates[pointIndex] is that point's
                    // date; an index out of range is caught and logged.
                    dateView.setText(DateFormatUtil.monthOf(dates[pointIndex])+ getResources().getString(R.string.main_month)
                            + DateFormatUtil.dayOf(dates[pointIndex]) + getResources().getString(R.string.main_day));
                } catch (Exception e) {
                    Logger.logError("initLineChart onValueSelected error");
                }
            }
        });

        // The view starts from the full data range but shows x from 0 to 7, so about eight points
        // are visible and the rest are reached by horizontal scrolling.
        Viewport v2 = new Viewport(chartView.getMaximumViewport());
        v2.left = 0f;
        v2.right = 7;
        chartView.setCurrentViewport(v2);
    }

    public void resetViews(){
        if(valueView != null)
            valueView.setText("");
        if(dateView != null)
            dateView.setText("");

        // Calling the chart's own deselect handler also clears the touch highlight, not just the
        // texts.
        if(chartView != null && chartView.getOnValueTouchListener() != null)
            chartView.getOnValueTouchListener().onValueDeselected();
    }

    public void bindPeriod(String name, String date, int lowValue, int highValue, int index){
        periodName = name;
        dateString = date;

        this.lowValue = lowValue;
        this.highValue = highValue;

        resetViews();

        // Before the first resume the values are only stored, and a later load uses them.
        if(resumed)
            loadData();

        // periodIndex is set after the load, so it affects only later calls such as initData.
        periodIndex = index;
    }
    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();

        dataLoader = new DataLoader(mContext, this);

        // Only the first period loads on creation; the others wait for their tab to be selected.
        if(periodIndex == 0)
            loadDataDelayed();
    }
}
