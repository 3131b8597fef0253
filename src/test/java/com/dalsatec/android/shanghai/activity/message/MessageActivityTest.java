/*
 * Builds the message list for a freshly signed-in account and waits until the recycler shows the
 * notification text the AppServer returns; the empty placeholder must then be hidden.
 */
package com.dalsatec.android.shanghai.activity.message;

import static org.junit.Assert.assertEquals;
import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.view.View;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;
import testing.Screens;

/**
 * The Shanghai version's message list shows the notifications the server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Before
    public void signIn() throws Exception {
        AppServer.start();
        Screens.register("13655530003", "abc12345");
        Screens.signIn("13655530003", "abc12345");
    }

    @Test
    public void showsTheServersNotifications() {
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        View list = screen.findViewById(R.id.recycle_msg);
        // waitFor retries the check, since the list is filled only after the request made at start
        // comes back.
        waitFor(() -> shows(list, "Daily report"));
        // GONE rather than INVISIBLE, so the placeholder takes no space once rows exist.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_search_empty).getVisibility());
    }
}
