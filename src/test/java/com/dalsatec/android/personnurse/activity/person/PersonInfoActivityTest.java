/*
 * Tests the person info screen, reached the way a new user reaches it. open() registers and signs
 * in, completes the profile and opens the main screen's Me tab. It then taps the portrait and
 * builds the screen from the intent that tap started. One test checks that the real-name field
 * opens an input dialog hinted with user_name_null; the other checks that an unset address leaves
 * its label empty.
 */
package com.dalsatec.android.personnurse.activity.person;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.bindAppServices;
import static testing.Screens.completeProfile;
import static testing.Screens.openMain;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.widget.EditText;

import com.dalsatec.android.personnurse.activity.newperson.ImproveInfoActivity;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.user.UserSession;
import standin.server.AppServer;

/** The person screen the Me tab's portrait opens, for a user who has set no address. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void nameFieldOpensItsEditDialog() {
        PersonInfoActivity screen = open("13722200003");
        screen.findViewById(R.id.et_person_realname).performClick();

        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.base_alert_input);
        // The hint proves the dialog opened is the name editor and not some other input dialog.
        assertEquals(screen.getString(R.string.user_name_null), input.getHint().toString());
    }

    @Test
    public void unsetAddressShowsNothing() {
        PersonInfoActivity screen = open("13722200004");

        // An unset address shows as empty text, not as a placeholder.
        assertEquals("", screen.contentBinding.labelSix.getText().toString());
    }

    /**
     * Opened as a new user opens it: registered, the profile completed at the first sign-in, then
     * the Me tab's portrait once the tab has the user's info.
     */
    private static PersonInfoActivity open(String phone) {
        register(phone, "abc123");
        Activity login = signIn(phone, "abc123");
        // For a new user, sign-in opens the profile screen; peek keeps that intent for the build
        // below.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity profile = Robolectric.buildActivity(ImproveInfoActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        completeProfile(profile, "Li Ming", "172", "68");
        // Completing the profile starts the next screen, and waiting for it makes sure that step
        // has finished before the main screen opens.
        waitFor(() -> shadowOf(profile).getNextStartedActivity() != null);
        bindAppServices();
        Activity main = openMain().get();
        main.findViewById(R.id.main_tab_my).performClick();
        // The portrait is tapped only once the session holds this phone's user, so the person
        // screen opens for the new account and not a stale one.
        waitFor(() -> UserSession.getInstance().getCurrent() != null && phone.equals(UserSession.getInstance().getCurrent().getPhone()));
        main.findViewById(R.id.ivMyImage).performClick();
        return Robolectric.buildActivity(PersonInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
