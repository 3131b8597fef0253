/*
 * Builds the blood glucose trend screen with the same row-per-group approach as the blood pressure
 * screen, but with one reading series per row. showHealthData walks eight BloodGlucoseData groups
 * of a UserHealthyData in a fixed order. Each non-null group goes through addGlucoseChartItem,
 * which inflates the item_pressure_chart row, hides its second reading block, converts the values
 * with fillDateLabels and fillGlucoseSeries, and draws them with drawLineChart. The rows end up in
 * a new vertical layout that replaces the content of pressureContainer, which initViews must have
 * looked up first.
 */
package com.dalsatec.android.personnurse.activity.healthrecord;

import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.PathEffect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.entity.healthchange.BloodGlucoseData;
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
 * 血糖表格信息界面
 */
public class BloodSugarChangeFragment extends BaseFragment {

    /**
     * Chart host looked up as ll_pressure. While it is null, showHealthData builds the rows
     * without attaching them.
     */
    public LinearLayout pressureContainer;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        pressureContainer = (LinearLayout) view.findViewById(R.id.ll_pressure);
    }

    /**
     * Index i becomes the x value of each reading, matching fillDateLabels, and the two constants
     * are repeated at every index so the limit lines are exactly as long as the data. For example,
     * line1 {5.6, 6.1} with line3 6.1 and line4 3.9 gives (0,5.6),(1,6.1), then (0,6.1),(1,6.1),
     * then (0,3.9),(1,3.9). All three lists are cleared first, and a null or empty line1 leaves
     * them empty.
     */
    public final void fillGlucoseSeries(List<PointValue> line1Values, float[] line1,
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
    }

    /**
     * One formatted date label per index 0..n-1, lining up with the series x values. A null dates
     * array throws, and the caller's catch drops the row.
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
     * Lines are added in parameter order: the rounded reading curve, then line3Values and
     * line4Values as thin dashed lines of one colour. The transparent (0,0) helper comes last and
     * keeps y = 0 inside the measured range.
     */
    public final void drawLineChart(LineChartView chart, List<AxisValue> datas, List<PointValue> line1Values,
                               List<PointValue> line3Values, List<PointValue> line4Values) {
        Line line1 = new Line(line1Values);
        line1.setColor(getResources().getColor(R.color.background24));
        Line line3 = new Line(line3Values);
        line3.setColor(getResources().getColor(R.color.background35));
        Line line4 = new Line(line4Values);
        line4.setColor(getResources().getColor(R.color.background35));

        List<PointValue> emptyValues = new ArrayList<>();
        emptyValues.add(new PointValue(0, 0));
        Line lineEmpty = new Line(emptyValues);
        lineEmpty.setColor(getResources().getColor(R.color.transparent));

        List<Line> lines = new ArrayList<>();
        line1.setHasPoints(false);
        CornerPathEffect pathEffect = new CornerPathEffect(400);
        line1.setPathEffect(pathEffect);
        lines.add(line1);

        line3.setHasPoints(false);
        line3.setStrokeWidth(1);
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
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);
        axisX.setTextSize(10);
        axisX.setValues(datas);
        data.setAxisXBottom(axisX);
        axisX.setHasLines(true);

        chart.setInteractive(true);//设置图表是否可以与用户互动
        // Zooming is horizontal only here, so the y range stays fixed while the date axis is
        // stretched, up to 2x.
        chart.setZoomType(ZoomType.HORIZONTAL);//缩放类型，水平
        chart.setMaxZoom(2);//缩放比例
        chart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        chart.setLineChartData(data);//给图表设置数据
        chart.setValueSelectionEnabled(false);//设置选中值得时候会有一个西变得标记

        // Touches are only logged. Line index 0 is the reading curve, 1 and 2 are the limits, and
        // 3 is the helper.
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

        // The viewport is read after setLineChartData so it reflects these lines. Limiting x to
        // 0..7 shows the first eight dates, and the rest scroll horizontally.
        Viewport v = new Viewport(chart.getMaximumViewport());
        v.left = 0;
        v.right = 7;
        chart.setCurrentViewport(v);
    }

    /**
     * Builds one row for a glucose group. The row layout holds two readings, so only the first
     * caption, unit and value are filled. rl_pressure_2 is set INVISIBLE, which hides it but keeps
     * its space. The method returns before adding the row when the data or its value array is
     * missing, and any caught exception likewise leaves the row out.
     */
    public final void addGlucoseChartItem(BloodGlucoseData pressureData, LinearLayout layout, String title){
        if (pressureData != null) {
            try {
                String[] dates = pressureData.getDates();
                //添加item (一个表格控件)
                View view = View.inflate(mContext, R.layout.item_pressure_chart, null);
                TextView tv_time_tip = (TextView) view.findViewById(R.id.tv_time_tip);
                tv_time_tip.setText(title);
                TextView tip1 = (TextView) view.findViewById(R.id.tv_pressure_1_tip);
                tip1.setText(mContext.getResources().getString(R.string.bloodsugar_title1));

                TextView unit = (TextView) view.findViewById(R.id.tv_unit);
                unit.setText(mContext.getResources().getString(R.string.bloodsugar_unit));

                TextView pressure1 = (TextView) view.findViewById(R.id.tv_pressure_1);

                View rl_pressure_2 = view.findViewById(R.id.rl_pressure_2);
                rl_pressure_2.setVisibility(View.INVISIBLE);

                TextView tv_chart_tip = (TextView) view.findViewById(R.id.tv_chart_tip);
                tv_chart_tip.setText(mContext.getResources().getString(R.string.pressure_tip1)
                        + mContext.getResources().getString(R.string.pressure_tip5)
                        + mContext.getResources().getString(R.string.bloodsugar_unit)
                        + mContext.getResources().getString(R.string.pressure_tip6));

                if (pressureData.getData() == null || pressureData.getData().getValue() == null) {
                    return;
                }
                // Today's value is shown when present; otherwise the record_null string is shown.
                if (!StringUtils.isEmpty(pressureData.getData().getToday())){
                    pressure1.setText(pressureData.getData().getToday() + "");
                } else {
                    pressure1.setText(mContext.getResources().getString(R.string.record_null));
                }

                float[] line1 = pressureData.getData().getValue();
                float line3_f = pressureData.getData().getMin();
                float line4_f = pressureData.getData().getMax();

                List<AxisValue> datas = new ArrayList<>();
                fillDateLabels(dates, datas);
                List<PointValue> line1Values = new ArrayList<>();
                List<PointValue> line3Values = new ArrayList<>();
                List<PointValue> line4Values = new ArrayList<>();
                // the upper limit line is drawn before the lower limit line
                fillGlucoseSeries(line1Values, line1, line3Values, line4_f, line4Values, line3_f);

                LineChartView chartPressure = (LineChartView) view.findViewById(R.id.line_chart);
                drawLineChart(chartPressure, datas, line1Values, line3Values, line4Values);

                // Zero height with weight 1 splits the vertical layout's height equally among all
                // added rows.
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
                view.setLayoutParams(p);
                layout.addView(view);
            }
            catch(Exception e){

            }

        }
    }

    /**
     * Rebuilds the chart area on each call from up to eight groups, getEmptyBloodGlucose through
     * getNightBloodGlucose, titled bloodsugar_1 to bloodsugar_8 in that order. Null groups are
     * skipped, so later rows move up. Without a context the method returns at once. Otherwise
     * pressureContainer's earlier content is replaced, and the container is shown even when no row
     * was added.
     */
    public void showHealthData(UserHealthyData userHealthyData) {

        if (mContext == null) {
            return;
        }
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.removeAllViews();

        if (userHealthyData != null) {
            BloodGlucoseData morningPressures = userHealthyData.getEmptyBloodGlucose();
            if (morningPressures != null) {
                String title = mContext.getResources().getString(R.string.bloodsugar_1);
                addGlucoseChartItem(morningPressures, layout, title);
            }

            BloodGlucoseData eveningPressures = userHealthyData.getBfBloodGlucose();
            if (eveningPressures != null) {
                String title2 = mContext.getResources().getString(R.string.bloodsugar_2);
                addGlucoseChartItem(eveningPressures, layout, title2);
            }

            BloodGlucoseData beforeSleepPressures = userHealthyData.getbLunchBloodGlucose();
            if (beforeSleepPressures != null) {
                String title3 = mContext.getResources().getString(R.string.bloodsugar_3);
                addGlucoseChartItem(beforeSleepPressures, layout, title3);
            }

            BloodGlucoseData otherTimePressures = userHealthyData.getaLunchBloodGlucose();
            if (otherTimePressures != null) {
                String title4 = mContext.getResources().getString(R.string.bloodsugar_4);
                addGlucoseChartItem(otherTimePressures, layout, title4);
            }

            BloodGlucoseData beforeEmpty = userHealthyData.getbDinnerBloodGlucose();
            if (beforeEmpty != null) {
                String title5 = mContext.getResources().getString(R.string.bloodsugar_5);
                addGlucoseChartItem(beforeEmpty, layout, title5);
            }

            BloodGlucoseData afterEmpty = userHealthyData.getaDinnerBloodGlucose();
            if (afterEmpty != null) {
                String title6 = mContext.getResources().getString(R.string.bloodsugar_6);
                addGlucoseChartItem(afterEmpty, layout, title6);
            }

            BloodGlucoseData otherTime = userHealthyData.getBeforeSleepBloodGlucose();
            if (otherTime != null) {
                String title7 = mContext.getResources().getString(R.string.bloodsugar_7);
                addGlucoseChartItem(otherTime, layout, title7);
            }

            BloodGlucoseData beforeSlept = userHealthyData.getNightBloodGlucose();
            if (beforeSlept != null) {
                String title8 = mContext.getResources().getString(R.string.bloodsugar_8);
                addGlucoseChartItem(beforeSlept, layout, title8);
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
        // Shares the blood pressure screen's layout resource, which supplies the ll_pressure
        // container looked up in initViews.
        return R.layout.fragment_bloodpressurechange_new;
    }
}
