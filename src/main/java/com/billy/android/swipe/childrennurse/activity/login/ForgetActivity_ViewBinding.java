/*
 * Binds ForgetActivity's fields and click handlers to views in the given layout root and undoes
 * both in unbind. The constructor looks up each required view by ID and fails through Utils when
 * one is missing or of the wrong type. For each of the five clickable IDs it keeps the view in a
 * field and attaches a DebouncingOnClickListener that forwards the click to the activity method.
 * unbind nulls the activity's view fields, removes those listeners and may run only once.
 */
package com.billy.android.swipe.childrennurse.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.billy.android.swipe.childrennurse.view.CanNotPasteEditView;
import com.dalsatec.android.swipe.childrennurse.R;

public class ForgetActivity_ViewBinding implements Unbinder {
    public ForgetActivity target;

    /**
     * The clickable views are kept here only so that unbind can remove their listeners;
     * login_login and the three delete buttons have no field in the activity.
     */
    public View verifyCodeView;

    public View loginView;

    public View phoneDeleteView;

    public View passwordDeleteView;

    public View passwordDelete1View;

    public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
        this.target = target;

        target.register_phone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'register_phone'", EditText.class);
        target.register_code = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'register_code'", EditText.class);
        target.register_password1 = Utils.findRequiredViewAsType(source, R.id.register_password1, "field 'register_password1'", CanNotPasteEditView.class);
        target.register_password2 = Utils.findRequiredViewAsType(source, R.id.register_password2, "field 'register_password2'", CanNotPasteEditView.class);
        // getverifycode is both a field and a click target, so the view is looked up once, cast
        // for the field and reused for the listener; the description string names both for the
        // error message.
        View view = Utils.findRequiredView(source, R.id.getverifycode, "field 'getverifycode' and method 'login_getverifycode'");
        target.getverifycode = Utils.castView(view, R.id.getverifycode, "field 'getverifycode'", TextView.class);
        verifyCodeView = view;
        // DebouncingOnClickListener drops a click arriving right after another, so a rapid double
        // tap forwards only one click to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.login_getverifycode(clicked);
            }
        });
        target.cbDisplayPassword = Utils.findRequiredViewAsType(source, R.id.cbDisplayPassword, "field 'cbDisplayPassword'", CheckBox.class);
        target.cbDisplayPassword1 = Utils.findRequiredViewAsType(source, R.id.cbDisplayPassword1, "field 'cbDisplayPassword1'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.login_login, "method 'login_login'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.login_login(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_phone_delete, "method 'register_phone_delete'");
        phoneDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.register_phone_delete(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_password_delete, "method 'login_password_delete'");
        passwordDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.login_password_delete(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_password_delete1, "method 'login_password_delete1'");
        passwordDelete1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.login_password_delete1(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetActivity target = this.target;
        // A second call throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.register_phone = null;
        target.register_code = null;
        target.register_password1 = null;
        target.register_password2 = null;
        target.getverifycode = null;
        target.cbDisplayPassword = null;
        target.cbDisplayPassword1 = null;

        // Removing each listener takes the anonymous listener objects, which hold the final target
        // parameter, off the views.
        verifyCodeView.setOnClickListener(null);
        verifyCodeView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        phoneDeleteView.setOnClickListener(null);
        phoneDeleteView = null;
        passwordDeleteView.setOnClickListener(null);
        passwordDeleteView = null;
        passwordDelete1View.setOnClickListener(null);
        passwordDelete1View = null;
    }
}
