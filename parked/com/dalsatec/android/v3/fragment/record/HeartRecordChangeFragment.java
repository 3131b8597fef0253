/*
 * Builds a vertical stack of heart rate line charts, one row per series held by UserHealthyData,
 * and places it in the fragment's chart container. showHealthData tries five series in a fixed
 * order and hands each non-null one to addChartItem. addChartItem inflates a row and fills its
 * header, unit and current value. It then converts the dates and readings through fillAxisLabels
 * and fillPointLists before initLineChart renders them as a rounded line with dashed reference
 * lines at the series' max and min. initView must find chartContainer before showHealthData can
 * display anything.
 */
package com.dalsatec.android.v3.fragment.record;

import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerex.activity.fragment.BaseFragment;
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

public class HeartRecordChangeFragment extends BaseFragment {

    /**
     * Assigned in initView; showHealthData attaches rows only when it is non-null.
     */
    public LinearLayout chartContainer;

    /**
     * Draw a line chart
     */
    public final void initLineChart(LineChartView line_chart, List<AxisValue> xAxisValues, List<PointValue> values, List<PointValue> maxValues, List<PointValue> minValues) {
        // Four lines go into the chart in this order: readings, max, min and a one-point blank
        // line. The listener's lineIndex follows that order, and the x values of all series line
        // up with the axis label indices.
        Line line = new Line(values);
        line.u(getResources().getColor(R.color.background24)); //Set the color of the line itself
        Line maxLine = new Line(maxValues);
        maxLine.u(getResources().getColor(R.color.background35)); //Set the color of the line itself
        Line minLine = new Line(minValues);
        minLine.u(getResources().getColor(R.color.background35)); //Set the color of the line itself

        //Transparent line holding a single point at the origin
        List<PointValue> blanks = new ArrayList<>();
        // Adding the origin as a plotted point keeps (0, 0) inside the bounds the chart takes from
        // its data, whatever range the heart rates cover.
        blanks.add(new PointValue(0, 0));
        Line blankLine = new Line(blanks);
        blankLine.u(getResources().getColor(R.color.transparent));

        List<Line> lines = new ArrayList<>();
        // The CornerPathEffect set next uses a 400 pixel radius to round the joints of the
        // readings line.
        line.B(false);
        //Set smooth path
        line.setPathEffect(new CornerPathEffect(400));
        lines.add(line);

        //Dashed max and min lines
        maxLine.B(false);
        maxLine.H(1);
        // A 20 pixel dash followed by a 10 pixel gap, with no phase offset, draws the max line as
        // a dashed reference; the min line repeats the pattern.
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
        // Labels are matched to points by index, so label i stands under the reading at x = i.
        axisX.setValues(xAxisValues); //Date labels of the X axis
        data.m(axisX);


        axisX.n(true);
        line_chart.setInteractive(true);
        line_chart.setZoomType(ZoomType.HORIZONTAL);
        // The user may zoom in horizontally up to twice the full width and no further.
        line_chart.setMaxZoom(2f);
        line_chart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        //Set the data of the line chart
        line_chart.setLineChartData(data);

        line_chart.setValueSelectionEnabled(false);
        line_chart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int i, int i1, PointValue pointValue) {
                try {
                    // Logs which line and which point were touched; for the readings line, the
                    // point index is the reading's position in the value array.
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
        // The maximum viewport is copied only after the data is set, so it already reflects these
        // lines' bounds before the two fields are replaced.
        v.a = 0f;
        v.c = 7f;
        line_chart.setCurrentViewport(v);
    }

    /**
     * Builds parallel series of equal length. For readings {72, 80, 91} with max 100 and min 60,
     * values holds (0,72),(1,80),(2,91), maxValues holds three points at y 100 and minValues three
     * at y 60. Previous contents are always cleared, and null or empty data leaves all three lists
     * empty.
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
     * The AxisValue for date i gets x = i and its text from DateFormatUtil.formatAxisLabel;
     * nothing checks that there are as many dates as readings.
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
     * Returns at once when data is null. After that, the row reaches container only when getData()
     * and its value array are non-null. Any exception in the try, for example from a null dates
     * array, stops the method before addView and leaves container unchanged.
     */
    public final void addChartItem(HeartRatesData data, LinearLayout container, String title) {
        if (data == null) {
            return;
        }
        try {
            String[] xData = data.getDates();
            View heartChartView = View.inflate(context, R.layout.item_pressure_chart, null);
            TextView tvTimeTip = (TextView) heartChartView.findViewById(R.id.tv_time_tip);
            tvTimeTip.setText(title);
            TextView tvHeartTipTip = (TextView) heartChartView.findViewById(R.id.tv_pressure_1_tip);
            tvHeartTipTip.setText(context.getResources().getString(R.string.heartrecord_title1));
            TextView tv_unit = (TextView) heartChartView.findViewById(R.id.tv_unit);
            tv_unit.setText(context.getResources().getString(R.string.heartrecord_unit));

            TextView tvTip = (TextView) heartChartView.findViewById(R.id.tv_chart_tip);
            tvTip.setText(context.getResources().getString(R.string.pressure_tip1) +
                    context.getResources().getString(R.string.pressure_tip5) +
                    context.getResources().getString(R.string.heartrecord_unit) +
                    context.getResources().getString(R.string.pressure_tip6));

            TextView tvHeart = (TextView) heartChartView.findViewById(R.id.tv_pressure_1);
            View rlHigHeart = heartChartView.findViewById(R.id.rl_pressure_2);
            // INVISIBLE hides the second reading area while keeping its space.
            rlHigHeart.setVisibility(View.INVISIBLE);

            if (data.getData() != null && data.getData().getValue() != null) {
                // Shows a non-empty today text as the current value, otherwise the record_null
                // string.
                if (!StringUtils.isEmpty(data.getData().getToday())) {
                    tvHeart.setText("" + data.getData().getToday());
                } else {
                    tvHeart.setText(context.getResources().getString(R.string.record_null));
                }
                float[] heartData = data.getData().getValue();
                float minValue = data.getData().getMin();
                float maxValue = data.getData().getMax();
                List<PointValue> hearts = new ArrayList<>();
                List<PointValue> maxHearts = new ArrayList<>();
                List<PointValue> minHearts = new ArrayList<>();
                List<AxisValue> mAxisHeartValues = new ArrayList<>();
                fillAxisLabels(xData, mAxisHeartValues);
                fillPointLists(hearts, heartData, maxHearts, maxValue, minHearts, minValue);
                LineChartView heartChart = (LineChartView) heartChartView.findViewById(R.id.line_chart);
                initLineChart(heartChart, mAxisHeartValues, hearts, maxHearts, minHearts);


                // Every row has height 0 and weight 1, so with five series present each row gets
                // one fifth of the container's height.
                heartChartView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
                container.addView(heartChartView);
            }
        } catch (Exception e) {
        }
    }

    public HeartRecordChangeFragment() {
        new ArrayList<>();
    }

    /**
     * A null context returns before any view is made and leaves chartContainer as it was.
     */
    public void showHealthData(UserHealthyData userHealthyData) {
        if (context == null) {
            return;
        }
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.removeAllViews();

        if (userHealthyData != null) {
            // Row order follows these checks; a missing series adds no row, and a null
            // userHealthyData leaves the container empty.
            HeartRatesData normalHeartRates = userHealthyData.getNormalHeartRates();
            if (normalHeartRates != null)
                addChartItem(normalHeartRates, container, context.getResources().getString(R.string.heartrecord_normal));

            HeartRatesData lowerSportHeartRates = userHealthyData.getLowerSportHeartRates();
            if (lowerSportHeartRates != null)
                addChartItem(lowerSportHeartRates, container, context.getResources().getString(R.string.heartrecord_sport_l));

            HeartRatesData middleSportHeartRates = userHealthyData.getMiddleSportHeartRates();
            if (middleSportHeartRates != null)
                addChartItem(middleSportHeartRates, container, context.getResources().getString(R.string.heartrecord_sport_m));

            HeartRatesData highSportHeartRates = userHealthyData.getHighSportHeartRates();
            if (highSportHeartRates != null)
                addChartItem(highSportHeartRates, container, context.getResources().getString(R.string.heartrecord_sport_h));

            HeartRatesData sleepHeartRates = userHealthyData.getSleepHeartRates();
            if (sleepHeartRates != null)
                addChartItem(sleepHeartRates, container, context.getResources().getString(R.string.heartrecord_sleep));

        }

        // Old rows are removed before the new container is added, so charts from an earlier call
        // never remain alongside the new ones.
        if (chartContainer != null) {
            chartContainer.removeAllViews();
            chartContainer.addView(container);
            chartContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Looks up ll_pressure in the layout named by getLayoutId.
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
