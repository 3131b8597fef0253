/*
 * Covers the older version's LoginActivity against AppServer. fill types a phone and password,
 * presses login and idles the looper, so checks on the screen have shown their toast by the time
 * it returns. A registered account opens OldMainActivity. The organisation picker opens by itself
 * once the list arrives. Checks on the phone and password use the app's own string resources.
 */
package com.billy.android.swipe.childrennurse.activity.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.billy.android.swipe.childrennurse.old.activity.OldMainActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.Screens;

/**
 * The older version's login: a signed-in account without the organisation's app code goes on to
 * the older home menu; a bad phone number or an empty password is refused on the screen; the
 * organisation picker lists the stand-in's organisations.
 */
@RunWith(RobolectricTestRunner.class)
public class OldVersionLoginTest {

    @Before
    public void setUp() throws Exception {
        standin.server.AppServer.start();
    }

    /**
     * Only checks made on the screen are finished on return; server answers still need waitFor.
     */
    private LoginActivity fill(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    @Test
    public void signInOpensTheOlderHomeMenu() {
        Screens.register("13900000071", "abc123");
        LoginActivity login = fill("13900000071", "abc123");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // finds it.
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(OldMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pickerListsTheOrganisations() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The dialog is created only when the list arrives, so the wait must first check that it
        // is not null.
        Screens.waitFor(() -> login.orgPicker.dialog != null && login.orgPicker.dialog.isShowing());
        TextView title = login.orgPicker.dialog.findViewById(android.R.id.title);
        assertEquals("Choose your organisation", title.getText().toString());
        assertEquals("Sunrise Care", login.pickerItems.get(0));
    }

    /**
     * Turns a string resource id into the app's text, so the checks below follow the resources.
     */
    private static String login(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    @Test
    public void badPhoneAndEmptyPasswordAreRefused() {
        // A five-digit number fails the phone check before the password is looked at.
        fill("12345", "abc123");
        assertEquals(login(R.string.phonenum_error), ShadowToast.getTextOfLatestToast());
        // A valid phone with an empty password moves on to the password message.
        fill("13900000072", "");
        assertEquals(login(R.string.input_password_hint), ShadowToast.getTextOfLatestToast());
    }
}
