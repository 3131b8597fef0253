/*
 * Draws one line chart per category of a value series, each with flat upper and lower reference
 * lines, and stacks the charts vertically. showHeartRates builds a fresh vertical container and
 * calls addHeartRateChart for each non-null category in a fixed order. It then swaps that
 * container into pressureLayout. addHeartRateChart inflates a card, fills its text, turns the
 * dates and values into axis labels and points through fillAxisLabels and fillPoints, and hands
 * them to initLineChart for styling and viewport setup. pressureLayout is found in initViews; if
 * showHeartRates runs before that, the charts are built but never attached.
 */
package com.dalsatec.android.personnurse.activity.healthrecord;

import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.entity.healthchange.HeartRatesData;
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
 * 健康记录- 心率
 */
public class HeartRecordChangeFragment extends BaseFragment {
    /**
     * Null until initViews runs; showHeartRates skips attaching its charts while it is null.
     */
    public LinearLayout pressureLayout;

    public HeartRecordChangeFragment() {
        // unused list allocation
        new ArrayList<>();
    }

    /**
     * 初始化控件
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        pressureLayout = (LinearLayout) view.findViewById(R.id.ll_pressure);
    }

    /**
     * Clears all three lists, then for each index i adds (i, values[i]) and the flat points (i,
     * maxValue) and (i, minValue). For example values {70, 80}, max 100 and min 60 give
     * [(0,70),(1,80)], [(0,100),(1,100)] and [(0,60),(1,60)]. A null or empty array leaves all
     * three lists empty.
     */
    public final void fillPoints(List<PointValue> valuePoints, float[] values,
                            List<PointValue> maxPoints, float maxValue,
                            List<PointValue> minPoints, float minValue) {
        valuePoints.clear();
        maxPoints.clear();
        minPoints.clear();
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                valuePoints.add(new PointValue(i, values[i]));
                maxPoints.add(new PointValue(i, maxValue));
                minPoints.add(new PointValue(i, minValue));
            }
        }
    }

    /**
     * Label i sits at x = i, the same x that fillPoints gives value i, so dates line up with
     * points. The list is cleared first and a null array throws.
     */
    public final void fillAxisLabels(String[] labels, List<AxisValue> axisValuesList) {
        axisValuesList.clear();
        for (int i = 0; i < labels.length; i++) {
            AxisValue axisValue = new AxisValue(i);
            axisValue.setLabel(DateFormatUtil.formatAxisDate(labels[i]));
            axisValuesList.add(axisValue);
        }
    }

    /**
     * Expects the four lists from fillAxisLabels and fillPoints. It draws the values as a smoothed
     * solid line and max/min as thin dashed lines, then limits the first view to x 0 to 7.
     */
    public final void initLineChart(LineChartView lineChart, List<AxisValue> axisValuesList, List<PointValue> valuePoints, List<PointValue> maxPoints, List<PointValue> minPoints) {
        Line line = new Line(valuePoints);
        line.setColor(getResources().getColor(R.color.background24));
        Line line2 = new Line(maxPoints);
        line2.setColor(getResources().getColor(R.color.background35));
        Line line3 = new Line(minPoints);
        line3.setColor(getResources().getColor(R.color.background35));

        // The chart's maximum viewport is computed from every line's points, so this single
        // invisible point at (0,0) keeps 0 inside the y range.
        List<PointValue> maxPointsDemo = new ArrayList<PointValue>();
        maxPointsDemo.add(new PointValue(0, 0));
        Line linemax = new Line(maxPointsDemo);
        linemax.setColor(getResources().getColor(R.color.transparent));

        List<Line> lines = new ArrayList<>();

        line.setHasPoints(false);
        // A corner radius of 400 rounds the joints between points into a smooth curve.
        line.setPathEffect(new CornerPathEffect(400));
        lines.add(line);

        line2.setHasPoints(false);
        line2.setStrokeWidth(1);
        // Dash pattern of 20 pixels drawn and 10 skipped, starting at phase 0.
        line2.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0f));
        lines.add(line2);

        line3.setHasPoints(false);
        line3.setStrokeWidth(1);
        line3.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0f));
        lines.add(line3);

        linemax.setHasPoints(false);
        lines.add(linemax);

        LineChartData lineData = new LineChartData();
        lineData.setLines(lines);

        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);
        axisX.setTextSize(10);
        axisX.setValues(axisValuesList);
        lineData.setAxisXBottom(axisX);
        // Still takes effect after setAxisXBottom because the chart data holds this same Axis
        // object.
        axisX.setHasLines(true);

        lineChart.setInteractive(true);
        lineChart.setZoomType(ZoomType.HORIZONTAL);
        // Horizontal zoom is capped at 2x.
        lineChart.setMaxZoom(2);
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChart.setLineChartData(lineData);
        lineChart.setValueSelectionEnabled(false);
        lineChart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int i, int i1, PointValue pointValue) {
                try {
                    Logger.info("lineIndex = " + i + ", pointIndex = " + i1 + ", value = " + pointValue.toString());
                } catch (Exception e) {
                    Logger.error("initLineChart onValueSelected error");
                }

            }

            @Override
            public void onValueDeselected() {
                Logger.info("onValueDeselected");
                // Removes the touch highlight once a value is deselected.
                lineChart.getChartRenderer().clearTouch();
            }
        });
        lineChart.setVisibility(View.VISIBLE);

        // Must come after setLineChartData, since the maximum viewport is derived from the data.
        // Fixing left at 0 and right at 7 shows x 0 to 7, which is eight points; any later points
        // are reached by horizontal scrolling.
        Viewport v = new Viewport(lineChart.getMaximumViewport());
        v.left = 0;
        v.right = 7;
        lineChart.setCurrentViewport(v);
    }

    /**
     * str is the card's heading. The card is added to layout only when the data and its value
     * array are present.
     */
    public final void addHeartRateChart(HeartRatesData heartRatesData, LinearLayout layout, String str) {
        if (heartRatesData != null) {
            // Any exception while building a card is caught and that category is left out of the
            // layout.
            try {
                String[] items = heartRatesData.getDates();

                View viewList = View.inflate(mContext, R.layout.item_pressure_chart, null);
                ((TextView) viewList.findViewById(R.id.tv_time_tip)).setText(str);
                ((TextView) viewList.findViewById(R.id.tv_pressure_1_tip)).setText(mContext.getResources().getString(R.string.heartrecord_title1));
                ((TextView) viewList.findViewById(R.id.tv_unit)).setText(mContext.getResources().getString(R.string.heartrecord_unit));
                ((TextView) viewList.findViewById(R.id.tv_chart_tip)).setText(mContext.getResources().getString(R.string.pressure_tip1) + mContext.getResources().getString(R.string.pressure_tip5)
                        + mContext.getResources().getString(R.string.heartrecord_unit) + mContext.getResources().getString(R.string.pressure_tip6));
                TextView textView = ((TextView) viewList.findViewById(R.id.tv_pressure_1));
                // INVISIBLE rather than GONE hides the second value block but keeps its space in
                // the card.
                viewList.findViewById(R.id.rl_pressure_2).setVisibility(View.INVISIBLE);
                // Without data or a value array nothing is added, so this category gets no card at
                // all.
                if (heartRatesData.getData() != null && heartRatesData.getData().getValue() != null) {
                    if (!StringUtils.isEmpty(heartRatesData.getData().getToday())) {
                        textView.setText(heartRatesData.getData().getToday() + "");
                    } else {
                        textView.setText(mContext.getResources().getString(R.string.record_null));
                    }
                    float[] line1Data = heartRatesData.getData().getValue();
                    // getMin drives the lower dashed line and getMax the upper one.
                    float avg = heartRatesData.getData().getMin();
                    float max = heartRatesData.getData().getMax();
                    List<PointValue> valuesMax = new ArrayList<>();
                    List<PointValue> valuesMin = new ArrayList<>();
                    List<AxisValue> axisValuesList = new ArrayList<>();
                    fillAxisLabels(items, axisValuesList);
                    List<PointValue> line1Values = new ArrayList<>();
                    fillPoints(line1Values, line1Data, valuesMax, max, valuesMin, avg);
                    initLineChart((LineChartView) viewList.findViewById(R.id.line_chart), axisValuesList, line1Values, valuesMax, valuesMin);
                    // Height 0 with weight 1 splits the parent's height equally between the cards;
                    // with three cards each gets a third.
                    viewList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
                    layout.addView(viewList);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Rebuilds every chart from scratch on each call instead of updating existing views.
     */
    public void showHeartRates(UserHealthyData userHealthyData) {
        if (mContext != null) {
            LinearLayout pressureAllLayout = new LinearLayout(mContext);
            pressureAllLayout.setOrientation(LinearLayout.VERTICAL);
            pressureAllLayout.removeAllViews();
            // Cards are stacked in the order normal, low, middle, high, then sleep; null data just
            // leaves an empty container.
            if (userHealthyData != null) {
                HeartRatesData mHeartRatesData = userHealthyData.getNormalHeartRates();
                if (mHeartRatesData != null) {
                    // 常规心率
                    addHeartRateChart(mHeartRatesData, pressureAllLayout, mContext.getResources().getString(R.string.heartrecord_normal));
                }
                HeartRatesData mHeartRatesData_l = userHealthyData.getLowerSportHeartRates();
                if (mHeartRatesData_l != null) {
                    // 低强度
                    addHeartRateChart(mHeartRatesData_l, pressureAllLayout, mContext.getResources().getString(R.string.heartrecord_sport_l));
                }
                HeartRatesData mHeartRatesData_m = userHealthyData.getMiddleSportHeartRates();
                if (mHeartRatesData_m != null) {
                    // 中等运动强度
                    addHeartRateChart(mHeartRatesData_m, pressureAllLayout, mContext.getResources().getString(R.string.heartrecord_sport_m));
                }
                HeartRatesData mHeartRatesData_h = userHealthyData.getHighSportHeartRates();
                if (mHeartRatesData_h != null) {
                    // 高强度
                    addHeartRateChart(mHeartRatesData_h, pressureAllLayout, mContext.getResources().getString(R.string.heartrecord_sport_h));
                }
                HeartRatesData mHeartRatesData_sleep = userHealthyData.getSleepHeartRates();
                if (mHeartRatesData_sleep != null) {
                    // 睡眠心率
                    addHeartRateChart(mHeartRatesData_sleep, pressureAllLayout, mContext.getResources().getString(R.string.heartrecord_sleep));
                }
            }

            // Removing old views first means a repeated call replaces the previous charts rather
            // than appending to them.
            if (pressureLayout != null) {
                pressureLayout.removeAllViews();
                pressureLayout.addView(pressureAllLayout);
                pressureLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bloodpressurechange_new;
    }
}
