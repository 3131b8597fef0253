/*
 * Fills SelectBedActivity's layout and three checkbox fields from the layout, and routes clicks on
 * the submit view to its submit method. unbind clears those fields and detaches the click
 * listener. Calling it twice throws, because target is nulled on the first call.
 */
package com.billy.android.swipe.childrennurse.old.activity.bed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class SelectBedActivity_ViewBinding implements Unbinder {
    public SelectBedActivity target;

    public View submitView;

    public SelectBedActivity_ViewBinding(final SelectBedActivity target, View source) {
        this.target = target;

        target.rl_selectbed = Utils.findRequiredViewAsType(source, R.id.rl_selectbed, "field 'rl_selectbed'", RelativeLayout.class);
        target.cb_selectbed1 = Utils.findRequiredViewAsType(source, R.id.cb_selectbed1, "field 'cb_selectbed1'", CheckBox.class);
        target.cb_selectbed2 = Utils.findRequiredViewAsType(source, R.id.cb_selectbed2, "field 'cb_selectbed2'", CheckBox.class);
        target.cb_selectbed3 = Utils.findRequiredViewAsType(source, R.id.cb_selectbed3, "field 'cb_selectbed3'", CheckBox.class);
        submitView = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        // DebouncingOnClickListener drops repeated taps that arrive together, so submit is not run
        // twice for one double tap.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.submit(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SelectBedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_selectbed = null;
        target.cb_selectbed1 = null;
        target.cb_selectbed2 = null;
        target.cb_selectbed3 = null;

        // The listener is removed so the view no longer holds the activity after unbind.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
