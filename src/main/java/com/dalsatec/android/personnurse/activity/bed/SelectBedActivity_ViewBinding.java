package com.dalsatec.android.personnurse.activity.bed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * Binds the layout and three checkboxes, and routes submit clicks to submit() through a debouncing
 * listener.
 */
public class SelectBedActivity_ViewBinding implements Unbinder {
  public SelectBedActivity target;

  public View viewSubmit;

  public SelectBedActivity_ViewBinding(final SelectBedActivity target, View source) {
    this.target = target;

    View view;
    // Throws if any of these ids is missing from the layout or has a different type.
    target.rl_selectbed = Utils.findRequiredViewAsType(source, R.id.rl_selectbed, "field 'rl_selectbed'", RelativeLayout.class);
    target.cb_selectbed1 = Utils.findRequiredViewAsType(source, R.id.cb_selectbed1, "field 'cb_selectbed1'", CheckBox.class);
    target.cb_selectbed2 = Utils.findRequiredViewAsType(source, R.id.cb_selectbed2, "field 'cb_selectbed2'", CheckBox.class);
    target.cb_selectbed3 = Utils.findRequiredViewAsType(source, R.id.cb_selectbed3, "field 'cb_selectbed3'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectBedActivity target = this.target;
    // Unbinding twice throws; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_selectbed = null;
    target.cb_selectbed1 = null;
    target.cb_selectbed2 = null;
    target.cb_selectbed3 = null;

    // The listener is detached so the submit view no longer refers back to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
