/*
 * Wires SytaTec14Activity to its layout. Four views are written into the activity's fields, and
 * each of twelve control views gets a listener that passes its touches to the activity's onTouch.
 * These twelve ids are exactly the ones listed in that method's @OnTouch annotation, so every
 * forwarded touch lands on a case of its switch rather than the default. unbind reverses the
 * construction and leaves every reference here null.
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
 * Binds the views of SytaTec14Activity: four layout fields, plus twelve touch listeners that
 * forward to target.onTouch. A missing id or a wrong view type throws during construction.
 */
public class SytaTec14Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings are gone.
   */
  public SytaTec14Activity target;

  /**
   * Kept only so unbind can detach the listener later; the activity never sees this field or the
   * eleven that follow.
   */
  public View viewIvFunction1;

  public View viewIvFunction3;

  public View viewIvFunction6;

  public View viewIvFunction12;

  public View viewBtnFunction11;

  public View viewBtnFunction22;

  public View viewBtnFunction25;

  public View viewBtnSytatec1;

  public View viewBtnSytatec2;

  public View viewBtnSytatec4;

  public View viewBtnSytatec6;

  public View viewBtnSytatec7;

  /**
   * Lint is silenced because the listeners never call performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public SytaTec14Activity_ViewBinding(SytaTec14Activity target, View source) {
    this.target = target;

    // These must succeed before the activity's onCreate code runs, since that code changes their
    // visibility and content right away. A wrong class for any id throws here.
    target.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mRlSearchEmpty'", RelativeLayout.class);
    target.mLlSytaTec = Utils.findRequiredViewAsType(source, R.id.ll_sytatec, "field 'mLlSytaTec'", LinearLayout.class);
    target.mIvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mIvSearchEmpty'", ImageView.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    // The listener captures the target parameter, so it keeps the activity reachable for as long
    // as the view holds the listener.
    viewIvFunction1 = Utils.findRequiredView(source, R.id.iv_function1, "method 'onTouch'");
    viewIvFunction1.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The activity returns true when the controller is not connected, which consumes the
        // touch; otherwise it returns false.
        return target.onTouch(v, event);
      }
    });
    viewIvFunction3 = Utils.findRequiredView(source, R.id.iv_function3, "method 'onTouch'");
    viewIvFunction3.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    viewIvFunction6 = Utils.findRequiredView(source, R.id.iv_function6, "method 'onTouch'");
    viewIvFunction6.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    // iv_function12 matches the case the activity sends to onIvFunction12Touch.
    viewIvFunction12 = Utils.findRequiredView(source, R.id.iv_function12, "method 'onTouch'");
    viewIvFunction12.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    // The three function buttons and five sytatec buttons below use the same forwarding listener.
    viewBtnFunction11 = Utils.findRequiredView(source, R.id.btn_function11, "method 'onTouch'");
    viewBtnFunction11.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    viewBtnFunction22 = Utils.findRequiredView(source, R.id.btn_function22, "method 'onTouch'");
    viewBtnFunction22.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    viewBtnFunction25 = Utils.findRequiredView(source, R.id.btn_function25, "method 'onTouch'");
    viewBtnFunction25.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    viewBtnSytatec1 = Utils.findRequiredView(source, R.id.btn_sytatec1, "method 'onTouch'");
    viewBtnSytatec1.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    viewBtnSytatec2 = Utils.findRequiredView(source, R.id.btn_sytatec2, "method 'onTouch'");
    viewBtnSytatec2.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    viewBtnSytatec4 = Utils.findRequiredView(source, R.id.btn_sytatec4, "method 'onTouch'");
    viewBtnSytatec4.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    viewBtnSytatec6 = Utils.findRequiredView(source, R.id.btn_sytatec6, "method 'onTouch'");
    viewBtnSytatec6.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    viewBtnSytatec7 = Utils.findRequiredView(source, R.id.btn_sytatec7, "method 'onTouch'");
    viewBtnSytatec7.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
  }

  @Override
  public void unbind() {
    SytaTec14Activity target = this.target;
    // A second call fails here, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these four fields gets null.
    target.mRlSearchEmpty = null;
    target.mLlSytaTec = null;
    target.mIvSearchEmpty = null;
    target.mTvSearchEmpty = null;

    // Removing each listener ends its captured link to the activity. Nulling only the field would
    // leave the view still holding the listener.
    viewIvFunction1.setOnTouchListener(null);
    viewIvFunction1 = null;
    viewIvFunction3.setOnTouchListener(null);
    viewIvFunction3 = null;
    viewIvFunction6.setOnTouchListener(null);
    viewIvFunction6 = null;
    viewIvFunction12.setOnTouchListener(null);
    viewIvFunction12 = null;
    viewBtnFunction11.setOnTouchListener(null);
    viewBtnFunction11 = null;
    viewBtnFunction22.setOnTouchListener(null);
    viewBtnFunction22 = null;
    viewBtnFunction25.setOnTouchListener(null);
    viewBtnFunction25 = null;
    viewBtnSytatec1.setOnTouchListener(null);
    viewBtnSytatec1 = null;
    viewBtnSytatec2.setOnTouchListener(null);
    viewBtnSytatec2 = null;
    viewBtnSytatec4.setOnTouchListener(null);
    viewBtnSytatec4 = null;
    viewBtnSytatec6.setOnTouchListener(null);
    viewBtnSytatec6 = null;
    viewBtnSytatec7.setOnTouchListener(null);
    viewBtnSytatec7 = null;
  }
}
