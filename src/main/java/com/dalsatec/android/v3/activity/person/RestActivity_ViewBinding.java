/*
 * Fills the RestActivity's view fields from the inflated layout and sends taps on three date
 * controls to the activity's onCLick. The constructor must run once, after the layout exists, and
 * each lookup is required: a missing id or wrong view type stops binding with an
 * IllegalStateException whose message quotes the field or method string. unbind reverses the work.
 * It nulls the activity's fields and detaches the three click listeners, and it may run only once.
 */
package com.dalsatec.android.v3.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.view.CircularProgressView;

public class RestActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null here marks the binding as already cleared.
     */
    public RestActivity target;

    /**
     * The three clickable views are kept only in this binding, not on the activity, so unbind can
     * still reach them to remove their listeners.
     */
    public View dateLeftView;
    public View dateRightView;
    public View dateView;

    /**
     * The source parameter is the root view to search, normally the activity's content view.
     */
    public RestActivity_ViewBinding(final RestActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and cast in one step, so every field below is
        // non-null once the constructor returns.
        target.mSleepProgressBar = Utils.findRequiredViewAsType(source, R.id.sleepProgressBar, "field 'mSleepProgressBar'", CircularProgressView.class);
        target.mRestSleepEfficiency = Utils.findRequiredViewAsType(source, R.id.tv_rest_sleep_efficiency, "field 'mRestSleepEfficiency'", TextView.class);
        target.mRestDate = Utils.findRequiredViewAsType(source, R.id.tv_rest_date, "field 'mRestDate'", TextView.class);
        // ymd and the layouts around it are bound like the other fields and follow the same
        // required-view rule.
        target.ymd=Utils.findRequiredViewAsType(source, R.id.tv_ymd, "field 'ymd'", TextView.class);
        target.mRlYmd = Utils.findRequiredViewAsType(source, R.id.rl_ymd, "field 'mRlYmd'", RelativeLayout.class);
        target.rl_ym = Utils.findRequiredViewAsType(source, R.id.rl_ym, "field 'rl_ym'", RelativeLayout.class);
        target.mSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time, "field 'mSleepTime'", TextView.class);
        target.mWakeupTime = Utils.findRequiredViewAsType(source, R.id.tv_wakeup_time, "field 'mWakeupTime'", TextView.class);
        target.mRestLongSleep = Utils.findRequiredViewAsType(source, R.id.tv_rest_long_sleep, "field 'mRestLongSleep'", TextView.class);
        target.mRestLightSleep = Utils.findRequiredViewAsType(source, R.id.tv_rest_light_sleep, "field 'mRestLightSleep'", TextView.class);
        target.mRestAwakeTime = Utils.findRequiredViewAsType(source, R.id.tv_rest_awake_time, "field 'mRestAwakeTime'", TextView.class);
        target.mRestHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_rest_heart_rate, "field 'mRestHeartRate'", TextView.class);
        target.mRestBeath = Utils.findRequiredViewAsType(source, R.id.tv_rest_breath, "field 'mRestBeath'", TextView.class);
        target.mRestTurnover = Utils.findRequiredViewAsType(source, R.id.tv_rest_turnover, "field 'mRestTurnover'", TextView.class);
        target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.mLlSleepStage = Utils.findRequiredViewAsType(source, R.id.ll_sleepstage, "field 'mLlSleepStage'", LinearLayout.class);
        target.mTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'mTimeStart'", TextView.class);
        target.mTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'mTimeEnd'", TextView.class);
        target.mRlRestNull = Utils.findRequiredViewAsType(source, R.id.rl_rest_null, "field 'mRlRestNull'", RelativeLayout.class);
        target.mIvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mIvSearchEmpty'", ImageView.class);
        target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
        target.mRlSleppProgressBar = Utils.findRequiredViewAsType(source, R.id.rl_sleepProgressBar, "field 'mRlSleppProgressBar'", RelativeLayout.class);
        target.mLlSleepStatus = Utils.findRequiredViewAsType(source, R.id.ll_sleep_status, "field 'mLlSleepStatus'", LinearLayout.class);
        target.mRlSleepStage = Utils.findRequiredViewAsType(source, R.id.rl_sleep_stage, "field 'mRlSleepStage'", RelativeLayout.class);
        target.mRlAvg=Utils.findRequiredViewAsType(source, R.id.rl_avg, "field 'mRlAvg'", RelativeLayout.class);

        // Clickable views are fetched without a cast, since only setOnClickListener is needed. The
        // string only feeds the error message.
        view = Utils.findRequiredView(source, R.id.iv_rest_date_l, "method 'onCLick'");
        dateLeftView = view;
        // DebouncingOnClickListener ignores further taps on any debounced view until the main
        // thread has posted its re-enable. A quick double tap therefore reaches onCLick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three controls call the same handler with the tapped view, so onCLick has to
                // tell them apart from v.
                target.onCLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rest_date_r, "method 'onCLick'");
        dateRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_rest_date, "method 'onCLick'");
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first so the fields can still be cleared after this.target is set to
        // null.
        RestActivity target = this.target;
        // A second unbind lands here and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the views be collected even if the activity object
        // outlives its layout.
        target.mSleepProgressBar = null;
        target.mRestSleepEfficiency = null;
        target.mRestDate = null;
        target.ymd=null;
        target.mRlYmd=null;
        target.rl_ym=null;
        target.mSleepTime = null;
        target.mWakeupTime = null;
        target.mRestLongSleep = null;
        target.mRestLightSleep = null;
        target.mRestAwakeTime = null;
        target.mRestHeartRate = null;
        target.mRestBeath = null;
        target.mRestTurnover = null;
        target.mCalendarLayout = null;
        target.mCalendarView = null;
        target.mLlSleepStage = null;
        target.mTimeStart = null;
        target.mTimeEnd = null;
        target.mRlRestNull = null;
        target.mIvSearchEmpty = null;
        target.mTvSearchEmpty = null;
        target.mRlSleppProgressBar = null;
        target.mLlSleepStatus = null;
        target.mRlSleepStage = null;
        target.mRlAvg=null;

        // Each anonymous listener captures target, so removing it keeps the view from holding the
        // activity after unbind.
        dateLeftView.setOnClickListener(null);
        dateLeftView = null;
        dateRightView.setOnClickListener(null);
        dateRightView = null;
        dateView.setOnClickListener(null);
        dateView = null;
    }
}
