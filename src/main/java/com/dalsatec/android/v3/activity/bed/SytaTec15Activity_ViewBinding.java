/*
 * Connects SytaTec15Activity to its inflated layout. The constructor looks up four display views
 * and writes them into the activity's public fields. It then looks up six touch controls and gives
 * each a listener that hands the event to activity.onTouch. The controls are kept in fields of
 * this binder so that unbind can detach their listeners later. unbind must run at most once after
 * construction, and it clears the activity reference first, then the activity's view fields, then
 * each listener and control reference.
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
 * Binds the views of SytaTec15Activity and routes touches on six controls to its onTouch; every
 * lookup is required, so a layout lacking one of these ids fails right here, at bind time.
 */
public class SytaTec15Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind uses a null value to tell that the
   * bindings were already released.
   */
  public SytaTec15Activity activity;

  /**
   * These control references are held only so unbind can remove the touch listeners installed on
   * them; each is non-null from construction until unbind.
   */
  public View sytaTec10Button;
  public View sytaTec2Button;
  public View sytaTec4Button;
  public View sytaTec11Button;
  public View sytaTec7Button;
  public View function8Button;

  @SuppressLint("ClickableViewAccessibility")
  public SytaTec15Activity_ViewBinding(SytaTec15Activity activity, View source) {
    this.activity = activity;

    // The type argument makes the lookup cast the view it finds, and the quoted text names the
    // target in the error raised when the id is absent.
    activity.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mRlSearchEmpty'", RelativeLayout.class);
    activity.mLlSytaTec = Utils.findRequiredViewAsType(source, R.id.ll_sytatec, "field 'mLlSytaTec'", LinearLayout.class);
    activity.mIvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mIvSearchEmpty'", ImageView.class);
    activity.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    sytaTec10Button = Utils.findRequiredView(source, R.id.btn_sytatec10, "method 'onTouch'");
    sytaTec10Button.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        // The activity's own result is returned, so the activity alone decides whether the touch
        // is consumed.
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
    sytaTec11Button = Utils.findRequiredView(source, R.id.btn_sytatec11, "method 'onTouch'");
    sytaTec11Button.setOnTouchListener(new View.OnTouchListener() {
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
    function8Button = Utils.findRequiredView(source, R.id.iv_function8, "method 'onTouch'");
    function8Button.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        return activity.onTouch(view, motionEvent);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local so it can be cleared before the rest runs; a second call
    // finds null and throws instead of touching views already dropped.
    SytaTec15Activity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mRlSearchEmpty = null;
    activity.mLlSytaTec = null;
    activity.mIvSearchEmpty = null;
    activity.mTvSearchEmpty = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the binder
    // no longer forwards touches to the activity.
    sytaTec10Button.setOnTouchListener(null);
    sytaTec10Button = null;
    sytaTec2Button.setOnTouchListener(null);
    sytaTec2Button = null;
    sytaTec4Button.setOnTouchListener(null);
    sytaTec4Button = null;
    sytaTec11Button.setOnTouchListener(null);
    sytaTec11Button = null;
    sytaTec7Button.setOnTouchListener(null);
    sytaTec7Button = null;
    function8Button.setOnTouchListener(null);
    function8Button = null;
  }
}
