/*
 * Attaches WorkOrderCreateActivity to its layout. The constructor fills the recycler and the three
 * text-field references from required views and sends submit-button clicks to btn_submit; unbind
 * releases them. A view missing from the layout makes the constructor throw. unbind works once,
 * since it nulls target first and throws on a second call.
 */
package com.dalsatec.android.personnurse.activity.workorder;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class WorkOrderCreateActivity_ViewBinding implements Unbinder {
  public WorkOrderCreateActivity target;

  /**
   * Kept so unbind can detach the submit listener.
   */
  public View viewSubmit;

  @UiThread
  public WorkOrderCreateActivity_ViewBinding(final WorkOrderCreateActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mETServiceType = Utils.findRequiredViewAsType(source, R.id.et_service_type, "field 'mETServiceType'", EditText.class);
    target.mETServiceName = Utils.findRequiredViewAsType(source, R.id.et_service_name, "field 'mETServiceName'", EditText.class);
    target.mETServiceProblem = Utils.findRequiredViewAsType(source, R.id.et_service_problem, "field 'mETServiceProblem'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btn_submit'");
    viewSubmit = view;
    // The debouncing listener ignores a repeat tap that arrives before the first has been handled,
    // so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mETServiceType = null;
    target.mETServiceName = null;
    target.mETServiceProblem = null;

    // The listener is removed so the button no longer reaches the activity's submit handler.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
