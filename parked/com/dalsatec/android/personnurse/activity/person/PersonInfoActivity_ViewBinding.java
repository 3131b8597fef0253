/*
 * Connects a PersonInfoActivity to its inflated layout. The constructor fills the activity's
 * profile fields (an image, several EditTexts and a TextView) from view ids. It also stores two
 * divider views and attaches click listeners to nine rows that forward to handlers rl_person_1
 * through rl_person_9. Rows 6 and 7 are both stored as RelativeLayout fields and given listeners.
 * unbind nulls every activity field, removes all nine listeners, and throws if it is called a
 * second time.
 */
package com.dalsatec.android.personnurse.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  public PersonInfoActivity target;

  /**
   * viewPerson6 and viewPerson7 refer to the same views stored in mRlPerson6 and mRlPerson7. They
   * are kept separately so unbind can remove the listeners after the activity fields are already
   * null.
   */
  public View viewPerson6;

  public View viewPerson7;

  public View viewPerson1;

  public View viewPerson2;

  public View viewPerson3;

  public View viewPerson4;

  public View viewPerson5;

  public View viewPerson8;

  public View viewPerson9;

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws when the id is absent or the view has another class. Most of these
    // are EditText, but mPersonRoom is only a TextView.
    target.mPersonHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_my_image, "field 'mPersonHeadIcon'", ImageView.class);
    target.mPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'mPersonName'", EditText.class);
    target.mPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'mPersonPhone'", EditText.class);
    target.mPersonRealName = Utils.findRequiredViewAsType(source, R.id.et_person_realname, "field 'mPersonRealName'", EditText.class);
    target.mPersonIDNumber = Utils.findRequiredViewAsType(source, R.id.et_person_idnumber, "field 'mPersonIDNumber'", EditText.class);
    target.mPersonOrgId = Utils.findRequiredViewAsType(source, R.id.et_person_orgid, "field 'mPersonOrgId'", EditText.class);
    target.mPersonRoom = Utils.findRequiredViewAsType(source, R.id.tv_person_room, "field 'mPersonRoom'", TextView.class);
    target.mPersonAddress = Utils.findRequiredViewAsType(source, R.id.et_person_address, "field 'mPersonAddress'", EditText.class);
    target.mPersonAddressDesc = Utils.findRequiredViewAsType(source, R.id.et_person_address_desc, "field 'mPersonAddressDesc'", EditText.class);
    // The row is fetched once and used twice. castView checks that it is a RelativeLayout for
    // mRlPerson6, and the same untyped reference receives the listener. The description names both
    // uses, so a missing id reports both in the error.
    view = Utils.findRequiredView(source, R.id.rl_person_6, "field 'mRlPerson6' and method 'rl_person_6'");
    target.mRlPerson6 = Utils.castView(view, R.id.rl_person_6, "field 'mRlPerson6'", RelativeLayout.class);
    viewPerson6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_person_6(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_7, "field 'mRlPerson7' and method 'rl_person_7'");
    target.mRlPerson7 = Utils.castView(view, R.id.rl_person_7, "field 'mRlPerson7'", RelativeLayout.class);
    viewPerson7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_person_7(p0);
      }
    });
    // The two line views are stored as plain View, so no class check is made for them.
    target.mViewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'mViewLine1'");
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
    // Rows 1 to 5, 8 and 9 have handlers only, and the activity keeps no field for them. Only the
    // local View fields here hold them, for unbind.
    view = Utils.findRequiredView(source, R.id.rl_person_1, "method 'rl_person_1'");
    viewPerson1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_person_1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_2, "method 'rl_person_2'");
    viewPerson2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_person_2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_3, "method 'rl_person_3'");
    viewPerson3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_person_3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_4, "method 'rl_person_4'");
    viewPerson4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_person_4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_5, "method 'rl_person_5'");
    viewPerson5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_person_5(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_8, "method 'rl_person_8'");
    viewPerson8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_person_8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_9, "method 'rl_person_9'");
    viewPerson9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_person_9(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // A null target means unbind has already run. Throwing here stops a second pass from calling
    // setOnClickListener on the view fields that were nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonHeadIcon = null;
    target.mPersonName = null;
    target.mPersonPhone = null;
    target.mPersonRealName = null;
    target.mPersonIDNumber = null;
    target.mPersonOrgId = null;
    target.mPersonRoom = null;
    target.mPersonAddress = null;
    target.mPersonAddressDesc = null;
    // Nulling mRlPerson6 and mRlPerson7 does not detach their listeners. That happens below
    // through viewPerson6 and viewPerson7, which reference the same views.
    target.mRlPerson6 = null;
    target.mRlPerson7 = null;
    target.mViewLine1 = null;
    target.mViewLine2 = null;

    // The listeners captured the final constructor parameter target, so they keep calling into the
    // activity until they are removed here.
    viewPerson6.setOnClickListener(null);
    viewPerson6 = null;
    viewPerson7.setOnClickListener(null);
    viewPerson7 = null;
    viewPerson1.setOnClickListener(null);
    viewPerson1 = null;
    viewPerson2.setOnClickListener(null);
    viewPerson2 = null;
    viewPerson3.setOnClickListener(null);
    viewPerson3 = null;
    viewPerson4.setOnClickListener(null);
    viewPerson4 = null;
    viewPerson5.setOnClickListener(null);
    viewPerson5 = null;
    viewPerson8.setOnClickListener(null);
    viewPerson8 = null;
    viewPerson9.setOnClickListener(null);
    viewPerson9 = null;
  }
}
