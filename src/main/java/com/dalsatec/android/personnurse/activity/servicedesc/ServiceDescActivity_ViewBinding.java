/*
 * Binds ServiceDescActivity's text views from its layout by id and clears them again. The
 * constructor finds each required view, failing when one is missing or of another type, and stores
 * it in the activity's field. unbind nulls those fields and the stored target. No click listeners
 * are attached here, so unbind only drops references.
 */
package com.dalsatec.android.personnurse.activity.servicedesc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class ServiceDescActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind; null marks the binding as already cleared.
     */
    public ServiceDescActivity target;

    public ServiceDescActivity_ViewBinding(ServiceDescActivity target, View source) {
        this.target = target;

        target.mServiceDoctor = Utils.findRequiredViewAsType(source, R.id.tv_service_doctor, "field 'mServiceDoctor'", TextView.class);
        target.mServiceFamilyPerson = Utils.findRequiredViewAsType(source, R.id.tv_service_family_person, "field 'mServiceFamilyPerson'", TextView.class);
        target.mServiceProject = Utils.findRequiredViewAsType(source, R.id.tv_service_project, "field 'mServiceProject'", TextView.class);
        target.mServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_service_date, "field 'mServiceDate'", TextView.class);
        target.mServiceSpecialInstruction = Utils.findRequiredViewAsType(source, R.id.tv_service_special_instruction, "field 'mServiceSpecialInstruction'", TextView.class);
        target.mServiceDisableDesc = Utils.findRequiredViewAsType(source, R.id.tv_service_disable_description, "field 'mServiceDisableDesc'", TextView.class);
        target.mServiceDetailGuidanceSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_guidance_suggestion, "field 'mServiceDetailGuidanceSuggestion'", TextView.class);
        target.mServiceRemark = Utils.findRequiredViewAsType(source, R.id.tv_service_remark, "field 'mServiceRemark'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceDescActivity target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so that any repeat call is detected by the check above.
        this.target = null;

        target.mServiceDoctor = null;
        target.mServiceFamilyPerson = null;
        target.mServiceProject = null;
        target.mServiceDate = null;
        target.mServiceSpecialInstruction = null;
        target.mServiceDisableDesc = null;
        target.mServiceDetailGuidanceSuggestion = null;
        target.mServiceRemark = null;

    }
}
