/*
 * Connects a SytaTec8Activity to its inflated layout. The constructor finds four display views and
 * stores them in the activity's fields. It then finds fifteen touchable controls and gives each
 * one a listener that calls the activity's onTouch with the touched view. The control references
 * stay in this object only so that unbind can detach those listeners later. Construction needs a
 * layout that already holds every id, and unbind may run once: it clears the activity's fields and
 * then each listener in turn.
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
 * Binds the views of SytaTec8Activity. Each control is looked up by id and gets a touch
 * listener that forwards to target.onTouch, so all buttons share one handler that must tell them
 * apart by view id.
 */
public class SytaTec8Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is also how a second unbind call is
   * detected.
   */
  public SytaTec8Activity target;

  /**
   * Each viewXxx field holds the control found for the matching id. It is kept only so unbind can
   * remove that control's touch listener, and the activity gets no field for it.
   */
  public View viewIvFunction27;

  public View viewIvFunction3;

  public View viewIvFunction4;

  public View viewIvFunction6;

  public View viewIvFunction8;

  public View viewIvFunction12;

  public View viewBtnFunction11;

  public View viewBtnFunction12;

  public View viewBtnFunction13;

  public View viewBtnFunction14;

  public View viewBtnSytaTec1;

  public View viewBtnSytaTec2;

  public View viewBtnSytaTec4;

  public View viewBtnSytaTec6;

  public View viewBtnSytaTec7;

  /**
   * Silences the lint check that flags setOnTouchListener on views that never call performClick;
   * the listeners below only forward events.
   */
  @SuppressLint("ClickableViewAccessibility")
  public SytaTec8Activity_ViewBinding(final SytaTec8Activity target, View source) {
    // The anonymous listeners capture the final parameter, not this field, so nulling the field in
    // unbind would not stop them; that is why unbind removes each listener explicitly.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, so a layout missing any of these ids stops construction; the quoted text names
    // the field in that error.
    target.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mRlSearchEmpty'", RelativeLayout.class);
    target.mLlSytaTec = Utils.findRequiredViewAsType(source, R.id.ll_sytatec, "field 'mLlSytaTec'", LinearLayout.class);
    target.mIvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mIvSearchEmpty'", ImageView.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    // Controls are found as plain View because the activity reaches them only through the v
    // argument of onTouch; the same local is reused to carry each one to its listener.
    view = Utils.findRequiredView(source, R.id.iv_function27, "method 'onTouch'");
    viewIvFunction27 = view;
    // Each control gets a fresh listener instance, and the boolean from target.onTouch is passed
    // straight back, so the activity decides whether the touch is consumed.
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
    view = Utils.findRequiredView(source, R.id.iv_function4, "method 'onTouch'");
    viewIvFunction4 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function6, "method 'onTouch'");
    viewIvFunction6 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_function12, "method 'onTouch'");
    viewIvFunction12 = view;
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
    view = Utils.findRequiredView(source, R.id.btn_function14, "method 'onTouch'");
    viewBtnFunction14 = view;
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

  /**
   * After this returns, the activity's four view fields are null, so activity code that uses them
   * afterwards fails with a NullPointerException.
   */
  @Override
  public void unbind() {
    SytaTec8Activity target = this.target;
    // A second call finds target already null and throws, so unbinding twice is an error rather
    // than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four fields the constructor filled are cleared, since the activity holds no fields
    // for the touch controls.
    target.mRlSearchEmpty = null;
    target.mLlSytaTec = null;
    target.mIvSearchEmpty = null;
    target.mTvSearchEmpty = null;

    // Removing each listener drops the anonymous object that captured the activity, so the views
    // keep no path back to it; each field is then nulled so this binding keeps no view either.
    viewIvFunction27.setOnTouchListener(null);
    viewIvFunction27 = null;
    viewIvFunction3.setOnTouchListener(null);
    viewIvFunction3 = null;
    viewIvFunction4.setOnTouchListener(null);
    viewIvFunction4 = null;
    viewIvFunction6.setOnTouchListener(null);
    viewIvFunction6 = null;
    viewIvFunction8.setOnTouchListener(null);
    viewIvFunction8 = null;
    viewIvFunction12.setOnTouchListener(null);
    viewIvFunction12 = null;
    viewBtnFunction11.setOnTouchListener(null);
    viewBtnFunction11 = null;
    viewBtnFunction12.setOnTouchListener(null);
    viewBtnFunction12 = null;
    viewBtnFunction13.setOnTouchListener(null);
    viewBtnFunction13 = null;
    viewBtnFunction14.setOnTouchListener(null);
    viewBtnFunction14 = null;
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
