/*
 * Connects the activity's view fields and click handlers to views found under a given root view.
 * The constructor looks up each required view by id and stores it in the target's matching field.
 * It then gives each tappable row a debouncing listener that forwards to the activity's handler
 * method, and keeps those rows in its own fields so unbind can detach them. unbind nulls the
 * activity's view fields and removes the listeners once; a second call throws.
 */
package com.billy.android.swipe.childrennurse.activity.health;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class PhysicalExaminationInfoDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the marker that the bindings have
   * already been cleared.
   */
  public PhysicalExaminationInfoDataActivity target;

  /**
   * Row views are kept here only so unbind can remove their click listeners, since the activity
   * has no fields for them.
   */
  public View selectView;

  public View timeView;

  public View inspectionRemarksView;

  public View temperatureView;

  public View heartRateView;

  public View ecgView;

  public View systolicPressureView;

  public View diastolicPressureView;

  public View bloodSugarView;

  public PhysicalExaminationInfoDataActivity_ViewBinding(PhysicalExaminationInfoDataActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class, and the quoted text names the field in that error. The time field is bound as a
    // TextView, matching its declared type.
    target.et_healthexamination_time = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_time, "field 'et_healthexamination_time'", TextView.class);
    target.et_healthexamination_heartrate = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_heartrate, "field 'et_healthexamination_heartrate'", EditText.class);
    target.et_healthexamination_temperature = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_temperature, "field 'et_healthexamination_temperature'", EditText.class);
    target.et_healthexamination_ecg = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_ecg, "field 'et_healthexamination_ecg'", EditText.class);
    target.et_healthexamination_diastolicpressure = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_diastolicpressure, "field 'et_healthexamination_diastolicpressure'", EditText.class);
    target.et_healthexamination_systolicpressure = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_systolicpressure, "field 'et_healthexamination_systolicpressure'", EditText.class);
    target.et_healthexamination_bloodsugar = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_bloodsugar, "field 'et_healthexamination_bloodsugar'", EditText.class);
    target.tv_healthexamination_bloodsugar_time = Utils.findRequiredViewAsType(source, R.id.tv_healthexamination_bloodsugar_time, "field 'tv_healthexamination_bloodsugar_time'", TextView.class);
    target.et_healthexamination_inspectionremarks = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_inspectionremarks, "field 'et_healthexamination_inspectionremarks'", EditText.class);
    // Each row is found, stored, then given a DebouncingOnClickListener, which ignores repeat taps
    // in quick succession, so a double tap opens the wheel or keyboard only once. The handler is
    // called on the constructor's target argument.
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_select, "method 'cl_healthexamination_select'");
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_select(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_time, "method 'cl_healthexamination_time'");
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_time(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_inspectionremarks, "method 'cl_healthexamination_inspectionremarks'");
    inspectionRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_inspectionremarks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_temperature, "method 'cl_healthexamination_temperature'");
    temperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_temperature(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_heartrate, "method 'cl_healthexamination_heartrate'");
    heartRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_heartrate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_ecg, "method 'cl_healthexamination_ecg'");
    ecgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_ecg(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_systolicpressure, "method 'cl_healthexamination_systolicpressure'");
    systolicPressureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_systolicpressure(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_diastolicpressure, "method 'cl_healthexamination_diastolicpressure'");
    diastolicPressureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_diastolicpressure(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_bloodsugar, "method 'cl_healthexamination_bloodsugar'");
    bloodSugarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_bloodsugar(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhysicalExaminationInfoDataActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree, so any handler
    // that reads them after this point gets null.
    target.et_healthexamination_time = null;
    target.et_healthexamination_heartrate = null;
    target.et_healthexamination_temperature = null;
    target.et_healthexamination_ecg = null;
    target.et_healthexamination_diastolicpressure = null;
    target.et_healthexamination_systolicpressure = null;
    target.et_healthexamination_bloodsugar = null;
    target.tv_healthexamination_bloodsugar_time = null;
    target.et_healthexamination_inspectionremarks = null;

    // Each listener is removed before its reference is dropped, so the rows can no longer call
    // into the activity.
    selectView.setOnClickListener(null);
    selectView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    inspectionRemarksView.setOnClickListener(null);
    inspectionRemarksView = null;
    temperatureView.setOnClickListener(null);
    temperatureView = null;
    heartRateView.setOnClickListener(null);
    heartRateView = null;
    ecgView.setOnClickListener(null);
    ecgView = null;
    systolicPressureView.setOnClickListener(null);
    systolicPressureView = null;
    diastolicPressureView.setOnClickListener(null);
    diastolicPressureView = null;
    bloodSugarView.setOnClickListener(null);
    bloodSugarView = null;
  }
}
