/*
 * Fills the activity's WebView, both start-button layouts and the start label from a source view,
 * and sends clicks on either layout to beginEvalate through debouncing listeners. unbind clears
 * the fields and listeners; a second call throws IllegalStateException.
 */
package com.dalsatec.android.v3.activity.healtheval;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class EvaluateUnderstandingActivity_ViewBinding implements Unbinder {
    private EvaluateUnderstandingActivity target;

    /**
     * These views are kept so that unbind can detach the click listeners from the exact views that
     * received them.
     */
    private View beginView;
    private View beginVipView;

    public EvaluateUnderstandingActivity_ViewBinding(final EvaluateUnderstandingActivity target, View source) {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        // Both layouts share beginEvalate, which reads the view id to choose NORMAL or VIP.
        View view = Utils.findRequiredView(source, R.id.rl_begin_evaluate, "field 'rlBegin' and method 'beginEvalate'");
        target.rlBegin = Utils.castView(view, R.id.rl_begin_evaluate, "field 'rlBegin'", RelativeLayout.class);
        beginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.beginEvalate(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_vip_evaluate, "field 'rlBeginVip' and method 'beginEvalate'");
        target.rlBeginVip = Utils.castView(view, R.id.rl_vip_evaluate, "field 'rlBeginVip'", RelativeLayout.class);
        beginVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.beginEvalate(v);
            }
        });
        target.tvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    }

    @Override
    public void unbind() {
        EvaluateUnderstandingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.rlBegin = null;
        target.rlBeginVip = null;
        target.tvBegin = null;

        // Detaching the listeners stops later clicks from reaching the activity whose fields were
        // cleared above.
        beginView.setOnClickListener(null);
        beginView = null;
        beginVipView.setOnClickListener(null);
        beginVipView = null;
    }
}
