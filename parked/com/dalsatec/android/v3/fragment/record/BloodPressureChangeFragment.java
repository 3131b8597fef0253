/*
 * Builds a vertical stack of blood-pressure trend charts, one card per time of day (morning,
 * evening, before sleep, other times), and shows it in the container looked up in initView.
 * updatePressureView calls addChartItem for each non-null PressuresData. addChartItem inflates a
 * card, fills in today's systolic and diastolic readings, and sends the dates and both value
 * arrays through fillAxisLabels and fillChartPoints into initLineChart. Each card plots systolic
 * and diastolic curves between two dashed reference lines, the diastolic minimum and the systolic
 * maximum. initView has to run first, because updatePressureView only attaches the stack when
 * chartContainer is set.
 */
package com.dalsatec.android.v3.fragment.record;

import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.PathEffect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerex.activity.fragment.BaseFragment;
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

public class BloodPressureChangeFragment extends BaseFragment {

    /**
     * Set from the ll_pressure view in initView; while it is null, updatePressureView builds the
     * charts but attaches them nowhere.
     */
    public LinearLayout chartContainer;

    public BloodPressureChangeFragment() {
        new ArrayList<>();
    }

    /** 趋势图x轴上标记的点 */
    public final void fillChartPoints(List<PointValue> values, List<PointValue> values1,
                                      float[] chartValues,
                                      float[] chartValues1,
                                      List<PointValue> lowValues, float lowValue,
                                      List<PointValue> highValues, float highValue) {
        // Output lists are cleared first, so null or empty input arrays leave them empty rather
        // than holding earlier points.
        lowValues.clear();
        highValues.clear();
        values.clear();
        if (chartValues != null && chartValues.length > 0) {
            // The reference lines take their length from the systolic array, so they span exactly
            // the systolic points. For example systolic {120, 130}, lowValue 78 and highValue 132
            // give values (0,120),(1,130), lowValues (0,78),(1,78) and highValues (0,132),(1,132).
            for (int i = 0; i < chartValues.length; i++) {
                values.add(new PointValue(i, chartValues[i]));
                lowValues.add(new PointValue(i, lowValue));
                highValues.add(new PointValue(i, highValue));
            }
        }
        values1.clear();
        // Diastolic points use the same index as x, so diastolic {80, 85} gives (0,80),(1,85),
        // aligned with the systolic points of equal index; an array of another length just yields
        // a different number of points.
        if (chartValues1 != null && chartValues1.length > 0) {
            for (int i = 0; i < chartValues1.length; i++) {
                values1.add(new PointValue(i, chartValues1[i]));
            }
        }
    }

    /** 趋势图x轴上的标签 */
    public final void fillAxisLabels(String[] chartDates, List<AxisValue> values) {
        values.clear();
        // Label i uses the same index as point i in fillChartPoints; chartDates must not be null,
        // since its length is read unguarded, and the exception then leaves the card out in
        // addChartItem.
        for (int i = 0; i < chartDates.length; i++) {
            AxisValue value = new AxisValue(i);
            value.c(DateFormatUtil.formatDate(chartDates[i]));
            values.add(value);
        }
    }

