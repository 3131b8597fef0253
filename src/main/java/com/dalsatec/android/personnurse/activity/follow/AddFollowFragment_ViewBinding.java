/*
 * Connects the fragment to its inflated layout: it looks up eleven widgets into the fragment's
 * fields and attaches seven click listeners that call the matching fragment methods. Every lookup
 * is required, so the layout must hold the views of both page modes whatever the fragment's type.
 * unbind reverses this once, nulling the fields and detaching each listener; a second call throws.
 */
package com.dalsatec.android.personnurse.activity.follow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class AddFollowFragment_ViewBinding implements Unbinder {
  public AddFollowFragment target;

  /**
   * These view references are kept only so unbind can detach their listeners and drop them.
   */
  public View viewGetVerifyCode;

  public View viewBtnFollow1;

  public View viewBtnFollow2;

  public View viewKinsfolkType;

  public View viewKinsfolkType2;

  public View viewOrgId;

  public View viewOrgId2;

  public AddFollowFragment_ViewBinding(final AddFollowFragment target, View source) {
    this.target = target;

    View view;
    target.mRelativeLayout1 = Utils.findRequiredViewAsType(source, R.id.rl_follow_1, "field 'mRelativeLayout1'", LinearLayout.class);
    target.mFollowPhone = Utils.findRequiredViewAsType(source, R.id.tv_follow_phone, "field 'mFollowPhone'", EditText.class);
    target.mFollowPassword = Utils.findRequiredViewAsType(source, R.id.tv_follow_password, "field 'mFollowPassword'", EditText.class);
    target.mKinsfolktype = Utils.findRequiredViewAsType(source, R.id.tv_kinsfolktype, "field 'mKinsfolktype'", TextView.class);
    target.mOrg = Utils.findRequiredViewAsType(source, R.id.tv_orgid, "field 'mOrg'", TextView.class);
    target.mRelativeLayout2 = Utils.findRequiredViewAsType(source, R.id.rl_follow_2, "field 'mRelativeLayout2'", LinearLayout.class);
    target.mFollowPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_follow_phone2, "field 'mFollowPhone2'", EditText.class);
    target.mFollowCode = Utils.findRequiredViewAsType(source, R.id.tv_follow_code, "field 'mFollowCode'", EditText.class);
    // getverifycode is both a bound field and a click target. It is found once as a plain View,
    // cast for the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.getverifycode, "field 'mGetverifycode' and method 'getverifycode'");
    target.mGetverifycode = Utils.castView(view, R.id.getverifycode, "field 'mGetverifycode'", TextView.class);
    viewGetVerifyCode = view;
    // DebouncingOnClickListener suppresses clicks that follow too quickly after another, so a fast
    // double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getverifycode(p0);
      }
    });
    target.mKinsfolktype2 = Utils.findRequiredViewAsType(source, R.id.tv_kinsfolktype2, "field 'mKinsfolktype2'", TextView.class);
    target.mOrg2 = Utils.findRequiredViewAsType(source, R.id.tv_orgid2, "field 'mOrg2'", TextView.class);
    // The submit buttons and the rows are not fields. Only their listeners are bound, and each
    // passes the clicked view to the fragment method of the same name.
    view = Utils.findRequiredView(source, R.id.btn_follow1, "method 'btn_follow1'");
    viewBtnFollow1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_follow1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow2, "method 'btn_follow2'");
    viewBtnFollow2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_follow2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kinsfolktype, "method 'rl_kinsfolktype'");
    viewKinsfolkType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_kinsfolktype(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kinsfolktype2, "method 'rl_kinsfolktype2'");
    viewKinsfolkType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_kinsfolktype2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_orgid, "method 'rl_orgid'");
    viewOrgId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_orgid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_orgid2, "method 'rl_orgid2'");
    viewOrgId2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_orgid2(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFollowFragment target = this.target;
    // Clearing target first means a repeated unbind fails this check instead of touching the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout1 = null;
    target.mFollowPhone = null;
    target.mFollowPassword = null;
    target.mKinsfolktype = null;
    target.mOrg = null;
    target.mRelativeLayout2 = null;
    target.mFollowPhone2 = null;
    target.mFollowCode = null;
    target.mGetverifycode = null;
    target.mKinsfolktype2 = null;
    target.mOrg2 = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    viewBtnFollow1.setOnClickListener(null);
    viewBtnFollow1 = null;
    viewBtnFollow2.setOnClickListener(null);
    viewBtnFollow2 = null;
    viewKinsfolkType.setOnClickListener(null);
    viewKinsfolkType = null;
    viewKinsfolkType2.setOnClickListener(null);
    viewKinsfolkType2 = null;
    viewOrgId.setOnClickListener(null);
    viewOrgId = null;
    viewOrgId2.setOnClickListener(null);
    viewOrgId2 = null;
  }
}
