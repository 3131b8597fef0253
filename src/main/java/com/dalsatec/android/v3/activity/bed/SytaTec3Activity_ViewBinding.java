/*
 * Connects the views of a SytaTec3Activity layout to that activity. The constructor writes four
 * looked-up views into the activity's own fields. It then gives each of 23 touch controls (12
 * iv_function, 4 btn_function and 7 btn_sytatec views) a listener that passes the view and event
 * to the activity's onTouch, and keeps each control in a field here. unbind undoes both steps: it
 * nulls the activity's fields, then detaches and drops each listener. It runs once per instance,
 * after the constructor has finished.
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
 * Binds the views of SytaTec3Activity and routes every touch on the listed controls to the
 * activity's single onTouch method.
 */
public class SytaTec3Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and treats that null as the sign that bindings are
   * already gone.
   */
  public SytaTec3Activity target;

  /**
   * Kept only so unbind can reach this view and remove its touch listener; the same holds for
   * every View field below.
   */
  public View ivFunction1;

  public View ivFunction2;

  public View ivFunction3;

  public View ivFunction4;

  public View ivFunction5;

  public View ivFunction6;

  public View ivFunction7;

  public View ivFunction8;

  public View ivFunction9;

  public View ivFunction10;

  public View ivFunction11;

  public View ivFunction12;

  public View btnFunction11;

  public View btnFunction12;

  public View btnFunction13;

  public View btnFunction14;

  public View btnSytatec1;

  public View btnSytatec2;

  public View btnSytatec3;

  public View btnSytatec4;

  public View btnSytatec5;

  public View btnSytatec6;

  public View btnSytatec7;

  @SuppressLint("ClickableViewAccessibility")
  public SytaTec3Activity_ViewBinding(SytaTec3Activity target, View source) {
    // Stored before any lookup, so unbind can later tell whether the bindings are still live.
    this.target = target;

    // In these typed lookups the string is used only in the exception text, and the class is the
    // type the found view is cast to.
    target.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mRlSearchEmpty'", RelativeLayout.class);
    target.mLlSytaTec = Utils.findRequiredViewAsType(source, R.id.ll_sytatec, "field 'mLlSytaTec'", LinearLayout.class);
    target.mIvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mIvSearchEmpty'", ImageView.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    // One local is reused for every control; each value is copied into its field before the
    // listener is set, and that field is what unbind later reaches.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_function1, "method 'onTouch'");
    ivFunction1 = view;
    // The anonymous listener captures the constructor's target parameter rather than the field, so
    // it keeps calling the activity even after unbind nulls this.target; unbind removes the
    // listener to cut that link.
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        // The activity's return value is passed straight back, so true marks the event consumed
        // and false lets the view's own touch handling run.
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function2, "method 'onTouch'");
    ivFunction2 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function3, "method 'onTouch'");
    ivFunction3 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function4, "method 'onTouch'");
    ivFunction4 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function5, "method 'onTouch'");
    ivFunction5 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function6, "method 'onTouch'");
    ivFunction6 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function7, "method 'onTouch'");
    ivFunction7 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function8, "method 'onTouch'");
    ivFunction8 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function9, "method 'onTouch'");
    ivFunction9 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    // iv_function10 to iv_function12 follow the same three steps; the fields are filled in the
    // same order unbind clears them.
    view = Utils.findRequiredView(source, R.id.iv_function10, "method 'onTouch'");
    ivFunction10 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function11, "method 'onTouch'");
    ivFunction11 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function12, "method 'onTouch'");
    ivFunction12 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    // Only btn_function11 to btn_function14 are bound in this group, and all four reach the same
    // onTouch, so the activity has to tell them apart by v.getId().
    view = Utils.findRequiredView(source, R.id.btn_function11, "method 'onTouch'");
    btnFunction11 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    // Each forwarder passes v, the view that received the touch, which is how one handler in the
    // activity serves all 23 controls.
    view = Utils.findRequiredView(source, R.id.btn_function12, "method 'onTouch'");
    btnFunction12 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_function13, "method 'onTouch'");
    btnFunction13 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_function14, "method 'onTouch'");
    btnFunction14 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    // btn_sytatec1 to btn_sytatec7 must all exist in the layout, or the constructor throws.
    view = Utils.findRequiredView(source, R.id.btn_sytatec1, "method 'onTouch'");
    btnSytatec1 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec2, "method 'onTouch'");
    btnSytatec2 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec3, "method 'onTouch'");
    btnSytatec3 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec4, "method 'onTouch'");
    btnSytatec4 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec5, "method 'onTouch'");
    btnSytatec5 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec6, "method 'onTouch'");
    btnSytatec6 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec7, "method 'onTouch'");
    btnSytatec7 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of unbind can still
    // reach the activity.
    SytaTec3Activity target = this.target;
    // A second call finds the field already null and throws here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the four typed views, so they are not reached through it
    // after unbinding.
    target.mRlSearchEmpty = null;
    target.mLlSytaTec = null;
    target.mIvSearchEmpty = null;
    target.mTvSearchEmpty = null;

    // The listener is removed before the field is dropped; without this the view keeps its
    // listener and goes on forwarding touches to the activity.
    ivFunction1.setOnTouchListener(null);
    ivFunction1 = null;
    ivFunction2.setOnTouchListener(null);
    ivFunction2 = null;
    ivFunction3.setOnTouchListener(null);
    ivFunction3 = null;
    ivFunction4.setOnTouchListener(null);
    ivFunction4 = null;
    ivFunction5.setOnTouchListener(null);
    ivFunction5 = null;
    ivFunction6.setOnTouchListener(null);
    ivFunction6 = null;
    ivFunction7.setOnTouchListener(null);
    ivFunction7 = null;
    ivFunction8.setOnTouchListener(null);
    ivFunction8 = null;
    ivFunction9.setOnTouchListener(null);
    ivFunction9 = null;
    ivFunction10.setOnTouchListener(null);
    ivFunction10 = null;
    // None of these fields can be null here, because findRequiredView throws rather than returning
    // null, so a constructed binding always holds all 23 views.
    ivFunction11.setOnTouchListener(null);
    ivFunction11 = null;
    ivFunction12.setOnTouchListener(null);
    ivFunction12 = null;
    btnFunction11.setOnTouchListener(null);
    btnFunction11 = null;
    btnFunction12.setOnTouchListener(null);
    btnFunction12 = null;
    btnFunction13.setOnTouchListener(null);
    btnFunction13 = null;
    btnFunction14.setOnTouchListener(null);
    btnFunction14 = null;
    // The btn_sytatec listeners go last, mirroring the constructor's order; nothing depends on
    // that order, because each view is cleared on its own.
    btnSytatec1.setOnTouchListener(null);
    btnSytatec1 = null;
    btnSytatec2.setOnTouchListener(null);
    btnSytatec2 = null;
    btnSytatec3.setOnTouchListener(null);
    btnSytatec3 = null;
    btnSytatec4.setOnTouchListener(null);
    btnSytatec4 = null;
    btnSytatec5.setOnTouchListener(null);
    btnSytatec5 = null;
    btnSytatec6.setOnTouchListener(null);
    btnSytatec6 = null;
    btnSytatec7.setOnTouchListener(null);
    btnSytatec7 = null;
  }
}
