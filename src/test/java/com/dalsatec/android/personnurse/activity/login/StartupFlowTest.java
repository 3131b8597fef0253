/*
 * Drives the app's start. startAndWait runs the startup screen, lets its delay pass and returns
 * the intent it started next, and each test follows that intent. The "set_read" preference, read
 * and written through SpUtils, decides the route: unset leads to privacy consent, and 1 leads
 * straight to login.
 */
package com.dalsatec.android.personnurse.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dalsatec.android.personnurse.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.SpUtils;

/** The start: the startup screen hands on after its delay, and the privacy consent to login. */
@RunWith(RobolectricTestRunner.class)
public class StartupFlowTest {

    /**
     * Fails unless the startup screen has finished by the end of the wait, so no later assertion
     * runs against a screen that is still open.
     */
    private static Intent startAndWait() {
        Activity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // Two seconds of main-looper time let the startup delay's posted work run; a shorter idle
        // leaves the screen unfinished and nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(startup.isFinishing());
        return shadowOf(startup).getNextStartedActivity();
    }

    @Test
    public void firstRunAsksForConsentAndAgreeOpensLogin() {
        Intent next = startAndWait();
        assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());

        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, next).setup().get();
        privacy.findViewById(R.id.btnAgree).performClick();

        // Agreeing stores 1 under "set_read", the same value the second test presets to skip
        // consent.
        assertEquals(1, SpUtils.get(privacy, "set_read", 0));
        Intent login = shadowOf(privacy).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Activity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertNotNull(loginScreen.findViewById(R.id.login_login));
    }

    @Test
    public void afterConsentTheStartGoesStraightToLogin() {
        // The flag must be set before the startup screen is built, because the screen reads it
        // when it decides where to go.
        SpUtils.put(RuntimeEnvironment.getApplication(), "set_read", 1);
        assertEquals(LoginActivity.class.getName(), startAndWait().getComponent().getClassName());
    }
}
