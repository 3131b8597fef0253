/*
 * Connects the settings activity to its layout: the constructor finds each required view in
 * source, stores it in the activity's public fields, and puts a debouncing listener on each of the
 * ten clickable ids that forwards the tap to target.onClick. Clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners later, including the four that
 * have no field in the activity. unbind undoes all of it and may run only once, since it clears
 * target and throws on a second call.
 */
package com.dalsatec.android.v3.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class PersonSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; its null state is what marks the bindings as
     * cleared.
     */
    public PersonSettingActivity target;

    /**
     * Each clickable view is kept here so its listener can be removed in unbind, whether or not
     * the activity stores it too.
     */
    public View viewSetPassword;
    public View viewChangePassword;
    public View viewNetTest;
    public View viewInvite;
    public View viewUser;
    public View viewHelp;
    public View viewFeedback;
    public View viewDeleteUser;
    public View viewLoginOut;
    public View viewUiChange;

    public PersonSettingActivity_ViewBinding(final PersonSettingActivity target, View source) {
        this.target = target;

        // Reused for every clickable id: it first holds the lookup result, then is cast into the
        // activity field and saved below.
        View view;
        // If the id is missing from source, the ButterKnife lookup throws, and the quoted string
        // names the field in the message.
        target.mPersonCenterTelphone = Utils.findRequiredViewAsType(source, R.id.person_center_telphone, "field 'mPersonCenterTelphone'", TextView.class);
        target.mPersonCenterPhoneImg = Utils.findRequiredViewAsType(source, R.id.person_center_phone_img, "field 'mPersonCenterPhoneImg'", ImageView.class);
        // One lookup serves both the typed field and the listener, so the view is fetched once and
        // then cast to LinearLayout.
        view = Utils.findRequiredView(source, R.id.person_center_setpassword, "field 'llSetpassword' and method 'onClick'");
        target.llSetpassword = Utils.castView(view, R.id.person_center_setpassword, "field 'llSetpassword'", LinearLayout.class);
        viewSetPassword = view;
        // DebouncingOnClickListener ignores further taps until it re-enables itself on the main
        // thread, so a quick double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mPersonCenterChange = Utils.findRequiredViewAsType(source, R.id.tv_person_center_change, "field 'mPersonCenterChange'", TextView.class);
        view = Utils.findRequiredView(source, R.id.person_center_password, "field 'llChangepassword' and method 'onClick'");
        target.llChangepassword = Utils.castView(view, R.id.person_center_password, "field 'llChangepassword'", LinearLayout.class);
        viewChangePassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_net_test, "field 'mPersonNetTest' and method 'onClick'");
        target.mPersonNetTest = Utils.castView(view, R.id.person_net_test, "field 'mPersonNetTest'", LinearLayout.class);
        viewNetTest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Divider views are bound as plain View, so no cast step is needed.
        target.mViewPersonNetTest = Utils.findRequiredView(source, R.id.view_person_net_test, "field 'mViewPersonNetTest'");
        target.mTvCurVerison = Utils.findRequiredViewAsType(source, R.id.tv_curversion, "field 'mTvCurVerison'", TextView.class);
        view = Utils.findRequiredView(source, R.id.person_center_invate, "field 'mLlPersonCenterInvate' and method 'onClick'");
        target.mLlPersonCenterInvate = Utils.castView(view, R.id.person_center_invate, "field 'mLlPersonCenterInvate'", LinearLayout.class);
        viewInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mViewPersonCenterInvate = Utils.findRequiredView(source, R.id.view_person_center_invate, "field 'mViewPersonCenterInvate'");
        // These four ids get a listener only; the activity has no field for them, so this object's
        // field is their only stored reference.
        view = Utils.findRequiredView(source, R.id.person_center_user, "method 'onClick'");
        viewUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_center_help, "method 'onClick'");
        viewHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_center_feedback, "method 'onClick'");
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_center_deleteuser, "method 'onClick'");
        viewDeleteUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_login_out, "method 'onClick'");
        viewLoginOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_person_centerui_change, "method 'onClick'");
        viewUiChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied and then nulled before clearing, so a second unbind finds null and
        // throws.
        PersonSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields keeps the activity from holding views after unbinding.
        target.mPersonCenterTelphone = null;
        target.mPersonCenterPhoneImg = null;
        target.llSetpassword = null;
        target.mPersonCenterChange = null;
        target.llChangepassword = null;
        target.mPersonNetTest = null;
        target.mViewPersonNetTest = null;
        target.mTvCurVerison = null;
        target.mLlPersonCenterInvate = null;
        target.mViewPersonCenterInvate = null;

        // Each listener is removed before the reference is dropped, which breaks the link from the
        // view back to the activity through target.
        viewSetPassword.setOnClickListener(null);
        viewSetPassword = null;
        viewChangePassword.setOnClickListener(null);
        viewChangePassword = null;
        viewNetTest.setOnClickListener(null);
        viewNetTest = null;
        viewInvite.setOnClickListener(null);
        viewInvite = null;
        viewUser.setOnClickListener(null);
        viewUser = null;
        viewHelp.setOnClickListener(null);
        viewHelp = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewDeleteUser.setOnClickListener(null);
        viewDeleteUser = null;
        viewLoginOut.setOnClickListener(null);
        viewLoginOut = null;
        viewUiChange.setOnClickListener(null);
        viewUiChange = null;
    }
}
