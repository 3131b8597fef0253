/*
 * Connects a SleepScoreActivity to its layout. The constructor finds the seventeen views the
 * activity shows, from the date line and score circle to the metric texts, trend icons and
 * calendar, and casts each to its field type. The two month arrows get debouncing click listeners
 * that forward to the activity's onCLick. They are kept here so unbind can detach them. unbind
 * reverses all this once, leaving the activity's view fields null, and the activity's null checks
 * on mCalendarView then skip their work.
 */
package com.dalsatec.android.old.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.view.CircularProgressView;

public class SleepScoreActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and a second unbind then throws.
     */
    public SleepScoreActivity target;

    public View restDateLeftView;

    public View restDateRightView;

    public SleepScoreActivity_ViewBinding(final SleepScoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted field name goes into that message.
        target.mYearMothDay = Utils.findRequiredViewAsType(source, R.id.tv_ymd, "field 'mYearMothDay'", TextView.class);
        target.mRlYm = Utils.findRequiredViewAsType(source, R.id.rl_ym, "field 'mRlYm'", RelativeLayout.class);
        target.mCircularProgressView = Utils.findRequiredViewAsType(source, R.id.sleepProgressBar, "field 'mCircularProgressView'", CircularProgressView.class);
        target.mSleepScore = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_sleep_score, "field 'mSleepScore'", TextView.class);
        target.mRestDate = Utils.findRequiredViewAsType(source, R.id.tv_rest_date, "field 'mRestDate'", TextView.class);
        target.mTvSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_sleepscore_sleep_time, "field 'mTvSleepTime'", TextView.class);
        target.mIvSleepTime = Utils.findRequiredViewAsType(source, R.id.iv_sleepscore_sleep_time, "field 'mIvSleepTime'", ImageView.class);
        target.mTvSleepEfficiency = Utils.findRequiredViewAsType(source, R.id.tv_sleepscore_sleep_efficiency, "field 'mTvSleepEfficiency'", TextView.class);
        target.mIvSleepEfficiency = Utils.findRequiredViewAsType(source, R.id.iv_sleepscore_sleep_efficiency, "field 'mIvSleepEfficiency'", ImageView.class);
        target.mTvBodyMovement = Utils.findRequiredViewAsType(source, R.id.tv_sleepscore_body_movement, "field 'mTvBodyMovement'", TextView.class);
        target.mIvBodyMovement = Utils.findRequiredViewAsType(source, R.id.iv_sleepscore_body_movement, "field 'mIvBodyMovement'", ImageView.class);
        target.mTvAverageRespiratoryRate = Utils.findRequiredViewAsType(source, R.id.tv_sleepscore_average_respiratory_rate, "field 'mTvAverageRespiratoryRate'", TextView.class);
        target.mIvAverageRespiratoryRate = Utils.findRequiredViewAsType(source, R.id.iv_sleepscore_average_respiratory_rate, "field 'mIvAverageRespiratoryRate'", ImageView.class);
        target.mTvAverageHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_sleepscore_average_heart_rate, "field 'mTvAverageHeartRate'", TextView.class);
        target.mIvAverageHeartRate = Utils.findRequiredViewAsType(source, R.id.iv_sleepscore_average_heart_rate, "field 'mIvAverageHeartRate'", ImageView.class);
        // Both calendar widgets are cast to the calendar library's own classes, so the layout must
        // declare them with those classes or the cast fails.
        target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        // The arrows have no activity field. Each view is looked up only to attach the listener
        // and is remembered here for unbind.
        view = Utils.findRequiredView(source, R.id.iv_rest_date_l, "method 'onCLick'");
        restDateLeftView = view;
        // Both arrows share one handler, and onCLick tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rest_date_r, "method 'onCLick'");
        restDateRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the activity's fields be cleared after the guard has already nulled
        // this.target.
        SleepScoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mYearMothDay = null;
        target.mRlYm = null;
        target.mCircularProgressView = null;
        target.mSleepScore = null;
        target.mRestDate = null;
        target.mTvSleepTime = null;
        target.mIvSleepTime = null;
        target.mTvSleepEfficiency = null;
        target.mIvSleepEfficiency = null;
        target.mTvBodyMovement = null;
        target.mIvBodyMovement = null;
        target.mTvAverageRespiratoryRate = null;
        target.mIvAverageRespiratoryRate = null;
        target.mTvAverageHeartRate = null;
        target.mIvAverageHeartRate = null;
        target.mCalendarLayout = null;
        target.mCalendarView = null;

        // Detaching the listeners stops the arrow views from calling onCLick on an activity whose
        // view fields are now null.
        restDateLeftView.setOnClickListener(null);
        restDateLeftView = null;
        restDateRightView.setOnClickListener(null);
        restDateRightView = null;
    }
}
