/*
 * Binds PersonInfoActivity to its layout in the ButterKnife style. The constructor looks up each
 * required view in source and stores it in the activity's public fields. It attaches a debounced
 * listener to six clickable views, and each listener forwards to the activity's single onClick,
 * which switches on the view id. Those six views are kept in fields so unbind can later remove
 * their listeners. unbind works once: it clears the activity's view fields and its own references,
 * and a second call throws.
 */
package com.dalsatec.android.old.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared,
   * which the guard in unbind checks.
   */
  public PersonInfoActivity target;

  public View rlPerson1;

  public View btnConfirm;

  public View rlPerson9;

  public View rlPerson10;

  public View rlPerson11;

  public View rlPerson12;

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup names the field it fills, so a view that is missing or of another type can be
    // reported by that name.
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.iv_my_image, "field 'mCircleImageView'", CircleImageView.class);
    target.mPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'mPersonPhone'", EditText.class);
    target.mPersonRealName = Utils.findRequiredViewAsType(source, R.id.et_person_realname, "field 'mPersonRealName'", EditText.class);
    target.mPersonIdNum = Utils.findRequiredViewAsType(source, R.id.et_person_idnumber, "field 'mPersonIdNum'", EditText.class);
    target.mPersonAddress = Utils.findRequiredViewAsType(source, R.id.et_person_address, "field 'mPersonAddress'", EditText.class);
    target.mPersonAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_person_address1, "field 'mPersonAddress1'", TextView.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.mPersonHeight = Utils.findRequiredViewAsType(source, R.id.et_person_height, "field 'mPersonHeight'", EditText.class);
    target.mPersonWeight = Utils.findRequiredViewAsType(source, R.id.et_person_weight, "field 'mPersonWeight'", EditText.class);
    target.mPersonAge = Utils.findRequiredViewAsType(source, R.id.tv_person_age, "field 'mPersonAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_person_1, "method 'onClick'");
    rlPerson1 = view;
    // DebouncingOnClickListener lets one click through and drops clicks arriving right after it,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_9, "method 'onClick'");
    rlPerson9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_10, "method 'onClick'");
    rlPerson10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_11, "method 'onClick'");
    rlPerson11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_12, "method 'onClick'");
    rlPerson12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // Bindings can be cleared only once; the target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleImageView = null;
    target.mPersonPhone = null;
    target.mPersonRealName = null;
    target.mPersonIdNum = null;
    target.mPersonAddress = null;
    target.mPersonAddress1 = null;
    target.rgGender = null;
    target.mPersonHeight = null;
    target.mPersonWeight = null;
    target.mPersonAge = null;

    // Listeners are removed before the references drop, so these views no longer call back into
    // the activity.
    rlPerson1.setOnClickListener(null);
    rlPerson1 = null;
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
    rlPerson9.setOnClickListener(null);
    rlPerson9 = null;
    rlPerson10.setOnClickListener(null);
    rlPerson10 = null;
    rlPerson11.setOnClickListener(null);
    rlPerson11 = null;
    rlPerson12.setOnClickListener(null);
    rlPerson12 = null;
  }
}
