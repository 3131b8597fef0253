/*
 * The constructor runs once per SupportOrderEvaluateActivity view tree. It looks up each required
 * view by id, stores it in the activity's fields and sets click listeners that call the activity's
 * handler methods. It keeps the activity and each clickable view in its own fields so that unbind
 * can reverse every step: clear the activity's view fields, detach the listeners and drop its
 * references. Unbind works only once and only after the constructor. The activity must have
 * handler methods with these exact names.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsatec.android.swipe.childrennurse.R;

/**
 * Binds the views, click handlers and resources of SupportOrderEvaluateActivity by id; unbind drops them again.
 */
public class SupportOrderEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to tell that it has already
   * run.
   */
  public SupportOrderEvaluateActivity target;

  /**
   * view0 to view4 hold the five star boxes, view5 the submit row and view6 the anonymous label.
   * They are kept only so unbind can remove their listeners.
   */
  public View view0;

  public View view1;

  public View view2;

  public View view3;

  public View view4;

  public View view5;

  public View view6;

  public SupportOrderEvaluateActivity_ViewBinding(final SupportOrderEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // type. A layout change therefore fails here rather than later.
    target.mOrderImage = Utils.findRequiredViewAsType(source, R.id.iv_order_img, "field 'mOrderImage'", ImageView.class);
    target.mOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mOrderName'", TextView.class);
    target.mOrderProvide = Utils.findRequiredViewAsType(source, R.id.tv_order_provide, "field 'mOrderProvide'", TextView.class);
    target.mEvaluate1 = Utils.findRequiredViewAsType(source, R.id.cb_evaluate_1, "field 'mEvaluate1'", CheckBox.class);
    target.mEvaluate2 = Utils.findRequiredViewAsType(source, R.id.cb_evaluate_2, "field 'mEvaluate2'", CheckBox.class);
    target.mEvaluate3 = Utils.findRequiredViewAsType(source, R.id.cb_evaluate_3, "field 'mEvaluate3'", CheckBox.class);
    target.mEvaluate4 = Utils.findRequiredViewAsType(source, R.id.cb_evaluate_4, "field 'mEvaluate4'", CheckBox.class);
    target.mEvaluate5 = Utils.findRequiredViewAsType(source, R.id.cb_evaluate_5, "field 'mEvaluate5'", CheckBox.class);
    target.mSupportOrderEvaluateContent = Utils.findRequiredViewAsType(source, R.id.et_supportorderevaluate_content, "field 'mSupportOrderEvaluateContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvIsAnonymous = Utils.findRequiredViewAsType(source, R.id.tv_isAnonymous, "field 'mTvIsAnonymous'", TextView.class);
    // The star boxes get both a field above and a click handler here, so view0 is the same view as
    // mEvaluate1.
    view = Utils.findRequiredView(source, R.id.cb_evaluate_1, "method 'cb_evaluate_1'");
    view0 = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cb_evaluate_1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_evaluate_2, "method 'cb_evaluate_2'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cb_evaluate_2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_evaluate_3, "method 'cb_evaluate_3'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cb_evaluate_3(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_evaluate_4, "method 'cb_evaluate_4'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cb_evaluate_4(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_evaluate_5, "method 'cb_evaluate_5'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cb_evaluate_5(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sumbimt_evaluate, "method 'rl_sumbimt_evaluate'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_sumbimt_evaluate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_isAnonymous, "method 'tv_isAnonymous'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_isAnonymous(v);
      }
    });
  }

  @Override
  public void unbind() {
    SupportOrderEvaluateActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice, since target is set to null
    // right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so its code must not touch them once
    // unbinding has run.
    target.mOrderImage = null;
    target.mOrderName = null;
    target.mOrderProvide = null;
    target.mEvaluate1 = null;
    target.mEvaluate2 = null;
    target.mEvaluate3 = null;
    target.mEvaluate4 = null;
    target.mEvaluate5 = null;
    target.mSupportOrderEvaluateContent = null;
    target.mRecyclerView = null;
    target.mTvIsAnonymous = null;
    // Removing each listener also drops the anonymous listener's hold on the activity through that
    // view.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
