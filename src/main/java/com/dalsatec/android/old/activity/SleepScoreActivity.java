/*
 * Shows a sleep report for one day: a circular score, the total score, and five metrics (duration,
 * efficiency, body movement, average breath rate and average heart rate), each with an optional
 * trend icon. On creation it prepares a month calendar and asks SleepScorePresenter for
 * yesterday's detail. The presenter answers through showSleepDetail, which fills the views, or on
 * null resets them to zeros through resetScores. The title bar's right icon switches between the
 * calendar and a single date line, tracked by calendarExpanded. Picking a date with a tap
 * re-queries the presenter and collapses the calendar again, and the arrow buttons page the
 * calendar while the month header follows.
 */
package com.dalsatec.android.old.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalsatec.android.old.entity.SleepDetailData;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.view.CircularProgressView;

import common.nurse.app.module.presenter.SleepScorePresenter;
import common.nurse.app.module.view.contract.ISleepScoreView;
import common.nurse.app.core.util.DateFormatUtil;
import util.StringUtils;

import java.math.BigDecimal;

public class SleepScoreActivity extends Base1Activity implements ISleepScoreView,
        CalendarView.OnCalendarSelectListener {
    @BindView(R.id.sleepProgressBar)
    public CircularProgressView mCircularProgressView;                     // 进度圈
    @BindView(R.id.tv_yesterday_sleep_score)
    public TextView mSleepScore;                                           // 总得分
    @BindView(R.id.tv_ymd)
    public TextView mYearMothDay;                                                 //年月日
    @BindView(R.id.tv_rest_date)
    public TextView mRestDate;
    @BindView(R.id.tv_sleepscore_sleep_time)
    public TextView mTvSleepTime;                                          // 睡眠时长
    @BindView(R.id.iv_sleepscore_sleep_time)
    public ImageView mIvSleepTime;
    @BindView(R.id.tv_sleepscore_sleep_efficiency)
    public TextView mTvSleepEfficiency;                                    // 睡眠效率
    @BindView(R.id.iv_sleepscore_sleep_efficiency)
    public ImageView mIvSleepEfficiency;
    @BindView(R.id.tv_sleepscore_body_movement)
    public TextView mTvBodyMovement;                                       // 体动
    @BindView(R.id.iv_sleepscore_body_movement)
    public ImageView mIvBodyMovement;
    @BindView(R.id.tv_sleepscore_average_respiratory_rate)
    public TextView mTvAverageRespiratoryRate;                             // 平均呼吸率
    @BindView(R.id.iv_sleepscore_average_respiratory_rate)
    public ImageView mIvAverageRespiratoryRate;
    @BindView(R.id.tv_sleepscore_average_heart_rate)
    public TextView mTvAverageHeartRate;                                   // 平均心率
    @BindView(R.id.iv_sleepscore_average_heart_rate)
    public ImageView mIvAverageHeartRate;

    @BindView(R.id.rl_ym)
    public RelativeLayout mRlYm;


    @BindView(R.id.calendarLayout)
    public CalendarLayout mCalendarLayout;
    @BindView(R.id.calendarView)
    public CalendarView mCalendarView;






    /**
     * Created in onCreate before any query. Every date change reaches the data through its
     * querySleepDetail.
     */
    public SleepScorePresenter presenter;
    /**
     * Two-digit month labels, indexed by month minus one, because the calendar reports months as 1
     * to 12.
     */
    public String[] months = new String[]{"01", "02", "03", "04", "05", "06",
            "07", "08", "09", "10", "11", "12"};
    /**
     * False means the single date line is shown and the calendar and its month header are hidden.
     * Only onTitleRightClick flips it.
     */
    public boolean calendarExpanded = false;

    @Override
    public int getLayoutId() {
        return R.layout.old_activity_sleepscore;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // The title's right button shows the date icon, and its taps land in onTitleRightClick.
        initTitle(1,
                getResources().getString(R.string.old_sleepscore_title), R.layout.titlebar_right);
        setTitleRightIcons( R.drawable.old_date, true, 0, 0, false);
        mTitleBarExtraView.setVisibility(View.GONE);
        presenter = new SleepScorePresenter(this, this);
        // Runs before the yesterday text below. The date line that initCalendar sets from the
        // selected calendar is therefore overwritten with yesterday.
        initCalendar();

        // Show yesterday's data by default
        long yesTimestamp = (System.currentTimeMillis() / 1000L - 24 * 60 * 60) * 1000L;
        // yesTimestamp is now minus 86,400 seconds, scaled back to milliseconds, which also drops
        // the sub-second digits. For example, a clock of 90,000,750 ms gives 90,000 s, then 3,600
        // s, then 3,600,000 ms.
        String yesterday = DateFormatUtil.formatDate(yesTimestamp);
        mYearMothDay.setText(yesterday);
        // The same formatted string is shown and sent, so the heading and the loaded data always
        // name the same day.
        presenter.querySleepDetail(yesterday);
        // Only the month and day of the selected Calendar object are set to yesterday's. Its year
        // is left as it was.
        mCalendarView.getSelectedCalendar().setMonth(DateFormatUtil.getMonth(yesTimestamp));
        mCalendarView.getSelectedCalendar().setDay(DateFormatUtil.getDay(yesTimestamp));
    }
    /**
     * Registers this activity as the select listener and scrolls to today. It also hooks month
     * changes so the month header tracks paging.
     */
    public final void initCalendar() {
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.scrollToCurrent();
        mCalendarView.getCurYear();
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                setRestDateText(year, month);
            }
        });

        mCalendarView.setOnViewChangeListener(new CalendarView.OnViewChangeListener() {
            @Override
            public void onViewChange(boolean isMonthViewShow) {

            }
        });

        // Fills the header from the calendar's current year and month before any month change
        // event arrives.
        setRestDateText(mCalendarView.getCurYear(), mCalendarView.getCurMonth());

        long curTimestamp = mCalendarView.getSelectedCalendar().getTimeInMillis();
        mYearMothDay.setText(DateFormatUtil.formatDate(curTimestamp));

    }

    /**
     * Writes the year, a dash, the two-digit month and a unit string to the header. For example,
     * month 3 picks months[2], which is "03". A month outside 1 to 12 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void setRestDateText(int year, int month) {
        String day = months[month - 1];
        String yearMonth = year + "-" + day + getResources().getString(R.string.v3_rest_month_unit);
        mRestDate.setText(yearMonth);
    }

    /**
     * The zero state for a null result. Progress, score and every metric text read 0, and every
     * trend icon is hidden, so no icon from a previously shown day remains.
     */
    public final void resetScores() {
        mCircularProgressView.setProgress(0);
        mSleepScore.setText("0");
        mTvSleepTime.setText(getResources().getString(R.string.old_sleep_time,
                "0" + getResources().getString(R.string.old_sleep_time_unit)));
        mIvSleepTime.setVisibility(View.GONE);
        mTvSleepEfficiency.setText("0.0" + getResources().getString(R.string.old_sleep_efficiency));
        mIvSleepEfficiency.setVisibility(View.GONE);
        mTvBodyMovement.setText(getResources().getString(R.string.old_body_movement, "0"));
        mIvBodyMovement.setVisibility(View.GONE);
        mTvAverageRespiratoryRate.setText(getResources()
                .getString(R.string.old_average_respiratory_rate, "0"));
        mIvAverageRespiratoryRate.setVisibility(View.GONE);
        mTvAverageHeartRate.setText(getResources().getString(R.string.old_average_heart_rate, "0"));
        mIvAverageHeartRate.setVisibility(View.GONE);
    }

    // Toggles between the calendar and the single date line
    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();

        // The null check covers calls after unbind, when the binding has cleared the calendar
        // field.
        if (mCalendarView != null) {
            // Expanding shows the month header row and the calendar and hides the date line.
            // Collapsing reverses all three.
            if (!calendarExpanded) {
                calendarExpanded = true;
                mRlYm.setVisibility(View.VISIBLE);
                mCalendarView.setVisibility(View.VISIBLE);
                mYearMothDay.setVisibility(View.GONE);
            } else {
                calendarExpanded = false;
                mRlYm.setVisibility(View.GONE);

                mCalendarView.setVisibility(View.GONE);
                mYearMothDay.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // isClick separates a user's tap from selections the calendar reports on its own. Only a
        // tap updates the header and toggles the calendar; after a tap on the visible calendar,
        // the toggle hides it again.
        if (isClick) {
            setRestDateText(calendar.getYear(), calendar.getMonth());
            onTitleRightClick();
        }
        // Every selection, tapped or not, updates the date line and re-queries the presenter with
        // the same formatted date.
        mYearMothDay.setText(DateFormatUtil.formatDate(calendar.getTimeInMillis()));
        presenter.querySleepDetail(DateFormatUtil.formatDate(calendar.getTimeInMillis()));
    }

    @Override
    public void showSleepDetail(SleepDetailData data) {
        // Each metric follows one pattern. The text comes from the current value, and the trend
        // icon comes from the presenter comparing the previous value with the current one. A
        // result above zero is used as an image resource; any other result hides the icon.
        if (data != null) {
            mCircularProgressView.setProgress(data.getSleepGrade());
            mSleepScore.setText("" + data.getSleepGrade());
            // An empty duration string falls back to "0" plus the unit, the same text that
            // resetScores shows.
            if (!StringUtils.isEmpty(data.getSleepDurationTime())) {
                mTvSleepTime.setText(getResources().getString(R.string.old_sleep_time,
                        "" + data.getSleepDurationTime()));
            } else {
                mTvSleepTime.setText(getResources().getString(R.string.old_sleep_time,
                        "0" + getResources().getString(R.string.old_sleep_time_unit)));
            }
            int sleepTimeImg = presenter.getTrendImage(data.getLastSleepDuration(), data.getSleepDuration());
            if (sleepTimeImg > 0) {
                mIvSleepTime.setImageResource(sleepTimeImg);
                mIvSleepTime.setVisibility(View.VISIBLE);
            } else {
                mIvSleepTime.setVisibility(View.GONE);
            }
            // Efficiency arrives as a fraction and is scaled to a percentage, then rounded half up
            // to one decimal. A BigDecimal built from a float keeps its binary error until
            // setScale removes it. For example, 0.875 shows as 87.5.
            BigDecimal bd = new BigDecimal(data.getSleepEfficiency() * 100.0F);
            double sleepEfficiency = bd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            mTvSleepEfficiency.setText(sleepEfficiency
                    + getResources().getString(R.string.old_sleep_efficiency));
            // Both the previous and the current efficiency are scaled to percentages, so the rate
            // trend compares like units.
            int sleepEfficiencyImg = presenter.getRateTrendImage(data.getLastSleepEfficiency() * 100.0F,
                    data.getSleepEfficiency() * 100.0F);
            if (sleepEfficiencyImg > 0) {
                mIvSleepEfficiency.setImageResource(sleepEfficiencyImg);
                mIvSleepEfficiency.setVisibility(View.VISIBLE);
            } else {
                mIvSleepEfficiency.setVisibility(View.GONE);
            }
            mTvBodyMovement.setText(getResources().getString(R.string.old_body_movement,
                    "" + data.getTwitchTimes()));
            int bodyMovementImg = presenter.getTrendImage(data.getLastTwitchTimes(), data.getTwitchTimes());
            if (bodyMovementImg > 0) {
                mIvBodyMovement.setImageResource(bodyMovementImg);
                mIvBodyMovement.setVisibility(View.VISIBLE);
            } else {
                mIvBodyMovement.setVisibility(View.GONE);
            }
            mTvAverageRespiratoryRate.setText(getResources()
                    .getString(R.string.old_average_respiratory_rate, "" + data.getAvgBreathRate()));
            int averRespiratoryRateImg = presenter.getTrendImage(data.getLastAvgBreathRate(), data.getAvgBreathRate());
            if (averRespiratoryRateImg > 0) {
                mIvAverageRespiratoryRate.setImageResource(averRespiratoryRateImg);
                mIvAverageRespiratoryRate.setVisibility(View.VISIBLE);
            } else {
                mIvAverageRespiratoryRate.setVisibility(View.GONE);
            }
            mTvAverageHeartRate.setText(getResources().
                    getString(R.string.old_average_heart_rate, "" + data.getAvgHeartRate()));
            int averHeartRatImg = presenter.getTrendImage(data.getLastAvgHeartRate(), data.getAvgHeartRate());
            if (averHeartRatImg > 0) {
                mIvAverageHeartRate.setImageResource(averHeartRatImg);
                mIvAverageHeartRate.setVisibility(View.VISIBLE);
            } else {
                mIvAverageHeartRate.setVisibility(View.GONE);
            }
        } else {
            // A null result means there is no record for that day.
            resetScores();
        }
    }

    /**
     * The arrow taps page the calendar back or forward. The month change listener set in
     * initCalendar then rewrites the header.
     */
    @OnClick({R.id.iv_rest_date_l, R.id.iv_rest_date_r})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.iv_rest_date_l:
                if (mCalendarView != null) {
                    mCalendarView.scrollToPre();
                    mCalendarView.getSelectedCalendar();
                }
                break;
            case R.id.iv_rest_date_r:
                if (mCalendarView != null) {
                    mCalendarView.scrollToNext();
                    mCalendarView.getSelectedCalendar();
                }
                break;
            default:
                break;
        }
    }


}
