/*
 * Shows the user's uric acid readings as a scrollable line chart for a date chosen in a picker,
 * and opens a separate screen for entering a new reading. onCreate builds the views, the
 * HealthTrendPresenter and the picker. It then passes the picker's current text to
 * applySelectedDate, which stores the query keys and clears the display but calls queryRecord only
 * once resumed is true. The first load therefore happens in onResume, and later picker choices
 * load at once. The presenter answers through onHealthyLoaded, which rebuilds axisValues and
 * points from the returned dates and readings and then redraws the chart. Tapping a point copies
 * its value and date into the two text views.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.entity.healthchange.UserHealthy;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.presenter.health.HealthTrendPresenter;
import common.nurse.app.core.util.DateFormatUtil;
import common.nurse.app.core.util.Logger;
import common.nurse.app.core.view.health.trend.HealthTrendView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 尿酸
 */

public class UricAcidActivity extends BaseActivity implements HealthTrendView {

    public List<PointValue> points = new ArrayList<>(); // 点数据集
    public List<AxisValue> axisValues = new ArrayList<>(); // X坐标数据集
    /**
     * Date labels from the last load. Index i labels the point at x = i, and the tap handler reads
     * them by point index.
     */
    public String[] dates;
    /**
     * Readings from the last load. This is never null after a load, because a missing data1
     * becomes an empty array.
     */
    public float[] values;
    public TextView uricAcidText;
    public TextView dateText;
    public LineChartView lineChart;
    public HealthTrendPresenter presenter;
    public String remark;
    public String date;
    /**
     * cycleIndex and dayIndex are derived from the picker text by DateFormatUtil and sent as
     * strings by queryRecord.
     */
    public int cycleIndex;
    public int dayIndex;
    /**
     * Stays false until the first onResume, so applySelectedDate called from onCreate only stores
     * the keys and defers the query.
     */
    public boolean resumed = false;

    @BindView(R.id.tv_health_date)
    public TextView mHealthDate;

