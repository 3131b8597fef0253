/*
 * Connects a PersonSettingActivity to its inflated layout. The constructor fills the phone text
 * and phone image fields, then attaches click listeners to seven rows that forward to the
 * activity's handlers. Each row's view is kept in a field of this object so that unbind can remove
 * its listener. unbind clears the two activity fields and the seven listeners, and throws if it
 * runs again.
 */
package com.dalsatec.android.personnurse.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class PersonSettingActivity_ViewBinding implements Unbinder {
  public PersonSettingActivity target;

  /**
   * viewPhone through viewLoginOut each hold one clickable row, only so unbind can detach its
   * listener.
   */
  public View viewPhone;

  public View viewPassword;

  public View viewCustomService;

  public View viewUser;

  public View viewPrivacy;

  public View viewHelp;

  public View viewLoginOut;

  public PersonSettingActivity_ViewBinding(final PersonSettingActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the id is missing or the view is not a TextView or ImageView
    // respectively, naming the field in the message.
    target.mPersonCenterTelphone = Utils.findRequiredViewAsType(source, R.id.person_center_telphone, "field 'mPersonCenterTelphone'", TextView.class);
    target.mPersonCenterPhoneImg = Utils.findRequiredViewAsType(source, R.id.person_center_phone_img, "field 'mPersonCenterPhoneImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.person_center_phone, "method 'person_center_phone'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_center_phone(p0);
      }
    });
    // The id is person_center_password but the handler invoked is person_center_psaaword. Renaming
    // either side requires changing the description and the call below to match.
    view = Utils.findRequiredView(source, R.id.person_center_password, "method 'person_center_psaaword'");
    viewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_center_psaaword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_center_customservice, "method 'person_center_customservice'");
    viewCustomService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_center_customservice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_center_user, "method 'person_center_user'");
    viewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_center_user(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_center_pricy, "method 'person_center_pricy'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_center_pricy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_center_help, "method 'person_center_help'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_center_help(p0);
      }
    });
    // Unlike the other handlers, rl_login_out takes no argument, so the clicked view given to
    // doClick is discarded.
    view = Utils.findRequiredView(source, R.id.rl_login_out, "method 'rl_login_out'");
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_login_out();
      }
    });
  }

  @Override
  public void unbind() {
    PersonSettingActivity target = this.target;
    // Clearing this.target right after the null check is what makes a second unbind call fail here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonCenterTelphone = null;
    target.mPersonCenterPhoneImg = null;

    // The listeners captured the activity directly, so each one must be removed for clicks to stop
    // reaching the activity after unbind.
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewPassword.setOnClickListener(null);
    viewPassword = null;
    viewCustomService.setOnClickListener(null);
    viewCustomService = null;
    viewUser.setOnClickListener(null);
    viewUser = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
  }
}
