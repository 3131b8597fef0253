/*
 * Wires SytaTec16Activity to its layout. Four display views go straight into the activity's public
 * fields. Nine touch controls are stored here, each with a listener that forwards to
 * activity.onTouch. These are the same nine ids listed in the @OnTouch annotation on that
 * activity's onTouch, so every control it switches on receives events. unbind reverses the
 * constructor: it clears the activity reference, nulls the activity's view fields, then strips
 * each listener and drops each control, and it may be called only once.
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
 * Binds SytaTec16Activity's views and sends touches on nine controls to its onTouch. Each id is
 * required, so a missing one makes the constructor fail.
 */
public class SytaTec16Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats a null value as an earlier unbind.
   */
  public SytaTec16Activity activity;

  /**
   * Kept only so unbind can detach the touch listeners installed on these nine views.
   */
  public View function27Button;
  public View function3Button;
  public View function8Button;
  public View function23Button;
  public View sytaTec1Button;
  public View sytaTec2Button;
  public View sytaTec4Button;
  public View sytaTec6Button;
  public View sytaTec7Button;

  @SuppressLint("ClickableViewAccessibility")
  public SytaTec16Activity_ViewBinding(SytaTec16Activity activity, View source) {
    this.activity = activity;

    // A required lookup: an absent id raises an error naming the field from the quoted text, and a
    // view of another type fails the cast.
    activity.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mRlSearchEmpty'", RelativeLayout.class);
    activity.mLlSytaTec = Utils.findRequiredViewAsType(source, R.id.ll_sytatec, "field 'mLlSytaTec'", LinearLayout.class);
    activity.mIvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mIvSearchEmpty'", ImageView.class);
    activity.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    // Controls are looked up untyped because only setOnTouchListener, which View defines, is
    // called on them.
    function27Button = Utils.findRequiredView(source, R.id.iv_function27, "method 'onTouch'");
    function27Button.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        // The activity's return value is passed through, so the activity decides whether the event
        // is consumed.
        return activity.onTouch(view, motionEvent);
      }
    });
    function3Button = Utils.findRequiredView(source, R.id.iv_function3, "method 'onTouch'");
    function3Button.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        return activity.onTouch(view, motionEvent);
      }
    });
    function8Button = Utils.findRequiredView(source, R.id.iv_function8, "method 'onTouch'");
    function8Button.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        return activity.onTouch(view, motionEvent);
      }
    });
    function23Button = Utils.findRequiredView(source, R.id.iv_function23, "method 'onTouch'");
    function23Button.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        return activity.onTouch(view, motionEvent);
      }
    });
    sytaTec1Button = Utils.findRequiredView(source, R.id.btn_sytatec1, "method 'onTouch'");
    sytaTec1Button.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        return activity.onTouch(view, motionEvent);
      }
    });
    sytaTec2Button = Utils.findRequiredView(source, R.id.btn_sytatec2, "method 'onTouch'");
    sytaTec2Button.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        return activity.onTouch(view, motionEvent);
      }
    });
    sytaTec4Button = Utils.findRequiredView(source, R.id.btn_sytatec4, "method 'onTouch'");
    sytaTec4Button.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        return activity.onTouch(view, motionEvent);
      }
    });
    sytaTec6Button = Utils.findRequiredView(source, R.id.btn_sytatec6, "method 'onTouch'");
    sytaTec6Button.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        return activity.onTouch(view, motionEvent);
      }
    });
    sytaTec7Button = Utils.findRequiredView(source, R.id.btn_sytatec7, "method 'onTouch'");
    sytaTec7Button.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        return activity.onTouch(view, motionEvent);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before anything else, so a repeated call throws
    // rather than nulling fields that were already cleared.
    SytaTec16Activity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Only the activity's references are cleared here; the views themselves are not altered.
    activity.mRlSearchEmpty = null;
    activity.mLlSytaTec = null;
    activity.mIvSearchEmpty = null;
    activity.mTvSearchEmpty = null;

    // Each listener is removed before its null assignment, so a view that outlives this binder no
    // longer calls into the activity.
    function27Button.setOnTouchListener(null);
    function27Button = null;
    function3Button.setOnTouchListener(null);
    function3Button = null;
    function8Button.setOnTouchListener(null);
    function8Button = null;
    function23Button.setOnTouchListener(null);
    function23Button = null;
    sytaTec1Button.setOnTouchListener(null);
    sytaTec1Button = null;
    sytaTec2Button.setOnTouchListener(null);
    sytaTec2Button = null;
    sytaTec4Button.setOnTouchListener(null);
    sytaTec4Button = null;
    sytaTec6Button.setOnTouchListener(null);
    sytaTec6Button = null;
    sytaTec7Button.setOnTouchListener(null);
    sytaTec7Button = null;
  }
}
