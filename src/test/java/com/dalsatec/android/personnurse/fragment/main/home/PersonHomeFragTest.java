/*
 * Drives MainActivity under Robolectric against the local AppServer and checks the home tab's card
 * list. Each test registers and signs in its own account, binds the app services, builds the
 * activity, and then polls until the list under the container holds six children. The cards helper
 * returns null until that list exists, so the polls cope with a page that is still building. The
 * second test also recreates the activity and waits for the same six cards again.
 */
package com.dalsatec.android.personnurse.fragment.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Screens.bindAppServices;
import static testing.Screens.register;
import static testing.Screens.shows;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.activity.MainActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.AppServer;

/** The home tab's page for the signed-in user lists the health cards of the served daily report. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomeFragTest {

    @Before
    public void startServer() throws Exception {
        // Started before every test, so register, signIn and the activity's own requests all have
        // a server to reach.
        AppServer.start();
    }

    @Test
    public void homePageShowsTheReportsCards() {
        // Registration, sign-in and service binding all come before the activity is built and set
        // up.
        register("13612340099", "abc123");
        signIn("13612340099", "abc123");
        bindAppServices();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The null check comes first because cards returns null until the container holds a
        // RecyclerView.
        waitFor(() -> cards(main) != null && cards(main).getChildCount() == 6);

        RecyclerView cards = cards(main);
        // The expected titles come from main.getString, so shows is matched against the string
        // resources rather than fixed text.
        assertTrue(shows(cards, main.getString(R.string.v4_h_heart)));
        assertTrue(shows(cards, main.getString(R.string.v4_h_sleep)));
        // The served sleep widget is 444 minutes, shown as 7 h 24 min.
        assertEquals("7", ((TextView) cards.findViewById(R.id.item_hour)).getText().toString());
        // Hour and minute sit in separate views: 444 / 60 gives 7, and 444 % 60 gives 24.
        assertEquals("24", ((TextView) cards.findViewById(R.id.item_min)).getText().toString());
    }

    @Test
    public void recreatedHomePageShowsTheReportsCardsAgain() {
        register("13664000001", "abc123");
        signIn("13664000001", "abc123");
        bindAppServices();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The page is fully loaded with six cards before it is recreated.
        waitFor(() -> cards(controller.get()) != null && cards(controller.get()).getChildCount() == 6);

        // Rotation: the system makes the page again from its saved state.
        controller.recreate();
        // After recreate, controller.get() returns the new activity, so the list is looked up
        // again rather than reused.
        waitFor(() -> cards(controller.get()) != null && cards(controller.get()).getChildCount() == 6);
        // Only the sleep title is checked here, because the wait already proved the count of six.
        assertTrue(shows(cards(controller.get()), controller.get().getString(R.string.v4_h_sleep)));
    }

    /**
     * Returns the container's first child only when it is a RecyclerView. A missing container, an
     * empty one, or another view at index 0 all give null, which is what lets the callers keep
     * polling.
     */
    private static RecyclerView cards(Activity main) {
        ViewGroup container = main.findViewById(R.id.container);
        return container == null || container.getChildCount() == 0 || !(container.getChildAt(0) instanceof RecyclerView)
                ? null : (RecyclerView) container.getChildAt(0);
    }
}
