/*
 * Attaches ShowMeausureDataFragment's background image, name text and three style containers from
 * the card layout, and detaches them on unbind. Style 3 is bound as a LinearLayout and styles 1
 * and 2 as RelativeLayout, matching the field types. A layout whose views have other types fails
 * here, at bind time.
 */
package com.dalsatec.android.smartpension.activity.fragment.orderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class ShowMeausureDataFragment_ViewBinding implements Unbinder {
    public ShowMeausureDataFragment target;

    public ShowMeausureDataFragment_ViewBinding(ShowMeausureDataFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if its id is absent from the layout.
        target.rlBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'rlBg'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        target.rlStyle1 = Utils.findRequiredViewAsType(source, R.id.rl_style_1, "field 'rlStyle1'", RelativeLayout.class);
        target.rlStyle2 = Utils.findRequiredViewAsType(source, R.id.rl_style_2, "field 'rlStyle2'", RelativeLayout.class);
        target.rlStyle3 = Utils.findRequiredViewAsType(source, R.id.rl_style_3, "field 'rlStyle3'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShowMeausureDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeated unbind throw instead of clearing
        // again.
        this.target = null;

        target.rlBg = null;
        target.name = null;
        target.rlStyle1 = null;
        target.rlStyle2 = null;
        target.rlStyle3 = null;
    }
}
