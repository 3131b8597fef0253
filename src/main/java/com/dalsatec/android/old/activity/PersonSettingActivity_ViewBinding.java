/*
 * Wires a PersonSettingActivity to its inflated layout. The constructor looks up the phone number
 * text, the phone image, two password rows and two divider views, and stores each in a field of
 * the activity. It then attaches a debouncing click listener to seven views, and each listener
 * forwards the clicked view to the activity's single onClick. The clickable views are also kept in
 * this object's fields, because unbind needs them to remove their listeners. unbind may run only
 * once: it clears the activity's fields and the listeners so the activity no longer holds these
 * views.
 */
package com.dalsatec.android.old.activity;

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
     * Cleared by unbind. Null afterward marks the bindings as released, and a second unbind then
     * throws.
     */
    public PersonSettingActivity target;

    public View setPasswordView;

    public View changePasswordView;

    public View userView;

    public View helpView;

    public View feedbackView;

    public View deleteUserView;

    public View loginOutView;

    public PersonSettingActivity_ViewBinding(final PersonSettingActivity target, View source) {
        this.target = target;

        View view;
        target.mPersonCenterTelphone = Utils.findRequiredViewAsType(source, R.id.person_center_telphone, "field 'mPersonCenterTelphone'", TextView.class);
        target.mPersonCenterPhoneImg = Utils.findRequiredViewAsType(source, R.id.person_center_phone_img, "field 'mPersonCenterPhoneImg'", ImageView.class);
        // Each password row is both a field and a click target, so one lookup feeds both the cast
        // and the listener. The quoted description appears only in the exception thrown when the
        // id is missing from source.
        view = Utils.findRequiredView(source, R.id.person_center_setpassword, "field 'llSetpassword' and method 'onClick'");
        target.llSetpassword = Utils.castView(view, R.id.person_center_setpassword, "field 'llSetpassword'", LinearLayout.class);
        setPasswordView = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before it calls
        // doClick, so the activity handler runs once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mViewSetpassword = Utils.findRequiredView(source, R.id.view_setpassword, "field 'mViewSetpassword'");
        view = Utils.findRequiredView(source, R.id.person_center_password, "field 'llChangepassword' and method 'onClick'");
        target.llChangepassword = Utils.castView(view, R.id.person_center_password, "field 'llChangepassword'", LinearLayout.class);
        changePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mViewPassword = Utils.findRequiredView(source, R.id.view_password, "field 'mViewPassword'");
        // From here on the rows are click targets only, with no activity field, so only this
        // binding keeps a reference to them.
        view = Utils.findRequiredView(source, R.id.person_center_user, "method 'onClick'");
        userView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_center_help, "method 'onClick'");
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_center_feedback, "method 'onClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_center_deleteuser, "method 'onClick'");
        deleteUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_login_out, "method 'onClick'");
        loginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonSettingActivity target = this.target;
        // The target is read into a local first, so the activity's fields can still be nulled
        // after this.target is cleared. A second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPersonCenterTelphone = null;
        target.mPersonCenterPhoneImg = null;
        target.llSetpassword = null;
        target.mViewSetpassword = null;
        target.llChangepassword = null;
        target.mViewPassword = null;

        // Each listener is detached before its reference is dropped. Otherwise the view would keep
        // its anonymous listener and could still forward clicks to the activity after unbinding.
        setPasswordView.setOnClickListener(null);
        setPasswordView = null;
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
        userView.setOnClickListener(null);
        userView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        deleteUserView.setOnClickListener(null);
        deleteUserView = null;
        loginOutView.setOnClickListener(null);
        loginOutView = null;
    }
}
