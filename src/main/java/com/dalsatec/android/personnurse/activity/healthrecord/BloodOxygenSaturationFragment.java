/*
 * Turns a user's blood oxygen saturation history into scrollable line charts, one card for each of
 * up to five data groups read from UserHealthyData. bindHealthData walks the groups in a fixed
 * order. For each one, addChartView inflates a card, fills its labels and passes the readings on.
 * buildAxisLabels makes the x-axis labels, addPoints makes the plotted points plus flat max and
 * min reference lines, and initLineChart draws the chart. The cards are stacked in a fresh
 * vertical layout that then replaces whatever pressureChartContainer held, so initViews must have
 * run first for anything to appear.
 */
package com.dalsatec.android.personnurse.activity.healthrecord;

import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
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

/** 血氧饱和度Fragment  */
public class BloodOxygenSaturationFragment extends BaseFragment {
    /**
     * Set from the root view in initViews; while it is still null, bindHealthData builds the cards
     * but shows nothing.
     */
    public LinearLayout pressureChartContainer;

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        pressureChartContainer = rootView.findViewById(R.id.ll_pressure);


    }

    /**
     * Fills three parallel lists with one point per reading, using the array index as x: values0
     * gets the readings, values1 and values2 get flat lines at values_1 and values_2. Example:
     * values {97, 98}, values_1 100, values_2 95 gives (0,97),(1,98), then (0,100),(1,100), then
     * (0,95),(1,95).
     */
    public final void addPoints(List<PointValue> values0, float[] values, List<PointValue> values1, float values_1, List<PointValue> values2, float values_2) {
        // The lists are cleared first, so points from an earlier call never mix in; a null or
        // empty array therefore leaves all three empty.
        values0.clear();
        values1.clear();
        values2.clear();
        if (null != values && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                values0.add(new PointValue(i, values[i]));
                values1.add(new PointValue(i, values_1));
                values2.add(new PointValue(i, values_2));
            }
        }
    }

    // 横坐标的时间轴
    public final void buildAxisLabels(String[] labels, List<AxisValue> axisValues) {
        // Axis value i sits at x = i, the same index addPoints uses, so label i lines up under
        // reading i only when the dates and readings share the same order.
        axisValues.clear();
        for (int i = 0; i < labels.length; i++) {
            AxisValue aValue = new AxisValue(i);
            aValue.setLabel(DateFormatUtil.toAxisLabel(labels[i]));
            axisValues.add(aValue);
        }
    }

    /**
     * Builds four lines and installs them in the chart: the readings as a smoothed solid curve,
     * the two flat lines as thin dashed lines, and an invisible anchor. The order they are added
     * in fixes the lineIndex the touch listener reports: 0 readings, 1 values1, 2 values2, 3
     * anchor.
     */
    public final void initLineChart(final LineChartView chart, List<AxisValue> suAxisValues, List<PointValue>
                               values0, List<PointValue> values1, List<PointValue> values2) {
        List<Line> lines = new ArrayList<>();
        Line line = new Line(values0);
        line.setColor(getResources().getColor(R.color.background24));

        Line line1 = new Line(values1);
        line1.setColor(getResources().getColor(R.color.background35));

        Line line2 = new Line(values2);
        line2.setColor(getResources().getColor(R.color.background35));

        // A single transparent point at (0, 0). Hellocharts sizes its maximum viewport from every
        // line's points, so this stretches the vertical range down to zero instead of fitting
        // tightly around the readings.
        List<PointValue> vData3 = new ArrayList<PointValue>();
        vData3.add(new PointValue(0, 0.0f));
        Line line3 = new Line(vData3);
        line3.setColor(getResources().getColor(R.color.transparent));

        lines.add(line);
        line.setHasPoints(false);
        // A large corner radius rounds each joint between readings, drawing the series as a smooth
        // curve.
        line.setPathEffect(new CornerPathEffect
                (400.0f));

        lines.add(line1);
        line1.setHasPoints(false);
        line1.setStrokeWidth(1);
        // Dash pattern of 20 px drawn then 10 px gap, starting at phase 0.
        line1.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0));

        lines.add(line2);
        line2.setHasPoints(false);
        line2.setStrokeWidth(1);
        line2.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0));

        lines.add(line3);
        line3.setHasPoints(false);

        LineChartData suLineData = new LineChartData();
        suLineData.setLines(lines);
        Axis su_axisX = new Axis();
        su_axisX.setHasTiltedLabels(false);
        su_axisX.setTextSize(10);
        su_axisX.setValues(suAxisValues);

        suLineData.setAxisXBottom(su_axisX);
        // Still takes effect after the axis is attached, because the chart data holds this same
        // Axis object; it draws a vertical grid line at each labelled value.
        su_axisX.setHasLines(true);

        // Touch interaction is on, so readings beyond the first eight days can be scrolled and
        // zoomed into view.
        chart.setInteractive(true);
        chart.setZoomType(ZoomType.HORIZONTAL);

        // Limits horizontal zoom to at most twice the default scale.
        chart.setMaxZoom((float) 2f);
        chart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        chart.setLineChartData(suLineData);
        // With selection off, the touched value is not kept highlighted after the finger lifts;
        // the listener below still receives the touch events.
        chart.setValueSelectionEnabled(false);
        chart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                try {
                    Logger.debug("lineIndex = " + lineIndex + ", pointIndex = " + pointIndex
                            + ", value = " + value.toString());
                } catch (Exception e) {
                    Logger.error("initLineChart onValueSelected error");
                }
            }

            @Override
            public void onValueDeselected() {
                Logger.debug("onValueDeselected");
                // Clears the renderer's touched-value state so no point stays drawn as touched.
                chart.getChartRenderer().clearTouch();
            }
        });

        chart.setVisibility(View.VISIBLE);
        // Copied from the maximum viewport only after setLineChartData, so top and bottom keep the
        // data's full height and only left and right are narrowed. x from 0 to 7 spans indices 0
        // through 7, so eight readings show at first.
        Viewport v = new Viewport(chart.getMaximumViewport());
        v.left = 0f;
        v.right = 7f;
        chart.setCurrentViewport(v);
    }


    /**
     * 填充一组血氧饱和度数据的图表
     */
    public final void addChartView(final OxygenSaturationData data, LinearLayout parent_back, String some_tip) {
        // A null group adds nothing to parent_back.
        if (data == null) return;
        // Because addView is the last step in this try, any exception from the steps above ends
        // the method before it, so this group gets no card while later groups are still built.
        try {
            String[] sTime = data.getDates();

            View itemView = View.inflate(mContext, R.layout.item_pressure_chart, null);
            TextView timeTip = (TextView) itemView.findViewById(R.id.tv_time_tip);
            timeTip.setText(some_tip);

            TextView tv_pressure_1_tip = (TextView) itemView.findViewById(R.id.tv_pressure_1_tip);
            tv_pressure_1_tip.setText(mContext.getResources().getString(R.string.blood_oxygen_saturation_title));

            TextView tv_unit = (TextView) itemView.findViewById(R.id.tv_unit);
            tv_unit.setText(mContext.getResources().getString(R.string.blood_oxygen_saturation_unit));
            TextView tv_chart_tip = (TextView) itemView.findViewById(R.id.tv_chart_tip);
            // The chart tip concatenates four string resources, with the unit resource in third
            // position.
            tv_chart_tip.setText(mContext.getResources().getString(R.string.pressure_tip1) + mContext.getResources().getString(R.string.pressure_tip5) +
                    mContext.getResources().getString(R.string.blood_oxygen_saturation_unit) +
                    mContext.getResources().getString(R.string.pressure_tip6));

            TextView tv_pressure_1 = (TextView) itemView.findViewById(R.id.tv_pressure_1);
            final View rl_Pressure2 = (View) itemView.findViewById(R.id.rl_pressure_2);
            // INVISIBLE rather than GONE, so the second-value area keeps its space in the card
            // while showing nothing.
            rl_Pressure2.setVisibility(View.INVISIBLE);

            final LineChartView chart = itemView.findViewById(R.id.line_chart);

            // The card reaches parent_back only when both the group's data and its value array are
            // non-null; otherwise it is inflated and dropped.
            if (data.getData() != null) {
                if (data.getData().getValue() != null) {
                    // A non-empty today value is shown as text; an empty or missing one shows the
                    // record_null string.
                    if (!StringUtils.isEmpty(data.getData().getToday())) {
                        tv_pressure_1.setText("" + data.getData().getToday());
                    } else {
                        tv_pressure_1.setText(mContext.getResources().getString(R.string.record_null));
                    }



                    float[] valueArray = data.getData().getValue();
                    // min and max become the two dashed reference lines: max is passed as values_1
                    // and min as values_2.
                    float min = data.getData().getMin();
                    float max = data.getData().getMax();


                    List<PointValue> charValues = new ArrayList<>();
                    List<PointValue> maxlineValues = new ArrayList<>();
                    List<PointValue> minLineValues = new ArrayList<>();

                    List<AxisValue> suAxisValues = new ArrayList<>();
                    buildAxisLabels(sTime, suAxisValues);

                    addPoints(charValues, valueArray, maxlineValues, max, minLineValues, min);
                    initLineChart(chart, suAxisValues, charValues, maxlineValues, minLineValues);

                    // Width fills the parent and height is 0 with weight 1, so in the vertical
                    // container every added card gets an equal share of the height.
                    LinearLayout.LayoutParams itemvlp = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.FILL_PARENT, 0, 1);
                    itemView.setLayoutParams(itemvlp);
                    parent_back.addView(itemView);
                }

            }
        } catch (Exception e) {
            ;
        }

    }

    /**
     * Rebuilds the whole chart area from healthData. It does nothing without a context; with null
     * healthData it still replaces the container's content with an empty layout.
     */
    public void bindHealthData(UserHealthyData healthData) {
        if (null == mContext) return;
        LinearLayout childContainer = new LinearLayout(mContext);
        childContainer.setOrientation(LinearLayout.VERTICAL);
        childContainer.removeAllViews();
        if (null != healthData) {

            // Groups are added in the order of the five getters below and each null one is
            // skipped, so cards stack top to bottom in that order.
            OxygenSaturationData data = healthData.getOxygenSaturation();
            if (null != data) {
                String tipWord = mContext.getResources().getString(R.string.heartrecord_normal);
                addChartView(data, childContainer, tipWord);
            }
            OxygenSaturationData data1 = healthData.getLowerSportOxygenSaturation();
            if (null != data1) {
                String tipWord = mContext.getResources().getString(R.string.heartrecord_sport_l);
                addChartView(data1, childContainer, tipWord);
            }
            OxygenSaturationData data2 = healthData.getMiddleSportOxygenSaturation();
            if (null != data2) {
                String tipWord = mContext.getResources().getString(R.string.heartrecord_sport_m);
                addChartView(data2, childContainer, tipWord);
            }
            OxygenSaturationData data3 = healthData.getHighSportOxygenSaturation();
            if (null != data3) {
                String tipWord = mContext.getResources().getString(R.string.heartrecord_sport_h);
                addChartView(data3, childContainer, tipWord);
            }
            OxygenSaturationData data4 = healthData.getSleepOxygenSaturation();
            if (null != data4) {
                String tipWord = mContext.getResources().getString(R.string.heartrecord_sleep);
                addChartView(data4, childContainer, tipWord);
            }
        }
        if (null != pressureChartContainer) {
            // Old views are removed first, so repeated calls replace the charts rather than
            // stacking new ones under old ones.
            pressureChartContainer.removeAllViews();
            pressureChartContainer.addView(childContainer);
            pressureChartContainer.setVisibility(View.VISIBLE);
        }
    }
  
    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_bloodpressurechange_new;
    }

}
