/*
 * Opens the two home activities for a freshly registered, signed-in account against the local
 * AppServer and waits for server data to reach the views.
 */
package com.billy.android.swipe.childrennurse.activity;

import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.app.Activity;

import com.billy.android.swipe.childrennurse.old.activity.OldMainActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.user.UserSession;
import standin.server.AppServer;
import testing.Screens;

/**
 * The older versions' home pages against the server: the message button's badge counts the
 * unread messages, and the person's card shows the details the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeServerTest {

    @Before
    public void startServer() throws Exception {
        // Each test needs the server running before it registers.
        AppServer.start();
    }

    @Test
    public void theBadgeCountsTheUnreadMessages() {
        Screens.register("13621210009", "abc12345");
        Screens.signIn("13621210009", "abc12345");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The badge fills asynchronously; a new account is expected to have one unread message.
        waitFor(() -> home.badgeView.getBadgeCount() == 1);
    }

    @Test
    public void thePersonsCardShowsTheDetailsTheServerKeeps() {
        Screens.register("13621210010", "abc12345");
        Screens.signIn("13621210010", "abc12345");
        // Clearing the cached name means the name shown must come from the server, not the
        // session.
        UserSession.getInstance().userName = "";
        UserSession.getInstance().gender = "MALE";
        Activity home = Robolectric.buildActivity(OldMainActivity.class).setup().get();
        // Registration names an account by its phone.
        waitFor(() -> shows(home.findViewById(R.id.tv_name), "13621210010"));
    }
}
