/*
 * Shows one day's sleep record. `onCreate` builds a month calendar, puts the screen into its empty
 * state, and asks `RestPresenter` for the record of today or of the "date" extra. The presenter
 * answers through `showSiesta`, `showRecordDates` and `showBedNotBound`. `showSiesta` fills the
 * efficiency ring and text fields, then passes the record to `parseSleepStages`, which expands the
 * stage string into one `SleepStage` per minute for `drawSleepStageBar` to draw as a row of
 * colored strips. Picking a calendar day loads that day's record, and paging the calendar requests
 * which dates have records so they can be marked.
 */
package com.dalsatec.android.v3.activity.person;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalsatec.android.personnurse.activity.bed.BindBedActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.report.relate.rest.DeviceSiesta;
import com.dalsatec.report.relate.rest.SleepStage;
import com.dalsatec.android.v3.view.CircularProgressView;

import utils.DateFormatUtils;
import utils.DensityUtils;
import common.nurse.app.core.util.Logger;
import common.nurse.app.core.util.DateFormatUtil;
import util.StringUtils;
import lib.app.core.module.presenter.rest.RestPresenter;
import app.user.UserSession;
import lib.app.core.module.view.person.rest.RestView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class RestActivity extends Base1Activity implements CalendarView.OnCalendarSelectListener, RestView {
    @BindView(R.id.calendarLayout)
    public CalendarLayout mCalendarLayout;
    @BindView(R.id.calendarView)
    public CalendarView mCalendarView;
    @BindView(R.id.rl_rest_null)
    public RelativeLayout mRlRestNull;

    @BindView(R.id.tv_sleep_time)
    public TextView mSleepTime;
    @BindView(R.id.tv_wakeup_time)
    public TextView mWakeupTime;
    @BindView(R.id.tv_rest_long_sleep)
    public TextView mRestLongSleep;
    @BindView(R.id.tv_rest_light_sleep)
    public TextView mRestLightSleep;
    @BindView(R.id.tv_rest_awake_time)
    public TextView mRestAwakeTime;

    @BindView(R.id.tv_rest_heart_rate)
    public TextView mRestHeartRate;
    @BindView(R.id.tv_rest_breath)
    public TextView mRestBeath;
    @BindView(R.id.tv_rest_turnover)
    public TextView mRestTurnover;

    @BindView(R.id.tv_ymd)
    public TextView ymd;
    @BindView(R.id.rl_ym)
    public RelativeLayout rl_ym;
    @BindView(R.id.rl_ymd)
    public RelativeLayout mRlYmd;
    @BindView(R.id.sleepProgressBar)
    public CircularProgressView mSleepProgressBar;
    @BindView(R.id.rl_sleepProgressBar)
    public RelativeLayout mRlSleppProgressBar;
    @BindView(R.id.ll_sleepstage)
    public LinearLayout mLlSleepStage;
    @BindView(R.id.search_empty)
    public ImageView mIvSearchEmpty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;

    @BindView(R.id.tv_time_start)
    public TextView mTimeStart;
    @BindView(R.id.tv_time_end)
    public TextView mTimeEnd;

    @BindView(R.id.tv_rest_date)
    public TextView mRestDate;

    @BindView(R.id.rl_avg)
    public RelativeLayout mRlAvg;
    @BindView(R.id.rl_sleep_stage)
    public RelativeLayout mRlSleepStage;

    @BindView(R.id.ll_sleep_status)
    public LinearLayout mLlSleepStatus;
    @BindView(R.id.tv_rest_sleep_efficiency)
    public TextView mRestSleepEfficiency;

    /**
     * Two-digit month labels indexed by month minus one in `setDateText`; a month outside 1–12
     * would throw `ArrayIndexOutOfBoundsException`.
     */
    public String[] months = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};

    public RestPresenter presenter;
    /**
     * False while the single-date header is shown and the calendar is hidden. `onCLick` and
     * `toggleView` each flip it together with four view visibilities, so both paths must stay
     * identical.
     */
    public boolean isTips = false;//显示日历选择器

    /**
     * Marked record days, keyed by a `Calendar`'s `toString`. A date already present is replaced,
     * and entries from earlier loads stay, so marks accumulate as the user pages through months.
     */
    public Map<String, Calendar> schemeMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_rest;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getResources().getString(R.string.v3_rest_title), 0);
        titleRightView.setVisibility(View.GONE);
        // The presenter has to exist before `initCalendarView`, which already calls
        // `loadRecordDates`.
        presenter = new RestPresenter(this, this);
        initCalendarView();

        // Defaults to today via `DateFormatUtil.formatDate`; a "date" extra replaces it and is
        // passed to the presenter unchanged.
        String date = DateFormatUtil.formatDate(new Date());
        if (getIntent().hasExtra("date")) {
            date = getIntent().getStringExtra("date");
        }
        // Clears every field and shows the empty placeholder until the presenter delivers a
        // record.
        showSiesta(null);
        presenter.loadSiesta(UserSession.getInstance().getUserId(), date);
        // 画睡眠阶段
        parseSleepStages(null);
        // Content of the placeholder shown while no record is available.
        mIvSearchEmpty.setImageResource(R.drawable.rest_null);
        mTvSearchEmpty.setText(getResources().getString(R.string.v3_rest_empty));
    }

    /**
     * Handles the two arrows and the date header; the arrows page the calendar and then request
     * record dates for whatever day is selected after the scroll.
     */
    @OnClick({R.id.iv_rest_date_l, R.id.iv_rest_date_r, R.id.rl_rest_date})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.iv_rest_date_l:
                if (mCalendarView != null) {
                    mCalendarView.scrollToPre();
                    Calendar calendar = mCalendarView.getSelectedCalendar();
                    presenter.loadRecordDates(DateFormatUtil.formatMillis(calendar.getTimeInMillis()));
                }
                break;
            case R.id.iv_rest_date_r:
                if (mCalendarView != null) {
                    mCalendarView.scrollToNext();
                    Calendar calendar = mCalendarView.getSelectedCalendar();
                    presenter.loadRecordDates(DateFormatUtil.formatMillis(calendar.getTimeInMillis()));
                }

                break;
            // Same toggle as `toggleView`, but without calling the base class's `toggleView`.
            case R.id.rl_rest_date:
                if (mCalendarView != null) {
                    if (!isTips) {
                        isTips = true;
                        mCalendarView.setVisibility(View.VISIBLE);
                        rl_ym.setVisibility(View.VISIBLE);
                        ymd.setVisibility(View.GONE);
                        mRlYmd.setVisibility(View.GONE);
                    } else {
                        isTips = false;
                        mCalendarView.setVisibility(View.GONE);
                        rl_ym.setVisibility(View.GONE);
                        ymd.setVisibility(View.VISIBLE);
                        mRlYmd.setVisibility(View.VISIBLE);

                    }
                }
                break;
        }
    }

    /**
     * Also called from `onCalendarSelect` when a day is picked, so choosing a day collapses the
     * calendar back to the single-date header.
     */
    @Override
    public void toggleView() {
        super.toggleView();
        if (mCalendarView != null) {
            if (!isTips) {
                isTips = true;
                mCalendarView.setVisibility(View.VISIBLE);
                rl_ym.setVisibility(View.VISIBLE);
                ymd.setVisibility(View.GONE);
                mRlYmd.setVisibility(View.GONE);
            } else {
                isTips = false;
                mCalendarView.setVisibility(View.GONE);
                rl_ym.setVisibility(View.GONE);
                ymd.setVisibility(View.VISIBLE);
                mRlYmd.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void initCalendarView() {
        // The select listener is registered before `scrollToCurrent`, and the header text and
        // first `loadRecordDates` request use the day selected after that scroll.
        mCalendarView.setOnCalendarSelectListener(this);//设置日期点击事件
        mCalendarView.scrollToCurrent();
        mCalendarView.getCurYear();
        // A month change only rewrites the year-month label; it does not request record dates.
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                refreshDate(RestActivity.this, year, month);
            }
        });
        mCalendarView.setOnViewChangeListener(new CalendarView.OnViewChangeListener() {
            @Override
            public void onViewChange(boolean isMonthView) {
            }
        });
        // Starts the label at the calendar's current year and month.
        setDateText(mCalendarView.getCurYear(), mCalendarView.getCurMonth());
        long time = mCalendarView.getSelectedCalendar().getTimeInMillis();
        String date = DateFormatUtils.format(time);
        ymd.setText(date);
        Calendar ca = mCalendarView.getSelectedCalendar();
        String selectDay = DateFormatUtil.formatMillis(ca.getTimeInMillis());
        presenter.loadRecordDates(selectDay);
    }

    /**
     * For year Y and month 3 this reads `months[2]` and shows "Y-03" followed by the month-unit
     * string.
     */
    public final void setDateText(int year, int month) {
        String months1 = months[month - 1];
        mRestDate.setText(year + "-" + months1 + getResources().getString(R.string.v3_rest_month_unit));
    }

    /**
     * 刷新日期
     */
    public static void refreshDate(RestActivity rest, int prevYear, int prevMonth) {
        // A static wrapper that forwards to `setDateText` on the given activity.
        rest.setDateText(prevYear, prevMonth);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isSelectDate) {
        // Only a real date selection updates the label and collapses the calendar; in every case
        // the header text and the `loadSiesta` request use `DateFormatUtils.format` of the chosen
        // day.
        if (isSelectDate) {
            setDateText(calendar.getYear(), calendar.getMonth());
            toggleView();
        }
        String date = DateFormatUtils.format(calendar.getTimeInMillis());
        ymd.setText(date);
        presenter.loadSiesta(UserSession.getInstance().getUserId(), DateFormatUtils.format(calendar.getTimeInMillis()));
    }

    /**
     * 智能床未绑定
     */
    @Override
    public void showBedNotBound() {
        // The labels are applied crosswise: `id_ok` gets the negative text and only closes the
        // dialog, while `id_cancel` gets the positive text and also opens `BindBedActivity`.
        final String ok_bt = getString(R.string.bindbed_bed_tip_negative);
        final String cancel_bt = getString(R.string.bindbed_bed_tip_positive);
        final String summaryview = getString(R.string.bindbed_bed_null_tip);

        showDialog(this, Gravity.CENTER, R.layout.dialog_layout, new BaseActivity.DialogInitializer() {
            @Override
            public void initialize(View content, final Dialog dialog) {
                TextView summary = (TextView) content.findViewById(R.id.summary);
                Button ok = (Button) content.findViewById(R.id.id_ok);
                Button cancel = (Button) content.findViewById(R.id.id_cancel);

                ok.setText(ok_bt);
                cancel.setText(cancel_bt);
                summary.setText(summaryview);
                ok.setTextColor(getResources().getColor(R.color.textcolor_gray));
                cancel.setTextColor(getResources().getColor(R.color.tip_background));

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                        startActivity(new Intent(RestActivity.this, BindBedActivity.class));
                    }
                });
            }
        });
    }

    @Override
    public void showRecordDates(ArrayList<String> timeList) {
        // Each entry is parsed as "yyyy-MM-dd" into two `Calendar` objects with the same fields
        // and color, one serving as the key. If an entry fails to parse, the exception stops the
        // loop after earlier entries were stored, and `setSchemeDate` is skipped for that batch. A
        // null list simply reapplies the existing marks.
        try {
            if (timeList != null) {
                for (String time : timeList) {
                    int year = DateFormatUtils.getYear(time, "yyyy-MM-dd");
                    int month = DateFormatUtils.getMonth(time, "yyyy-MM-dd");
                    int day = DateFormatUtils.getDay(time, "yyyy-MM-dd");
                    schemeMap.put(createScheme(year, month, day, 0xFF0A54FE).toString(),
                            createScheme(year, month, day, 0xFF0A54FE));
                }
            }
            mCalendarView.setSchemeDate(schemeMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //解析每天睡眠指标
    @Override
    public void showSiesta(DeviceSiesta bean) {
        // Efficiency is a fraction string scaled to a percentage and rounded half-up to one
        // decimal; the ring takes the nearest int. For example, "0.123" shows 12.3 and sets the
        // ring to 12. An empty string shows "0.0" with the ring at 0. An unparseable one leaves
        // both views as they were.
        if (bean != null) {
            Double sleepEffTmp = 0.0d;
            try {
                if (!StringUtils.isEmpty(bean.getSleepEfficiency())) {
                    sleepEffTmp = Double.parseDouble(bean.getSleepEfficiency()) * 100;
                }
                //保留一位小数
                BigDecimal bg = new BigDecimal(sleepEffTmp).setScale(1, BigDecimal.ROUND_HALF_UP);
                sleepEffTmp = bg.doubleValue();
                //设置进度值
                int per = (int) Math.round(sleepEffTmp);
                //显示进度
                mRestSleepEfficiency.setText("" + sleepEffTmp + "");
                mSleepProgressBar.setProgress(per);
            } catch (Exception e) {
                //效率值无法解析时不更新显示
            }

            //日期
            if (!StringUtils.isEmpty(bean.getDate())) {
                mRestDate.setText(bean.getDate());
            }

            //入睡时间
            if (!StringUtils.isEmpty(bean.getSleepTimeShort())) {
                mSleepTime.setText(bean.getSleepTimeShort());
            }
            //醒来时间
            if (!StringUtils.isEmpty(bean.getWakeTimeShort())) {
                mWakeupTime.setText(bean.getWakeTimeShort());
            }
            //深睡时长
            if (!StringUtils.isEmpty(bean.getDeepSleepDuration())) {
                // Durations are shown as received, with the minute-unit string appended.
                mRestLongSleep.setText((bean.getDeepSleepDuration())
                                + getResources().getString(R.string.v3_minute_unit));
            }
            //浅睡时长
            if (!StringUtils.isEmpty(bean.getShallowSleepDuration())) {
                mRestLightSleep.setText((bean.getShallowSleepDuration())
                        + getResources().getString(R.string.v3_minute_unit));
            }
            //清醒时长
            if (!StringUtils.isEmpty(bean.getClearDuration())) {
                mRestAwakeTime.setText((bean.getClearDuration())
                        + getResources().getString(R.string.v3_minute_unit));
            }
            //平均心率
            if (!StringUtils.isEmpty(bean.getAvgHeartRate())) {
                mRestHeartRate.setText((bean.getAvgHeartRate()) + getResources().getString(R.string.v3_rate_unit));
            }
            //平均呼吸
            if (!StringUtils.isEmpty(bean.getAvgBreathRate())) {
                mRestBeath.setText((bean.getAvgBreathRate()) + getResources().getString(R.string.v3_rate_unit));
            }
            //翻身次数
            if (!StringUtils.isEmpty(bean.getTurnoverTimes())) {
                mRestTurnover.setText((bean.getTurnoverTimes()) + getResources().getString(R.string.v3_times_unit));
            }
            //设置睡眠阶段
            parseSleepStages(bean);
        } else {
            // With no record, every value field is blanked and the stage bar is hidden;
            // `mRestDate` keeps its text.
            mRestSleepEfficiency.setText("");
            mSleepProgressBar.setProgress(0);
            mSleepTime.setText("");
            mWakeupTime.setText("");
            mRestLongSleep.setText("");
            mRestLightSleep.setText("");
            mRestAwakeTime.setText("");
            mRestHeartRate.setText("");
            mRestBeath.setText("");
            mRestTurnover.setText("");

            mTimeStart.setText("");
            mTimeEnd.setText("");
            mLlSleepStage.setVisibility(View.GONE);

        }
        // A record hides the placeholder and shows the four result sections; no record does the
        // reverse.
        if (bean != null) {
            mRlRestNull.setVisibility(View.GONE);
            mRlSleppProgressBar.setVisibility(View.VISIBLE);
            mLlSleepStatus.setVisibility(View.VISIBLE);
            mRlSleepStage.setVisibility(View.VISIBLE);
            mRlAvg.setVisibility(View.VISIBLE);
        } else {
            mRlRestNull.setVisibility(View.VISIBLE);
            mRlSleppProgressBar.setVisibility(View.GONE);
            mLlSleepStatus.setVisibility(View.GONE);
            mRlSleepStage.setVisibility(View.GONE);
            mRlAvg.setVisibility(View.GONE);
        }
    }

    /**
     * 设置睡眠阶段
     */
    public final void parseSleepStages(DeviceSiesta bean) {
        // A null record is ignored, which makes the call in `onCreate` a no-op.
        if (bean != null) {
            try {
                //设置睡眠阶段
                String sleepStageAll = bean.getSleepStage();
                // The stage string is comma-separated "time|stage" entries; `"|"` is escaped
                // because `split` takes a regex. A null string or an entry without "|" throws, and
                // the exception is logged with the bar left unchanged.
                String[] stage1 = sleepStageAll.split(",");
                String[] times = new String[stage1.length];
                String[] values = new String[stage1.length];
                for (int i = 0; i < stage1.length; i++) {
                    String[] stage = stage1[i].split("\\|");
                    times[i] = stage[0];
                    values[i] = stage[1];
                }

                // The bar's end labels are the first and last timestamps in short form.
                mTimeStart.setText(DateFormatUtil.toShortTime(times[0]));
                mTimeEnd.setText(DateFormatUtil.toShortTime(times[stage1.length - 1]));


                // Each consecutive pair of entries is expanded minute by minute, using the earlier
                // entry's stage value. For example, entries at offsets 0, 3 and 5 minutes with
                // stages 1, 2, 0 give three "1" items and then two "2" items; the last entry's
                // stage only marks the end. Because `startTime` carries over between pairs, a
                // partial minute spills into the next pair. A single entry yields an empty list,
                // and nothing is drawn.
                long startTime = DateFormatUtil.toMillis(times[0]);
                //end-start 取分钟
                String[] sleepTimeMin = new String[stage1.length];
                ArrayList<SleepStage> list = new ArrayList<>();
                for (int j = 0; j < stage1.length - 1; ) {
                    while (startTime < DateFormatUtil.toMillis(times[j + 1])) {
                        sleepTimeMin[j] = formatTime(startTime).substring(11, 16);
                        list.add(new SleepStage().setSleepType(values[j]));
                        startTime = startTime + 1 * 60 * 1000;
                    }
                    j++;
                }
                drawSleepStageBar(list);
            } catch (Exception e) {
                Logger.error(e.toString());
            }
        }
    }

    /**
     * 睡眠阶段
     */
    public final void drawSleepStageBar(ArrayList<SleepStage> sleepStages) {
        // Each strip is the screen width minus 20dp, divided by the item count plus two padding
        // strips, rounded half-up. For example, 1020 px left for 100 items gives 1020 / 102 = 10
        // px. The width is clamped to at least 1 px when items outnumber pixels. An empty or null
        // list leaves the current bar untouched.
        try {
            if (null != sleepStages && sleepStages.size() > 0) {
                LinearLayout stageBar = new LinearLayout(this);
                stageBar.setOrientation(LinearLayout.HORIZONTAL);
                stageBar.removeAllViews();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                float width = (float) (displayMetrics.widthPixels - DensityUtils.dp2px(this, 20.0F)) / (sleepStages.size() + 2);
                BigDecimal bg = new BigDecimal(width);
                int w = bg.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                if (w < 1) {
                    w = 1;
                }
                // A leading strip in the `sleep_0` color; a matching trailing strip is added after
                // the loop.
                View view1 = new View(this);
                view1.setBackgroundColor(getResources().getColor(R.color.sleep_0));
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.MATCH_PARENT);
                view1.setLayoutParams(param1);
                stageBar.addView(view1);
                for (int i = 0; i < sleepStages.size(); i++) {
                    View view = new View(this);
                    SleepStage sp = sleepStages.get(i);
                    // Stage codes "0" to "3" select `sleep_0` to `sleep_3`. Any other code, or a
                    // null item, gives a strip with no background that still takes width. A null
                    // type throws, and the whole bar is skipped.
                    if (sp != null && sp.getSleepType().equals("0")) {
                        view.setBackgroundColor(getResources().getColor(R.color.sleep_0));
                    } else if (sp != null && sp.getSleepType().equals("1")) {
                        view.setBackgroundColor(getResources().getColor(R.color.sleep_1));
                    } else if (sp != null && sp.getSleepType().equals("2")) {
                        view.setBackgroundColor(getResources().getColor(R.color.sleep_2));
                    } else if (sp != null && sp.getSleepType().equals("3")) {
                        view.setBackgroundColor(getResources().getColor(R.color.sleep_3));
                    }
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.MATCH_PARENT);
                    view.setLayoutParams(param);
                    stageBar.addView(view);
                }
                View view2 = new View(this);
                view2.setBackgroundColor(getResources().getColor(R.color.sleep_0));
                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.MATCH_PARENT);
                view2.setLayoutParams(param2);
                stageBar.addView(view2);
                // Replaces any previously drawn bar rather than adding a second one.
                if (mLlSleepStage != null) {
                    mLlSleepStage.removeAllViews();
                    mLlSleepStage.addView(stageBar);
                    mLlSleepStage.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    public String formatTime(long timeStamp) {
        //timeStamp是毫秒值
        Date date = new Date(timeStamp);
        // Builds "yyyy-MM-dd HH:mm:ss" from the deprecated `Date` getters in the device's default
        // time zone, zero-padding each part; 9 h 5 min 7 s becomes "09:05:07".
        String y = "" + (date.getYear() + 1900);
        String m = "" + (date.getMonth() + 1);
        m = m = m.length() == 1 ? "0" + m : "" + m;
        int dd = date.getDate();
        String d = (dd < 10 ? "0" + dd : "" + dd) + " ";
        int hh = date.getHours();
        String h = (hh < 10 ? "0" + hh : "" + hh) + ":";
        int mm = date.getMinutes();
        String mi = (mm < 10 ? "0" + mm : "" + mm) + ":";
        int ss = date.getSeconds();
        String s = ss < 10 ? "0" + ss : "" + ss;
        return y + "-" + m + "-" + d + h + mi + s;
    }

    /**
     * 创建日历数据
     *
     * @param year  year
     * @param month month
     * @param day   day
     * @param color color
     * @return 日历数据
     */
    public final Calendar createScheme(int year, int month, int day, int color) {
        // Only the year, month, day and scheme color are set; `showRecordDates` keys `schemeMap`
        // by the `toString` of one such object and stores a second built from the same arguments.
        Calendar scheme = new Calendar();
        scheme.setYear(year);
        scheme.setMonth(month);
        scheme.setDay(day);
        //点颜色
        scheme.setSchemeColor(color);
        return scheme;
    }
}
