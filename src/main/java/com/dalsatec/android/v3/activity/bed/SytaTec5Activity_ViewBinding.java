/*
 * Binds the SytaTec5 screen by extending the SytaTec4 binding with the required rl_ab view as
 * mRlab; the superclass constructor binds its own views first.
 */
package com.dalsatec.android.v3.activity.bed;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class SytaTec5Activity_ViewBinding extends SytaTec4Activity_ViewBinding {
    public SytaTec5Activity activity;

    public SytaTec5Activity_ViewBinding(SytaTec5Activity activity, View source) {
        super(activity, source);
        this.activity = activity;
        activity.mRlab = Utils.findRequiredViewAsType(source, R.id.rl_ab, "field 'mRlab'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SytaTec5Activity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before anything else makes a second unbind throw above, and
        // super.unbind runs only after this class's own field is released.
        activity = null;
        target.mRlab = null;
        super.unbind();
    }
}
