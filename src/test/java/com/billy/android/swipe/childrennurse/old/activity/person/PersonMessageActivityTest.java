/*
 * Covers the older version's personal-details form. The form is filled from UserSession when it
 * opens. submit checks the height range before the weight range, and a save is sent only once both
 * pass. The second test registers and signs in against AppServer, waits for the building names,
 * saves, and then checks that reopening the screen loads the saved address back into the session.
 */
package com.billy.android.swipe.childrennurse.old.activity.person;

import static org.junit.Assert.assertEquals;
import static testing.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.user.UserSession;
import standin.server.AppServer;
import testing.Screens;

/**
 * The older version's personal details: the form starts from the signed-in person and is checked
 * field by field before it is sent; height must lie within 100-300 cm and weight within 30-300 kg.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonMessageActivityTest {

    @Test
    public void formStartsFromThePersonAndChecksRanges() {
        UserSession session = UserSession.getInstance();
        session.gender = "MALE";
        session.address = "Room 3";
        PersonMessageActivity screen = Robolectric.buildActivity(PersonMessageActivity.class).setup().get();
        // The session holds "MALE", and the form shows it as "Male".
        assertEquals("Male", screen.person_message_sex.getText().toString());
        assertEquals("Room 3", screen.register_address1.getText().toString());

        screen.person_message_name.setText("Li");
        screen.person_message_birth.setText("1950-01-01");
        // 90 is below 100, so height fails while a valid weight of 60 is never the cause.
        screen.person_message_height.setText("90");
        screen.person_message_weight.setText("60");
        screen.submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Height must be within 100-300", ShadowToast.getTextOfLatestToast());

        screen.person_message_height.setText("170");
        // Height is now valid at 170, and 301 is one above the weight limit of 300.
        screen.person_message_weight.setText("301");
        screen.submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Weight must be within 30-300", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buildingsComeFromTheServerAndTheDetailsSavedComeBack() throws Exception {
        AppServer.start();
        Screens.register("13621210002", "abc12345");
        Screens.signIn("13621210002", "abc12345");
        UserSession.getInstance().gender = "FEMALE";
        PersonMessageActivity screen = Robolectric.buildActivity(PersonMessageActivity.class).setup().get();
        // The building list arrives asynchronously; typing the address before it arrives would not
        // match a building.
        waitFor(() -> screen.buildNames.contains("Building 2"));

        screen.person_message_name.setText("Li");
        screen.person_message_birth.setText("1950-01-01");
        screen.person_message_height.setText("170");
        screen.person_message_weight.setText("60");
        screen.register_address1.setText("Building 2, room 201");
        screen.submit.performClick();
        // The screen closing marks the save as accepted.
        waitFor(screen::isFinishing);

        // Clearing the address means the value awaited below can only come from the reload.
        UserSession.getInstance().address = "";
        Robolectric.buildActivity(PersonMessageActivity.class).setup();
        waitFor(() -> "Building 2, room 201".equals(UserSession.getInstance().address));
    }
}
