/*
 * Binds HeartRecordActivity's five input fields to their views in the inflated layout and clears
 * them again in unbind; unlike the blood-sugar binding, it registers no click listeners.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class HeartRecordActivity_ViewBinding implements Unbinder {
    public HeartRecordActivity target;

    public HeartRecordActivity_ViewBinding(HeartRecordActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing or the view is not an
        // EditText.
        target.mHeartrecord_normal = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_normal, "field 'mHeartrecord_normal'", EditText.class);
        target.mHeartrecord_sport_l = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_sport_l, "field 'mHeartrecord_sport_l'", EditText.class);
        target.mHeartrecord_sport_m = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_sport_m, "field 'mHeartrecord_sport_m'", EditText.class);
        target.mHeartrecord_sport_h = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_sport_h, "field 'mHeartrecord_sport_h'", EditText.class);
        target.mHeartrecord_sleep = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_sleep, "field 'mHeartrecord_sleep'", EditText.class);
    }

    @Override
    public void unbind() {
        HeartRecordActivity target = this.target;
        // A second unbind is refused with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these fields to null drops the activity's references to the views.
        target.mHeartrecord_normal = null;
        target.mHeartrecord_sport_l = null;
        target.mHeartrecord_sport_m = null;
        target.mHeartrecord_sport_h = null;
        target.mHeartrecord_sleep = null;
    }
}
