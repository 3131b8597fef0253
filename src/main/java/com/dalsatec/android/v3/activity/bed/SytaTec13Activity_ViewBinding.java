/*
 * Connects SytaTec13Activity to its inflated layout without reflection. The constructor looks up
 * four views and stores them directly in the activity's fields. It then looks up nineteen more
 * views and gives each one an anonymous touch listener that passes the view and event to the
 * activity's onTouch and returns its answer unchanged. Those nineteen views are also kept in this
 * object's own fields, because unbind needs them again to detach the listeners. Unbind may run
 * only once; after it, the activity's four fields and every view field here are null.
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
 * Binds the views of SytaTec13Activity by hand: four layout fields are written into the
 * activity, and nineteen touch listeners forward every event to target.onTouch. Each view id used
 * here must exist in the layout passed as source, or construction throws.
 */
public class SytaTec13Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value is the only signal that the binding
   * was already cleared, which is why unbind reads it before doing anything else.
   */
  public SytaTec13Activity target;

  /**
   * This field and the eighteen below each hold a view that received a touch listener. They exist
   * only so unbind can remove those listeners; none of them is written into the activity.
   */
  public View viewIvFunction1;

  public View viewIvFunction2;

  public View viewIvFunction3;

  public View viewIvFunction5;

  public View viewIvFunction6;

  public View viewIvFunction9;

  public View viewIvFunction10;

  public View viewIvFunction11;

  public View viewIvFunction24;

  public View viewBtnFunction11;

  public View viewBtnFunction22;

  public View viewBtnFunction25;

  public View viewBtnSytatec1;

  public View viewBtnSytatec2;

  public View viewBtnSytatec4;

  public View viewBtnSytatec6;

  public View viewBtnSytatec7;

  public View viewBtnSytatec10;

  public View viewBtnSytatec11;

  /**
   * The lint check is silenced because these listeners handle raw touch events and never call
   * performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public SytaTec13Activity_ViewBinding(SytaTec13Activity target, View source) {
    this.target = target;

    // The four field lookups come first. findRequiredViewAsType throws IllegalStateException if
    // the id is absent from source or the view is not of the given class. The quoted description
    // is used only in that exception's message.
    target.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mRlSearchEmpty'", RelativeLayout.class);
    target.mLlSytaTec = Utils.findRequiredViewAsType(source, R.id.ll_sytatec, "field 'mLlSytaTec'", LinearLayout.class);
    target.mIvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mIvSearchEmpty'", ImageView.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    // findRequiredView skips the type check, since a plain View is enough to attach a listener.
    // The listener captures the constructor's target parameter rather than the field, so it keeps
    // the activity reachable until unbind removes it.
    viewIvFunction1 = Utils.findRequiredView(source, R.id.iv_function1, "method 'onTouch'");
    viewIvFunction1.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The activity's return value goes straight back to the framework, so the activity alone
        // decides whether the touch is consumed.
        return target.onTouch(v, event);
      }
    });
    viewIvFunction2 = Utils.findRequiredView(source, R.id.iv_function2, "method 'onTouch'");
    viewIvFunction2.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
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
    viewIvFunction5 = Utils.findRequiredView(source, R.id.iv_function5, "method 'onTouch'");
    viewIvFunction5.setOnTouchListener(new View.OnTouchListener() {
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
    viewIvFunction9 = Utils.findRequiredView(source, R.id.iv_function9, "method 'onTouch'");
    viewIvFunction9.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    viewIvFunction10 = Utils.findRequiredView(source, R.id.iv_function10, "method 'onTouch'");
    viewIvFunction10.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    viewIvFunction11 = Utils.findRequiredView(source, R.id.iv_function11, "method 'onTouch'");
    viewIvFunction11.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    viewIvFunction24 = Utils.findRequiredView(source, R.id.iv_function24, "method 'onTouch'");
    viewIvFunction24.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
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
    // The button listeners repeat the same pattern. Because every listener forwards in the same
    // way, the View argument is the only thing onTouch can use to tell these nineteen views apart.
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
    viewBtnSytatec10 = Utils.findRequiredView(source, R.id.btn_sytatec10, "method 'onTouch'");
    viewBtnSytatec10.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    viewBtnSytatec11 = Utils.findRequiredView(source, R.id.btn_sytatec11, "method 'onTouch'");
    viewBtnSytatec11.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
  }

  @Override
  public void unbind() {
    SytaTec13Activity target = this.target;
    // A second call to unbind throws here, because the first call already left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Copying the field to a local first lets the method clear the field early and still reach the
    // activity in the lines below.
    this.target = null;

    // This drops the activity's references to the view tree. Any activity code that reads these
    // four fields after unbind sees null.
    target.mRlSearchEmpty = null;
    target.mLlSytaTec = null;
    target.mIvSearchEmpty = null;
    target.mTvSearchEmpty = null;

    // Each listener is removed before its field is nulled. The view may outlive this binding, so
    // removing the listener is what breaks its captured link to the activity. Nulling only the
    // field would leave that link in place.
    viewIvFunction1.setOnTouchListener(null);
    viewIvFunction1 = null;
    viewIvFunction2.setOnTouchListener(null);
    viewIvFunction2 = null;
    viewIvFunction3.setOnTouchListener(null);
    viewIvFunction3 = null;
    viewIvFunction5.setOnTouchListener(null);
    viewIvFunction5 = null;
    viewIvFunction6.setOnTouchListener(null);
    viewIvFunction6 = null;
    viewIvFunction9.setOnTouchListener(null);
    viewIvFunction9 = null;
    viewIvFunction10.setOnTouchListener(null);
    viewIvFunction10 = null;
    viewIvFunction11.setOnTouchListener(null);
    viewIvFunction11 = null;
    viewIvFunction24.setOnTouchListener(null);
    viewIvFunction24 = null;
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
    viewBtnSytatec10.setOnTouchListener(null);
    viewBtnSytatec10 = null;
    viewBtnSytatec11.setOnTouchListener(null);
    viewBtnSytatec11 = null;
  }
}
