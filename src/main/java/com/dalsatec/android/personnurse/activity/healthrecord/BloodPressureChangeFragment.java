/*
 * Builds the blood pressure trend screen. showHealthData takes up to four PressuresData groups
 * from a UserHealthyData. For each group present, addPressureChartItem inflates one
 * item_pressure_chart row, fills its captions and today's readings, turns the arrays into chart
 * series with fillDateLabels and fillPressureSeries, and hands them to drawLineChart. The finished
 * rows are stacked in a new vertical LinearLayout that replaces whatever pressureContainer held.
 * pressureContainer is only set by initViews, so nothing reaches the screen until initViews has
 * run.
 */
package com.dalsatec.android.personnurse.activity.healthrecord;

import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.PathEffect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.entity.healthchange.PressuresData;
import com.dalsatec.android.personnurse.entity.healthchange.UserHealthyData;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.util.DateFormatUtil;
import common.nurse.app.core.util.Logger;
import util.StringUtils;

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
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 血压表格信息界面
 */
public class BloodPressureChangeFragment extends BaseFragment {

    /**
     * Host for the generated chart rows, looked up as ll_pressure in initViews. While it is still
     * null, showHealthData builds the rows but never attaches them.
     */
    public LinearLayout pressureContainer;

    public BloodPressureChangeFragment() {
        new ArrayList<>();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        pressureContainer = (LinearLayout) view.findViewById(R.id.ll_pressure);
    }

    /**
     * Turns the raw arrays into point lists, using the array index as the x value so points line
     * up with the AxisValue positions from fillDateLabels. Every list passed in is cleared first.
     * line3 and line4 are constants repeated once per systolic reading, so both limit lines span
     * exactly as many x positions as line1. For example, line1 {120, 130} with line3 60 and line4
     * 140 gives (0,120),(1,130), then (0,60),(1,60), then (0,140),(1,140). A null or empty line1
     * leaves all three of these lists empty.
     */
    public final void fillPressureSeries(List<PointValue> line1Values, List<PointValue> line2Values, float[] line1, float[] line2,
                                    List<PointValue> line3Values, float line3, List<PointValue> line4Values, float line4) {
        line3Values.clear();
        line4Values.clear();
        line1Values.clear();
        if (line1 != null && line1.length > 0) {
            for (int i = 0; i < line1.length; i++) {
                line1Values.add(new PointValue(i, line1[i]));
                line3Values.add(new PointValue(i, line3));
                line4Values.add(new PointValue(i, line4));
            }
        }
        // The diastolic series is built on its own, so its length follows line2 and can differ
        // from the systolic and limit series.
        line2Values.clear();
        if (line2 != null && line2.length > 0) {
            for (int i = 0; i < line2.length; i++) {
                line2Values.add(new PointValue(i, line2[i]));
            }
        }
    }

    /**
     * Places one x-axis label at each index 0..n-1, matching the x values of the series, with each
     * date string passed through DateFormatUtil.formatDate. A null dates array throws here, and
     * the caller's catch then leaves that chart row out.
     */
    public final void fillDateLabels(String[] dates, List<AxisValue> datas) {
        datas.clear();
        for (int i = 0; i < dates.length; i++) {
            AxisValue val = new AxisValue(i);
            val.setLabel(DateFormatUtil.formatDate(dates[i]));
            datas.add(val);
        }
    }

