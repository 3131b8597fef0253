/*
 * Tests the older activity screen's two tabs against AppServer, each test with a freshly
 * registered account. Signing up on the all-activities tab lists the activity on the signed-up
 * tab. A recreated screen restores both tab fragments with their category. Each test uses its own
 * number, so sign-ups from one test do not reach the other.
 */
package com.billy.android.swipe.childrennurse.old.activity.play;

import static org.junit.Assert.assertEquals;
import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import nurse.care.app.core.base.user.UserManager;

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
        // The signed-up tab starts empty for a new account, so any row found there later must come
        // from the click.
        waitFor(() -> screen.reportedFragment.binding.emptyView.isShown());

        all.findViewById(R.id.adapter_play_add).performClick();
        // The adapter_play_delets control appears once the sign-up is accepted, and only then is
        // the tab switched.
        waitFor(() -> all.findViewById(R.id.adapter_play_delets).isShown());
        screen.viewpager.setCurrentItem(1);
        waitFor(() -> shows(screen.reportedFragment.binding.recyclerView, "Tai chi morning"));
    }

    @Test
    public void theTabsKeepTheirListsWhenTheScreenIsRecreated() throws Exception {
        AppServer.start();
        Screens.register("13653300001", "abc12345");
        Screens.signIn("13653300001", "abc12345");
        ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class).setup();
        controller.recreate();

        controller.get().viewpager.setCurrentItem(1);
        List<Fragment> pages = controller.get().getSupportFragmentManager().getFragments();
        // The all tab's category is empty, and the signed-up tab's category is the signed-in
        // account's phone. Both survive recreate() through the restored fragments.
        assertEquals("", ((PlayAllFragement) pages.get(0)).category);
        assertEquals(UserManager.getInstance().getPhone(), ((PlayAllFragement) pages.get(1)).category);
    }
}
