/*
 * Callers stop on false; the toast with the rule has already been shown.
 */
package app.navigation;

import android.content.Context;

import com.dalsatec.android.personnurse.R;

import util.ToastUtils2;

/**
 * The password rule of the password screens: 6 to 16 characters. A password that breaks it is
 * refused with a toast saying so.
 */
public class PasswordValidator {

    public static final int MIN_LENGTH = 6;
    public static final int MAX_LENGTH = 16;

    public static boolean checkPassword(Context context, String password) {
        // Bounds are inclusive: 6 and 16 characters pass, 5 and 17 fail, and null fails.
        if (password == null || password.length() < MIN_LENGTH || password.length() > MAX_LENGTH) {
            ToastUtils2.show(context, context.getString(R.string.password_rule_tip));
            return false;
        }
        return true;
    }
}
