/*
 * Checks that the health check screen sends a new account, which holds no membership, to the
 * redeem-code screen. The test signs in and builds the screen. It waits until the start button
 * shows its start label, then empties the queue of earlier started activities and clicks.
 */
package com.dalsatec.android.personnurse.activity.newrecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.content.Intent;
import android.widget.TextView;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.v3.activity.vip.RedeemCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;

/** The health check, as the day report's heart detail opens it: a user who is no member is offered the redeem page. */
@RunWith(RobolectricTestRunner.class)
public class HealthCheckActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void noMemberIsOfferedTheRedeemPage() {
        register("13900000451", "abc12345");
        signIn("13900000451", "abc12345");
        HealthCheckActivity check = Robolectric.buildActivity(HealthCheckActivity.class).setup().get();
        TextView start = check.findViewById(R.id.btn_healthcheck);
        // contentEquals compares the resource string with the TextView's CharSequence, so a styled
        // label still matches.
        waitFor(() -> check.getString(R.string.v3_healthcheck_btn).contentEquals(start.getText()));

        // Leaves only the click's own activity for the assertion below.
        while (shadowOf(check).getNextStartedActivity() != null) {
            // the screens signing in opened
        }
        start.performClick();
        Intent opened = shadowOf(check).getNextStartedActivity();
        assertEquals(RedeemCodeActivity.class.getName(), opened.getComponent().getClassName());
    }
}
