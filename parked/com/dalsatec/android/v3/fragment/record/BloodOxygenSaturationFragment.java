/*
 * Builds a vertical stack of blood-oxygen trend charts, one card per reading context (daily, low,
 * medium and high sport intensity, sleep), and shows it in the container looked up in initView.
 * updateOxygenView drives the flow: for each non-null OxygenSaturationData it calls addChartItem.
 * addChartItem inflates a card, fills in today's reading, turns the dates and values into axis
 * labels and points through fillAxisLabels and fillChartPoints, and passes them to initLineChart.
 * Every card gets its own freshly created lists. initView has to run first, because
 * updateOxygenView only attaches the stack when chartContainer is set.
 */
package com.dalsatec.android.v3.fragment.record;

import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.PathEffect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.entity.healthchange.OxygenSaturationData;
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

public class BloodOxygenSaturationFragment extends BaseFragment {

    /**
     * Set from the ll_pressure view in initView; while it is still null, updateOxygenView builds
     * the charts but attaches them nowhere.
     */
    public LinearLayout chartContainer;

    /** 趋势图x轴上标记的点 */
    public final void fillChartPoints(List<PointValue> values,
                                      float[] chartValues,
                                      List<PointValue> highValues, float highValue,
                                      List<PointValue> lowValues, float lowValue) {
        // All three output lists are cleared first, so on null or empty chartValues they come back
        // empty instead of keeping earlier points.
        values.clear();
        highValues.clear();
        lowValues.clear();
        if (chartValues != null && chartValues.length > 0) {
            // The array index becomes the x coordinate of all three series, so the reference lines
            // run exactly as wide as the data. For example chartValues {95, 97} with highValue 99
            // and lowValue 94 yields values (0,95),(1,97), highValues (0,99),(1,99) and lowValues
            // (0,94),(1,94).
            for (int i = 0; i < chartValues.length; i++) {
                values.add(new PointValue(i, chartValues[i]));
                highValues.add(new PointValue(i, highValue));
                lowValues.add(new PointValue(i, lowValue));
            }
        }
    }

