/*
 * Connects PersonInfoActivity to its layout. The constructor finds each annotated view by ID in
 * source, assigns it to the matching activity field, and gives each of the six clickable views a
 * debouncing listener that forwards to the activity's onClick. unbind reverses this: it clears the
 * fields and listeners, and a second call throws.
 */
package com.dalsatec.android.v3.activity.person;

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
   * Cleared in unbind; a null target marks the bindings as already released.
   */
  public PersonInfoActivity target;

  /**
   * The six click views are kept only so unbind can detach their listeners.
   */
  public View rlPerson1View;

  public View btnConfirmView;

  public View rlPerson9View;

  public View rlPerson10View;

  public View rlPerson11View;

  public View rlPerson12View;

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent from source or the view has another type;
    // the quoted text names the field in that error.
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
    // Each clickable view is found with findRequiredView, remembered, and given a listener that
    // forwards to the activity's single onClick, which dispatches on the view ID.
    view = Utils.findRequiredView(source, R.id.rl_person_1, "method 'onClick'");
    rlPerson1View = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap cannot run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_9, "method 'onClick'");
    rlPerson9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_10, "method 'onClick'");
    rlPerson10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_11, "method 'onClick'");
    rlPerson11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_12, "method 'onClick'");
    rlPerson12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // A second unbind call throws instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity no longer holds the layout after
    // unbinding.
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

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    rlPerson1View.setOnClickListener(null);
    rlPerson1View = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    rlPerson9View.setOnClickListener(null);
    rlPerson9View = null;
    rlPerson10View.setOnClickListener(null);
    rlPerson10View = null;
    rlPerson11View.setOnClickListener(null);
    rlPerson11View = null;
    rlPerson12View.setOnClickListener(null);
    rlPerson12View = null;
  }
}