    // 初始化图表
    public final void initLineChart(final LineChartView lineChartView,
                                    List<AxisValue> mAxisXValues,
                                    List<PointValue> values,
                                    List<PointValue> values2,
                                    List<PointValue> lowValues,
                                    List<PointValue> highValues,
                                    float maxValue) {
        // 数据
        Line line = new Line(values);
        line.u(getResources().getColor(R.color.background24));// 线条的颜色
        Line line2 = new Line(values2);
        line2.u(getResources().getColor(R.color.textcolor23));// 线条的颜色
        Line line1 = new Line(highValues);
        line1.u(getResources().getColor(R.color.background35));// 线条的颜色
        Line line3 = new Line(lowValues);
        line3.u(getResources().getColor(R.color.background35));// 线条的颜色
        // 占位
        List<PointValue> values0 = new ArrayList<>();
        // The transparent point (0,0) is part of the chart data, so the maximum viewport computed
        // from all lines reaches down to zero even though pressure readings lie far above it,
        // while nothing visible is drawn there.
        values0.add(new PointValue(0f, 0f));
        Line line0 = new Line(values0);
        line0.u(getResources().getColor(R.color.transparent));
        // Five series go into this list in order, which is also the lineIndex reported to the
        // touch listener: 0 systolic, 1 diastolic, 2 high reference, 3 low reference, 4
        // placeholder.
        List<Line> lines = new ArrayList<>();
        line.B(false);// 是否显示圆点 如果为false 则没有原点只有点显示
        line.setPathEffect(new CornerPathEffect(400));//圆角曲线
        lines.add(line);
        line2.B(false);// 是否显示圆点 如果为false 则没有原点只有点显示
        line2.setPathEffect(new CornerPathEffect(400));//圆角曲线
        lines.add(line2);


        line1.B(false);
        line1.H(1);
        /*
        折线图数据线为虚线
        第一个：虚线的线长短（实线部分的长短）
        第二个：虚线的间隔大小
        第三个：偏移量
         */
        PathEffect effects = new DashPathEffect(new float[] {20, 10}, 0);
        line1.setPathEffect(effects);
        lines.add(line1);
        line3.B(false);
        line3.H(1);
        PathEffect effects1 = new DashPathEffect(new float[] {20, 10}, 0);
        line3.setPathEffect(effects1);
        lines.add(line3);
        // 占位
        line0.B(false);
        lines.add(line0);
        // 将该线路和数据添加到填充线路数据的对象中
        LineChartData data = new LineChartData();
        data.setLines(lines);

        // 设置坐标轴
        Axis axisX = new Axis(); // X
        axisX.p(false);
        axisX.t(10);
        axisX.setValues(mAxisXValues);
        data.m(axisX);
        axisX.n(true);
        lineChartView.setInteractive(true);
        // Zoom works on both axes here, capped at 2x; container scrolling stays horizontal so the
        // chart can sit inside a scrolling parent.
        lineChartView.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
        lineChartView.setMaxZoom(2f);
        lineChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChartView.setLineChartData(data);
        lineChartView.setValueSelectionEnabled(false);

        lineChartView.setOnValueTouchListener((new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                // The catch keeps a failure while building the log text, for instance a null
                // value, from escaping the touch callback.
                try {
                    Logger.debug("lineIndex = " + lineIndex + ", pointIndex = " + pointIndex + ", value = " + value.toString());
                } catch (Exception e) {
                    Logger.error("initLineChart onValueSelected error");
                }
            }

            @Override
            public void onValueDeselected() {
                Logger.debug("onValueDeselected");
                lineChartView.g();
            }
        }));
        lineChartView.setVisibility(View.VISIBLE);
        // The maximum viewport is read only after setLineChartData, since it comes from the lines
        // set above; a new Viewport built from it is changed and applied as the current view,
        // leaving the maximum as computed.
        Viewport v = new Viewport(lineChartView.getMaximumViewport());
        v.a = 0;
        v.c = 7;
        lineChartView.setCurrentViewport(v);
    }
    /**
     * Adds one card only when data, the systolic array and the diastolic array are all present; if
     * any is missing, or any step throws, nothing is added and no error reaches the caller.
     */
    public final void addChartItem(PressuresData eyeView, LinearLayout rooLayout, String topTitle) {
        if (eyeView != null) {
            try {
                // Dates are read before the checks below; a null array makes fillAxisLabels throw
                // and the card is left out.
                String[] labels = eyeView.getDates();
                View mView = View.inflate(activity, R.layout.item_pressure_chart, null);
                ((TextView) mView.findViewById(R.id.tv_time_tip)).setText(topTitle);
                ((TextView) mView.findViewById(R.id.tv_pressure_1_tip))
                        .setText(activity.getResources().getString(R.string.bloodpressure_systolic));
                ((TextView) mView.findViewById(R.id.tv_pressure_2_tip))
                        .setText(activity.getResources().getString(R.string.bloodpressure_diastolic));
                ((TextView) mView.findViewById(R.id.tv_unit)).setText(activity.getResources().getString(R.string.bloodpressure_unit));
                ((TextView) mView.findViewById(R.id.tv_unit1)).setText(activity.getResources().getString(R.string.bloodpressure_unit));
                TextView tvContent1 = (TextView) mView.findViewById(R.id.tv_pressure_1);
                TextView tvContent2 = (TextView) mView.findViewById(R.id.tv_pressure_2);
                ((TextView) mView.findViewById(R.id.tv_chart_tip))
                        .setText(activity.getResources().getString(R.string.pressure_tip1)
                                + activity.getResources().getString(R.string.pressure_tip5)
                                + activity.getResources().getString(R.string.bloodpressure_unit)
                                + activity.getResources().getString(R.string.pressure_tip6));
                if (eyeView.getData() != null && eyeView.getData().getSystolic() != null && eyeView.getData().getDiastolic() != null) {
                    // Each today value is checked on its own: an empty systolic or diastolic
                    // string shows the record_null text in that slot only, so one reading can be
                    // present while the other is not.
                    if (!StringUtils.isEmpty(eyeView.getData().getSystolicToday())) {
                        tvContent1.setText(eyeView.getData().getSystolicToday() + "");
                    } else {
                        tvContent1.setText(activity.getResources().getString(R.string.record_null));
                    }
                    if (!StringUtils.isEmpty(eyeView.getData().getDiastolicToday())) {
                        tvContent2.setText(eyeView.getData().getDiastolicToday() + "");
                    } else {
                        tvContent2.setText(activity.getResources().getString(R.string.record_null));
                    }
                    float[] chartValues = eyeView.getData().getSystolic();
                    float[] chartValues1 = eyeView.getData().getDiastolic();
                    // The dashed band runs from the lowest diastolic to the highest systolic
                    // value, so it frames both curves; highValue is also passed to initLineChart
                    // as maxValue.
                    float lowValue = eyeView.getData().getDiastolicMin();
                    float highValue = eyeView.getData().getSystolicMax();


                    final List<PointValue> mPointValues = new ArrayList<PointValue>();
                    final List<PointValue> mPointValues1 = new ArrayList<PointValue>();
                    final List<PointValue> mPointValues3 = new ArrayList<PointValue>();
                    final List<PointValue> mPointValues4 = new ArrayList<PointValue>();
                    final List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
                    fillAxisLabels(labels, mAxisXValues);
                    fillChartPoints(mPointValues, mPointValues1, chartValues, chartValues1, mPointValues3, lowValue, mPointValues4, highValue);
                    initLineChart((LineChartView) mView.findViewById(R.id.line_chart),
                            mAxisXValues, mPointValues, mPointValues1, mPointValues3, mPointValues4, highValue);
                    // Width -1 is MATCH_PARENT, and height 0 with weight 1 splits the vertical
                    // layout's height equally among cards: with all four present each takes a
                    // quarter.
                    LinearLayout.LayoutParams mlp_1 = new LinearLayout.LayoutParams(-1, 0);
                    mlp_1.weight = 1;
                    mView.setLayoutParams(mlp_1);
                    // The card is attached only after every step above succeeded, so an exception
                    // leaves no half-built card in rooLayout.
                    rooLayout.addView(mView);
                }
            } catch (Exception e) {
            }
        }
    }
    /**
     * Builds a fresh layout on each call and swaps it into chartContainer, so earlier charts are
     * replaced; with null data an empty layout still replaces them, and without an activity
     * nothing changes.
     */
    public void updatePressureView(UserHealthyData data) {
        if (activity != null) {
            LinearLayout rooLayout = new LinearLayout(activity);
            rooLayout.setOrientation(LinearLayout.VERTICAL);
            rooLayout.removeAllViews();
            if (data != null) {
                // 早晨血压
                PressuresData mPressureNormal = data.getMorningPressures();
                if (mPressureNormal != null) {
                    addChartItem(mPressureNormal, rooLayout, activity.getResources().getString(R.string.bloodpressure_normal));
                }
                // 晚间血压
                PressuresData mPressureSport_l = data.getEveningPressures();
                if (mPressureSport_l != null) {
                    addChartItem(mPressureSport_l, rooLayout, activity.getResources().getString(R.string.bloodpressure_night));
                }
                // 睡前血压
                PressuresData mPressureSport_m = data.getBeforeSleepPressures();
                if (mPressureSport_m != null) {
                    addChartItem(mPressureSport_m, rooLayout, activity.getResources().getString(R.string.bloodpressure_sleep_pre));
                }

                // 其他时间血压
                PressuresData mPressureSport_h = data.getOtherTimePressures();
                if (mPressureSport_h != null) {
                    addChartItem(mPressureSport_h, rooLayout, activity.getResources().getString(R.string.bloodpressure_othertime));
                }
            }
            if (chartContainer != null) {
                chartContainer.removeAllViews();
                chartContainer.addView(rooLayout);
                chartContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        chartContainer = view.findViewById(R.id.ll_pressure);
    }

    @Override
    public int getLayoutId() {
        // Provides the ll_pressure container that initView looks up.
        return R.layout.fragment_bloodpressurechange_new;
    }
}