    /** 趋势图x轴上的标签 */
    public final void fillAxisLabels(String[] chartDates, List<AxisValue> values) {
        // Labels use the same index as fillChartPoints, so label i sits under point i; chartDates
        // must not be null, since its length is read unguarded, and the resulting exception leaves
        // the card out in addChartItem.
        values.clear();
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
                                    List<PointValue> highValues,
                                    List<PointValue> lowValues) {
        // 数据
        Line line = new Line(values);
        line.u(getResources().getColor(R.color.background24));// 线条的颜色
        Line line1 = new Line(highValues);
        line1.u(getResources().getColor(R.color.background35));// 线条的颜色
        Line line2 = new Line(lowValues);
        line2.u(getResources().getColor(R.color.background35));// 线条的颜色
        // 占位
        List<PointValue> values0 = new ArrayList<>();
        // Because the point (0,0) belongs to the chart data and is drawn in the transparent
        // colour, the maximum viewport computed from all lines reaches down to zero even when
        // every reading lies far above it, without any visible mark.
        values0.add(new PointValue(0f, 0f));
        Line line0 = new Line(values0);
        line0.u(getResources().getColor(R.color.transparent));
        // Four series go into this list in a fixed order, which is also the lineIndex the touch
        // listener reports: 0 the data line, 1 the high reference line, 2 the low reference line,
        // 3 the placeholder.
        List<Line> lines = new ArrayList<>();
        line.B(false);// 是否显示圆点 如果为false 则没有原点只有点显示
        line.setPathEffect(new CornerPathEffect(400));//圆角曲线
        lines.add(line);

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
        line2.B(false);
        line2.H(1);
        PathEffect effects1 = new DashPathEffect(new float[] {20, 10}, 0);
        line2.setPathEffect(effects1);
        lines.add(line2);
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
        // Zoom is horizontal only and capped at 2x, and container scrolling is enabled
        // horizontally so the chart can be used inside a scrolling parent.
        lineChartView.setInteractive(true);
        lineChartView.setZoomType(ZoomType.HORIZONTAL);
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
        // The maximum viewport is read only after setLineChartData, since it is computed from the
        // lines set above; a new Viewport built from it is changed and applied as the current
        // view, so the maximum itself is left as computed.
        Viewport v = new Viewport(lineChartView.getMaximumViewport());
        v.a = 0;
        v.c = 7;
        lineChartView.setCurrentViewport(v);
    }
    /**
     * Adds one card to rooLayout only when the data object and its value array are both present;
     * otherwise, or when any step throws, nothing is added and no error reaches the caller.
     */
    public final void addChartItem(OxygenSaturationData eyeView, LinearLayout rooLayout, String topTitle) {
        if (eyeView != null) {
            try {
                // The dates are read before the value check; a null date array makes
                // fillAxisLabels throw, which leaves the card out.
                String[] labels = eyeView.getDates();
                View mView = View.inflate(activity, R.layout.item_pressure_chart, null);
                ((TextView) mView.findViewById(R.id.tv_time_tip)).setText(topTitle);
                ((TextView) mView.findViewById(R.id.tv_pressure_1_tip))
                        .setText(activity.getResources().getString(R.string.blood_oxygen_saturation_title));
                ((TextView) mView.findViewById(R.id.tv_unit)).setText(activity.getResources().getString(R.string.blood_oxygen_saturation_unit));
                TextView tvContent1 = (TextView) mView.findViewById(R.id.tv_pressure_1);
                ((TextView) mView.findViewById(R.id.tv_chart_tip))
                        .setText(activity.getResources().getString(R.string.pressure_tip1)
                                + activity.getResources().getString(R.string.pressure_tip5)
                                + activity.getResources().getString(R.string.blood_oxygen_saturation_unit)
                                + activity.getResources().getString(R.string.pressure_tip6));
                // The card layout has a second reading block; INVISIBLE hides it while keeping its
                // space, so the single oxygen reading stays where the layout puts the first one.
                mView.findViewById(R.id.rl_pressure_2).setVisibility(View.INVISIBLE);
                if (eyeView.getData() != null && eyeView.getData().getValue() != null) {
                    // An empty today value shows the record_null string instead.
                    if (!StringUtils.isEmpty(eyeView.getData().getToday())) {
                        tvContent1.setText(eyeView.getData().getToday() + "");
                    } else {
                        tvContent1.setText(activity.getResources().getString(R.string.record_null));
                    }
                    float[] chartValues = eyeView.getData().getValue();
                    float lowValue = eyeView.getData().getMin();
                    // The series minimum and maximum become the flat low and high reference lines
                    // drawn across the whole chart.
                    float highValue = eyeView.getData().getMax();


                    final List<PointValue> mPointValues = new ArrayList<PointValue>();
                    final List<PointValue> mPointValues3 = new ArrayList<PointValue>();
                    final List<PointValue> mPointValues4 = new ArrayList<PointValue>();
                    final List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
                    fillAxisLabels(labels, mAxisXValues);
                    fillChartPoints(mPointValues, chartValues, mPointValues4, highValue, mPointValues3, lowValue);
                    initLineChart((LineChartView) mView.findViewById(R.id.line_chart),
                            mAxisXValues, mPointValues, mPointValues4, mPointValues3);
                    // Width -1 is MATCH_PARENT, and height 0 with weight 1 makes every card share
                    // the vertical layout's height equally: with three cards present each takes a
                    // third.
                    LinearLayout.LayoutParams mlp_1 = new LinearLayout.LayoutParams(-1, 0);
                    mlp_1.weight = 1;
                    mView.setLayoutParams(mlp_1);
                    // The card is attached only after every step above succeeded, so a thrown
                    // exception leaves rooLayout without a half-built card.
                    rooLayout.addView(mView);
                }
            } catch (Exception e) {
            }
        }
    }
    /**
     * Builds a fresh layout on each call and swaps it into chartContainer, so earlier charts are
     * replaced, not appended to; with null data an empty layout still replaces them, and with no
     * activity nothing happens at all.
     */
    public void updateOxygenView(UserHealthyData data) {
        if (activity != null) {
            LinearLayout rooLayout = new LinearLayout(activity);
            rooLayout.setOrientation(LinearLayout.VERTICAL);
            rooLayout.removeAllViews();
            if (data != null) {
                // 日常体征数据
                OxygenSaturationData mPressureNormal = data.getOxygenSaturation();
                if (mPressureNormal != null) {
                    addChartItem(mPressureNormal, rooLayout, activity.getResources().getString(R.string.heartrecord_normal));
                }
                // 运动体征 低运动强度
                OxygenSaturationData mPressureSport_l = data.getLowerSportOxygenSaturation();
                if (mPressureSport_l != null) {
                    addChartItem(mPressureSport_l, rooLayout, activity.getResources().getString(R.string.heartrecord_sport_l));
                }
                // 运动体征 中运动强度
                OxygenSaturationData mPressureSport_m = data.getMiddleSportOxygenSaturation();
                if (mPressureSport_m != null) {
                    addChartItem(mPressureSport_m, rooLayout, activity.getResources().getString(R.string.heartrecord_sport_m));
                }

                // 运动体征 高运动强度
                OxygenSaturationData mPressureSport_h = data.getHighSportOxygenSaturation();
                if (mPressureSport_h != null) {
                    addChartItem(mPressureSport_h, rooLayout, activity.getResources().getString(R.string.heartrecord_sport_h));
                }

                // 睡眠体征
                OxygenSaturationData mPressureSleep = data.getSleepOxygenSaturation();
                if (mPressureSleep != null) {
                    addChartItem(mPressureSleep, rooLayout, activity.getResources().getString(R.string.heartrecord_sleep));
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
    public void initView(View view) {
        super.initView(view);
        chartContainer = view.findViewById(R.id.ll_pressure);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        // Same layout resource as BloodPressureChangeFragment; it supplies the ll_pressure
        // container that initView looks up.
        return R.layout.fragment_bloodpressurechange_new;
    }
}
