/*
 * Fills the five EditText fields of HeartRecordActivity from the inflated view in the constructor,
 * and clears the same fields in unbind. The target is kept so that unbind knows which activity to
 * clear.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class HeartRecordActivity_ViewBinding implements Unbinder {
    public HeartRecordActivity target;

    public HeartRecordActivity_ViewBinding(HeartRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not an EditText, and
        // the quoted field name appears in that error.
        target.mHeartrecord_normal = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_normal, "field 'mHeartrecord_normal'", EditText.class);
        target.mHeartrecord_sport_l = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_sport_l, "field 'mHeartrecord_sport_l'", EditText.class);
        target.mHeartrecord_sport_m = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_sport_m, "field 'mHeartrecord_sport_m'", EditText.class);
        target.mHeartrecord_sport_h = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_sport_h, "field 'mHeartrecord_sport_h'", EditText.class);
        target.mHeartrecord_sleep = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_sleep, "field 'mHeartrecord_sleep'", EditText.class);

    }

    @Override
    public void unbind() {
        HeartRecordActivity target = this.target;
        // A second unbind throws here, because the first call already nulled this.target and so
        // marked the binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeartrecord_normal = null;
        target.mHeartrecord_sport_l = null;
        target.mHeartrecord_sport_m = null;
        target.mHeartrecord_sport_h = null;
        target.mHeartrecord_sleep = null;
    }
}
