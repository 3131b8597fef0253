/*
 * Tests the home tab's top bar on MainActivity for a new account, against the local AppServer. It
 * waits until the person tab shows and the bed scan tip is gone. It then checks the tab strip
 * still has width. Confirming the scan dialog must start HomeScanActivity.
 */
package com.dalsatec.android.personnurse.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.bindAppServices;
import static testing.Screens.register;
import static testing.Screens.shows;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dalsatec.android.personnurse.activity.MainActivity;
import com.dalsatec.android.personnurse.activity.person.HomeScanActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.AppServer;

/** The home tab's top bar: the person tabs beside the scan button, which leads to the scan screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void startServer() throws Exception {
        // Register, sign in and the home page's loading all need the server running first.
        AppServer.start();
    }

    @Test
    public void personTabShowsBesideTheScanButton() {
        register("13612340101", "abc123");
        signIn("13612340101", "abc123");
        // Binds the app's services after sign-in so MainActivity finds them when it starts.
        bindAppServices();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tabs = main.findViewById(R.id.tablayout);
        // The scan tip shows while the page loads and is hidden after.
        waitFor(() -> shows(tabs, main.getString(R.string.v4_user_me))
                && main.findViewById(R.id.ivBedScan).getVisibility() == View.GONE);
        // The tab strip still takes the bar up to the scan button.
        assertTrue(tabs.getWidth() > 0);

        // The scan button first asks in a dialog; nothing starts until that dialog is answered.
        main.findViewById(R.id.ivHomeScan).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The dialog's right button confirms, and the scan screen is then the next started
        // activity.
        ask.findViewById(R.id.right).performClick();
        assertEquals(HomeScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
