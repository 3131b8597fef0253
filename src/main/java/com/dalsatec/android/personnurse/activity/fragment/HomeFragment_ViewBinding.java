/*
 * Connects a HomeFragment to its inflated layout: the constructor looks up each view by id under
 * the source view, checks and casts it to the field's type, stores it on the fragment, and
 * attaches debounced click listeners that forward to five HomeFragment handler methods. unbind
 * reverses this, clearing the target reference, every assigned field and every listener, so one
 * instance can be unbound only once. The fragment's fields and handlers must be accessible from
 * this class, and the layout must contain every id used here.
 */
package com.dalsatec.android.personnurse.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.personnurse.view.LuckyNoticeView;
import com.dalsatec.android.swipe.childrennurse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public HomeFragment target;

    /**
     * Click-target views are kept here so unbind can remove their listeners after the fragment's
     * fields are cleared; three of the five have no matching fragment field.
     */
    public View viewRlResponse;
    public View viewRlMessageMore;
    public View viewLlHealthReport;
    public View viewRlPersonInfo;
    public View viewImagebtn;

    /**
     * Each lookup throws if the id is missing under source or the view has the wrong type, so a
     * layout change that drops or retypes one of these ids fails here at bind time.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // The quoted description names the field or method and is used only to build the error
        // message for a missing or mistyped view.
        target.mAttentionerHeadImage = Utils.findRequiredViewAsType(source, R.id.center_photo, "field 'mAttentionerHeadImage'", CircleImageView.class);
        target.mAttentionerName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mAttentionerName'", TextView.class);
        target.mAttentionerDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'mAttentionerDoctor'", TextView.class);
        target.mAttentionerCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'mAttentionerCommunity'", TextView.class);
        target.mRlCommunityTip = Utils.findRequiredViewAsType(source, R.id.rl_community_tip, "field 'mRlCommunityTip'", RelativeLayout.class);
        target.mBreathing = Utils.findRequiredViewAsType(source, R.id.tv_breathing, "field 'mBreathing'", TextView.class);
        target.mHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'mHeartRate'", TextView.class);
        target.mSleepScore = Utils.findRequiredViewAsType(source, R.id.tv_sleep_score, "field 'mSleepScore'", TextView.class);
        target.mBedTime = Utils.findRequiredViewAsType(source, R.id.tv_bed_time, "field 'mBedTime'", TextView.class);
        target.mIntelligentBedding = Utils.findRequiredViewAsType(source, R.id.iv_intelligent_bedding, "field 'mIntelligentBedding'", ImageView.class);
        target.mIntelligentBeddingTip = Utils.findRequiredViewAsType(source, R.id.iv_intelligent_bedding_tip, "field 'mIntelligentBeddingTip'", ImageView.class);
        target.mIntelligentBeddingTxtTip = Utils.findRequiredViewAsType(source, R.id.tv_intelligent_bedding_tip, "field 'mIntelligentBeddingTxtTip'", TextView.class);
        target.mRlIntelligentBedding = Utils.findRequiredViewAsType(source, R.id.rl_intelligent_bedding, "field 'mRlIntelligentBedding'", RelativeLayout.class);
        target.mSleepReport = Utils.findRequiredViewAsType(source, R.id.ll_sleep_report, "field 'mSleepReport'", LinearLayout.class);
        target.mSleepNoReport = Utils.findRequiredViewAsType(source, R.id.rl_sleep_no_report, "field 'mSleepNoReport'", RelativeLayout.class);
        target.mLlAlarmProcess = Utils.findRequiredViewAsType(source, R.id.ll_alarm_process, "field 'mLlAlarmProcess'", LinearLayout.class);
        target.mAlarmProcess = Utils.findRequiredViewAsType(source, R.id.iv_alarm_process, "field 'mAlarmProcess'", ImageView.class);
        target.mRlAlarmProcess = Utils.findRequiredViewAsType(source, R.id.rl_alarm_process, "field 'mRlAlarmProcess'", RelativeLayout.class);
        // This view is both a field and a click target, so it is found once as a plain View, then
        // cast for the field, and that same instance receives the listener.
        viewRlResponse = Utils.findRequiredView(source, R.id.rl_response, "field 'mRlReaponse' and method 'rl_response'");
        target.mRlReaponse = Utils.castView(viewRlResponse, R.id.rl_response, "field 'mRlReaponse'", RelativeLayout.class);
        // ButterKnife's DebouncingOnClickListener ignores clicks on any debounced view until its
        // re-enable task posted to the main thread has run, so a rapid double tap reaches
        // rl_response once.
        viewRlResponse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_response(v);
            }
        });
        target.mProcessTip = Utils.findRequiredViewAsType(source, R.id.tv_process_tip, "field 'mProcessTip'", TextView.class);
        // Kept as a plain View, so no type check is made for this id.
        target.mViewHomeItem = Utils.findRequiredView(source, R.id.view_home_item, "field 'mViewHomeItem'");
        target.mLlHomeService = Utils.findRequiredViewAsType(source, R.id.ll_home_service, "field 'mLlHomeService'", LinearLayout.class);
        target.mRlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'mRlService'", RelativeLayout.class);
        target.mRlTodayService = Utils.findRequiredViewAsType(source, R.id.rl_today_service, "field 'mRlTodayService'", RelativeLayout.class);
        // The layout must put a LuckyNoticeView under this id; any other type fails the cast
        // check.
        target.mVPTodayService = Utils.findRequiredViewAsType(source, R.id.lnv_point_notice, "field 'mVPTodayService'", LuckyNoticeView.class);
        target.mLlHomeMessage = Utils.findRequiredViewAsType(source, R.id.ll_home_message, "field 'mLlHomeMessage'", LinearLayout.class);
        target.mRlHomeMessage = Utils.findRequiredViewAsType(source, R.id.rl_home_message, "field 'mRlHomeMessage'", RelativeLayout.class);
        viewRlMessageMore = Utils.findRequiredView(source, R.id.rl_message_more, "field 'mRlMessageMore' and method 'rl_message_more'");
        target.mRlMessageMore = Utils.castView(viewRlMessageMore, R.id.rl_message_more, "field 'mRlMessageMore'", RelativeLayout.class);
        viewRlMessageMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_message_more(v);
            }
        });
        target.mLlHomePopularscience = Utils.findRequiredViewAsType(source, R.id.ll_home_popularscience, "field 'mLlHomePopularscience'", LinearLayout.class);
        target.mRlHomePopularscience = Utils.findRequiredViewAsType(source, R.id.rl_home_popularscience, "field 'mRlHomePopularscience'", RelativeLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // Method-only binding: the view is stored only on this binding, for listener removal, and
        // never on the fragment.
        viewLlHealthReport = Utils.findRequiredView(source, R.id.ll_health_report, "method 'rl_health_detail'");
        viewLlHealthReport.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_health_detail(v);
            }
        });
        // The rl_person_info row calls rl_health_record, not a person-info handler; the handler
        // name is taken from the binding as written.
        viewRlPersonInfo = Utils.findRequiredView(source, R.id.rl_person_info, "method 'rl_health_record'");
        viewRlPersonInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_health_record(v);
            }
        });
        // Like the other four handlers, fab receives the clicked view.
        viewImagebtn = Utils.findRequiredView(source, R.id.imagebtn, "method 'fab'");
        viewImagebtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fab(v);
            }
        });
    }

    /**
     * Clears the target reference first, so a second call throws IllegalStateException instead of
     * touching the fields again.
     */
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every bound fragment field is null, so fragment code that runs after unbind
        // must check for null.
        target.mAttentionerHeadImage = null;
        target.mAttentionerName = null;
        target.mAttentionerDoctor = null;
        target.mAttentionerCommunity = null;
        target.mRlCommunityTip = null;
        target.mBreathing = null;
        target.mHeartRate = null;
        target.mSleepScore = null;
        target.mBedTime = null;
        target.mIntelligentBedding = null;
        target.mIntelligentBeddingTip = null;
        target.mIntelligentBeddingTxtTip = null;
        target.mRlIntelligentBedding = null;
        target.mSleepReport = null;
        target.mSleepNoReport = null;
        target.mLlAlarmProcess = null;
        target.mAlarmProcess = null;
        target.mRlAlarmProcess = null;
        target.mRlReaponse = null;
        target.mProcessTip = null;
        target.mViewHomeItem = null;
        target.mLlHomeService = null;
        target.mRlService = null;
        target.mRlTodayService = null;
        target.mVPTodayService = null;
        target.mLlHomeMessage = null;
        target.mRlHomeMessage = null;
        target.mRlMessageMore = null;
        target.mLlHomePopularscience = null;
        target.mRlHomePopularscience = null;
        target.mSwipeRefreshLayout = null;

        // The anonymous listeners capture target, so removing them drops the last link from the
        // views back to the fragment held by this binding.
        viewRlResponse.setOnClickListener(null);
        viewRlResponse = null;
        viewRlMessageMore.setOnClickListener(null);
        viewRlMessageMore = null;
        viewLlHealthReport.setOnClickListener(null);
        viewLlHealthReport = null;
        viewRlPersonInfo.setOnClickListener(null);
        viewRlPersonInfo = null;
        viewImagebtn.setOnClickListener(null);
        viewImagebtn = null;
    }
}
