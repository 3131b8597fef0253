/*
 * Connects ComplaintDetailActivity to its layout. The constructor looks up every view by id inside
 * the given source view and writes it into the activity's fields. It then hooks three buttons to
 * removeComplaint, modifyComplaint and contactSaler, and fills the text, drawable and color fields
 * from the source's context. The activity's view fields are usable only between construction and
 * unbind. The clickable views are kept in view0 to view2 so unbind can detach their listeners, and
 * target doubles as the marker that the binding is still live.
 */
package com.dalsatec.android.personnurse.activity.complaint;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsatec.android.swipe.childrennurse.R;

/**
 * Binds the views, click handlers and resources of ComplaintDetailActivity by id; unbind drops them again.
 */
public class ComplaintDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  public ComplaintDetailActivity target;

  /**
   * The remove button, kept so unbind can take its listener off.
   */
  public View view0;

  /**
   * The modify button, kept for the same reason.
   */
  public View view1;

  /**
   * The contact button, kept for the same reason.
   */
  public View view2;

  public ComplaintDetailActivity_ViewBinding(final ComplaintDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn before it is stored in view0, view1 or view2.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent from source or the view is not of the given class. A layout change therefore fails
    // here, not later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.imageView11 = Utils.findRequiredViewAsType(source, R.id.rl_1_subview11, "field 'imageView11'", ImageView.class);
    target.imageView21 = Utils.findRequiredViewAsType(source, R.id.rl_1_subview21, "field 'imageView21'", ImageView.class);
    target.imageView31 = Utils.findRequiredViewAsType(source, R.id.rl_1_subview31, "field 'imageView31'", ImageView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.rl_1_subview12, "field 'textView12'", TextView.class);
    target.textView22 = Utils.findRequiredViewAsType(source, R.id.rl_1_subview22, "field 'textView22'", TextView.class);
    target.textView32 = Utils.findRequiredViewAsType(source, R.id.rl_1_subview32, "field 'textView32'", TextView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", RelativeLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", RelativeLayout.class);
    target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", RelativeLayout.class);
    target.ll_buttons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'll_buttons'", LinearLayout.class);
    // These four are needed only as plain Views, so no type check is made.
    target.horizonView1 = Utils.findRequiredView(source, R.id.complaint_horizon_view1, "field 'horizonView1'");
    target.horizonView2 = Utils.findRequiredView(source, R.id.complaint_horizon_view2, "field 'horizonView2'");
    target.horizonView3 = Utils.findRequiredView(source, R.id.complaint_horizon_view3, "field 'horizonView3'");
    target.horizonView4 = Utils.findRequiredView(source, R.id.complaint_horizon_view4, "field 'horizonView4'");
    view = Utils.findRequiredView(source, R.id.btn_complaint_remove, "method 'removeComplaint'");
    view0 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls removeComplaint once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removeComplaint();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complaint_modify, "method 'modifyComplaint'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modifyComplaint();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complaint_contact, "method 'contactSaler'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.contactSaler();
      }
    });

    // Resources come from the source view's context, so they match that context's theme and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.noComplaintIdTip = res.getString(R.string.complaint_no_complaint_id_tip);
    target.makeSureRemoveComplaint = res.getString(R.string.complaint_remove_sure);
    target.recordSalerName = res.getString(R.string.complaint_record_saler_name);
    target.process1 = ContextCompat.getDrawable(context, R.drawable.complaint_process1);
    target.process2 = ContextCompat.getDrawable(context, R.drawable.complaint_process2);
    target.process3 = ContextCompat.getDrawable(context, R.drawable.complaint_process3);
    target.progressbarcolor1 = ContextCompat.getColor(context, R.color.progressbarcolor1);
    target.progressbarcolor2 = ContextCompat.getColor(context, R.color.progressbarcolor2);
  }

  @Override
  public void unbind() {
    ComplaintDetailActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any later call.
    this.target = null;

    target.mRecyclerView = null;
    target.imageView11 = null;
    target.imageView21 = null;
    target.imageView31 = null;
    target.textView12 = null;
    target.textView22 = null;
    target.textView32 = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.ll_buttons = null;
    target.horizonView1 = null;
    target.horizonView2 = null;
    target.horizonView3 = null;
    target.horizonView4 = null;
    // Each listener is removed before its view reference is dropped, so the button no longer calls
    // into the activity.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
