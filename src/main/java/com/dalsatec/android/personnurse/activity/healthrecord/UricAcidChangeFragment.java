/*
 * Builds a uric-acid trend card for a health-record screen and places it in the fragment's
 * pressure container. showUricAcidData takes the user's health data, and addRecordView inflates a
 * chart item, fills in its texts and the current value, and then turns the readings into chart
 * input. fillAxisLabels and fillPointLists turn the dates and values into index-keyed points, and
 * setupLineChart draws them as lines. The only state shared between the steps is the
 * pressureLayout container that initViews finds.
 */
package com.dalsatec.android.personnurse.activity.healthrecord;

import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.entity.healthchange.UricAcidsData;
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
 * 尿酸记录
 *
 */
public class UricAcidChangeFragment extends BaseFragment {
    /**
     * Holds the card container. It stays null until initViews runs, and showUricAcidData skips
     * attaching the card while it is null.
     */
    public LinearLayout pressureLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bloodpressurechange_new;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        pressureLayout = (LinearLayout)view.findViewById(R.id.ll_pressure);
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Clears all three lists, then adds three points for each reading at the same x index: the
     * reading itself, max and min. The max and min points therefore form flat reference lines over
     * the same x range. For example, data {5.2, 6.1} with max 7 and min 3 gives (0,5.2),(1,6.1),
     * then (0,7),(1,7), then (0,3),(1,3). If the data is null or empty, all three lists are left
     * empty.
     */
    public final void fillPointLists(List<PointValue> pointsList, float[] pointData, List<PointValue> higherList,
                                float max, List<PointValue> lowerList, float min) {
        pointsList.clear();
        higherList.clear();
        lowerList.clear();
        if (pointData != null && pointData.length > 0) {
            for (int i = 0; i < pointData.length; ++i) {
                pointsList.add(new PointValue(i, pointData[i]));
                higherList.add(new PointValue(i, max));
                lowerList.add(new PointValue(i, min));
            }
        }
    }

    /**
     * Gives each date the x index of its position, so label i sits under reading i of
     * fillPointLists. dates must not be null. The lengths of dates and of the values are not
     * checked against each other.
     */
    public final void fillAxisLabels(String[] dates, List<AxisValue> axisXValues) {
        axisXValues.clear();
        for (int i = 0; i < dates.length; i++) {
            AxisValue axisValue = new AxisValue(i);
            axisValue.setLabel(DateFormatUtil.formatChartDate(dates[i]));
            axisXValues.add(axisValue);
        }
    }

    /**
     * Line order in the list is readings, upper bound, lower bound, then baseline. That order is
     * the lineIndex reported to the touch listener, so reading points arrive with lineIndex 0.
     */
    public final void setupLineChart(final LineChartView line_chart, List<AxisValue> axisXValues,
                                List<PointValue> pointsList, List<PointValue> higherList, List<PointValue> lowerList) {
        Line line = new Line(pointsList);
        line.setColor(getResources().getColor(R.color.background24));
        Line higherPointsLineChart = new Line(higherList);
        higherPointsLineChart.setColor(getResources().getColor(R.color.background35));
        Line lowerPointsLineChart = new Line(lowerList);
        lowerPointsLineChart.setColor(getResources().getColor(R.color.background35));
        // A single transparent point at (0,0) pulls the chart's data bounds down to zero, so the Y
        // axis starts at zero even when every reading is high.
        List<PointValue> lowerYPoints = new ArrayList<>();
        lowerYPoints.add(new PointValue(0, 0));
        Line lowerYLine = new Line(lowerYPoints);
        lowerYLine.setColor(getResources().getColor(R.color.transparent));
        List<Line> lines = new ArrayList<>();
        // 正常 normal
        line.setHasPoints(false);
        // A corner radius of 400 rounds the joins between segments, so the reading line is drawn
        // as a smooth curve.
        line.setPathEffect(new CornerPathEffect(400));
        lines.add(line);

        // 上限 higher
        higherPointsLineChart.setHasPoints(false);
        higherPointsLineChart.setStrokeWidth(1);
        // Dash pattern of 20 px drawn then 10 px skipped, starting at phase 0. It marks the upper
        // bound as a reference line, apart from the solid reading line.
        higherPointsLineChart.setPathEffect(new DashPathEffect(new float[] {
                20, 10
        }, 0));
        lines.add(higherPointsLineChart);

        lowerPointsLineChart.setHasPoints(false);
        lowerPointsLineChart.setStrokeWidth(1);
        lowerPointsLineChart.setPathEffect(new DashPathEffect(new float[] {
                20, 10
        }, 0));
        lines.add(lowerPointsLineChart);
        // 底线
        lowerYLine.setHasPoints(false);
        lines.add(lowerYLine);
        LineChartData data = new LineChartData();
        data.setLines(lines);

        // 添加底部坐标
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);
        axisX.setTextSize(10);
        axisX.setValues(axisXValues);
        data.setAxisXBottom(axisX);

        // Draws a vertical grid line at each X axis value, so each date label has a guide line up
        // through its reading.
        axisX.setHasLines(true);

        // Touch interaction is on, so readings beyond the first eight days can be scrolled and
        // zoomed into view.
        line_chart.setInteractive(true);
        line_chart.setZoomType(ZoomType.HORIZONTAL);
        // Limits horizontal zoom to twice the base scale.
        line_chart.setMaxZoom((float)2);// 最大放大比例
        /**
         * 执行这一句后，可以左右滑动查看
         */
        line_chart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        line_chart.setLineChartData(data);
        line_chart.setValueSelectionEnabled(false);

