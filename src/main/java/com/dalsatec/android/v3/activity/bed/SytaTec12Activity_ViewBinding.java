/*
 * Connects the SytaTec12Activity layout to its activity and tears that connection down. The
 * constructor fills four activity fields. It then attaches a forwarding touch listener to exactly
 * the six ids listed in the activity's @OnTouch annotation, keeping each view in a field. unbind
 * clears the activity fields and the listeners, and may run only once.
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
 * Binds the SytaTec12Activity layout: four required fields and six touch listeners, all
 * forwarding to target.onTouch.
 */
public class SytaTec12Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  public SytaTec12Activity target;

  /**
   * Each of the six view fields is kept only so that unbind can detach the listener set on it.
   */
  public View ivFunction8;

  public View btnSytaTec1;

  public View btnSytaTec2;

  public View btnSytaTec4;

  public View btnSytaTec6;

  public View btnSytaTec7;

  /**
   * Silences lint's warning about touch listeners set on views without a matching performClick
   * call.
   */
  @SuppressLint("ClickableViewAccessibility")
  public SytaTec12Activity_ViewBinding(SytaTec12Activity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the sytatec12 layout or has the
    // wrong type.
    target.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mRlSearchEmpty'", RelativeLayout.class);
    target.mLlSytaTec = Utils.findRequiredViewAsType(source, R.id.ll_sytatec, "field 'mLlSytaTec'", LinearLayout.class);
    target.mIvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mIvSearchEmpty'", ImageView.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    // All six touch ids are required, so a layout lacking one fails here instead of leaving a
    // control without a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_function8, "method 'onTouch'");
    ivFunction8 = view;
    // Captures the constructor parameter rather than the field, so the listener keeps reaching the
    // activity until unbind removes it, whatever this.target holds.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Returns the activity's answer: true when it consumed the touch because the controller
        // was not connected, false after dispatching it.
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec1, "method 'onTouch'");
    btnSytaTec1 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec2, "method 'onTouch'");
    btnSytaTec2 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec4, "method 'onTouch'");
    btnSytaTec4 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec6, "method 'onTouch'");
    btnSytaTec6 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec7, "method 'onTouch'");
    btnSytaTec7 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
  }

  /**
   * Reverses the constructor. The local copy lets the field be nulled first while the activity's
   * fields are still reachable through it.
   */
  @Override
  public void unbind() {
    SytaTec12Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to views of this layout.
    target.mRlSearchEmpty = null;
    target.mLlSytaTec = null;
    target.mIvSearchEmpty = null;
    target.mTvSearchEmpty = null;

    // The listener is detached before the field is nulled. The field is non-null here because the
    // constructor either set all six fields or threw.
    ivFunction8.setOnTouchListener(null);
    ivFunction8 = null;
    btnSytaTec1.setOnTouchListener(null);
    btnSytaTec1 = null;
    btnSytaTec2.setOnTouchListener(null);
    btnSytaTec2 = null;
    btnSytaTec4.setOnTouchListener(null);
    btnSytaTec4 = null;
    btnSytaTec6.setOnTouchListener(null);
    btnSytaTec6 = null;
    btnSytaTec7.setOnTouchListener(null);
    btnSytaTec7 = null;
  }
}