    /**
     * Assembles five lines into one chart: the systolic and diastolic curves, two dashed limit
     * lines and an invisible helper line. It then configures the x axis, touch handling and the
     * initial visible window.
     */
    public final void drawLineChart(LineChartView chart, List<AxisValue> datas, List<PointValue> line1Values, List<PointValue> line2Values,
                               List<PointValue> line3Values, List<PointValue> line4Values, float MaxValue) {
        Line line1 = new Line(line1Values);
        line1.setColor(getResources().getColor(R.color.background24));
        Line line2 = new Line(line2Values);
        line2.setColor(getResources().getColor(R.color.textcolor23));
        // the upper limit line is drawn before the lower limit line
        Line line3 = new Line(line4Values);
        line3.setColor(getResources().getColor(R.color.background35));
        Line line4 = new Line(line3Values);
        line4.setColor(getResources().getColor(R.color.background35));

        // A transparent single-point line at (0,0) draws nothing visible but is included in the
        // values the chart measures, so the computed y range reaches down to zero instead of
        // hugging the readings.
        List<PointValue> emptyValues = new ArrayList<>();
        emptyValues.add(new PointValue(0, 0));
        Line lineEmpty = new Line(emptyValues);
        lineEmpty.setColor(getResources().getColor(R.color.transparent));

        List<Line> lines = new ArrayList<>();
        line1.setHasPoints(false);
        // A corner radius of 400 rounds every joint of the polyline, so readings appear as a
        // smooth curve; the individual data points are hidden.
        CornerPathEffect pathEffect = new CornerPathEffect(400);
        line1.setPathEffect(pathEffect);
        lines.add(line1);

        line2.setHasPoints(false);
        CornerPathEffect pathEffect2 = new CornerPathEffect(400);
        line2.setPathEffect(pathEffect2);
        lines.add(line2);

        line3.setHasPoints(false);
        line3.setStrokeWidth(1);
        // The dash pattern is 20 units drawn and 10 units gap from phase 0, on a stroke width of
        // 1, so the limits read as thin reference guides.
        PathEffect effects3 = new DashPathEffect(new float[]{20, 10}, 0);
        line3.setPathEffect(effects3);
        lines.add(line3);

        line4.setHasPoints(false);
        line4.setStrokeWidth(1);
        PathEffect effects4 = new DashPathEffect(new float[]{20, 10}, 0);
        line4.setPathEffect(effects4);
        lines.add(line4);

        lineEmpty.setHasPoints(false);
        lines.add(lineEmpty);

        LineChartData data = new LineChartData();
        data.setLines(lines);
        // The bottom axis takes the prepared AxisValue list, giving one horizontal label at text
        // size 10 per index, with grid lines at each labelled position.
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);
        axisX.setTextSize(10);
        axisX.setValues(datas);
        data.setAxisXBottom(axisX);
        axisX.setHasLines(true);