    /**
     * 返回数据填充集合
     */
    public final void fillPoints() {
        // Cleared first so a reload replaces the points rather than appending to them. Value i
        // becomes the point (i, value), e.g. {5.1, 6.0} gives (0, 5.1) and (1, 6.0).
        points.clear();
        for (int i = 0; i < values.length; i++) {
            points.add(new PointValue(i, values[i]));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brokenline_uricacid;
    }

    @Override
    public void onHealthyLoaded(UserHealthy userHealthy) {
        Logger.debug("UserHealthyPressure = " + userHealthy);

        // Any exception, such as null dates reaching fillAxisValues, is swallowed and leaves the
        // chart as last drawn. A null userHealthy does nothing.
        try {
            if (userHealthy != null) {
                dates = userHealthy.getDates();
                // If getData1() is null, no readings are plotted for these dates.
                if (userHealthy.getData1() != null) {
                    values = userHealthy.getData1();
                } else {
                    values = new float[0];
                }

                // 坐标轴数据集
                fillAxisValues();

                // 点数据集
                fillPoints();

                // 画折线图
                drawChart();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 坐标轴数据集
     */
    public final void fillAxisValues() {
        // Rebuilt on every load, with label i placed at x = i to match the point built from
        // values[i]. The two arrays are filled independently, so their lengths may differ.
        axisValues.clear();
        for (int i = 0; i < dates.length; i++) {
            AxisValue value = new AxisValue(i);
            value.setLabel(dates[i]);
            axisValues.add(value);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getString(R.string.uric_acid_title), R.layout.titlebar_right1);
        setRightButton(0, false, R.string.main_record, getResources().getColor(R.color.textcolor40), true);
        titleExtraView.setVisibility(View.GONE);

        lineChart = (LineChartView) findViewById(R.id.line_chart);
        uricAcidText = (TextView) findViewById(R.id.tv_uricacid);
        dateText = (TextView) findViewById(R.id.tv_date);
        presenter = new HealthTrendPresenter(this, this);
        initDatePicker();
        // initDatePicker has just written today's formatted date into mHealthDate, so it must run
        // first. Because resumed is still false here, this call only stores the query keys.
        String tempDate = mHealthDate.getText().toString();
        applySelectedDate("", tempDate, DateFormatUtil.cycleIndexOf(tempDate), DateFormatUtil.dayIndexOf(tempDate));
    }

    public void queryRecord() {
        // Concatenating with "" turns both indices into decimal text. The result arrives later in
        // onHealthyLoaded.
        presenter.loadTrend(cycleIndex + "", dayIndex + "", remark + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before querying so that every later picker choice queries immediately. Clearing and
        // querying on each resume also reloads the trend after returning from the record screen.
        resumed = true;
        clearDisplay();
        queryRecord();
    }

    /**
     * 画折线图
     */
    public final void drawChart() {

        // 点集
        Line line = new Line(points);
        line.setColor(getResources().getColor(R.color.background24)); // 线颜色
        List<Line> lines = new ArrayList<>();
        line.setShape(ValueShape.CIRCLE);                    // 折点样式
        line.setCubic(false);
        line.setFilled(false);
        line.setHasLabels(false);
        // Value labels appear only on the selected point, not on every point.
        line.setHasLabelsOnlyForSelected(true);
        line.setHasLines(true);
        line.setHasPoints(true);
        lines.add(line);

        // 折线图表
        LineChartData lineChartData = new LineChartData();
        lineChartData.setLines(lines);

        // x坐标轴
        Axis xAxis = new Axis();
        xAxis.setHasTiltedLabels(false);
        xAxis.setTextSize(10);
        xAxis.setValues(axisValues);       // 数据
        lineChartData.setAxisXBottom(xAxis);
        xAxis.setHasLines(true);

        // y坐标轴
        Axis yAxis = new Axis();
        yAxis.setName("");
        yAxis.setTextSize(10);
        lineChartData.setAxisYLeft(yAxis);
        yAxis.setHasLines(true);

        // 设置各种属性
        lineChart.setInteractive(true);
        // Zooming and container scrolling are horizontal only, and zoom is capped at twice the
        // normal size.
        lineChart.setZoomType(ZoomType.HORIZONTAL); // 缩放方式
        lineChart.setMaxZoom(2); // 最大放大比例
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChart.setLineChartData(lineChartData);
        lineChart.setVisibility(View.VISIBLE);
        lineChart.setValueSelectionEnabled(true);  // 标识点的数字是否显示

        //线的单击事件
        lineChart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                try {
                    Logger.debug("lineIndex = " + lineIndex + ", pointIndex = " + pointIndex + ", value = " + value.toString());
                    uricAcidText.setText(value.getY() + "");
                    // Builds the shown date from the tapped point's date label plus the localized
                    // month and day suffixes. An index past the end of dates lands in the catch
                    // and is only logged.
                    dateText.setText(DateFormatUtil.monthOf(dates[pointIndex])
                            + getResources().getString(R.string.main_month)
                            + DateFormatUtil.dayOf(dates[pointIndex])
                            + getResources().getString(R.string.main_day));
                } catch (Exception e) {
                    Logger.error("initLineChart onValueSelected error");
                }
            }

            @Override
            public void onValueDeselected() {
                // Clears the renderer's touch highlight. clearDisplay also calls this to drop a
                // selection.
                lineChart.getChartRenderer().clearTouch();
            }
        });

        //向左向右滚动显示多少个的设置
        Viewport maxViewport = new Viewport(lineChart.getMaximumViewport());
        // Set after the data, so the copied maximum viewport keeps the new data's top and bottom.
        // With x from 0 to 7, eight points are visible at once, and any further points are reached
        // by scrolling.
        maxViewport.left = 0;
        maxViewport.right = 7;
        lineChart.setCurrentViewport(maxViewport);
    }

    public TimePickerView timePicker;

    /**
     * 日期选择
     */
    public final void initDatePicker() {

        // 当前时间
        Calendar selectedDate = Calendar.getInstance();
        // 自动获取时间
        long selectDateline = System.currentTimeMillis() / 1000L * 1000;
        // Current time truncated to whole seconds by integer division, e.g. 1234567 ms becomes
        // 1234000. Its formatted text seeds mHealthDate, and the same instant becomes the picker's
        // initial date.
        String selectDate = DateFormatUtil.formatMillis(selectDateline);
        mHealthDate.setText(selectDate);
        selectedDate.setTime(DateFormatUtil.toDate(selectDateline));
        // 时间选择器-start的时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and the range starts on 1 January 1960.
        startDate.set(1960, 0, 1);
        // 时间选择器-end时间
        Calendar endDate = Calendar.getInstance();
        // One is subtracted from currentMonth() to get Calendar's zero-based month, which makes
        // today the last selectable date.
        endDate.set(DateFormatUtil.currentYear(), DateFormatUtil.currentMonth() - 1, DateFormatUtil.currentDay());

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted date is written to the label and then read back, so the query keys
                // always come from the same text the user sees.
                mHealthDate.setText(DateFormatUtil.formatDate(date));
                String selectDate = mHealthDate.getText().toString();
                applySelectedDate("", selectDate, DateFormatUtil.cycleIndexOf(selectDate), DateFormatUtil.dayIndexOf(selectDate));
            }
        });
        timePickerBuilder.setDate(selectedDate);
        timePickerBuilder.setRangDate(startDate, endDate);
        timePickerBuilder.setContentTextSize(20);
        // Only the first two of the picker's six columns are shown.
        timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});     //显示类型
        timePickerBuilder.setLabel("", "", "", "", "", "");
        timePickerBuilder.setLineSpacingMultiplier(1.6f);   //设置两个Item之间的间距
        timePickerBuilder.isDialog(false);
        timePickerBuilder.setCancelText(getResources().getString(R.string.main_cancel));
        timePickerBuilder.setSubmitText(getResources().getString(R.string.main_confirm));

        timePicker = timePickerBuilder.build();
    }

    @OnClick(R.id.rl_health_date)
    public void rl_health_date(View v) {
        // Guards against a tap arriving before initDatePicker has built the picker.
        if (timePicker != null) {
            timePicker.show();
        }
    }

    public void clearDisplay() {
        if (uricAcidText != null) {
            uricAcidText.setText("");
        }
        if (dateText != null) {
            dateText.setText("");
        }
        // Before drawChart has run, no listener is set, so there is no selection to clear.
        if (lineChart != null && lineChart.getOnValueTouchListener() != null) {
            lineChart.getOnValueTouchListener().onValueDeselected();
        }
    }

    /**
     * Stores the keys that queryRecord sends and clears any shown selection. The query itself runs
     * only after the first onResume.
     */
    public void applySelectedDate(String remark, String date, int cycleIndex, int dayIndex) {
        this.remark = remark;
        this.date = date;
        this.cycleIndex = cycleIndex;
        this.dayIndex = dayIndex;
        clearDisplay();

        if (resumed) {
            queryRecord();
        }
    }

    @Override
    public void onRightClick() {
        super.onRightClick();

        // Opens the entry screen in the healthrecord package. On return, onResume clears the
        // display and reloads the trend.
        Intent intent = new Intent(UricAcidActivity.this,
                com.dalsatec.android.personnurse.activity.healthrecord.UricAcidRecordActivity.class);
        startActivity(intent);
    }
}
