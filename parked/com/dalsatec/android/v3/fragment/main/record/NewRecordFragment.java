/*
 * Shows six health indicators as pages of a looping ViewPager, loads each one's trend data through
 * a RecordPresenter, and draws the results on one line chart, or on two for blood sugar. The
 * indicator index 0-5 sets currentType, and currentType picks the request stored in reqMap.
 * showPage switches the type, texts and visible layouts and then calls refreshData. The presenter
 * receives this fragment as its RecordView, so results come back through the overridden callbacks,
 * which fill the charts, status icons, subtitle and date labels. The date dialog rewrites reqMap
 * through saveDateRange and keeps the previous request in primaryReq or secondaryReq, so
 * onRequestFailed can restore it. initData must run before any page is shown, because it fills the
 * per-index arrays and the fragment list that every later method reads.
 */
package com.dalsatec.android.v3.fragment.main.record;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.lorlerex.activity.BaseActivity;
import com.lorlerex.activity.fragment.BaseFragment;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.MainActivity;
import com.dalsatec.android.personnurse.activity.person.PersonInfoActivity;
import com.dalsatec.android.v3.data.report.healthdaily.HealthDailyReq;
import com.dalsatec.android.v3.entity.report.HealthDailyData;
import com.dalsatec.module_common.view.radio.RadioGroupEx;

import app.util.DateUtils;
import lib.base.util.PreferenceStore;
import lib.base.util.PreferenceStoreProvider;
import util.StringUtils;
import common.nurse.app.core.util.Logger;
import util.ToastUtils;
import lib.nurse.app.module.cache.health.record.LastRecordStore;
import app.nurse.core.base.presenter.record.RecordPresenter;
import app.user.UserSession;
import common.nurse.app.core.view.health.RecordView;
import common.health.app.ui.widget.pager.DepthPageTransformer;

import androidx.fragment.app.FragmentPagerAdapter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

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
 * @class desc 数据录入、趋势主界面
 */

public class NewRecordFragment extends BaseFragment implements RecordView {
    /**
     * Date-range label beside the first chart, set by onDateLoaded and updateDateTitle from
     * dateLabels.
     */
    @BindView(R.id.tv_select_date)
    public TextView tvDateSelect;
    @BindView(R.id.tv_linechart_title)
    public TextView tvLineChartTitle;

    /**
     * Date-range label for the second chart, which only blood sugar shows; onDateLoaded sets it
     * when isSecond is true.
     */
    @BindView(R.id.tv_select_date2)
    public TextView tvDateSelect2;
    @BindView(R.id.tv_linechart_title2)
    public TextView tvLineChartTitle2;


    /**
     * First trend chart, filled by showFirstChart. initData attaches a touch listener so it can
     * pan and zoom inside the scroll view.
     */
    @BindView(R.id.line_chart)
    public LineChartView lineChartView;
    /**
     * Second trend chart, filled by showSecondChart. It sits inside lineChartPart2, which showPage
     * makes visible only for blood sugar.
     */
    @BindView(R.id.line_chart2)
    public LineChartView lineChartView2;
    /**
     * MessageFormat pattern whose {0} receives the date label looked up in dateLabels.
     */
    @BindString(R.string.linechart_title_select)
    public String dateTitle;

    /**
     * Pager of RecordItemFragement pages, with a copy page at each end so swiping wraps around.
     */
    @BindView(R.id.viewpage)
    public ViewPager viewPager;
    /**
     * Advice text. showPage first sets it from contentTexts, and the update methods replace it
     * with a level text once a level is known.
     */
    @BindView(R.id.tv_content)
    public TextView tvContent;
    /**
     * Unit strings for the six indicators. initData gathers them into unitTexts in indicator order
     * 0-5.
     */
    @BindString(R.string.linechart_danwei_xueya)
    public String dwXueya;
    @BindString(R.string.linechart_danwei_xinlv)
    public String dwXinlv;
    @BindString(R.string.linechart_danwei_xuetang)
    public String dwXuetang;
    @BindString(R.string.linechart_danwei_xueyang)
    public String dwXueyang;
    @BindString(R.string.linechart_danwei_niaosuan)
    public String dwNiaosuan;
    @BindString(R.string.linechart_danwei_weight)
    public String dwWeight;

    /**
     * Unit label of the first chart, set from unitTexts[index] in showPage.
     */
    @BindView(R.id.tv_danwei)
    public TextView tvDanwei;
    @BindView(R.id.tv_danwei2)
    public TextView tvDanwei2;
    /**
     * Subtitle built from subtitles[index]. The update methods replace its "--" placeholder with
     * the latest reading and leave it as is when there is no reading.
     */
    @BindView(R.id.tv_subtitle)
    public TextView tvSubTitle;


    /**
     * Container of the second chart, shown only when showPage gets index 2.
     */
    @BindView(R.id.ll_linechart_part2)
    public LinearLayout lineChartPart2;
    /**
     * Colour legend shown only for blood pressure (index 0); llCorlorXueTang below is shown only
     * for blood sugar (index 2).
     */
    @BindView(R.id.ll_color_xueya)
    public LinearLayout llCorlorXueya;
    @BindView(R.id.ll_color_xuetang)
    public LinearLayout llCorlorXueTang;

    /**
     * Status section per indicator. statusLayouts holds them in order 0-5, and showPage keeps only
     * the current one visible.
     */
    @BindView(R.id.ll_xueya)
    public LinearLayout llXueya;
    @BindView(R.id.ll_xinlv)
    public LinearLayout llXinlv;
    @BindView(R.id.ll_xuetang)
    public LinearLayout llXuetang;
    @BindView(R.id.ll_xueyang)
    public LinearLayout llXueyang;
    @BindView(R.id.ll_niaosuan)
    public LinearLayout llNiaosuan;
    @BindView(R.id.ll_weight)
    public LinearLayout llWeight;


    /**
     * Scroll view around the charts. The first chart's touch listener blocks it from taking
     * gestures while a finger is down.
     */
    @BindView(R.id.nsv_event)
    public NestedScrollView nestedScrollView;

    /**
     * Default advice text for blood pressure, stored at index 0 of contentTexts.
     */
    @BindString(R.string.v3_report_xueya_content)
    public String xueyaContent;
    /**
     * Six icons, one per blood pressure level 0-5 from updateStatus, in the same order as
     * xueyaLevels.
     */
    @BindViews({R.id.xueya_1, R.id.xueya_2, R.id.xueya_3, R.id.xueya_4, R.id.xueya_5, R.id.xueya_6})
    public List<View> xueyaStatusViews;

    @BindString(R.string.v3_report_xinlv_content)
    public String xinlvContent;
    /**
     * Three heart-rate icons for levels 0 (low), 1 (normal) and 2 (high) from
     * updateIndicatorValue.
     */
    @BindViews({R.id.xinlv_1, R.id.xinlv_2, R.id.xinlv_3})
    public List<View> xinlvStatusViews;

    @BindString(R.string.v3_report_xuetang_content)
    public String xuetangContent;
    /**
     * Four blood-sugar icons for index 0-3 from updateGlucose, in the same order as xuetangLevels.
     */
    @BindViews({R.id.xuetang_1, R.id.xuetang_2, R.id.xuetang_3, R.id.xuetang_4})
    public List<View> xuetangStatusViews;

