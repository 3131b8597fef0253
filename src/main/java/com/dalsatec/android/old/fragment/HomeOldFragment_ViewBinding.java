/*
 * Connects HomeOldFragment to its layout using ButterKnife utilities. The constructor looks up
 * each required view by id, casts it into the fragment's public fields, and attaches debouncing
 * click listeners that all route to the fragment's single onClick. It keeps its own references to
 * the five clickable views so unbind can detach their listeners, then nulls every bound field on
 * the fragment. Construction must happen before the fragment touches any of its view fields.
 */
package com.dalsatec.android.old.fragment;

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

/**
 * Holds the fragment until unbind. A null target afterwards marks the bindings as already cleared.
 */
public class HomeOldFragment_ViewBinding implements Unbinder {
  public HomeOldFragment mTarget;

  /**
   * Each of these clickable-view references is kept only so unbind can remove its listener.
   */
  public View mNameView;

  public View mSleepProgressView;

  public View mHealthNoticeView;

  public View mContactServicesView;

  public View mSettingView;

  public HomeOldFragment_ViewBinding(final HomeOldFragment target, View source) {
    this.mTarget = target;

    // Throws if the id is missing from the layout, and the error message names the field that
    // needed it.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // Fetched as a plain View first because the same view receives both the field cast and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mName' and method 'onClick'");
    target.mName = Utils.castView(view, R.id.tv_name, "field 'mName'", TextView.class);
    mNameView = view;
    // DebouncingOnClickListener ignores a second click delivered before the first one's frame has
    // finished, so fast double taps reach onClick once.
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
    mSleepProgressView = view;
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
    target.mRlHealthTip = Utils.findRequiredViewAsType(source, R.id.rl_health_tips, "field 'mRlHealthTip'", RelativeLayout.class);
    target.mTipsContext = Utils.findRequiredViewAsType(source, R.id.tv_tips_context, "field 'mTipsContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_health_notice, "field 'mIvHealthNotice' and method 'onClick'");
    target.mIvHealthNotice = Utils.castView(view, R.id.iv_health_notice, "field 'mIvHealthNotice'", ImageView.class);
    mHealthNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'mLlMessage'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlRecommendList = Utils.findRequiredViewAsType(source, R.id.ll_recommendlist, "field 'mLlRecommendList'", LinearLayout.class);
    target.mRecommendService = Utils.findRequiredViewAsType(source, R.id.rv_recommendlist, "field 'mRecommendService'", RecyclerView.class);
    // Bound only for clicks; the fragment has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_contact_services, "method 'onClick'");
    mContactServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same as above: a click-only binding for the settings icon.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    mSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeOldFragment target = this.mTarget;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any reentrant call sees the bindings as already
    // cleared.
    this.mTarget = null;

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
    target.mRlHealthTip = null;
    target.mTipsContext = null;
    target.mIvHealthNotice = null;
    target.mLlMessage = null;
    target.mRecyclerView = null;
    target.mLlRecommendList = null;
    target.mRecommendService = null;

    // Detaching the listeners drops the views' references to the fragment through the click
    // callbacks.
    mNameView.setOnClickListener(null);
    mNameView = null;
    mSleepProgressView.setOnClickListener(null);
    mSleepProgressView = null;
    mHealthNoticeView.setOnClickListener(null);
    mHealthNoticeView = null;
    mContactServicesView.setOnClickListener(null);
    mContactServicesView = null;
    mSettingView.setOnClickListener(null);
    mSettingView = null;
  }
}
