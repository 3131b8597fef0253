package com.billy.android.swipe.childrennurse.old.activity.bed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * Fills ScanQRCodeActivity's tv_tip2 from the layout when bound, and clears it on unbind; a second
 * unbind throws.
 */
public class ScanQRCodeActivity_ViewBinding implements Unbinder {
    public ScanQRCodeActivity target;

    public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target, View source) {
        this.target = target;

        target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
    }

    @Override
    public void unbind() {
        ScanQRCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tip2 = null;
    }
}
