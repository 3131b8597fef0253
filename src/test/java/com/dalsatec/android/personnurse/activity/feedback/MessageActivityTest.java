/*
 * Checks that MessageActivity lists the messages AppServer serves for a newly registered,
 * signed-in account. The account must exist and be signed in before the screen loads its first
 * page.
 */
package com.dalsatec.android.personnurse.activity.feedback;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Screens;

/** Messages: the user's messages as the server pages them. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Before
    public void setUp() throws Exception {
        standin.server.AppServer.start();
    }

    @Test
    public void listsTheServedMessages() {
        Screens.register("13612340005", "abc12345");
        Screens.signIn("13612340005", "abc12345");
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Waits for the first page to arrive, then lays the list out at full-screen size so its
        // rows exist as child views for Screens.shows to read.
        Screens.waitFor(() -> screen.mAdapter.getItemCount() > 0);
        screen.mRecyclerView.measure(0, 0);
        screen.mRecyclerView.layout(0, 0, 1080, 1920);

        assertTrue(Screens.shows(screen.mRecyclerView, "The sleep report for 12-12 is ready."));
    }
}
