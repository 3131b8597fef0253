/*
 * Connects a PersonSnoreActivity to its inflated layout. The constructor stores four check images
 * in the activity's fields and attaches click listeners to four level rows. Those listeners
 * forward to person_snore_close, person_snore_l, person_snore_m and person_snore_h, which in turn
 * set the visible check image and send the level. unbind clears the image fields and removes the
 * four listeners, and may run only once.
 */
package com.dalsatec.android.personnurse.activity.person;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class PersonSnoreActivity_ViewBinding implements Unbinder {
  public PersonSnoreActivity target;

  /**
   * viewClose, viewLow, viewMedium and viewHigh hold the rows person_snore_close, person_snore_l,
   * person_snore_m and person_snore_h. They are kept only for removing the listeners in unbind.
   */
  public View viewClose;

  public View viewLow;

  public View viewMedium;

  public View viewHigh;

  public PersonSnoreActivity_ViewBinding(final PersonSnoreActivity target, View source) {
    this.target = target;

    View view;
    // checkbox0 to checkbox3 must all exist as ImageViews, or the lookup throws. updateSnoreLevel
    // then relies on all four fields being non-null.
    target.mCheckBoxClose = Utils.findRequiredViewAsType(source, R.id.checkbox0, "field 'mCheckBoxClose'", ImageView.class);
    target.mCheckBoxL = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'mCheckBoxL'", ImageView.class);
    target.mCheckBoxM = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'mCheckBoxM'", ImageView.class);
    target.mCheckBoxH = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'mCheckBoxH'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.person_snore_close, "method 'person_snore_close'");
    viewClose = view;
    // A tap here ends in updateSnoreLevel("CLOSE") followed by setSnoreClass. Debouncing keeps a
    // double tap from sending it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_snore_close(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_snore_l, "method 'person_snore_l'");
    viewLow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_snore_l(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_snore_m, "method 'person_snore_m'");
    viewMedium = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_snore_m(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_snore_h, "method 'person_snore_h'");
    viewHigh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_snore_h(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonSnoreActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind throws instead of
    // touching the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBoxClose = null;
    target.mCheckBoxL = null;
    target.mCheckBoxM = null;
    target.mCheckBoxH = null;

    // The listeners hold the final constructor target, so removing them is what stops clicks from
    // reaching the activity after unbind.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewLow.setOnClickListener(null);
    viewLow = null;
    viewMedium.setOnClickListener(null);
    viewMedium = null;
    viewHigh.setOnClickListener(null);
    viewHigh = null;
  }
}
