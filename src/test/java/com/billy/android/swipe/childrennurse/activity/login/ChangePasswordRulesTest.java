/*
 * Drives two password-change screens by filling their fields and pressing the submit button, then
 * reads the toast. The send helper pairs each field id with the value at the same index. It
 * returns the latest toast, so each check shows which rule fails first for a given set of entries.
 * Both screens refuse before any request is made.
 */
package com.billy.android.swipe.childrennurse.activity.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.billy.android.swipe.childrennurse.old.activity.person.UpdataPasswordActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The older versions' password changes check the entries in order and stop at the first fault:
 * the new password must differ from the old one and be typed the same twice.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordRulesTest {

    /**
     * values must hold at least as many entries as fields, or the loop throws; extra values are
     * ignored.
     */
    private String send(Activity screen, int button, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((TextView) screen.findViewById(fields[i])).setText(values[i]);
        }
        screen.findViewById(button).performClick();
        // Idling the main looper runs work the click handler posted, so its toast is already
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        // This is the latest toast of the whole run, so a click that shows none would return an
        // earlier message.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void resetScreenRefusesAnUnchangedOrUnmatchedPassword() {
        Activity screen = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        int[] fields = {R.id.et_old_password, R.id.et_new_password1, R.id.et_new_password2};
        // With all three fields empty, the old password is the first one checked.
        assertEquals("Please enter the old password", send(screen, R.id.reset_password_ok, fields, "", "", ""));
        assertEquals("The new password must differ from the old one",
                send(screen, R.id.reset_password_ok, fields, "abc123", "abc123", "abc123"));
        assertEquals("The two passwords are different",
                send(screen, R.id.reset_password_ok, fields, "abc123", "xyz789", "xyz780"));
    }

    @Test
    public void olderScreenRefusesSymbolsAndUnmatchedPassword() {
        Activity screen = Robolectric.buildActivity(UpdataPasswordActivity.class).setup().get();
        int[] fields = {R.id.password_1, R.id.password_2, R.id.password_3};
        // Both new entries match, so only the character rule can fail: the '-' is refused.
        assertEquals("The password may hold letters and digits only",
                send(screen, R.id.submit, fields, "abc123", "ab-12", "ab-12"));
        // A plain mismatch on this older screen yields this literal message.
        assertEquals("两次新密码不同", send(screen, R.id.submit, fields, "abc123", "xyz789", "xyz780"));
    }
}
