/*
 * Runs the children-nurse forgotten-password screen against AppServer, which is started again
 * before every test. fill requests a code, waits until the request button turns disabled, and then
 * types the code and both passwords. A good code leads the screen to finish, and the new password
 * then signs in. A wrong code keeps the screen open and shows the server's message. A mismatched
 * pair is refused on the screen itself.
 */
package com.billy.android.swipe.childrennurse.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.CODE;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Objects;

import app.user.UserSession;
import standin.server.AppServer;

/**
 * The forgotten-password screen of the children-nurse version against the server stand-in: the
 * code is asked for, the new password is sent with it, and the account then signs in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    /**
     * The code button turning disabled is the sign that the request went out; the fields are typed
     * only after that.
     */
    private Activity fill(String phone, String code, String password1, String password2) {
        Activity screen = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.register_phone)).setText(phone);
        screen.findViewById(R.id.getverifycode).performClick();
        waitFor(() -> !screen.findViewById(R.id.getverifycode).isEnabled());
        ((TextView) screen.findViewById(R.id.register_code)).setText(code);
        ((TextView) screen.findViewById(R.id.register_password1)).setText(password1);
        ((TextView) screen.findViewById(R.id.register_password2)).setText(password2);
        return screen;
    }

    @Test
    public void resetPasswordThenSignInWithIt() {
        register("13800000301", "abc123");
        // CODE is the code the server accepts, so the reset can succeed.
        Activity screen = fill("13800000301", CODE, "new456", "new456");
        screen.findViewById(R.id.login_login).performClick();
        // The screen closing is the sign that the reset was accepted.
        waitFor(screen::isFinishing);

        String before = UserSession.getInstance().getToken();
        signIn("13800000301", "new456");
        // A different token after signIn shows that the new password produced a fresh session.
        assertFalse(Objects.equals(before, UserSession.getInstance().getToken()));
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() {
        register("13800000302", "abc123");
        Activity screen = fill("13800000302", "000000", "new456", "new456");
        // The count is taken before the click, so the wait below only ends on a toast this click
        // caused, never an earlier one.
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(R.id.login_login).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void passwordsThatDifferAreNotSent() {
        // No code is requested here; the passwords differ, and the screen refuses before sending
        // anything.
        Activity screen = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.register_phone)).setText("13800000303");
        ((TextView) screen.findViewById(R.id.register_code)).setText(CODE);
        ((TextView) screen.findViewById(R.id.register_password1)).setText("new456");
        ((TextView) screen.findViewById(R.id.register_password2)).setText("new789");
        screen.findViewById(R.id.login_login).performClick();
        // Lets the click handler re-enable clicks (it posts that to the main looper).
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.password_err), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
