/*
 * Connects MainOldActivity's annotated fields to views in the given source by id; Utils fails when
 * a required view is missing or has the wrong type. Five views also forward clicks to
 * target.onClick through DebouncingOnClickListener. Each of these five is kept in a field so
 * unbind can remove its listener. unbind clears every bound field and listener and can be called
 * only once.
 */
package com.dalsatec.android.old.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.view.CircularProgressView;

public class MainOldActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings were already released.
     */
    public MainOldActivity target;

    /**
     * Kept only so unbind can detach the click listeners; contactView and settingView have no
     * matching activity field.
     */
    public View nameView;
    public View sleepView;
    public View healthNoticeView;
    public View contactView;
    public View settingView;

    public MainOldActivity_ViewBinding(final MainOldActivity target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // The description string names the field and the method, and is used in the error message
        // when the view is absent.
        View view = Utils.findRequiredView(source, R.id.tv_name, "field 'mName' and method 'onClick'");
        target.mName = Utils.castView(view, R.id.tv_name, "field 'mName'", TextView.class);
        nameView = view;
        // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks before it forwards
        // to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mWeatherType = Utils.findRequiredViewAsType(source, R.id.iv_weather_type, "field 'mWeatherType'", ImageView.class);
        target.mWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'mWeather'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sleepProgressBar, "field 'mCircularProgressView' and method 'onClick'");
        target.mCircularProgressView = Utils.castView(view, R.id.sleepProgressBar, "field 'mCircularProgressView'", CircularProgressView.class);
        sleepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSleepScore = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_sleep_score, "field 'mSleepScore'", TextView.class);
        target.mHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'mHeartRate'", TextView.class);
        target.mBreath = Utils.findRequiredViewAsType(source, R.id.tv_breath, "field 'mBreath'", TextView.class);
        target.mBedTime = Utils.findRequiredViewAsType(source, R.id.tv_bedtime, "field 'mBedTime'", TextView.class);
        target.mRlHasReport = Utils.findRequiredViewAsType(source, R.id.rl_has_report, "field 'mRlHasReport'", RelativeLayout.class);
        target.mRlNoReport = Utils.findRequiredViewAsType(source, R.id.rl_no_report, "field 'mRlNoReport'", RelativeLayout.class);
        target.mTipsContext = Utils.findRequiredViewAsType(source, R.id.tv_tips_context, "field 'mTipsContext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_health_notice, "field 'mIvHealthNotice' and method 'onClick'");
        target.mIvHealthNotice = Utils.castView(view, R.id.iv_health_notice, "field 'mIvHealthNotice'", ImageView.class);
        healthNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'mLlMessage'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        // Bound only for its click; the activity has no field for this button.
        view = Utils.findRequiredView(source, R.id.btn_contact_services, "method 'onClick'");
        contactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainOldActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mName = null;
        target.mWeatherType = null;
        target.mWeather = null;
        target.mCircularProgressView = null;
        target.mSleepScore = null;
        target.mHeartRate = null;
        target.mBreath = null;
        target.mBedTime = null;
        target.mRlHasReport = null;
        target.mRlNoReport = null;
        target.mTipsContext = null;
        target.mIvHealthNotice = null;
        target.mLlMessage = null;
        target.mRecyclerView = null;

        nameView.setOnClickListener(null);
        nameView = null;
        sleepView.setOnClickListener(null);
        sleepView = null;
        healthNoticeView.setOnClickListener(null);
        healthNoticeView = null;
        contactView.setOnClickListener(null);
        contactView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
