/*
 * Turns a user's blood glucose history into a vertical stack of line charts, one row per
 * measurement slot of UserHealthyData, and shows that stack in the fragment's chart container.
 * showHealthData checks eight slots in a fixed order and passes each non-null one to addChartItem.
 * addChartItem inflates a row, sets its texts and current reading, and builds axis labels and
 * point series with fillAxisLabels and fillPointLists, then initLineChart draws them. The readings
 * appear as a smoothed line between dashed lines at the slot's max and min. initView has to run
 * first, since the charts are attached only after chartContainer has been found.
 */
package com.dalsatec.android.v3.fragment.record;

import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerex.activity.fragment.BaseFragment;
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

public class BloodSugarChangeFragment extends BaseFragment {

    /**
     * Null until initView finds it; while it is null, showHealthData still builds its rows but
     * shows nothing.
     */
    public LinearLayout chartContainer;

    /**
     * Draw a line chart
     */
    public final void initLineChart(LineChartView line_chart, List<AxisValue> xAxisValues, List<PointValue> values, List<PointValue> maxValues, List<PointValue> minValues) {
        // Expects the point lists and the axis labels to share indices 0..n-1, as fillPointLists
        // and fillAxisLabels build them. Lines enter the chart in the order readings, max, min,
        // blank, and that order is the line index the touch listener reports.
        Line line = new Line(values);
        line.u(getResources().getColor(R.color.background24)); //Set the color of the line itself
        Line maxLine = new Line(maxValues);
        maxLine.u(getResources().getColor(R.color.background35)); //Set the color of the line itself
        Line minLine = new Line(minValues);
        minLine.u(getResources().getColor(R.color.background35)); //Set the color of the line itself

        //Transparent line holding a single point at the origin
        List<PointValue> blanks = new ArrayList<>();
        // The origin point belongs to the chart data, so the bounds taken from all points always
        // include x 0 and y 0, even when every reading lies well above zero.
        blanks.add(new PointValue(0, 0));
        Line blankLine = new Line(blanks);
        blankLine.u(getResources().getColor(R.color.transparent));

        List<Line> lines = new ArrayList<>();
        // The CornerPathEffect applied below rounds each joint with a 400 pixel radius, so the
        // readings line bends through its points instead of meeting them at sharp angles.
        line.B(false);
        //Set smooth path
        line.setPathEffect(new CornerPathEffect(400));
        lines.add(line);

        //Dashed max and min lines
        maxLine.B(false);
        maxLine.H(1);
        // Intervals {20, 10} with phase 0 draw 20 pixels of stroke and then a 10 pixel gap,
        // starting at the first point; the min line below uses the same pattern.
        maxLine.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0));
        lines.add(maxLine);

        minLine.B(false);
        minLine.H(1);
        minLine.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0));
        lines.add(minLine);

        blankLine.B(false);
        lines.add(blankLine);
        LineChartData data = new LineChartData();
        data.setLines(lines);
        //Set up the X axis
        Axis axisX = new Axis(); //X axis
        axisX.p(false);
        axisX.t(10);
        // Each axis value keeps the index fillAxisLabels gave it, so label i sits under reading i.
        axisX.setValues(xAxisValues); //Date labels of the X axis
        data.m(axisX);


        axisX.n(true);
        line_chart.setInteractive(true);
        // Zoom works in the horizontal direction only and stops at twice the full width.
        line_chart.setZoomType(ZoomType.HORIZONTAL);
        line_chart.setMaxZoom(2f);
        line_chart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        //Set the data of the line chart
        line_chart.setLineChartData(data);

        line_chart.setValueSelectionEnabled(false);
        line_chart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int i, int i1, PointValue pointValue) {
                try {
                    // i indexes the lines list (0 readings, 1 max, 2 min, 3 blank) and i1 indexes
                    // the point within that line, which equals its x position; if logging throws,
                    // only a fixed error line is logged.
                    Logger.debug("lineIndex = " + i + ", pointIndex = " + i1 + ", value = " + pointValue.toString());
                } catch (Exception e) {
                    Logger.error("initLineChart onValueSelected error");
                }
            }

            @Override
            public void onValueDeselected() {
                Logger.debug("onValueDeselected");
                line_chart.g();
            }
        });
        line_chart.setVisibility(View.VISIBLE);
        //Initially show the range from 0 to 7 on the X axis
        Viewport v = new Viewport(line_chart.getMaximumViewport());
        // The maximum viewport is read after setLineChartData, so the copy starts from the bounds
        // of the data just set and only two of its fields change.
        v.a = 0f;
        v.c = 7f;
        line_chart.setCurrentViewport(v);
    }

    /**
     * Point i becomes (i, data[i]), and the max and min lists each get a flat point at the same x.
     * For data {5.1, 6.3}, max 7 and min 3.9: values holds (0,5.1),(1,6.3), maxValues (0,7),(1,7)
     * and minValues (0,3.9),(1,3.9). All three lists are cleared first, and a null or empty array
     * leaves them empty.
     */
    public final void fillPointLists(List<PointValue> values, float[] data, List<PointValue> maxValues, float maxValue, List<PointValue> minValues, float minValue) {
        values.clear();
        maxValues.clear();
        minValues.clear();
        if (data != null && data.length > 0) {
            for (int i = 0; i < data.length; i++) {
                values.add(new PointValue(i, data[i]));
                maxValues.add(new PointValue(i, maxValue));
                minValues.add(new PointValue(i, minValue));
            }
        }
    }

    /**
     * Makes one axis value per date string at index i, labelled by DateFormatUtil.formatAxisLabel;
     * the count is not matched against the readings. A null array throws here, and the try block
     * in addChartItem absorbs it.
     */
    public final void fillAxisLabels(String[] customData, List<AxisValue> axisValues) {
        axisValues.clear();
        for (int i = 0; i < customData.length; ++i) {
            AxisValue axisValue = new AxisValue(i);
            axisValue.c(DateFormatUtil.formatAxisLabel(customData[i]));
            axisValues.add(axisValue);
        }
    }

    /**
     * The row is appended only when the slot has a value array; otherwise it is inflated and
     * dropped. Any exception inside the try, such as a null dates array, ends the method before
     * addView, so the row is not added.
     */
    public final void addChartItem(BloodGlucoseData data, LinearLayout container, String title) {
        if (data == null) {
            return;
        }
        try {
            String[] xData = data.getDates();
            View bloodSugarChartView = View.inflate(context, R.layout.item_pressure_chart, null);
            TextView tvTimeTip = (TextView) bloodSugarChartView.findViewById(R.id.tv_time_tip);
            tvTimeTip.setText(title);
            TextView tvBloodSugarTip = (TextView) bloodSugarChartView.findViewById(R.id.tv_pressure_1_tip);
            tvBloodSugarTip.setText(context.getResources().getString(R.string.bloodsugar_title1));
            TextView tv_unit = (TextView) bloodSugarChartView.findViewById(R.id.tv_unit);
            tv_unit.setText(context.getResources().getString(R.string.bloodsugar_unit));

            TextView tvBloodSugar = (TextView) bloodSugarChartView.findViewById(R.id.tv_pressure_1);
            View rlHighSugar = bloodSugarChartView.findViewById(R.id.rl_pressure_2);
            // INVISIBLE hides the second reading area but keeps its space, so the row's layout
            // keeps its shape.
            rlHighSugar.setVisibility(View.INVISIBLE);

            TextView tvTip = (TextView) bloodSugarChartView.findViewById(R.id.tv_chart_tip);
            tvTip.setText(context.getResources().getString(R.string.pressure_tip1) +
                    context.getResources().getString(R.string.pressure_tip5) +
                    context.getResources().getString(R.string.bloodsugar_unit) +
                    context.getResources().getString(R.string.pressure_tip6));


            if (data.getData() != null && data.getData().getValue() != null) {
                // Shows the today text when it is non-empty and the record_null string otherwise;
                // the chart is drawn in both cases.
                if (!StringUtils.isEmpty(data.getData().getToday())) {
                    tvBloodSugar.setText("" + data.getData().getToday());
                } else {
                    tvBloodSugar.setText(context.getResources().getString(R.string.record_null));
                }
                float[] bloodSugarData = data.getData().getValue();
                float minValue = data.getData().getMin();
                float maxValue = data.getData().getMax();
                List<PointValue> bloodSugars = new ArrayList<>();
                List<PointValue> maxBloodSugars = new ArrayList<>();
                List<PointValue> minBloodSugars = new ArrayList<>();
                List<AxisValue> mAxisBloodSugarValues = new ArrayList<>();
                fillAxisLabels(xData, mAxisBloodSugarValues);
                fillPointLists(bloodSugars, bloodSugarData, maxBloodSugars, maxValue, minBloodSugars, minValue);
                LineChartView bloodSugarChart = (LineChartView) bloodSugarChartView.findViewById(R.id.line_chart);
                initLineChart(bloodSugarChart, mAxisBloodSugarValues, bloodSugars, maxBloodSugars, minBloodSugars);


                // Height 0 with weight 1 splits the vertical container's height equally among the
                // rows; with three slots present, each row gets a third.
                bloodSugarChartView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
                container.addView(bloodSugarChartView);
            }
        } catch (Exception e) {
        }
    }

    public void showHealthData(UserHealthyData userHealthyData) {
        if (context == null) {
            return;
        }
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.removeAllViews();

        if (userHealthyData != null) {
            // Each non-null slot adds a row titled by its own string resource, so the on-screen
            // order follows this sequence; a null userHealthyData adds nothing.
            BloodGlucoseData emptyBloodGlucose = userHealthyData.getEmptyBloodGlucose();
            if (emptyBloodGlucose != null)
                addChartItem(emptyBloodGlucose, container, context.getResources().getString(R.string.bloodsugar_1));

            BloodGlucoseData bfBloodGlucose = userHealthyData.getBfBloodGlucose();
            if (bfBloodGlucose != null)
                addChartItem(bfBloodGlucose, container, context.getResources().getString(R.string.bloodsugar_2));

            BloodGlucoseData bLunchBloodGlucose = userHealthyData.getbLunchBloodGlucose();
            if (bLunchBloodGlucose != null)
                addChartItem(bLunchBloodGlucose, container, context.getResources().getString(R.string.bloodsugar_3));

            BloodGlucoseData aLunchBloodGlucose = userHealthyData.getaLunchBloodGlucose();
            if (aLunchBloodGlucose != null)
                addChartItem(aLunchBloodGlucose, container, context.getResources().getString(R.string.bloodsugar_4));

            BloodGlucoseData bDinnerBloodGlucose = userHealthyData.getbDinnerBloodGlucose();
            if (bDinnerBloodGlucose != null)
                addChartItem(bDinnerBloodGlucose, container, context.getResources().getString(R.string.bloodsugar_5));

            BloodGlucoseData aDinnerBloodGlucose = userHealthyData.getaDinnerBloodGlucose();
            if (aDinnerBloodGlucose != null)
                addChartItem(aDinnerBloodGlucose, container, context.getResources().getString(R.string.bloodsugar_6));

            BloodGlucoseData beforeSleepBloodGlucose = userHealthyData.getBeforeSleepBloodGlucose();
            if (beforeSleepBloodGlucose != null)
                addChartItem(beforeSleepBloodGlucose, container, context.getResources().getString(R.string.bloodsugar_7));

            BloodGlucoseData nightBloodGlucose = userHealthyData.getNightBloodGlucose();
            if (nightBloodGlucose != null)
                addChartItem(nightBloodGlucose, container, context.getResources().getString(R.string.bloodsugar_8));

        }

        // The new container replaces the old content even when it is empty, so a call without data
        // clears charts shown earlier.
        if (chartContainer != null) {
            chartContainer.removeAllViews();
            chartContainer.addView(container);
            chartContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        chartContainer = (LinearLayout) view.findViewById(R.id.ll_pressure);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bloodpressurechange_new;
    }

    @Override
    public void initData() {
        super.initData();
    }
}
