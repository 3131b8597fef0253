/*
 * Connects BedStatusActivity's view fields to views looked up in a given root and routes clicks on
 * the title's left icon to iv_title_left. unbind undoes this and may run only once.
 */
package com.dalsatec.android.shanghai.activity.bedstatus;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class BedStatusActivity_ViewBinding implements Unbinder {
    private BedStatusActivity target;

    /**
     * This reference is kept so unbind can detach the click listener it attached.
     */
    private View titleLeftView;

    /**
     * findRequiredViewAsType throws when a view is missing or has the wrong type. The quoted text
     * names the field in that error message.
     */
    public BedStatusActivity_ViewBinding(final BedStatusActivity target, View source) {
        this.target = target;

        target.mBedLeft = Utils.findRequiredViewAsType(source, R.id.rl_bed_left, "field 'mBedLeft'",
                RelativeLayout.class);
        target.mRateLeft = Utils.findRequiredViewAsType(source, R.id.tv_rate_left, "field 'mRateLeft'",
                TextView.class);
        target.mBreathingLeft = Utils.findRequiredViewAsType(source, R.id.tv_breathing_left, "field 'mBreathingLeft'",
                TextView.class);
        target.mFrettingLeft = Utils.findRequiredViewAsType(source, R.id.tv_fretting_left, "field 'mFrettingLeft'",
                TextView.class);
        target.mTurnoverLeft = Utils.findRequiredViewAsType(source, R.id.tv_turnover_left, "field 'mTurnoverLeft'",
                TextView.class);
        target.mBedRight = Utils.findRequiredViewAsType(source, R.id.rl_bed_right, "field 'mBedRight'",
                RelativeLayout.class);
        target.mRateRight = Utils.findRequiredViewAsType(source, R.id.tv_rate_right, "field 'mRateRight'",
                TextView.class);
        target.mBreathingRight = Utils.findRequiredViewAsType(source, R.id.tv_breathing_right, "field 'mBreathingRight'",
                TextView.class);
        target.mFrettingRight = Utils.findRequiredViewAsType(source, R.id.tv_fretting_right, "field 'mFrettingRight'",
                TextView.class);
        target.mTurnoverRight = Utils.findRequiredViewAsType(source, R.id.tv_turnover_right, "field 'mTurnoverRight'",
                TextView.class);

        titleLeftView = Utils.findRequiredView(source, R.id.iv_title_left, "method 'iv_title_left'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap finishes the
        // activity only once.
        titleLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_title_left(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws. Clearing it first marks the
        // binding as used.
        BedStatusActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields makes the activity's null checks skip any reading that arrives after
        // unbind.
        target.mBedLeft = null;
        target.mRateLeft = null;
        target.mBreathingLeft = null;
        target.mFrettingLeft = null;
        target.mTurnoverLeft = null;

        target.mBedRight = null;
        target.mRateRight = null;
        target.mBreathingRight = null;
        target.mFrettingRight = null;
        target.mTurnoverRight = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
