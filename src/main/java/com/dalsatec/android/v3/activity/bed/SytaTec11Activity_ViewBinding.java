/*
 * Connects the views of one inflated layout to a SytaTec11Activity and later disconnects them. The
 * constructor first pulls four views into fields of the activity. Then, for each touch id, it
 * looks the view up, keeps it in a field of this binding and attaches a listener that hands every
 * event to the activity's onTouch. unbind undoes both steps and relies on the constructor having
 * filled every field. The binding is built once and unbound once; a second unbind throws
 * IllegalStateException.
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
 * Binds the SytaTec11Activity layout: four required fields on the target, plus one touch
 * listener on each of twenty-two views, every one forwarding to target.onTouch.
 */
public class SytaTec11Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which treats a null value here as proof that the binding was
   * already cleared.
   */
  public SytaTec11Activity target;

  /**
   * Each view field below keeps one looked-up view only so that unbind can detach the touch
   * listener set on it.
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

  /**
   * The btnFunction and btnSytaTec fields follow the same rule as the ivFunction ones: set once in
   * the constructor and cleared in unbind.
   */
  public View btnFunction11;

  public View btnFunction12;

  public View btnFunction13;

  public View btnSytaTec1;

  public View btnSytaTec2;

  public View btnSytaTec3;

  public View btnSytaTec4;

  public View btnSytaTec5;

  public View btnSytaTec6;

  public View btnSytaTec7;

  /**
   * Lint's ClickableViewAccessibility check is silenced because touch listeners are attached here
   * with no performClick call anywhere in the binding.
   */
  @SuppressLint("ClickableViewAccessibility")
  public SytaTec11Activity_ViewBinding(SytaTec11Activity target, View source) {
    // Set before any lookup runs. If a lookup throws, construction fails and no binding object
    // exists to unbind.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type. The quoted description is what that error reports.
    target.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mRlSearchEmpty'", RelativeLayout.class);
    target.mLlSytaTec = Utils.findRequiredViewAsType(source, R.id.ll_sytatec, "field 'mLlSytaTec'", LinearLayout.class);
    target.mIvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mIvSearchEmpty'", ImageView.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    // One local is reused for every touch view. Each block stores the view into its own field
    // before attaching the listener, so unbind can later reach every view that got one.
    View view;
    // This is a required lookup, so a layout without this id makes construction fail instead of
    // leaving a view without a listener.
    view = Utils.findRequiredView(source, R.id.iv_function1, "method 'onTouch'");
    ivFunction1 = view;
    // The anonymous listener captures the constructor parameter target, not the field. Nulling
    // this.target in unbind therefore leaves it working; only setOnTouchListener(null) in unbind
    // cuts it off.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The activity's boolean goes back to Android unchanged. True marks the event as consumed;
        // false lets the view's own touch handling run as well.
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function2, "method 'onTouch'");
    ivFunction2 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function3, "method 'onTouch'");
    ivFunction3 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function4, "method 'onTouch'");
    ivFunction4 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function5, "method 'onTouch'");
    ivFunction5 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function6, "method 'onTouch'");
    ivFunction6 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function7, "method 'onTouch'");
    ivFunction7 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function8, "method 'onTouch'");
    ivFunction8 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function9, "method 'onTouch'");
    ivFunction9 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function10, "method 'onTouch'");
    ivFunction10 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function11, "method 'onTouch'");
    ivFunction11 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function12, "method 'onTouch'");
    ivFunction12 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    // From here the ids are buttons rather than images, but the listener is the same. The activity
    // tells all twenty-two sources apart only through v.getId().
    view = Utils.findRequiredView(source, R.id.btn_function11, "method 'onTouch'");
    btnFunction11 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_function12, "method 'onTouch'");
    btnFunction12 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_function13, "method 'onTouch'");
    btnFunction13 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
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
    view = Utils.findRequiredView(source, R.id.btn_sytatec3, "method 'onTouch'");
    btnSytaTec3 = view;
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
    view = Utils.findRequiredView(source, R.id.btn_sytatec5, "method 'onTouch'");
    btnSytaTec5 = view;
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
    // This is the last touch view; unbind walks the same set of fields in the same order.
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
   * Clears everything the constructor set: the four activity fields, then each touch view's
   * listener and reference. Example: after one call this.target is null, so a second call stops at
   * the null check and throws.
   */
  @Override
  public void unbind() {
    SytaTec11Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other field, so a repeated call is rejected even if a later step in this
    // call threw.
    this.target = null;

    // These lines null the activity's view fields, so the activity no longer points into the
    // layout that was passed to the constructor.
    target.mRlSearchEmpty = null;
    target.mLlSytaTec = null;
    target.mIvSearchEmpty = null;
    target.mTvSearchEmpty = null;

    // The listener is removed before the reference is dropped. This dereference relies on the
    // constructor having set the field, and the required lookups ensure it did or failed.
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
    btnSytaTec1.setOnTouchListener(null);
    btnSytaTec1 = null;
    btnSytaTec2.setOnTouchListener(null);
    btnSytaTec2 = null;
    btnSytaTec3.setOnTouchListener(null);
    btnSytaTec3 = null;
    btnSytaTec4.setOnTouchListener(null);
    btnSytaTec4 = null;
    btnSytaTec5.setOnTouchListener(null);
    btnSytaTec5 = null;
    btnSytaTec6.setOnTouchListener(null);
    btnSytaTec6 = null;
    btnSytaTec7.setOnTouchListener(null);
    // After this line the binding holds no views and no activity.
    btnSytaTec7 = null;
  }
}
