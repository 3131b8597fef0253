/*
 * Signs up for an activity on PlayActivity's first page and checks that it then appears on the
 * second page. Every list loads asynchronously, so each step waits for what the recycler view
 * shows.
 */
package com.billy.android.swipe.childrennurse.old.activity.play;

import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.view.View;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;
import testing.Screens;

/**
 * The older version's activities: all of them on the first tab; signing up for one there lists
 * it on the signed-up tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    @Test
    public void anActivitySignedUpForIsListedOnTheSignedUpTab() throws Exception {
        AppServer.start();
        Screens.register("13621210001", "abc12345");
        Screens.signIn("13621210001", "abc12345");
        PlayActivity screen = Robolectric.buildActivity(PlayActivity.class).setup().get();
        View all = screen.allFragment.binding.recyclerView;
        waitFor(() -> shows(all, "Tai chi morning"));
        // The signed-up list must first be empty, so the entry found later comes from this
        // sign-up.
        waitFor(() -> screen.reportedFragment.binding.emptyView.isShown());

        // findViewById returns the first matching button, which belongs to the first row.
        all.findViewById(R.id.adapter_play_add).performClick();
        // The delete button appearing marks the sign-up as done.
        waitFor(() -> all.findViewById(R.id.adapter_play_delets).isShown());
        // Page index 1 holds the signed-up fragment.
        screen.viewpager.setCurrentItem(1);
        waitFor(() -> shows(screen.reportedFragment.binding.recyclerView, "Tai chi morning"));
    }
}
