/*
 * Wires BedLinkNewActivity to its layout. The constructor puts the Wi-Fi name text, the password
 * field and the tip image into the activity's fields. It also attaches click listeners on the
 * confirm button and the delete icon, which call btn_bedlinknew_confirm and delete. The two
 * clickable views are kept here because unbind needs them to detach the listeners.
 */
package com.dalsatec.android.personnurse.activity.bed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class BedLinkNewActivity_ViewBinding implements Unbinder {
    public BedLinkNewActivity target;

    public View btnBedlinknewConfirm;
    /**
     * Holds the iv_delete view, whose clicks clear the password field through delete.
     */
    public View deleteButton;

    public BedLinkNewActivity_ViewBinding(final BedLinkNewActivity target, View source) {
        this.target = target;

        View view;
        target.et_bedlinknew_wifiname = Utils.findRequiredViewAsType(source, R.id.et_bedlinknew_wifiname, "field 'et_bedlinknew_wifiname'", TextView.class);
        // The class passed must match the layout's view; a mismatch fails here at binding rather
        // than at first use.
        target.et_bedlinknew_wifipsd = Utils.findRequiredViewAsType(source, R.id.et_bedlinknew_wifipsd, "field 'et_bedlinknew_wifipsd'", EditText.class);
        target.iv_bedlinknew_tip = Utils.findRequiredViewAsType(source, R.id.iv_bedlinknew_tip, "field 'iv_bedlinknew_tip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_bedlinknew_confirm, "method 'btn_bedlinknew_confirm'");
        btnBedlinknewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_bedlinknew_confirm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'delete'");
        deleteButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delete(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BedLinkNewActivity target = this.target;
        // A second unbind throws, since the first one clears target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields stops the activity from holding on to the view tree
        // after unbinding.
        target.et_bedlinknew_wifiname = null;
        target.et_bedlinknew_wifipsd = null;
        target.iv_bedlinknew_tip = null;

        // Listeners are removed before the references are dropped, as these fields are the only
        // handles to the clickable views here.
        btnBedlinknewConfirm.setOnClickListener(null);
        btnBedlinknewConfirm = null;
        deleteButton.setOnClickListener(null);
        deleteButton = null;
    }
}