    @BindString(R.string.v3_report_xueyang_content)
    public String xueyangContent;
    /**
     * Two oxygen icons for level 0 (under 95) and level 1 (95 or more).
     */
    @BindViews({R.id.xueyang_1, R.id.xueyang_2})
    public List<View> xueyangStatusViews;

    @BindString(R.string.v3_report_niaosuan_content)
    public String niaosuanContent;
    /**
     * Two uric acid icons for level 0 (under the sex-specific threshold) and level 1 (at or above
     * it).
     */
    @BindViews({R.id.niaosuan_1, R.id.niaosuan_2})
    public List<View> niaosuanStatusViews;

    @BindString(R.string.v3_report_weight_content)
    public String weightContent;
    /**
     * Four weight icons for the BMI levels 0-3 computed in updateStatus.
     */
    @BindViews({R.id.weight_1, R.id.weight_2, R.id.weight_3, R.id.weight_4})
    public List<View> weightStatusViews;

    // 建议语和对应的单位文字
    public LinearLayout[] statusLayouts;
    /**
     * Default advice texts by indicator index 0-5, read by showPage.
     */
    public String[] contentTexts;
    /**
     * Chart unit labels by indicator index, read by showPage.
     */
    public String[] unitTexts;

    /**
     * Subtitle templates by indicator index. Each should contain "--", which the update methods
     * replace with the reading.
     */
    public String[] subtitles;
    /**
     * Unit text appended to a reading when it is put into the subtitle, by indicator index.
     */
    public String[] unitSuffixes;


    /**
     * Created in initData with this fragment as its view. Every query and chart parse goes through
     * it.
     */
    public RecordPresenter presenter;

    // 各状态等级对应的说明文字
    public String[] xueyaLevels;
    /**
     * Five heart-rate texts: indices 0-2 for the three low bands, 3 for normal and 4 for high.
     */
    public String[] xinlvLevels;
    /**
     * Four blood-sugar texts for index 0-3 from updateGlucose.
     */
    public String[] xuetangLevels;
    /**
     * Two oxygen texts, indexed by oxygen level.
     */
    public String[] xueyangLevels;
    /**
     * Two uric acid texts, indexed by uric acid level.
     */
    public String[] niaosuanLevels;
    /**
     * Four weight texts, indexed by BMI level.
     */
    public String[] weightLevels;

    /**
     * Serves the pages from itemFragments by position. It reads the outer field on every call, so
     * the list must not change after the adapter is set.
     */
    public class RecordPagerAdapter extends FragmentPagerAdapter {
        public RecordPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return itemFragments.get(position);
        }

