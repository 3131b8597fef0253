/*
 * Attaches ShowLineChartFragment's five views and its title template from the inflated layout, and
 * detaches the views on unbind. The string resource is read here, through the source view's
 * context, so title holds the text for the configuration in effect at bind time.
 */
package com.dalsatec.android.smartpension.activity.fragment.orderdetail;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class ShowLineChartFragment_ViewBinding implements Unbinder {
    public ShowLineChartFragment target;

    public ShowLineChartFragment_ViewBinding(ShowLineChartFragment target, View source) {
        this.target = target;

        // Every lookup throws, naming the field, when the id is missing or belongs to a different
        // view type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_line_title, "field 'tvTitle'", TextView.class);
        target.tvStoken = Utils.findRequiredViewAsType(source, R.id.tv_stoken, "field 'tvStoken'", TextView.class);
        target.tvUnStoken = Utils.findRequiredViewAsType(source, R.id.tv_unstoken, "field 'tvUnStoken'", TextView.class);
        target.rlLineChart = Utils.findRequiredViewAsType(source, R.id.rl_linechart, "field 'rlLineChart'", RelativeLayout.class);
        target.llTwoLinesTip = Utils.findRequiredViewAsType(source, R.id.ll_two_lines_tip, "field 'llTwoLinesTip'", LinearLayout.class);
        Resources res = source.getContext().getResources();
        target.title = res.getString(R.string.smart_line_view_title);
    }

    @Override
    public void unbind() {
        ShowLineChartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of running again. title is not
        // cleared because it holds a string, not a view.
        this.target = null;

        target.tvTitle = null;
        target.tvStoken = null;
        target.tvUnStoken = null;
        target.rlLineChart = null;
        target.llTwoLinesTip = null;
    }
}
