/*
 * Checks that DrinkCareActivity will not start drink care for an account with no bound bed,
 * showing the bed_connect_please toast when btn_open is tapped. AppServer starts before the test
 * because register and signIn go to it.
 */
package com.dalsatec.drinkcare;

import static org.junit.Assert.assertEquals;
import static testing.Screens.register;
import static testing.Screens.signIn;

import android.app.Activity;

import com.dalsatec.module_bed.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.server.AppServer;

/**
 * Drink care starts on the bound bed only: while the account has no bed, starting asks for one.
 */
@RunWith(RobolectricTestRunner.class)
public class DrinkCareActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void startWithoutABedAsksToConnectOne() {
        // A new account, which has no bed bound.
        register("13800000711", "abc123");
        signIn("13800000711", "abc123");
        Activity screen = Robolectric.buildActivity(DrinkCareActivity.class).setup().get();
        // Lets the queued main-thread work from start-up run before the tap.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.btn_open).performClick();
        // The latest toast is the only outcome checked; no started activity is asserted.
        assertEquals(screen.getString(R.string.bed_connect_please), ShadowToast.getTextOfLatestToast());
    }
}
