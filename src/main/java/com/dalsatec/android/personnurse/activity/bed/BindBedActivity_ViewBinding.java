/*
 * Connects BindBedActivity's annotated fields and click handlers to views under a given root. The
 * constructor looks up each view by id, assigns eight fields and attaches listeners for three
 * click handlers. It keeps those three views so that unbind can detach them later. unbind is meant
 * to be called once: it clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.dalsatec.android.personnurse.activity.bed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class BindBedActivity_ViewBinding implements Unbinder {
    public BindBedActivity target;

    public View unbindView;

    public View linkBedView;

    public View bindBedTipView;

    public BindBedActivity_ViewBinding(final BindBedActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or of another type, using the quoted
        // description in its message.
        target.tv_bindbed_tx3 = Utils.findRequiredViewAsType(source, R.id.tv_bindbed_tx3, "field 'tv_bindbed_tx3'", TextView.class);
        target.rl_bindbed = Utils.findRequiredViewAsType(source, R.id.rl_bindbed, "field 'rl_bindbed'", RelativeLayout.class);
        target.rl_bindbed_tip = Utils.findRequiredViewAsType(source, R.id.rl_bindbed_tip, "field 'rl_bindbed_tip'", RelativeLayout.class);
        target.tv_bindbed_tx1 = Utils.findRequiredViewAsType(source, R.id.tv_bindbed_tx1, "field 'tv_bindbed_tx1'", TextView.class);
        target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
        target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
        target.mBedStatus = Utils.findRequiredViewAsType(source, R.id.iv_bed_status, "field 'mBedStatus'", ImageView.class);
        target.mIvBindBed = Utils.findRequiredViewAsType(source, R.id.bindbed, "field 'mIvBindBed'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_bed_unbind, "method 'iv_bed_unbind'");
        unbindView = view;
        // The debouncing listener ignores further clicks until the current one has been posted
        // past, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.iv_bed_unbind(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_linkbed, "method 'btn_linknewbed'");
        linkBedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btn_linknewbed(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bindbed_tip2, "method 'rl_bindbed_tip'");
        bindBedTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.rl_bindbed_tip(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind sees null and throws instead of clearing
        // twice.
        BindBedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_bindbed_tx3 = null;
        target.rl_bindbed = null;
        target.rl_bindbed_tip = null;
        target.tv_bindbed_tx1 = null;
        target.mSearchEmpty = null;
        target.mTvSearchEmpty = null;
        target.mBedStatus = null;
        target.mIvBindBed = null;

        // Removing the listeners drops the views' references to the anonymous classes, which hold
        // the activity.
        unbindView.setOnClickListener(null);
        unbindView = null;
        linkBedView.setOnClickListener(null);
        linkBedView = null;
        bindBedTipView.setOnClickListener(null);
        bindBedTipView = null;
    }
}