        @Override
        public int getCount() {
            // Reports 0 pages while itemFragments is still null, that is, before initData builds
            // it.
            return itemFragments == null ? 0 : itemFragments.size();
        }
    }

    /**
     * Shows only the view whose position equals value. A value of -1 hides every view in the list,
     * and INVISIBLE keeps the layout space.
     */
    public static final Setter<View, Integer> INDEX_VISIBILITY = (view, value, index) -> {

        // Example: with value 2 on a list of three views, only the third view is visible. Any
        // value outside the list's positions leaves all of them invisible.
        if (index == value) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * Maps a radio-button id to its date label. The key -1 holds the custom-range label that
     * onDataRefresh stores when no preset is picked.
     */
    public Map<Integer, String> dateLabels = new HashMap();

    /**
     * Eight pages: a head copy, the six real indicators and a tail copy; see initData.
     */
    public List<RecordItemFragement> itemFragments;
    /**
     * Only one picker exists at a time; showDatePicker dismisses the previous one before building
     * a new one.
     */
    public TimePickerView timePicker;
    /**
     * Date id most recently restored in the dialog or saved by onDataRefresh. The preset ids and
     * -1 for a custom range match the keys of dateLabels.
     */
    public int selectedDateId = R.id.rb_serverday;

    /**
     * Current request per type code, plus the key BLOOD_GLU2 for the second blood-sugar chart. All
     * reads use currentType, with "2" appended for the second chart.
     */
    public Map<String, HealthDailyReq> reqMap = new HashMap();
    /**
     * Starts at blood pressure, the same type that showPage(0) sets.
     */
    public String currentType = "BLOOD_PRESSURE";
    /**
     * Copy of the request saveDateRange replaced for the first chart. onRequestFailed puts it
     * back, and onDateLoaded clears it once the new range loads.
     */
    public HealthDailyReq primaryReq;
    /**
     * Same as primaryReq, for the second blood-sugar chart.
     */
    public HealthDailyReq secondaryReq;


    @Override
    public void onDataLoaded(boolean hasData, HealthDailyData reslut) {
        if (hasData) {
            showContentView();
            lineChartView.setVisibility(View.VISIBLE);
            // The false flag is passed on to the presenter, which then fills the chart and
            // readings through the callbacks of this view.
            presenter.parseChartData(currentType, reslut, false);
        } else {
            lineChartView.setVisibility(View.INVISIBLE);
            // 血压及心率数据 "--"显示
            switch (currentType) {
                case "BLOOD_PRESSURE":
                    // -1 for both values shows the bare subtitle and leaves the blood pressure
                    // level at -1, so all six icons hide.
                    updateStatus(0, -1, -1, null);
                    break;
                case "HEART":
                    // The indicator numbers 1, 3 and 4 are the same indices setTypeByIndex uses
                    // for HEART, OXYGEN_SATURATION and URIC_ACID.
                    updateIndicatorValue(1, -1, null);
                    break;
                case "OXYGEN_SATURATION":
                    updateIndicatorValue(3, -1, null);
                    break;
                case "URIC_ACID":
                    updateIndicatorValue(4, -1, null);
                    break;
                case "BLOOD_GLU":
                    break;
            }
        }
    }

    @Override
    public void hideEmptyChart(boolean hasData, boolean isFirst) {
        if(!hasData){
            if (isFirst) {
                lineChartView.setVisibility(View.INVISIBLE);
            } else {
                lineChartView2.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public boolean isRequestEmpty(boolean isSecondReq) {
        boolean isEmpty = false;
        String reqMapReq = currentType;
        HealthDailyReq healthDailyReq = null;
        if (isSecondReq) {
            reqMapReq = reqMapReq + "2";
            healthDailyReq = reqMap.get(reqMapReq);
            if (healthDailyReq != null && healthDailyReq.getCount() == null)
                isEmpty = true;
        } else {
            healthDailyReq = reqMap.get(reqMapReq);
            if (healthDailyReq != null && healthDailyReq.getCount() == null)
                isEmpty = true;
        }
        return isEmpty;
    }

    /**
     * Both chart callbacks share setupLineChart and differ only in the target view.
     */
    @Override
    public void showFirstChart(List<Line> lines,
                               List<AxisValue> axisValues) {
        setupLineChart(lineChartView, lines, axisValues);
    }

    @Override
    public void showSecondChart(List<Line> lines,
                                List<AxisValue> axisValues) {
        setupLineChart(lineChartView2, lines, axisValues);
    }


    /**
     * Builds fresh chart data on each call, so the previous lines and axes are replaced rather
     * than merged, and makes the chart visible even if it was hidden for an empty result.
     */
    public final void setupLineChart(LineChartView chartView, List<Line> lines, List<AxisValue> axisValues) {
        // The lines and axis labels are used as passed in, so the presenter decides the points,
        // colours and x labels.
        LineChartData data = new LineChartData();
        data.setLines(lines);

        Axis axisX = new Axis();
        axisX.p(false);// 是否有网格线
        axisX.s(Color.parseColor("#FFB5BDCB"));
        axisX.t(10);
        axisX.setValues(axisValues);
        data.m(axisX);
        axisX.n(false);//是否展示轴线

        Axis axisY = new Axis();
        axisY.t(10);
        axisY.s(Color.parseColor("#FFB5BDCB"));
        axisY.n(true);//是否展示轴线
        axisY.o(false);
        data.n(axisY);


        // Allows zooming both ways up to 2x. Horizontal container scrolling lets a horizontal drag
        // on the chart scroll it instead of the page.
        chartView.setInteractive(true);
        chartView.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
        chartView.setMaxZoom(2);
        chartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        chartView.setLineChartData(data);
        chartView.setValueSelectionEnabled(false);// 如果为false,点击数据点是不加粗显示图标点
        // The select callback only logs. The deselect callback also calls chartView.g().
        chartView.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                // Any exception while building the log text is caught, so a tap on the chart
                // cannot crash the screen.
                try {
                    Logger.debug("lineIndex = " + lineIndex + ", pointIndex = " + pointIndex + ", value = " + value.toString());
                } catch (Exception e) {
                    Logger.error("initLineChart onValueSelected error");
                }
            }

            @Override
            public void onValueDeselected() {
                Logger.debug("onValueDeselected");
                chartView.g();
            }
        });

        // Shown before the viewport is set, so a chart that hideEmptyChart hid earlier becomes
        // visible again.
        chartView.setVisibility(View.VISIBLE);

        // 平移到起始位置
        Viewport copy = new Viewport(chartView.getMaximumViewport());
        // The viewport is a copy of the maximum viewport, so changing it leaves the chart's
        // maximum range untouched.
        copy.a = 0;
        copy.c = 7;
        chartView.setCurrentViewport(copy);
    }

    public final void showDatePicker(final ViewGroup rootView, final TextView startView, final TextView endView,
                                final boolean isStart, final RadioGroupEx radioGroup) {

        // Dismisses a picker that is still open, so that two pickers never overlap in the dialog.
        if (timePicker != null) {
            timePicker.dismiss();
        }
        //当前时间
        Calendar now = Calendar.getInstance();
        // 开始和结束时间的最小时间
        Calendar start = Calendar.getInstance();
        // Lower limit of 1 January 1900; the month argument of Calendar is 0-based.
        start.set(1900, 0, 1);
        // 开始和结束时间的最大时间
        Calendar end = Calendar.getInstance();


        // Read once when the picker is built. The selection callback below compares against this
        // start text, not against whatever the field holds later.
        String startText = startView.getText().toString();
        String endText = endView.getText().toString();

        // 点击的是开始时间，默认选中可选的最晚日期
        if (isStart) {
            if (!StringUtils.isEmpty(startText)) {
                DateUtils.parseCalendar(startText);
            }
            // The start date may be at most two days before today, so the end date can still be
            // more than two days after it.
            end.add(Calendar.DAY_OF_MONTH, -2);
            // now and end refer to the same Calendar, so the start picker opens on its latest
            // allowed day, two days before today.
            now = end;
        } else { // 点击的是结束时间，需要重置上下限
            // The end picker opens on the current end date if there is one, otherwise on today,
            // and cannot go earlier than the chosen start.
            if (!StringUtils.isEmpty(endText)) {
                now = DateUtils.parseCalendar(endText);
            }
            if (!StringUtils.isEmpty(startText)) {
                start = DateUtils.parseCalendar(startText);
            }
        }

        // Runs when the user confirms a date. It writes the formatted date into the start or end
        // field and switches the dialog from any preset to a custom range.
        TimePickerBuilder builder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Unchecking the presets makes the custom range the pending choice, the reverse of
                // the radio listener that clears the date fields.
                radioGroup.clearCheck();
                if (isStart) {
                    startView.setText(DateUtils.formatDate(date));
                    // A new start date clears the end date, because the old end may no longer
                    // satisfy the two-day minimum.
                    endView.setText("");
                } else {
                    // startText is never empty here, because the end field's click handler refuses
                    // to open the picker until a start date is set.
                    Date startDate = DateUtils.parseDate(startText);
                    // Whole days between the chosen end and the start, using integer division of
                    // milliseconds. Example: 2 days and 23 hours counts as 2. Ends less than 2
                    // days after the start are rejected.
                    int daysInterval = (int) ((date.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000));
                    // Example: start on the 10th and end on the 12th gives 2 and is accepted; an
                    // end on the 11th gives 1 and leaves the end field unchanged.
                    if (daysInterval < 2) {
                        ToastUtils.show("自定义时间无效，请选择大于两天的数据记录的时间");
                        return;
                    }
                    endView.setText(DateUtils.formatDate(date));
                }
            }
        });
        // The initial position chosen above: the latest allowed start, or the current end date.
        builder.setDate(now);
        builder.setBgColor(getResources().getColor(R.color.transparent));
        builder.setTextColorCenter(getResources().getColor(R.color.black));
        // Example: for an end date the range is [start date, today]; for a start date it is
        // [1900-01-01, today minus 2 days].
        builder.setRangDate(start, end);// 起始终止年月日设定
        builder.setContentTextSize(20);
        builder.setType(new boolean[]{true, true, true, false, false, false});// 只显示年月日
        builder.setLabel("", "", "", "", "", "");// 默认""
        builder.setLineSpacingMultiplier(1.6f);
        builder.isDialog(false);//是否循环滚动
        builder.setCancelText(getResources().getString(R.string.main_cancel));
        builder.setSubmitText(getResources().getString(R.string.main_confirm));
        builder.setCancelColor(getResources().getColor(R.color.black));
        builder.setSubmitColor(getResources().getColor(R.color.black));
        // Attaches the picker to the dialog's layout, so it appears inside the dialog that is
        // already open.
        builder.setDecorView(rootView);
        timePicker = builder.build();
    }

    /**
     * Wires the looping pager: each selected position is mapped to an indicator index and shown,
     * and landing on a copy page jumps to its real counterpart.
     */
    public final void setupViewPager() {
        Map<Integer, Integer> pageMap = new HashMap();
        // 页面位置 -> 指标序号，首尾两页用于循环滑动
        pageMap.put(0, 5);
        // 血压
        pageMap.put(1, 0);
        // 脉率
        pageMap.put(2, 1);
        // 血糖
        pageMap.put(3, 2);
        // 血氧
        pageMap.put(4, 3);
        // 尿酸
        pageMap.put(5, 4);
        // 体重指数
        pageMap.put(6, 5);
        // Tail copy at position 7 mirrors blood pressure (index 0), and the head copy at 0 mirrors
        // weight (index 5).
        pageMap.put(7, 0);


        DepthPageTransformer pageTransformer = new DepthPageTransformer();
        pageTransformer.configure(true, true, 1, 0.5f, 1, 0.5f);
        // The true argument reverses the drawing order of the pages for the transformer.
        viewPager.setPageTransformer(true, pageTransformer);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.e("----------->选中", position + "");
                // Copy pages also call showPage for the indicator they mirror. The jump below
                // selects the real page, which calls showPage again for the same index.
                if (pageMap.containsKey(position)) {
                    showPage(pageMap.get(position));
                }
                // Landing on a copy page jumps, without animation, to the real page it mirrors.
                // The short delay lets the swipe settle first; jumping inside the callback would
                // fight the running scroll.
                if (position == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // size() - 2 is position 6, the real weight page mirrored by the head
                            // copy.
                            viewPager.setCurrentItem(itemFragments.size() - 2, false);
                        }
                    }, 50);

                } else if (position == itemFragments.size() - 1) {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Position 1 is the real blood pressure page mirrored by the tail
                            // copy.
                            viewPager.setCurrentItem(1, false);
                        }
                    }, 50);

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });
    }

    /**
     * Switches the whole screen to indicator index 0-5. setTypeByIndex must run first, because
     * refreshData and updateDateTitle both read currentType.
     */
    public final void showPage(int index) {

        setTypeByIndex(index);
        refreshData();
        updateDateTitle();
        // Default advice text; it stays until a loaded reading lets an update method replace it
        // with a level text.
        tvContent.setText(contentTexts[index]);
        tvDanwei.setText(unitTexts[index]);
        // Only blood sugar (index 2) shows the second chart and its unit.
        if (index == 2) {
            // For other indicators the second unit label keeps its old text, but it sits in
            // lineChartPart2, which is hidden below.
            tvDanwei2.setText(unitTexts[index]);
        }
        tvSubTitle.setText(subtitles[index]);
        if (index != 2) {
            lineChartPart2.setVisibility(View.GONE);
        } else {
            lineChartPart2.setVisibility(View.VISIBLE);
        }

        // Colour legends: blood pressure and blood sugar each have one, and the other indicators
        // show none.
        if (index == 0) {
            llCorlorXueya.setVisibility(View.VISIBLE);
            llCorlorXueTang.setVisibility(View.GONE);
        } else if (index == 2) {
            llCorlorXueya.setVisibility(View.GONE);
            llCorlorXueTang.setVisibility(View.VISIBLE);
        } else {
            llCorlorXueya.setVisibility(View.GONE);
            llCorlorXueTang.setVisibility(View.GONE);
        }

        // statusLayouts has six entries, so an index outside 0-5 hides every status section.
        for (int i = 0; i < statusLayouts.length; i++) {
            if (i == index) {
                statusLayouts[i].setVisibility(View.VISIBLE);
            } else {
                statusLayouts[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps indicator index 0-5 to the type code used as the reqMap key and passed to the
     * presenter. Any other index leaves currentType unchanged.
     */
    public final void setTypeByIndex(int index) {
        switch (index) {
            case 0:
                currentType = "BLOOD_PRESSURE";
                break;
            case 1:
                currentType = "HEART";
                break;
            case 2:
                currentType = "BLOOD_GLU";
                break;
            case 3:
                currentType = "OXYGEN_SATURATION";
                break;
            case 4:
                currentType = "URIC_ACID";
                break;
            case 5:
                currentType = "WEIGHT";
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();

        // The pager holds 8 fragments: a head copy showing indicator 5, the six real indicators
        // 0-5, and a tail copy showing indicator 0. Because of the head copy, indicator i sits at
        // pager position i + 1.
        itemFragments = new ArrayList();
        // Every type starts with the count "7", the same value saveDateRange uses for the
        // seven-day preset.
        reqMap.put("BLOOD_PRESSURE", new HealthDailyReq("BLOOD_PRESSURE", "7"));
        reqMap.put("HEART", new HealthDailyReq("HEART", "7"));
        reqMap.put("BLOOD_GLU", new HealthDailyReq("BLOOD_GLU", "7"));
        // The "2" key holds a separate date range for the second blood-sugar chart. Only BLOOD_GLU
        // has one, so the other types must never be looked up with a "2" suffix.
        reqMap.put("BLOOD_GLU2", new HealthDailyReq("BLOOD_GLU", "7"));
        reqMap.put("OXYGEN_SATURATION", new HealthDailyReq("OXYGEN_SATURATION", "7"));
        reqMap.put("URIC_ACID", new HealthDailyReq("URIC_ACID", "7"));
        reqMap.put("WEIGHT", new HealthDailyReq("WEIGHT", "7"));

        // Created after reqMap is filled and before showPage(0), whose refreshData calls it.
        presenter = new RecordPresenter(getContext(), this);

        // The four presets map to their labels; -1 maps to the custom-range label.
        dateLabels.put(R.id.rb_serverday, getString(R.string.linechart_date_server_day));
        dateLabels.put(R.id.rb_onemonth, getString(R.string.linechart_date_one_month));
        dateLabels.put(R.id.rb_three_month, getString(R.string.linechart_date_thress_month));
        dateLabels.put(R.id.rb_one_year, getString(R.string.linechart_date_one_year));
        dateLabels.put(-1, getString(R.string.linechart_date_custom));

        // The six real pages, each given its own indicator index.
        for (int i = 0; i < 6; i++) {
            RecordItemFragement itemFragement = new RecordItemFragement();
            itemFragments.add(itemFragement);
            itemFragement.setPosition(i);
        }
        // Inserted at index 0 after the loop, which shifts the real fragments to positions 1-6.
        RecordItemFragement headFragment = new RecordItemFragement();
        // The head copy shows indicator 5 so it looks like the weight page when swiping left past
        // blood pressure.
        headFragment.setPosition(5);
        itemFragments.add(0, headFragment);

        // The tail copy shows indicator 0 so it looks like the blood pressure page when swiping
        // right past weight.
        RecordItemFragement tailFragment = new RecordItemFragement();
        tailFragment.setPosition(0);
        itemFragments.add(tailFragment);

        // Only registers the transformer and the page listener here; the adapter is set further
        // down.
        setupViewPager();
        // All per-index arrays below share the order 0 blood pressure, 1 heart rate, 2 blood
        // sugar, 3 oxygen, 4 uric acid, 5 weight.
        statusLayouts = new LinearLayout[]{
                llXueya, llXinlv, llXuetang, llXueyang, llNiaosuan, llWeight
        };
        contentTexts = new String[]{
                xueyaContent, xinlvContent, xuetangContent, xueyangContent, niaosuanContent, weightContent
        };

        unitTexts = new String[]{
                dwXueya, dwXinlv, dwXuetang, dwXueyang, dwNiaosuan, dwWeight
        };

        this.subtitles = new String[]{
                getString(R.string.input_subtitle_xueya),
                getString(R.string.input_subtitle_xinlv),
                getString(R.string.input_subtitle_xuetang),
                getString(R.string.input_subtitle_xueyang),
                getString(R.string.input_subtitle_niaosuan),
                getString(R.string.input_subtitle_weight)
        };

        this.unitSuffixes = new String[]{
                getString(R.string.input_danwei_xueya),
                getString(R.string.input_danwei_xinlv),
                getString(R.string.input_danwei_xuetang),
                getString(R.string.input_danwei_xueyang),
                getString(R.string.input_danwei_niaosuan),
                getString(R.string.input_danwei_weight)
        };
        // Six texts matching blood pressure levels 0-5 in updateStatus.
        this.xueyaLevels = new String[]{
                getString(R.string.xueya0),
                getString(R.string.xueya1),
                getString(R.string.xueya2),
                getString(R.string.xueya3),
                getString(R.string.xueya4),
                getString(R.string.xueya5)
        };
        // Order matches the index values in updateIndicatorValue: three low bands, normal, then
        // high.
        this.xinlvLevels = new String[]{
                getString(R.string.xinlv00),
                getString(R.string.xinlv01),
                getString(R.string.xinlv02),
                getString(R.string.xinlv1),
                getString(R.string.xinlv2),
        };
        this.xuetangLevels = new String[]{
                getString(R.string.xuetang0),
                getString(R.string.xuetang1),
                getString(R.string.xuetang2),
                getString(R.string.xuetang3),
        };

        this.xueyangLevels = new String[]{
                getString(R.string.xueyang0),
                getString(R.string.xueyang1),
        };

        this.niaosuanLevels = new String[]{
                getString(R.string.niaosuan0),
                getString(R.string.niaosuan1),
        };

        this.weightLevels = new String[]{
                getString(R.string.weight0),
                getString(R.string.weight1),
                getString(R.string.weight2),
                getString(R.string.weight3),
        };

        // Loads and shows blood pressure before the adapter exists, so the text and data are in
        // place when the pages appear.
        showPage(0);

        // A negative margin of 100 pixels pulls neighbouring pages closer, so they overlap
        // slightly.
        viewPager.setPageMargin(-100);

        // With a limit of 6, nearly all 8 pages stay alive, so the wrap jump finds its target
        // already created.
        viewPager.setOffscreenPageLimit(6);

        // The child fragment manager is used because the pages are nested inside this fragment.
        // Moving to position 1 triggers onPageSelected, which shows index 0 again.
        viewPager.setAdapter(new RecordPagerAdapter(getChildFragmentManager()));
        // Starts on position 1, the real first indicator, rather than the head copy at 0.
        viewPager.setCurrentItem(1);

        // Applies only to the first chart; the second chart has no such listener.
        lineChartView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is on the chart, the scroll view is kept from taking the gesture,
                // so chart pan and zoom work. Lifting the finger gives scrolling back.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // ACTION_UP ends the gesture, so the scroll view may scroll again.
                    nestedScrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    nestedScrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event to the chart's own touch handling.
                return false;
            }

        });
    }

    @Override
    public int getLayoutId() {
        // Layout that supplies every view bound above.
        return R.layout.v3_fragment_new_record;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current indicator each time the fragment resumes, including the first resume
        // after initData.
        refreshData();
    }

    @OnClick({R.id.tv_select_date, R.id.iv_select_date, R.id.tv_select_date2, R.id.iv_select_date2})
    public void selectDate(final View view) {
        ((MainActivity) activity).showDialog(getActivity(), Gravity.BOTTOM, R.layout.alert_show_select_datex, new BaseActivity.DialogInitializer() {
            @Override
            public void initialize(View view1, Dialog dialog) {
                // Container that the date picker attaches to, inside the dialog.
                final RelativeLayout rl_alert = (RelativeLayout) view1.findViewById(R.id.rl_alert);
                view1.findViewById(R.id.iv_close).setOnClickListener(view -> {
                    ((MainActivity) activity).dismissDialog();
                });

                TextView tvBeginDate = (TextView) view1.findViewById(R.id.tv_date_begin);
                TextView tvEndDate = (TextView) view1.findViewById(R.id.tv_date_end);

                // -1 means no preset is chosen yet. Only the radio listener below changes it.
                AtomicInteger selectedId = new AtomicInteger(-1);

                AtomicReference<String> startDate = new AtomicReference();
                AtomicReference<String> endDate = new AtomicReference();
                // Passes the original trigger view so onDataRefresh can tell which chart the range
                // belongs to.
                view1.findViewById(R.id.bt_date_save).setOnClickListener(v -> onDataRefresh(tvBeginDate, tvEndDate, selectedId, view, v));
                RadioGroupEx radioGroup = (RadioGroupEx) view1.findViewById(R.id.rg_choose_date);

                // Same key rule as refreshRecord: "2" is appended for the second blood-sugar
                // chart.
                String key = currentType;
                if (view.getId() == R.id.tv_select_date2 || view.getId() == R.id.iv_select_date2) {
                    key = key + "2";
                }
                // Each chart restores its own last selection. Custom ranges are stored as -1,
                // which leaves no radio button checked.
                selectedDateId = reqMap.get(key).getSelectdateId();
                if (selectedDateId != -1) {
                    radioGroup.check(selectedDateId);
                }

                // Picking a preset clears any custom dates, so preset and custom range never apply
                // together. clearCheck in the picker does the reverse.
                radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    // Records every change, including -1 when the check is cleared. Only a real
                    // preset id clears the date fields.
                    selectedId.set(checkedId);
                    if (checkedId != -1) {
                        selectedId.set(checkedId);
                        startDate.set("");
                        endDate.set("");
                        tvBeginDate.setText("");
                        tvEndDate.setText("");
                    }
                });

                // Effectively-final copy for the lambdas below.
                RadioGroupEx finalRadioGroup = radioGroup;
                // Builds a fresh start-date picker and shows it if it was built.
                tvBeginDate.setOnClickListener(v -> {
                    showDatePicker(rl_alert, tvBeginDate, tvEndDate, true, finalRadioGroup);
                    if (timePicker != null) {
                        timePicker.show();
                    }
                });

                tvEndDate.setOnClickListener(v -> {
                    // The end picker needs a start date, both as its lower limit and for the
                    // two-day check.
                    if (StringUtils.isEmpty(tvBeginDate.getText().toString())) {
                        ToastUtils.show("请先选择开始时间");
                        return;
                    }
                    showDatePicker(rl_alert, tvBeginDate, tvEndDate, false, finalRadioGroup);
                    if (timePicker != null) {
                        timePicker.show();
                    }
                });
            }
        });
    }

    /**
     * Applies the dialog's choice: validates it, saves it into reqMap, reloads the affected chart
     * and closes the dialog. date_index is the preset id, or -1 for a custom range.
     */
    public void onDataRefresh(TextView startTextView, TextView enTextView, AtomicInteger date_index, View timeParentView, View view) {
        String beginDate = startTextView.getText().toString();
        String endDate = enTextView.getText().toString();

        // -1 means no preset was picked, so both custom dates are required. A picked preset
        // ignores the date fields.
        if (date_index.get() == -1 && (StringUtils.isEmpty(beginDate) || StringUtils.isEmpty(endDate))) {
            ToastUtils.show("请选择时间区间");
            return;
        }
        // Remembered before saving, so that the next dialog starts from this choice.
        selectedDateId = date_index.get();
        if (timeParentView.getId() == R.id.tv_select_date2 || timeParentView.getId() == R.id.iv_select_date2) {
            // The second chart reloads only its own query, through the "2" key.
            saveDateRange(selectedDateId, beginDate, endDate, true);
            refreshRecord(false);
        } else {
            saveDateRange(selectedDateId, beginDate, endDate, false);
            // Blood sugar reloads only its first chart here. Other types go through refreshData,
            // which queries the current type.
            if (Objects.equals(currentType, "BLOOD_GLU")) {
                refreshRecord(true);
            } else {
                refreshData();
            }
        }

        ((MainActivity) activity).dismissDialog();
    }

    /**
     * Loads the current indicator. Blood sugar sends two queries, one per chart with its own
     * reqMap entry; every other type sends one.
     */
    public final void refreshData() {
        Log.i("code", "code:" + this.currentType);
        if (Objects.equals("BLOOD_GLU", currentType)) {
            presenter.queryGlucoseData(true, reqMap.get(currentType).toString());
            presenter.queryGlucoseData(false, reqMap.get(currentType + "2").toString());
        } else {
            presenter.queryRecordData(reqMap.get(currentType).toString());
        }
        // The progress indicator is hidden again by onDateLoaded or onRequestFailed.
        showProgress(true);
    }

    /**
     * Reloads one blood-sugar chart. isFirstChart picks the plain key or the "2" key and tells the
     * presenter which chart to fill.
     */
    public final void refreshRecord(boolean isFirstChart) {
        showProgress(true);
        String key = currentType;
        if (!isFirstChart) {
            key = key + "2";
        }
        presenter.queryGlucoseData(isFirstChart, reqMap.get(key).toString());
    }

    // 保存请求日期范围
    public final void saveDateRange(int selectdateId, String startdate, String enddate, boolean isSecond) {
        // Stays null for any id that is not a preset, which is how a custom range is stored.
        String days = null;
        // Example: rb_onemonth gives "31", so the new request asks for 31 days and keeps the start
        // and end fields as passed.
        switch (selectdateId) {
            case R.id.rb_serverday:
                days = "7";
                break;
            case R.id.rb_onemonth:
                days = "31";
                break;
            case R.id.rb_three_month:
                days = "93";
                break;
            case R.id.rb_one_year:
                days = "365";
                break;
        }

        if (isSecond) {
            // Field-by-field copy of the current request, kept so a failed load can put it back.
            HealthDailyReq fisrtReq = reqMap.get(currentType + "2");
            secondaryReq = new HealthDailyReq(fisrtReq.getCode(), fisrtReq.getCount(), fisrtReq.getStartDate(), fisrtReq.getEndDate(), fisrtReq.getSelectdateId());
        } else {
            HealthDailyReq fisrtReq = reqMap.get(currentType);
            primaryReq = new HealthDailyReq(fisrtReq.getCode(), fisrtReq.getCount(), fisrtReq.getStartDate(), fisrtReq.getEndDate(), fisrtReq.getSelectdateId());
        }
        // The earlier request is kept in primaryReq or secondaryReq before it is replaced. If the
        // query fails, onRequestFailed puts it back. days stays null for a custom range (id -1),
        // and isRequestEmpty reports that as empty.
        reqMap.put(isSecond ? (currentType + "2") : currentType, new HealthDailyReq(currentType, days, startdate, enddate, selectdateId));

    }

    /**
     * Adds 1 to skip the head copy at pager position 0. This only works while itemFragments keeps
     * that head-copy layout.
     */
    public final void showItemTip(int position, String tip) {
        // Example: position 0 (blood pressure) goes to itemFragments[1], the real first page, not
        // the head copy.
        itemFragments.get(position + 1).showTip(tip);
    }

    /**
     * Same +1 offset as showItemTip; only updateStatus calls it, for the weight page.
     */
    public final void setItemHeight(int position, float height) {
        itemFragments.get(position + 1).setHeight(height);
    }

    @Override
    public void updateIndicatorValue(int position, float meaValue, String tip) {
        showItemTip(position, tip);

        // A reading of 0 is treated the same as no reading (-1), so the subtitle keeps its "--"
        // placeholder.
        if (meaValue == 0) {
            // From here on, -1 is the only "no reading" value for the checks below.
            meaValue = -1;
        }
        if (meaValue != -1) {
            // Example: 72.6 is cast to 72, so "--" becomes "72" followed by the unit suffix.
            tvSubTitle.setText(subtitles[position].replace("--", ((int) meaValue) + unitSuffixes[position]));
        }

        // Defaults used by the high heart-rate branch: index 4 is the high text and level 0 is
        // then overwritten to 2.
        int index = 4;
        int level = 0;

        if (position == 1) {
            // The value is stored even when it is -1, so a missing reading also replaces the last
            // stored heart rate.
            LastRecordStore.getInstance().setHeartRate(meaValue);
            if (meaValue != -1) {
                // Under 60 picks one of the three low texts, and 60-100 is normal. Above 100 keeps
                // index 4, the last text, and icon level 2.
                if (meaValue < 60) {
                    if (meaValue >= 50) {
                        // Example: 45 skips this branch and takes index 1. level stays 0, so the
                        // first (low) icon is shown.
                        index = 0;
                    } else if (meaValue < 50 && meaValue >= 40) {
                        index = 1;
                    } else if (meaValue < 40) {
                        index = 2;
                    } else {
                        index = -1;
                    }
                } else if (meaValue >= 60 && meaValue <= 100) {
                    // Example: 72 gives index 3, the normal text, and level 1, the middle icon.
                    index = 3;
                    level = 1;
                } else if (meaValue > 100) {
                    level = 2;
                } else {
                    index = -1;
                    level = -1;
                }
            } else {
                index = -1;
                level = -1;
            }

            // With level -1, all three heart icons hide and the advice text is left as it was.
            ViewCollections.set(xinlvStatusViews, INDEX_VISIBILITY, level);
            if (index != -1) {
                tvContent.setText(xinlvLevels[index]);
            }
        } else if (position == 3) {
            // Like heart rate, -1 is stored for a missing reading.
            LastRecordStore.getInstance().setOxygen(meaValue);
            if (meaValue != -1) {
                if (meaValue < 95) {
                    // Example: 93 gives level 0 and 97 gives level 1; the level picks both the
                    // icon and the text.
                    level = 0;
                } else if (meaValue >= 95) {
                    level = 1;
                } else {
                    level = -1;
                }
            } else {
                level = -1;
            }

            ViewCollections.set(xueyangStatusViews, INDEX_VISIBILITY, level);
            if (level != -1) {
                tvContent.setText(xueyangLevels[level]);
            }
        } else if (position == 4) {
            LastRecordStore.getInstance().setUricAcid(meaValue);
            if (meaValue != -1) {
                // Read on every call, so a change of sex in the user session affects the next
                // reading.
                String sex = UserSession.getInstance().getSex();
                // The uric acid threshold depends on sex: 420 for male, 360 for female. An unknown
                // sex shows no status.
                if ("MALE".equalsIgnoreCase(sex)) {
                    // Example: a male reading of 400 gives level 0 and 430 gives level 1.
                    if (meaValue < 420) {
                        level = 0;
                    } else if (meaValue >= 420) {
                        level = 1;
                    } else {
                        level = -1;
                    }
                } else if ("FEMALE".equalsIgnoreCase(sex)) {
                    // Example: a female reading of 380 gives level 1, while the same value for a
                    // male gives level 0.
                    if (meaValue < 360) {
                        level = 0;
                    } else if (meaValue >= 360) {
                        level = 1;
                    } else {
                        level = -1;
                    }
                } else {
                    level = -1;
                }
            } else {
                level = -1;
            }

            // level -1 hides both uric acid icons; this covers no reading and an unknown sex.
            ViewCollections.set(niaosuanStatusViews, INDEX_VISIBILITY, level);
            if (level != -1) {
                tvContent.setText(niaosuanLevels[level]);
            }
        }
    }


    @Override
    public void updateStatus(int dateTypePosition, float systolic, float diastolic, String tip) {
        if (systolic == 0) {
            systolic = -1;
        }
        if (diastolic == 0) {
            diastolic = -1;
        }

        // The tip is shown even when both values are missing.
        showItemTip(dateTypePosition, tip);

        //按收缩压与舒张压同时匹配的等级
        int index = 0;
        //最终显示的状态等级
        int level = -1;
        if (dateTypePosition == 0) {//血压
            // Both values are stored as they are, including -1 for a missing one.
            LastRecordStore.getInstance().setSystolic(systolic);
            LastRecordStore.getInstance().setDiastolic(diastolic);

            // With only one value missing, the subtitle still shows the other, but the level stays
            // -1 because the grading needs both values.
            if (systolic == -1 && diastolic == -1) {
                tvSubTitle.setText(subtitles[dateTypePosition]);
            } else {
                // Example: systolic 130 with no diastolic gives "130/--" plus the unit suffix in
                // place of the subtitle's "--".
                String subtitle = MessageFormat.format("{0}/{1}" + unitSuffixes[dateTypePosition], systolic != -1 ? (int) systolic : "--", diastolic != -1 ? (int) diastolic : "--");
                tvSubTitle.setText(subtitles[dateTypePosition].replace("--", subtitle));
            }
            //0 低血压
            //1.正常血压 正常血压参照值为 90-120 mmHg 与 60-80 mmHg
            //2 稍偏高
            //3 中度偏高
            //4 重度偏高
            //5 极高
            if (systolic != -1 && diastolic != -1) {
                // Either value under its lower bound counts as low (index 0), even if the other
                // value is high. The fallback below can still lift that result to 3 or higher, but
                // never to 2.
                if ((systolic < 90 || diastolic < 60)) {
                    index = 0;
                } else if (systolic >= 90 && systolic < 120 && diastolic >= 60 && diastolic < 80) {
                    // Normal needs both values in range: systolic 90-119 and diastolic 60-79.
                    index = 1;

                } else if (systolic >= 120 && systolic < 140 && diastolic >= 80 && diastolic < 90) {
                    // Bands 2 to 4 each need both values inside the same band, for example
                    // systolic 120-139 together with diastolic 80-89 for band 2.
                    index = 2;

                } else if (systolic >= 140 && systolic < 160 && diastolic >= 90 && diastolic < 100) {
                    index = 3;

                } else if (systolic >= 160 && systolic < 180 && diastolic >= 100 && diastolic < 110) {
                    index = 4;
                } else if (systolic >= 180 && diastolic >= 110) {
                    // Band 5 needs both values at or above 180/110; one value alone reaches 5 only
                    // through the fallback.
                    index = 5;
                } else {
                    // -1 here means the two values sit in different bands. It does not mean "no
                    // data"; the fallback below resolves it.
                    index = -1;
                }

                // Reduces to "index is 1 to 5", so a reading that matches one band on both values
                // keeps that band. Only index 0 (either value low) and -1 (values in different
                // bands) fall through to the per-value rules below.
                if (index != -1 && index != 0 || index == 1) {
                    level = index;
                } else {//特殊情况处理
                    // Example: 150/85 fits no single band (-1); systolic 140-159 gives 3, and
                    // diastolic 85 cannot lower it, so the level is 3. 130/70 gives 2 from
                    // systolic alone.
                    level = index;

                    if (systolic < 90) {
                        level = 0;
                    }
                    // The level!=0 check keeps a low reading from being raised to 2 by systolic;
                    // the systolic checks further down have no such guard and can still raise it.
                    if (systolic >= 120 && systolic < 140&&level!=0) {//稍偏高
                        level = 2;
                    }
                    if (systolic >= 140 && systolic < 160) {//中度偏高
                        level = 3;
                    }
                    if (systolic >= 160 && systolic < 180) {//重度偏高
                        level = 4;
                    }
                    if (systolic >= 180) {//极高
                        level = 5;
                    }
                    // Diastolic rules only raise the level, so the final level is the worse of the
                    // two values. Example: 125/95 gives 2 from systolic, then 3 from diastolic.
                    if (diastolic >= 80 && diastolic < 90&&level<2&&level!=0) {
                        level = 2;
                    }
                    if (diastolic >= 90 && diastolic < 100&&level<3) {
                        level = 3;
                    }
                    if (diastolic >= 100 && diastolic < 110&&level<4) {
                        level = 4;
                    }
                    if (diastolic >= 110&&level<5) {
                        level = 5;
                    }
                }
            }
            //同步设置状态对应的图标
            ViewCollections.set(xueyaStatusViews, INDEX_VISIBILITY, level);
            if (level != -1) {
                tvContent.setText(xueyaLevels[level]);
            }
        } else if (dateTypePosition == 5) {
            // Weight and height are both stored even when they are -1.
            LastRecordStore.getInstance().setWeight(systolic);
            LastRecordStore.getInstance().setHeight(diastolic);
            // For weight, systolic carries the weight and diastolic carries the height in cm.
            int systolicValue = (int) systolic;
            // Only the weight goes into the subtitle, cast to int; the height goes to the weight
            // page instead.
            if (systolic != -1) {
                tvSubTitle.setText(subtitles[dateTypePosition].replace("--", systolicValue + unitSuffixes[dateTypePosition]));
            }
            // Passed on even when it is -1, so the page also receives a missing height.
            setItemHeight(dateTypePosition, diastolic);

            // BMI needs both values. Example: 70 and 175 give 70 / (1.75 * 1.75), about 22.9, so
            // level 1.
            if (systolic != -1 && diastolic != -1) {
                // BMI = 体重 / 身高(米)的平方
                float bmi = systolic / ((diastolic / 100) * (diastolic / 100));

                // Bands: under 18.5 is level 0, 18.5-23.99 is 1, 24-27.99 is 2, and 28 or more is
                // 3.
                if (bmi < 18.5) {
                    level = 0;
                } else if (bmi >= 18.5 && bmi < 24) {
                    level = 1;
                } else if (bmi >= 24 && bmi < 28) {
                    level = 2;
                } else if (bmi >= 28) {
                    level = 3;
                }
            }

            // With a missing weight or height, level stays -1 and all four weight icons hide.
            ViewCollections.set(weightStatusViews, INDEX_VISIBILITY, level);
            if (level != -1) {
                tvContent.setText(weightLevels[level]);
            }
        }
    }

    @Override
    public void onDateLoaded(String type, boolean isSecond) {
        String resultKey = type;
        HealthDailyReq currentDateReq = null;
        if (isSecond) {
            resultKey = resultKey + "2";
            // Clearing the backup keeps a later failure from restoring a range that is already out
            // of date.
            secondaryReq = null;
            currentDateReq = reqMap.get(resultKey);
            // Custom ranges use id -1, which dateLabels maps to the custom label.
            String date = dateLabels.get(currentDateReq.getSelectdateId());
            // Example: if dateTitle is "{0} trend", the label replaces {0}.
            tvLineChartTitle2.setText(MessageFormat.format(dateTitle, date));
            tvDateSelect2.setText(date);
        } else {
            primaryReq = null;
            currentDateReq = reqMap.get(resultKey);
            String date = dateLabels.get(currentDateReq.getSelectdateId());
            tvLineChartTitle.setText(MessageFormat.format(dateTitle, date));
            tvDateSelect.setText(date);
        }

        // For blood sugar, the first of the two loads to finish already hides the indicator.
        hideProgress();
    }

    public final void updateDateTitle() {
        // Always reads the plain key, so only the first chart's label changes here; the second
        // chart's label changes only in onDateLoaded.
        String key = currentType;
        int selectedDateId = reqMap.get(key).getSelectdateId();
        String date = dateLabels.get(selectedDateId);

        tvLineChartTitle.setText(MessageFormat.format(dateTitle, date));
        tvDateSelect.setText(date);
    }

    @Override
    public void updateGlucose(int position, float meaValue, String tip, boolean isEmpty) {
        if (meaValue == 0) {
            meaValue = -1;
        }
        showItemTip(position, tip);
        String subtTitle;
        // isEmpty selects fasting rather than post-meal: it changes the subtitle prefix, the
        // stored value and the thresholds below.
        if (isEmpty && meaValue != -1) {
            // The value is not cast to int here, so a reading such as 5.6 keeps its decimal in the
            // subtitle.
            subtTitle = getString(R.string.linechart_kongfu) + subtitles[position].replace("--", meaValue + unitSuffixes[position]);
            LastRecordStore.getInstance().setFastingGlucose(meaValue);
        } else if (!isEmpty && meaValue != -1) {
            subtTitle = getString(R.string.linechart_canhou) + subtitles[position].replace("--", meaValue + unitSuffixes[position]);
            LastRecordStore.getInstance().setPostprandialGlucose(meaValue);
        } else {
            // With no reading, the bare subtitle is shown and nothing is stored.
            subtTitle = subtitles[position];
        }
        tvSubTitle.setText(subtTitle);

        // 空腹血糖范围: 偏低（0-3.9），正常（3.9-6.1），偏高（6.1-7.0），糖尿病（大于7）
        // 餐后血糖范围：偏低（0-3.9），正常（3.9-7.8），偏高（7.8-11.1），糖尿病（大于11.1）
        int index = 2;
        if (isEmpty && meaValue != -1) {
            // Example: fasting 6.5 is at least 6.1 and under 7, so index 2.
            if (meaValue < 3.9f) {
                index = 0;
            } else if (meaValue >= 3.9f && meaValue < 6.1f) {
                index = 1;
            } else if (meaValue >= 6.1f && meaValue < 7f) {
                index = 2;
            } else if (meaValue >= 7f) {
                index = 3;
            } else {
                index = -1;
            }
        } else if (!isEmpty && meaValue != -1) {
            // Example: the same 6.5 after a meal falls in 3.9-7.8, so index 1; the same value
            // gives a different result in each mode.
            if (meaValue < 3.9f) {
                index = 0;
            } else if (meaValue >= 3.9f && meaValue < 7.8f) {
                index = 1;
            } else if (meaValue >= 7.8f && meaValue < 11.1f) {
                index = 2;
            } else if (meaValue >= 11.1f) {
                index = 3;
            } else {
                index = -1;
            }
        } else {
            index = -1;
        }

        // index -1 when there is no reading hides all four icons, and the advice text is left as
        // it was.
        ViewCollections.set(xuetangStatusViews, INDEX_VISIBILITY, index);

        if (index != -1) {
            tvContent.setText(xuetangLevels[index]);
        }
    }

    @Override
    public void onRequestFailed(String type, String message, boolean isSecond) {
        // Restores the date range saved by saveDateRange, so a failed query doesn't leave the map
        // pointing at a range that never loaded.
        if (isSecond && secondaryReq != null && Objects.equals(secondaryReq.getCode(), type)) {
            // The backup goes back under the "2" key. Its code is the plain type, which is why
            // type is compared before "2" is appended.
            reqMap.put(type + "2", secondaryReq);
            secondaryReq = null;
        } else if (!isSecond && primaryReq != null && Objects.equals(primaryReq.getCode(), type)) {
            // Backups are compared by code, so a failure for one type never restores another
            // type's range.
            reqMap.put(type, primaryReq);
            primaryReq = null;
        }

        hideProgress();
        // The message is shown as passed, including an empty or null one.
        ToastUtils.show(message);
    }

    /**
     * Offers once per user to open the personal-info screen, using a per-user flag in the
     * preference store.
     */
    public void showFirstLoginTip() {
        // The key includes the user id, so each account on the device has its own flag.
        PreferenceStore preferenceStore = PreferenceStoreProvider.get(getActivity());
        String key = "report_first_login" + UserSession.getInstance().getUserId();
        // The tip shows only when the flag is 1, and writing 0 afterwards makes it appear once per
        // user.
        if (preferenceStore.getInt(key, -1) == 1) {
            ((MainActivity) getActivity()).showDialog(getContext(), Gravity.CENTER, R.layout.dialog_layout, new BaseActivity.DialogInitializer() {
                @Override
                public void initialize(View view, final Dialog dialog) {
                    // The summary text asks the user to set up personal information first so that
                    // the records are more precise.
                    TextView summary = view.findViewById(R.id.summary);
                    Button btnOk = view.findViewById(R.id.id_ok);
                    Button btnCancel = view.findViewById(R.id.id_cancel);
                    btnOk.setText("是");
                    btnCancel.setText("否");
                    summary.setText("为使您记录数据更精确，\n请先设置个人信息。");

                    btnOk.setOnClickListener(view1 -> {
                        // Opens the personal-info screen, then closes the dialog.
                        startActivity(new Intent(getActivity(), PersonInfoActivity.class));
                        ((MainActivity) getActivity()).dismissDialog();
                    });
                    // The cancel button only closes the dialog; the flag is already cleared below
                    // either way.
                    btnCancel.setOnClickListener(view1 -> {
                        ((MainActivity) getActivity()).dismissDialog();
                    });
                }
            });

            // Written right after the dialog is requested, not when a button is pressed, so the
            // tip does not return even if the dialog is dismissed without an answer.
            preferenceStore.putInt(key, 0);
        }
    }

}
