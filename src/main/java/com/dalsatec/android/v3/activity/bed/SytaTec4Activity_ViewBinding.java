/*
 * Connects a SytaTec4Activity layout to that activity. The constructor writes the four empty-state
 * and panel views into the activity's fields. It then gives 17 controls (eight btn_function and
 * nine btn_sytatec views) a listener that calls the activity's onTouch, and stores each control
 * here. unbind clears the activity's fields, detaches and drops every listener, and rejects a
 * second call. The bound ids match the cases in SytaTec4Activity.onTouch, so every forwarded touch
 * reaches a handler there.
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
 * Binds SytaTec4Activity's views and routes every listed control's touches to its onTouch.
 */
public class SytaTec4Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to refuse a repeat call.
   */
  public SytaTec4Activity target;

  /**
   * Each control is kept so unbind can reach it and clear its listener.
   */
  public View btnFunction1;

  public View btnFunction3;

  public View btnFunction4;

  public View btnFunction6;

  public View btnFunction8;

  public View btnFunction11;

  public View btnFunction12;

  public View btnFunction13;

  public View btnSytatec1;

  public View btnSytatec2;

  public View btnSytatec4;

  public View btnSytatec6;

  public View btnSytatec7;

  public View btnSytatec21;

  public View btnSytatec22;

  public View btnSytatec24;

  public View btnSytatec25;

  @SuppressLint("ClickableViewAccessibility")
  public SytaTec4Activity_ViewBinding(SytaTec4Activity target, View source) {
    this.target = target;

    // These are the four views that SytaTec4Activity's onCreate and onBindBedResult switch between
    // the empty state and the control panel.
    target.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mRlSearchEmpty'", RelativeLayout.class);
    target.mLlSytaTec = Utils.findRequiredViewAsType(source, R.id.ll_sytatec, "field 'mLlSytaTec'", LinearLayout.class);
    target.mIvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mIvSearchEmpty'", ImageView.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_function1, "method 'onTouch'");
    btnFunction1 = view;
    // Forwards through the captured constructor parameter, so each touch reaches
    // SytaTec4Activity.onTouch with v set to this button.
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        // The activity returns true while its controller is disconnected and false after
        // dispatching, and that result decides whether the button's own handling runs.
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_function3, "method 'onTouch'");
    btnFunction3 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_function4, "method 'onTouch'");
    btnFunction4 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_function6, "method 'onTouch'");
    btnFunction6 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_function8, "method 'onTouch'");
    btnFunction8 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    // btn_function11 to 13 and the btn_sytatec group are wired the same way; controls differ only
    // in the id that onTouch switches on.
    view = Utils.findRequiredView(source, R.id.btn_function11, "method 'onTouch'");
    btnFunction11 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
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
    // Sytatec 3 and 5 are not bound; a layout that includes them gets no listener for them.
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
    view = Utils.findRequiredView(source, R.id.btn_sytatec4, "method 'onTouch'");
    btnSytatec4 = view;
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
    // The two-digit sytatec ids have their own cases in the activity's switch, such as
    // onSytaTec21Touch, and binding them here is what lets touches reach those cases.
    view = Utils.findRequiredView(source, R.id.btn_sytatec21, "method 'onTouch'");
    btnSytatec21 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec22, "method 'onTouch'");
    btnSytatec22 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec24, "method 'onTouch'");
    btnSytatec24 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sytatec25, "method 'onTouch'");
    btnSytatec25 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first, because the field is cleared next and the activity's
    // four fields still have to be nulled.
    SytaTec4Activity target = this.target;
    // This makes unbind single-use: the first call nulls the field, and any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's empty-state and panel fields are null, so activity code that uses
    // them, such as onBindBedResult, must not run after unbinding.
    target.mRlSearchEmpty = null;
    target.mLlSytaTec = null;
    target.mIvSearchEmpty = null;
    target.mTvSearchEmpty = null;

    // The listener is cleared first, then the field: the view loses its link to the activity, and
    // this binding stops holding the view.
    btnFunction1.setOnTouchListener(null);
    btnFunction1 = null;
    btnFunction3.setOnTouchListener(null);
    btnFunction3 = null;
    btnFunction4.setOnTouchListener(null);
    btnFunction4 = null;
    btnFunction6.setOnTouchListener(null);
    btnFunction6 = null;
    btnFunction8.setOnTouchListener(null);
    btnFunction8 = null;
    btnFunction11.setOnTouchListener(null);
    btnFunction11 = null;
    btnFunction12.setOnTouchListener(null);
    btnFunction12 = null;
    btnFunction13.setOnTouchListener(null);
    btnFunction13 = null;
    btnSytatec1.setOnTouchListener(null);
    btnSytatec1 = null;
    btnSytatec2.setOnTouchListener(null);
    btnSytatec2 = null;
    btnSytatec4.setOnTouchListener(null);
    btnSytatec4 = null;
    btnSytatec6.setOnTouchListener(null);
    btnSytatec6 = null;
    btnSytatec7.setOnTouchListener(null);
    btnSytatec7 = null;
    btnSytatec21.setOnTouchListener(null);
    btnSytatec21 = null;
    btnSytatec22.setOnTouchListener(null);
    btnSytatec22 = null;
    btnSytatec24.setOnTouchListener(null);
    btnSytatec24 = null;
    // Last of the 17 controls; the order mirrors the constructor, but nothing depends on it.
    btnSytatec25.setOnTouchListener(null);
    btnSytatec25 = null;
  }
}