        chart.setInteractive(true);//设置图表是否可以与用户互动
        chart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);//缩放类型，水平和垂直
        chart.setMaxZoom(2);//缩放比例
        chart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        chart.setLineChartData(data);//给图表设置数据
        chart.setValueSelectionEnabled(false);//设置选中值得时候会有一个西变得标记

        // The listener only logs touches. The line index follows the order lines were added: 0
        // systolic, 1 diastolic, 2 upper limit, 3 lower limit, 4 helper. On deselection the
        // renderer's touch state is cleared.
        chart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int i, int i1, PointValue pointValue) {
                try {
                    Logger.log("lineIndex = " + i + ", pointIndex = " + i1 + ", value = " + pointValue.toString());
                } catch (Exception e) {
                    Logger.logError("initLineChart onValueSelected error");
                }
            }

            @Override
            public void onValueDeselected() {
                Logger.log("onValueDeselected");
                chart.getChartRenderer().clearTouch();
            }
        });

        chart.setVisibility(View.VISIBLE);

        // The maximum viewport is read only after setLineChartData, because it is derived from the
        // lines just set. Narrowing it to x 0..7 shows the first eight dates and leaves the rest
        // to horizontal scrolling, while the full computed y range is kept.
        Viewport v = new Viewport(chart.getMaximumViewport());
        v.left = 0;
        v.right = 7;
        chart.setCurrentViewport(v);
    }

    /**
     * Builds one chart row for a single time-of-day group and appends it to layout. Captions,
     * units and the chart tip are filled before any data check. If the group's data, systolic or
     * diastolic array is missing, the method returns and the row is never added. An exception
     * anywhere in between also leaves the row out, because addView is the last step.
     */
    public final void addPressureChartItem(PressuresData pressureData, LinearLayout layout, String title){
        if (pressureData != null) {
            try {
                String[] dates = pressureData.getDates();
                //添加item (一个表格控件)
                View view = View.inflate(mContext, R.layout.item_pressure_chart, null);
                TextView tv_time_tip = (TextView) view.findViewById(R.id.tv_time_tip);
                tv_time_tip.setText(title);
                TextView tip1 = (TextView) view.findViewById(R.id.tv_pressure_1_tip);
                tip1.setText(mContext.getResources().getString(R.string.bloodpressure_systolic));
                TextView tip2 = (TextView) view.findViewById(R.id.tv_pressure_2_tip);
                tip2.setText(mContext.getResources().getString(R.string.bloodpressure_diastolic));

                TextView unit = (TextView) view.findViewById(R.id.tv_unit);
                unit.setText(mContext.getResources().getString(R.string.bloodpressure_unit));

                TextView unit2 = (TextView) view.findViewById(R.id.tv_unit1);
                unit2.setText(mContext.getResources().getString(R.string.bloodpressure_unit));

                TextView pressure1 = (TextView) view.findViewById(R.id.tv_pressure_1);
                TextView pressure2 = (TextView) view.findViewById(R.id.tv_pressure_2);

                TextView tv_chart_tip = (TextView) view.findViewById(R.id.tv_chart_tip);
                tv_chart_tip.setText(mContext.getResources().getString(R.string.pressure_tip1)
                        + mContext.getResources().getString(R.string.pressure_tip5)
                        + mContext.getResources().getString(R.string.bloodpressure_unit)
                        + mContext.getResources().getString(R.string.pressure_tip6));

                if (pressureData.getData() == null || pressureData.getData().getSystolic() == null
                        || pressureData.getData().getDiastolic() == null) {
                    return;
                }
                // Today's readings are shown as text when present; otherwise the record_null
                // string takes their place.
                if (!StringUtils.isEmpty(pressureData.getData().getSystolicToday())){
                    pressure1.setText(pressureData.getData().getSystolicToday() + "");
                } else {
                    pressure1.setText(mContext.getResources().getString(R.string.record_null));
                }
                if (!StringUtils.isEmpty(pressureData.getData().getDiastolicToday())){
                    pressure2.setText(pressureData.getData().getDiastolicToday() + "");
                } else {
                    pressure2.setText(mContext.getResources().getString(R.string.record_null));
                }

                float[] line1 = pressureData.getData().getSystolic();
                float[] line2 = pressureData.getData().getDiastolic();
                // The diastolic minimum and the systolic maximum become the two dashed limit
                // lines, repeated along the whole date range.
                float line3_f = pressureData.getData().getDiastolicMin();
                float line4_f = pressureData.getData().getSystolicMax();

                List<AxisValue> datas = new ArrayList<>();
                fillDateLabels(dates, datas);
                List<PointValue> line1Values = new ArrayList<>();
                List<PointValue> line2Values = new ArrayList<>();
                List<PointValue> line3Values = new ArrayList<>();
                List<PointValue> line4Values = new ArrayList<>();
                fillPressureSeries(line1Values, line2Values, line1, line2, line3Values, line3_f, line4Values, line4_f);

                LineChartView chartPressure = (LineChartView) view.findViewById(R.id.line_chart);
                drawLineChart(chartPressure, datas, line1Values, line2Values, line3Values, line4Values, line4_f);

                // Zero height with weight 1 gives every row in the vertical layout an equal share
                // of its height.
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
                view.setLayoutParams(p);
                layout.addView(view);
            }
            catch(Exception e){

            }

        }
    }

    /**
     * Rebuilds the whole chart area on each call. Rows are added in the fixed order of the
     * bloodpressure_normal, bloodpressure_night, bloodpressure_sleep_pre and
     * bloodpressure_othertime titles, each only for a non-null group. Without a context the method
     * returns at once. Otherwise the new layout replaces all earlier content of pressureContainer,
     * which is made visible even when userHealthyData is null and the layout stays empty.
     */
    public void showHealthData(UserHealthyData userHealthyData) {

        if (mContext == null) {
            return;
        }
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.removeAllViews();

        if (userHealthyData != null) {
            PressuresData morningPressures = userHealthyData.getMorningPressures();
            if (morningPressures != null) {
                String title = mContext.getResources().getString(R.string.bloodpressure_normal);
                addPressureChartItem(morningPressures, layout, title);
            }

            PressuresData eveningPressures = userHealthyData.getEveningPressures();
            if (eveningPressures != null) {
                String title2 = mContext.getResources().getString(R.string.bloodpressure_night);
                addPressureChartItem(eveningPressures, layout, title2);
            }

            PressuresData beforeSleepPressures = userHealthyData.getBeforeSleepPressures();
            if (beforeSleepPressures != null) {
                String title3 = mContext.getResources().getString(R.string.bloodpressure_sleep_pre);
                addPressureChartItem(beforeSleepPressures, layout, title3);
            }

            PressuresData otherTimePressures = userHealthyData.getOtherTimePressures();
            if (otherTimePressures != null) {
                String title4 = mContext.getResources().getString(R.string.bloodpressure_othertime);
                addPressureChartItem(otherTimePressures, layout, title4);
            }
        }

        if (pressureContainer != null) {
            pressureContainer.removeAllViews();
            pressureContainer.addView(layout);
            pressureContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int getLayoutId() {
        // BloodSugarChangeFragment uses this same layout resource, so both screens depend on its
        // ll_pressure container.
        return R.layout.fragment_bloodpressurechange_new;
    }
}
