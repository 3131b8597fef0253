/*
 * Shows a user's uric acid history as a line chart inside the fragment's chart container.
 * showHealthData reads the single uric acid series from UserHealthyData and, when it is present,
 * passes it to addChartItem. addChartItem inflates a row, fills its texts and current value, and
 * builds axis labels and points with fillAxisLabels and fillPointLists. initLineChart then draws
 * the readings between dashed max and min lines. Nothing appears unless initView has already found
 * chartContainer.
 */
package com.dalsatec.android.v3.fragment.record;

import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerex.activity.fragment.BaseFragment;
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

public class UricAcidChangeFragment extends BaseFragment {

    /**
     * Found by initView; it stays null before that, and showHealthData then shows nothing.
     */
    public LinearLayout chartContainer;

    /**
     * Draw a line chart
     */
    public final void initLineChart(LineChartView line_chart, List<AxisValue> xAxisValues, List<PointValue> values, List<PointValue> maxValues, List<PointValue> minValues) {
        // Series go in as readings, max, min and blank. All of them share the x indices that
        // fillPointLists and fillAxisLabels assign, so label i and every point at x = i belong to
        // the same date.
        Line line = new Line(values);
        line.u(getResources().getColor(R.color.background24)); //Set the color of the line itself
        Line maxLine = new Line(maxValues);
        maxLine.u(getResources().getColor(R.color.background35)); //Set the color of the line itself
        Line minLine = new Line(minValues);
        minLine.u(getResources().getColor(R.color.background35)); //Set the color of the line itself

        //Transparent line holding a single point at the origin
        List<PointValue> blanks = new ArrayList<>();
        // With (0, 0) among the plotted points, the data's bounds reach the origin even when every
        // reading is far above zero.
        blanks.add(new PointValue(0, 0));
        Line blankLine = new Line(blanks);
        blankLine.u(getResources().getColor(R.color.transparent));

        List<Line> lines = new ArrayList<>();
        // The CornerPathEffect below rounds the readings line with a 400 pixel radius.
        line.B(false);
        //Set smooth path
        line.setPathEffect(new CornerPathEffect(400));
        lines.add(line);

        //Dashed max and min lines
        maxLine.B(false);
        maxLine.H(1);
        // Draws 20 pixels and skips 10, with phase 0; the min line uses the same dash.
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
        axisX.setValues(xAxisValues); //Date labels of the X axis
        data.m(axisX);


        axisX.n(true);
        // Zooming is limited to the horizontal direction and to at most twice the full width.
        line_chart.setInteractive(true);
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
                    // lineIndex 0 is the readings, 1 the max, 2 the min and 3 the blank line; an
                    // exception while logging only produces a fixed error message.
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
        // The maximum viewport copied here already comes from the data set above; only two of its
        // fields are then replaced.
        v.a = 0f;
        v.c = 7f;
        line_chart.setCurrentViewport(v);
    }

    /**
     * For readings {320, 410} with max 420 and min 150, values gets (0,320),(1,410), maxValues
     * (0,420),(1,420) and minValues (0,150),(1,150). The lists are cleared before filling, and a
     * null or empty array leaves them empty.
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
     * Date i becomes an axis value at x = i, labelled via DateFormatUtil.formatAxisLabel; a null
     * array throws here, and the try in addChartItem absorbs it.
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
     * The row is added only when the series has a non-null value array; any exception inside the
     * try ends the method before addView, so nothing is added.
     */
    public final void addChartItem(UricAcidsData data, LinearLayout container, String title) {
        if (data == null) {
            return;
        }
        try {
            String[] xData = data.getDates();
            View uricAcidChartView = View.inflate(context, R.layout.item_pressure_chart, null);
            TextView tvTimeTip = (TextView) uricAcidChartView.findViewById(R.id.tv_time_tip);
            tvTimeTip.setText(title);
            TextView tvBloodPressureTip = (TextView) uricAcidChartView.findViewById(R.id.tv_pressure_1_tip);
            tvBloodPressureTip.setText(context.getResources().getString(R.string.uric_acid_title));
            TextView tv_unit = (TextView) uricAcidChartView.findViewById(R.id.tv_unit);
            tv_unit.setText(context.getResources().getString(R.string.uric_acid_unit));

            TextView tvTip = (TextView) uricAcidChartView.findViewById(R.id.tv_chart_tip);
            tvTip.setText(context.getResources().getString(R.string.pressure_tip1) +
                    context.getResources().getString(R.string.pressure_tip5) +
                    context.getResources().getString(R.string.uric_acid_unit) +
                    context.getResources().getString(R.string.pressure_tip6));

            TextView tvBloodPressureLow = (TextView) uricAcidChartView.findViewById(R.id.tv_pressure_1);
            View rlBloodPressureLow = uricAcidChartView.findViewById(R.id.rl_pressure_2);
            // INVISIBLE hides the second reading area but keeps its space in the row.
            rlBloodPressureLow.setVisibility(View.INVISIBLE);


            if (data.getData() != null && data.getData().getValue() != null) {
                // The current value is the today text when it is non-empty, otherwise the
                // record_null string.
                if (!StringUtils.isEmpty(data.getData().getToday())) {
                    tvBloodPressureLow.setText("" + data.getData().getToday());
                } else {
                    tvBloodPressureLow.setText(context.getResources().getString(R.string.record_null));
                }

                float[] uricAcidData = data.getData().getValue();
                float minValue = data.getData().getMin();
                float maxValue = data.getData().getMax();
                List<PointValue> uricAcids = new ArrayList<>();
                List<PointValue> maxUricAcids = new ArrayList<>();
                List<PointValue> minUricAcids = new ArrayList<>();
                List<AxisValue> mAxisUricAcidValues = new ArrayList<>();
                fillAxisLabels(xData, mAxisUricAcidValues);
                fillPointLists(uricAcids, uricAcidData, maxUricAcids, maxValue, minUricAcids, minValue);
                LineChartView uricAcidChart = (LineChartView) uricAcidChartView.findViewById(R.id.line_chart);
                initLineChart(uricAcidChart, mAxisUricAcidValues, uricAcids, maxUricAcids, minUricAcids);

                // As the only row in the vertical container, height 0 with weight 1 lets it take
                // the container's full height.
                uricAcidChartView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
                container.addView(uricAcidChartView);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing when context is null.
     */
    public void showHealthData(UserHealthyData userHealthyData) {
        if (context == null) {
            return;
        }
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.removeAllViews();

        if (userHealthyData != null) {
            // A missing series or a null userHealthyData leaves the container empty.
            UricAcidsData uricAcids = userHealthyData.getUricAcids();
            if (uricAcids != null)
                addChartItem(uricAcids, container, context.getResources().getString(R.string.uricacid_record));
        }


        // The container replaces earlier content even when it is empty, so a call without data
        // clears a chart shown before.
        if (chartContainer != null) {
            chartContainer.removeAllViews();
            chartContainer.addView(container);
            chartContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // showHealthData needs this lookup of ll_pressure done before it can attach anything.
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
