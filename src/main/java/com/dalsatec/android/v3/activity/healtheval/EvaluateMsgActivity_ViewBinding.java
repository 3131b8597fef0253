/*
 * Binds EvaluateMsgActivity's msgRecycle field to the RecyclerView with id recycle_msg in the
 * source view when constructed, and clears the field again on unbind.
 */
package com.dalsatec.android.v3.activity.healtheval;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class EvaluateMsgActivity_ViewBinding implements Unbinder {
    public EvaluateMsgActivity target;

    public EvaluateMsgActivity_ViewBinding(EvaluateMsgActivity target, View source) {
        this.target = target;

        target.msgRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_msg, "field 'msgRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EvaluateMsgActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msgRecycle = null;
    }
}
