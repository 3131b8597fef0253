/*
 * Binds the views of a fragment's inflated layout to its fields and sends clicks on six of them to
 * the fragment's onClick. The constructor looks up every view by id in source. It assigns
 * seventeen of them to fields of target and gives each of the six clickable ones a debouncing
 * click listener, also keeping each clickable view in a field of this binder. unbind() may run
 * only once after construction: it nulls the target's view fields, detaches the listeners and
 * drops the kept views.
 */
package com.dalsatec.android.v3.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.view.MaxHeightRecyclerView;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null here marks the binding as already cleared.
   */
  public ServiceFragment target;

  /**
   * Each clickable view is kept here so that unbind() can remove its listener; peopleAddView and
   * showReportView exist only here, because the target has no fields for them.
   */
  public View yesterdayReportView;

  public View service1View;

  public View service2View;

  public View service3View;

  public View peopleAddView;

  public View showReportView;

  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an exception naming the quoted field if the id is
    // missing from source or the view has another type, so a layout change fails at bind time
    // instead of leaving a null field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", MaxHeightRecyclerView.class);
    target.mAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'mAttentionNum'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mViewPager'", ViewPager.class);
    // A clickable view is looked up once and then reused for the field cast, the listener and the
    // kept reference; the description names both the field and the method, so an error for a
    // missing view lists everything bound to it.
    view = Utils.findRequiredView(source, R.id.rl_yesterday_report, "field 'mRlYesterdayReport' and method 'onClick'");
    target.mRlYesterdayReport = Utils.castView(view, R.id.rl_yesterday_report, "field 'mRlYesterdayReport'", RelativeLayout.class);
    yesterdayReportView = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has been handled.
    // All six listeners forward to the same target.onClick, which must tell the views apart by the
    // View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSleepPrograss = Utils.findRequiredViewAsType(source, R.id.iv_sleep_prograss, "field 'mSleepPrograss'", ImageView.class);
    target.mYesterdaySleepScore = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_sleep_score, "field 'mYesterdaySleepScore'", TextView.class);
    target.mHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'mHeartRate'", TextView.class);
    target.mBreath = Utils.findRequiredViewAsType(source, R.id.tv_breath, "field 'mBreath'", TextView.class);
    target.mBedTime = Utils.findRequiredViewAsType(source, R.id.tv_bedtime, "field 'mBedTime'", TextView.class);
    target.mRlYyh = Utils.findRequiredViewAsType(source, R.id.rl_yyh, "field 'mRlYyh'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_service_1, "field 'mRlService1' and method 'onClick'");
    target.mRlService1 = Utils.castView(view, R.id.rl_service_1, "field 'mRlService1'", RelativeLayout.class);
    service1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_2, "field 'mRlService2' and method 'onClick'");
    target.mRlService2 = Utils.castView(view, R.id.rl_service_2, "field 'mRlService2'", RelativeLayout.class);
    service2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_3, "field 'mRlService3' and method 'onClick'");
    target.mRlService3 = Utils.castView(view, R.id.rl_service_3, "field 'mRlService3'", RelativeLayout.class);
    service3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlNull = Utils.findRequiredViewAsType(source, R.id.rl_null_tip, "field 'mRlNull'", RelativeLayout.class);
    target.mAttentionOne = Utils.findRequiredViewAsType(source, R.id.attention_one, "field 'mAttentionOne'", RelativeLayout.class);
    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RelativeLayout.class);
    // Only a listener is bound here and no target field, so the fragment sees this view only as
    // the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.iv_people_add, "method 'onClick'");
    peopleAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_report, "method 'onClick'");
    showReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target into a local lets this.target be cleared before the fields are reset, so
    // a second call hits the null check and throws instead of running again.
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mAttentionNum = null;
    target.mViewPager = null;
    target.mRlYesterdayReport = null;
    target.mSleepPrograss = null;
    target.mYesterdaySleepScore = null;
    target.mHeartRate = null;
    target.mBreath = null;
    target.mBedTime = null;
    target.mRlYyh = null;
    target.mRlService1 = null;
    target.mRlService2 = null;
    target.mRlService3 = null;
    target.mRlNull = null;
    target.mAttentionOne = null;
    target.mRlList = null;

    // Each anonymous listener captures target, so leaving the listeners on the views would keep
    // the fragment reachable after unbind().
    yesterdayReportView.setOnClickListener(null);
    yesterdayReportView = null;
    service1View.setOnClickListener(null);
    service1View = null;
    service2View.setOnClickListener(null);
    service2View = null;
    service3View.setOnClickListener(null);
    service3View = null;
    peopleAddView.setOnClickListener(null);
    peopleAddView = null;
    showReportView.setOnClickListener(null);
    showReportView = null;
  }
}
