/*
 * Connects BedLinkActivity to its inflated views. The constructor looks up the checkbox and three
 * clickable views in the source view and routes their clicks to the activity's handler methods. It
 * keeps each clickable view in a field so unbind can later detach the listeners and drop every
 * reference. unbind may run only once; a second call throws IllegalStateException.
 */
package com.dalsatec.android.personnurse.activity.bed;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class BedLinkActivity_ViewBinding implements Unbinder {
    public BedLinkActivity target;

    public View btnLink;
    public View rlTip1;
    public View rlScan;

    public BedLinkActivity_ViewBinding(final BedLinkActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, with the quoted description in its message, when the id is
        // missing from the layout or the view has the wrong type.
        target.cb_link = Utils.findRequiredViewAsType(source, R.id.cb_link, "field 'cb_link'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_link, "method 'btn_link'");
        btnLink = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after another, so a quick
        // double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_link(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tip1, "method 'rl_tip1'");
        rlTip1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_tip1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_scan, "method 'rl_scan'");
        rlScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_scan(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BedLinkActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_link = null;

        // Listeners are removed before the view fields are dropped, since these fields are the
        // only handles to them here.
        rlTip1.setOnClickListener(null);
        rlTip1 = null;
        btnLink.setOnClickListener(null);
        rlScan.setOnClickListener(null);
        btnLink = null;
        rlScan = null;
    }
}