        line_chart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueDeselected() {
                Logger.info("onValueDeselected");
                // Clears the renderer's touch state when a selection ends, so no highlight stays
                // on the chart.
                line_chart.getChartRenderer().clearTouch();
            }

            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                try {
                    Logger.info(
                            "lineIndex = " + lineIndex + ", pointIndex = " + pointIndex + ", value = " + value.toString());
                } catch (Exception e) {
                    Logger.error("initLineChart onValueSelected error");
                }
            }
        });

        line_chart.setVisibility(View.VISIBLE);
        // 放大放到最大时 viewport
        Viewport v = new Viewport(line_chart.getMaximumViewport());
        // 调整X轴的最大值和最小值，让坐标全部显示
        v.left = 0;
        // The viewport is copied from the maximum viewport, so its top and bottom are kept and
        // only the X range changes. With left 0 and right 7, the points at indices 0 through 7 fit
        // on screen. With 30 readings, for example, indices 8 to 29 are reached by scrolling.
        v.right = 7;
        line_chart.setCurrentViewport(v);
    }

    /**
     * Returns without adding anything when the data is null or has no values. In that case the
     * inflated item is built but never attached.
     */
    public final void addRecordView(UricAcidsData uricAcidsData, LinearLayout pressureLayout, String tip) {
        if (uricAcidsData == null) {
            return;
        }
        try {
            String[] dates = uricAcidsData.getDates();
            View pView = View.inflate(mContext, R.layout.item_pressure_chart, null);
            TextView time_tip = (TextView)pView.findViewById(R.id.tv_time_tip);
            time_tip.setText(tip);

            TextView pressure1_tip = (TextView)pView.findViewById(R.id.tv_pressure_1_tip);
            pressure1_tip.setText(mContext.getResources().getString(R.string.uric_acid_title));
            TextView unitTv = (TextView)pView.findViewById(R.id.tv_unit);
            unitTv.setText(mContext.getResources().getString(R.string.uric_acid_unit));
            TextView chart_tip = (TextView)pView.findViewById(R.id.tv_chart_tip);
            chart_tip.setText(mContext.getResources().getString(R.string.pressure_tip1)
                    + mContext.getResources().getString(R.string.pressure_tip5)
                    + mContext.getResources().getString(R.string.uric_acid_unit)
                    + mContext.getResources().getString(R.string.pressure_tip6));
            TextView pressure1 = (TextView)pView.findViewById(R.id.tv_pressure_1);

            View rl_pressure2 = pView.findViewById(R.id.rl_pressure_2);
            // INVISIBLE, unlike GONE, keeps the second value row's space in the layout. The single
            // uric-acid value therefore sits in the same place as in the two-value layout this
            // item also serves.
            rl_pressure2.setVisibility(View.INVISIBLE);
            if (uricAcidsData.getData() == null || uricAcidsData.getData().getValue() == null) {
                return;
            }
            // Shows today's value when present. Otherwise it shows the record_null placeholder
            // text.
            if (!StringUtils.isEmpty(uricAcidsData.getData().getToday())) {
                pressure1.setText(uricAcidsData.getData().getToday() + "");
            } else {
                pressure1.setText(mContext.getResources().getString(R.string.record_null));
            }

            float[] pressureValue = uricAcidsData.getData().getValue();
            float min = uricAcidsData.getData().getMin();
            float max = uricAcidsData.getData().getMax();
            List<PointValue> recordPoints = new ArrayList<PointValue>();
            List<PointValue> normalPoints = new ArrayList<PointValue>();
            List<PointValue> lowPoints = new ArrayList<PointValue>();
            List<AxisValue> axisXValues = new ArrayList<AxisValue>();

            // Labels and points are built from the same positions, so dates[i] and value[i] share
            // x index i on the chart.
            fillAxisLabels(dates, axisXValues);
            fillPointLists(recordPoints, pressureValue, normalPoints, max, lowPoints, min);
            LineChartView line_chart = (LineChartView)pView.findViewById(R.id.line_chart);

            setupLineChart(line_chart, axisXValues, recordPoints, normalPoints, lowPoints);

            // Width fills the parent. A height of 0 with weight 1 shares the vertical container's
            // height equally among all the items added to it.
            pView.setLayoutParams(
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F));
            pressureLayout.addView(pView);
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing before the fragment has a context. Otherwise it builds a fresh vertical
     * container, so the card shown before is replaced rather than added to. If there is no
     * uric-acid data, an empty container is still shown.
     */
    public void showUricAcidData(UserHealthyData userHealthyData) {
        if (mContext == null) {
            return;
        }
        LinearLayout tempLayout = new LinearLayout(mContext);
        tempLayout.setOrientation(LinearLayout.VERTICAL);
        tempLayout.removeAllViews();

        if (userHealthyData != null) {
            UricAcidsData uricAcidsDataData = userHealthyData.getUricAcids();
            if (uricAcidsDataData != null) {
                addRecordView(uricAcidsDataData, tempLayout,
                        mContext.getResources().getString(R.string.uricacid_record));
            }
        }
        // The container is attached only once initViews has found pressureLayout. Until then, the
        // built card is dropped.
        if (pressureLayout != null) {
            pressureLayout.removeAllViews();
            pressureLayout.addView(tempLayout);
            pressureLayout.setVisibility(View.VISIBLE);
        }
    }
}
