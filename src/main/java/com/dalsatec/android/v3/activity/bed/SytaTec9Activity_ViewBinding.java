/*
 * Connects a SytaTec9Activity to its inflated layout. Four display views go into the activity's
 * fields, and thirteen touchable controls each get a listener that returns whatever the activity's
 * onTouch returns. The set of control ids here is the same as the @OnTouch list on that method, so
 * adding a control means changing both. unbind reverses all of this and may run only once.
 */
package com.dalsatec.android.v3.activity.bed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * Binds the views of SytaTec9Activity. Each control gets a touch listener that forwards to
 * target.onTouch, where the view id picks the controller method.
 */
public class SytaTec9Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it and so rejects any later call.
   */
  public SytaTec9Activity target;

  /**
   * Control references are kept only for removing their listeners in unbind; the activity itself
   * receives none of them.
   */
  public View viewIvFunction1;

  public View viewIvFunction2;

  public View viewIvFunction3;

  public View viewIvFunction8;

  public View viewIvFunction23;

  public View viewBtnFunction11;

  public View viewBtnFunction12;

  public View viewBtnFunction13;

  public View viewBtnSytaTec1;

  public View viewBtnSytaTec2;

  public View viewBtnSytaTec4;

  public View viewBtnSytaTec6;

  public View viewBtnSytaTec7;

  /**
   * Silences the lint warning about touch listeners on views that never call performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public SytaTec9Activity_ViewBinding(final SytaTec9Activity target, View source) {
    // The listeners below capture the final parameter, not this field, so nulling the field in
    // unbind does not stop them; only removing them does.
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type.
    // v3_activity_sytatec9 must contain all of them.
    target.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mRlSearchEmpty'", RelativeLayout.class);
    target.mLlSytaTec = Utils.findRequiredViewAsType(source, R.id.ll_sytatec, "field 'mLlSytaTec'", LinearLayout.class);
    target.mIvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mIvSearchEmpty'", ImageView.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    // Plain findRequiredView is enough for controls because the activity uses them only through
    // the v argument. A missing id still throws, and the error message names onTouch.
    view = Utils.findRequiredView(source, R.id.iv_function1, "method 'onTouch'");
    viewIvFunction1 = view;
    // When the activity is connected, onTouch returns false and the event continues to the view.
    // When it is disconnected, onTouch returns true and the view never sees the event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function2, "method 'onTouch'");
    viewIvFunction2 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function3, "method 'onTouch'");
    viewIvFunction3 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function8, "method 'onTouch'");
    viewIvFunction8 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function23, "method 'onTouch'");
    viewIvFunction23 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_function11, "method 'onTouch'");
    viewBtnFunction11 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_function12, "method 'onTouch'");
    viewBtnFunction12 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_function13, "method 'onTouch'");
    viewBtnFunction13 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec1, "method 'onTouch'");
    viewBtnSytaTec1 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec2, "method 'onTouch'");
    viewBtnSytaTec2 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec4, "method 'onTouch'");
    viewBtnSytaTec4 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec6, "method 'onTouch'");
    viewBtnSytaTec6 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec7, "method 'onTouch'");
    viewBtnSytaTec7 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
  }

  @Override
  public void unbind() {
    SytaTec9Activity target = this.target;
    // Throws on a second call, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's fields are null, so setBindBed or onCreate running
    // later would throw a NullPointerException on them.
    target.mRlSearchEmpty = null;
    target.mLlSytaTec = null;
    target.mIvSearchEmpty = null;
    target.mTvSearchEmpty = null;

    // Dropping each listener releases the anonymous object that holds the activity, so the views
    // keep no reference back to it.
    viewIvFunction1.setOnTouchListener(null);
    viewIvFunction1 = null;
    viewIvFunction2.setOnTouchListener(null);
    viewIvFunction2 = null;
    viewIvFunction3.setOnTouchListener(null);
    viewIvFunction3 = null;
    viewIvFunction8.setOnTouchListener(null);
    viewIvFunction8 = null;
    viewIvFunction23.setOnTouchListener(null);
    viewIvFunction23 = null;
    viewBtnFunction11.setOnTouchListener(null);
    viewBtnFunction11 = null;
    viewBtnFunction12.setOnTouchListener(null);
    viewBtnFunction12 = null;
    viewBtnFunction13.setOnTouchListener(null);
    viewBtnFunction13 = null;
    viewBtnSytaTec1.setOnTouchListener(null);
    viewBtnSytaTec1 = null;
    viewBtnSytaTec2.setOnTouchListener(null);
    viewBtnSytaTec2 = null;
    viewBtnSytaTec4.setOnTouchListener(null);
    viewBtnSytaTec4 = null;
    viewBtnSytaTec6.setOnTouchListener(null);
    viewBtnSytaTec6 = null;
    viewBtnSytaTec7.setOnTouchListener(null);
    viewBtnSytaTec7 = null;
  }
}
