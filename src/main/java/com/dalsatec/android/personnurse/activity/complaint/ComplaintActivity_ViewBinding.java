/*
 * Connects ComplaintActivity's annotated fields and click handlers to its inflated views. The
 * constructor looks up the recycler and the reason field, attaches debouncing click listeners that
 * call dial and submit, and fills the tip strings from resources. unbind undoes this by clearing
 * the activity's view fields and detaching the listeners, and it may run only once.
 */
package com.dalsatec.android.personnurse.activity.complaint;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as released.
   */
  public ComplaintActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  public View viewDial;

  public View viewSubmit;

  public View viewSubmitAlt;

  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from the layout; the quoted text names
    // the field or method in that message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.rl_2_view1, "field 'reason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_3_view2, "method 'dial'");
    viewDial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dial();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_4, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    // A second view also bound to submit, so a tap on either the row or its inner view submits.
    view = Utils.findRequiredView(source, R.id.rl_4_view1, "method 'submit'");
    viewSubmitAlt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings are resolved through the source view's context rather than through the activity.
    target.reasonEmptyTip1 = res.getString(R.string.supportorderdetail_submit_empty_tip1);
    target.reasonEmptyTip2 = res.getString(R.string.supportorderdetail_submit_empty_tip2);
    target.submitSuccTip = res.getString(R.string.supportorderdetail_submit_succ);
    target.submitFailTip = res.getString(R.string.supportorderdetail_submit_fail);
    target.submitErrorTip = res.getString(R.string.supportorderdetail_submit_error);
  }

  @Override
  public void unbind() {
    ComplaintActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.reason = null;

    viewDial.setOnClickListener(null);
    viewDial = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewSubmitAlt.setOnClickListener(null);
    viewSubmitAlt = null;
  }
}
