/*
 * Connects FamilyAppointmentActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields and attaches debounced click listeners that forward to
 * the matching activity handler. The clickable views are also kept here so that unbind can detach
 * their listeners. unbind works only once: it clears the target first, so a second call finds null
 * and throws IllegalStateException. After unbind the activity's view fields are null.
 */
package com.dalsatec.android.personnurse.activity.servicedesc;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class FamilyAppointmentActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind; null marks the binding as already cleared.
     */
    public FamilyAppointmentActivity target;

    /**
     * These views are kept only so that unbind can remove their click listeners.
     */
    public View appointmentButton;
    public View targetRow;
    public View doctorRow;
    public View projectRow;
    public View dateRow;
    public View specialInstructionRow;

    public FamilyAppointmentActivity_ViewBinding(final FamilyAppointmentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.mFamilyServiceTarget = Utils.findRequiredViewAsType(source, R.id.tv_family_service_target, "field 'mFamilyServiceTarget'", EditText.class);
        target.mFamilyServiceDoctor = Utils.findRequiredViewAsType(source, R.id.tv_family_service_doctor, "field 'mFamilyServiceDoctor'", TextView.class);
        target.mFamilyServiceProject = Utils.findRequiredViewAsType(source, R.id.tv_family_service_project, "field 'mFamilyServiceProject'", TextView.class);
        target.mFamilyServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_service_date, "field 'mFamilyServiceDate'", TextView.class);
        target.mFamilyServiceSpecialInstruction = Utils.findRequiredViewAsType(source, R.id.et_service_special_instruction, "field 'mFamilyServiceSpecialInstruction'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_appointment, "method 'btn_appointment'");
        appointmentButton = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap on the
        // appointment button reaches btn_appointment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_appointment(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_family_service_target, "method 'rl_family_service_target'");
        targetRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_family_service_target(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_family_service_doctor, "method 'rl_family_service_doctor'");
        doctorRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_family_service_doctor(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_family_service_project, "method 'rl_family_service_project'");
        projectRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_family_service_project(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_family_service_date, "method 'rl_family_service_date'");
        dateRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_family_service_date(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_service_special_instruction, "method 'rl_service_special_instruction'");
        specialInstructionRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_service_special_instruction(v);
            }
        });
    }

    @Override
    public void unbind() {
        FamilyAppointmentActivity target = this.target;
        // A second unbind fails here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the check above catches any later call.
        this.target = null;

        target.mFamilyServiceTarget = null;
        target.mFamilyServiceDoctor = null;
        target.mFamilyServiceProject = null;
        target.mFamilyServiceDate = null;
        target.mFamilyServiceSpecialInstruction = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold callbacks into the activity.
        appointmentButton.setOnClickListener(null);
        appointmentButton = null;
        targetRow.setOnClickListener(null);
        targetRow = null;
        doctorRow.setOnClickListener(null);
        doctorRow = null;
        projectRow.setOnClickListener(null);
        projectRow = null;
        dateRow.setOnClickListener(null);
        dateRow = null;
        specialInstructionRow.setOnClickListener(null);
        specialInstructionRow = null;
    }
}
