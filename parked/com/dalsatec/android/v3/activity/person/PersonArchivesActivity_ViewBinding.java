/*
 * Connects PersonArchivesActivity's view fields and its back-button click to the views of an
 * inflated layout, and later undoes that link. The constructor looks up each view by id and writes
 * it into the activity's public fields, then wires the back button to the activity's onClick.
 * unbind nulls those same fields and detaches the click listener, and it may only be called once.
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

import com.dalsatec.android.swipe.childrennurse.R;

import de.hdodenhof.circleimageview.CircleImageView;

import lecho.lib.hellocharts.view.ComboLineColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

public class PersonArchivesActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards, which is how a repeated unbind is detected.
     */
    public PersonArchivesActivity target;

    /**
     * Kept so unbind can remove the click listener it attached.
     */
    public View backView;

    /**
     * Every lookup is required: a missing id or a view of the wrong type makes construction fail,
     * with the quoted field name in the message.
     */
    public PersonArchivesActivity_ViewBinding(final PersonArchivesActivity target, View source) {
        this.target = target;

        View view;
        target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.iv_my_image, "field 'mCircleImageView'", CircleImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'mName'", TextView.class);
        target.mVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mVip'", ImageView.class);
        target.mGender = Utils.findRequiredViewAsType(source, R.id.tv_my_gender, "field 'mGender'", TextView.class);
        target.mAge = Utils.findRequiredViewAsType(source, R.id.tv_my_age, "field 'mAge'", TextView.class);
        target.mRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_my_register_time, "field 'mRegisterTime'", TextView.class);
        target.mEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'mEvaluateNum'", TextView.class);
        target.mRiskLevel = Utils.findRequiredViewAsType(source, R.id.tv_risk_level, "field 'mRiskLevel'", TextView.class);
        target.mRiskLevelTip = Utils.findRequiredViewAsType(source, R.id.tv_risk_level_tip, "field 'mRiskLevelTip'", TextView.class);
        target.mRiskPosition1 = Utils.findRequiredViewAsType(source, R.id.iv_risk_position1, "field 'mRiskPosition1'", ImageView.class);
        target.mRiskPosition2 = Utils.findRequiredViewAsType(source, R.id.iv_risk_position2, "field 'mRiskPosition2'", ImageView.class);
        target.mRiskPosition3 = Utils.findRequiredViewAsType(source, R.id.iv_risk_position3, "field 'mRiskPosition3'", ImageView.class);
        target.mRiskPosition4 = Utils.findRequiredViewAsType(source, R.id.iv_risk_position4, "field 'mRiskPosition4'", ImageView.class);
        target.mRiskPosition5 = Utils.findRequiredViewAsType(source, R.id.iv_risk_position5, "field 'mRiskPosition5'", ImageView.class);
        target.mReportNum = Utils.findRequiredViewAsType(source, R.id.tv_report_num, "field 'mReportNum'", TextView.class);
        target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChartView'", LineChartView.class);
        // These two containers are bound as plain View, since the activity only toggles their
        // visibility.
        target.mViewSleepQualisty = Utils.findRequiredView(source, R.id.view_sleep_quality, "field 'mViewSleepQualisty'");
        target.mArchivesWarningNum = Utils.findRequiredViewAsType(source, R.id.tv_archives_warning_num, "field 'mArchivesWarningNum'", TextView.class);
        target.mComboLineColumnChartView = Utils.findRequiredViewAsType(source, R.id.comboLineColumn_chart, "field 'mComboLineColumnChartView'", ComboLineColumnChartView.class);
        target.mViewHealthChange = Utils.findRequiredView(source, R.id.view_health_change, "field 'mViewHealthChange'");
        target.mRlRiskLevelTip = Utils.findRequiredViewAsType(source, R.id.rl_risk_level_tip, "field 'mRlRiskLevelTip'", RelativeLayout.class);
        target.mRlRiskLevelTip1 = Utils.findRequiredViewAsType(source, R.id.rl_risk_level_tip1, "field 'mRlRiskLevelTip1'", RelativeLayout.class);
        target.mIvSleepQualityNull = Utils.findRequiredViewAsType(source, R.id.iv_sleep_quality_null, "field 'mIvSleepQualityNull'", ImageView.class);
        target.mIvHealthChangeNull = Utils.findRequiredViewAsType(source, R.id.iv_health_change_null, "field 'mIvHealthChangeNull'", ImageView.class);
        target.mLlRiskPosition = Utils.findRequiredViewAsType(source, R.id.ll_risk_position, "field 'mLlRiskPosition'", LinearLayout.class);
        // The back button has no field of its own; its only use is the click handler below.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        // The debouncing listener drops clicks that arrive before the previous click has been
        // handled, so a fast double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PersonArchivesActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCircleImageView = null;
        target.mName = null;
        target.mVip = null;
        target.mGender = null;
        target.mAge = null;
        target.mRegisterTime = null;
        target.mEvaluateNum = null;
        target.mRiskLevel = null;
        target.mRiskLevelTip = null;
        target.mRiskPosition1 = null;
        target.mRiskPosition2 = null;
        target.mRiskPosition3 = null;
        target.mRiskPosition4 = null;
        target.mRiskPosition5 = null;
        target.mReportNum = null;
        target.mLineChartView = null;
        target.mViewSleepQualisty = null;
        target.mArchivesWarningNum = null;
        target.mComboLineColumnChartView = null;
        target.mViewHealthChange = null;
        target.mRlRiskLevelTip = null;
        target.mRlRiskLevelTip1 = null;
        target.mIvSleepQualityNull = null;
        target.mIvHealthChangeNull = null;
        target.mLlRiskPosition = null;

        // Removing the listener lets the button stop referring to the activity through the
        // anonymous handler.
        backView.setOnClickListener(null);
        backView = null;
    }
}
