package com.dalsatec.android.v3.activity.friendassistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalsatec.android.v3.entity.healtheval.AssistanceRecord;
import com.dalsatec.android.v3.entity.healtheval.AssistanceRecords;
import com.dalsatec.android.v3.fragment.friendassistance.AssistanceFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.AppServer;

/** The friend assistance screen: running and completed invitations, each on its own tab. */
@RunWith(RobolectricTestRunner.class)
public class FriendAssistanceTest {

    /**
     * Runs before every test, so each activity built in a test has a server to load its
     * invitations from.
     */
    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void tabsListRunningAndCompletedInvitations() {
        // setup() drives the activity through create, start and resume, so the tabs and the pager
        // exist when it returns.
        FriendAssistanceActivity screen = Robolectric.buildActivity(FriendAssistanceActivity.class).setup().get();
        assertEquals("进行中", screen.mTabLayout.getTabAt(0).getText().toString());
        assertEquals("已完成", screen.mTabLayout.getTabAt(1).getText().toString());
        AssistanceFragment running = (AssistanceFragment) screen.pagerAdapter.getItem(0);
        // Tab order matters: page 0 must carry status "NO" under the running label and page 1
        // "YES" under the completed label.
        assertEquals("NO", running.assistStatus);
        assertEquals("YES", ((AssistanceFragment) screen.pagerAdapter.getItem(1)).assistStatus);
        // waitFor polls until the refresh spinner stops; only then is the empty view expected to
        // be shown with its no-data text.
        waitFor(() -> !running.mSwipeRefreshLayout.isRefreshing());
        assertEquals(View.VISIBLE, running.mSearchEmpty.getVisibility());
        assertTrue(shows(running.mSearchEmpty, "暂无数据"));
    }

    @Test
    public void refreshThatFindsNoInvitationsEmptiesTheList() {
        FriendAssistanceActivity screen = Robolectric.buildActivity(FriendAssistanceActivity.class).setup().get();
        AssistanceFragment running = (AssistanceFragment) screen.pagerAdapter.getItem(0);
        waitFor(() -> !running.mSwipeRefreshLayout.isRefreshing());
        // Seeds the list with one blank record, so the refresh has something to clear; with an
        // empty list the check below would pass even if the refresh changed nothing.
        AssistanceRecords earlier = new AssistanceRecords();
        earlier.setList(new ArrayList<>(List.of(new AssistanceRecord())));
        running.showAssistanceRecords(earlier);
        running.onRefresh();
        // Passes only once the adapter holds no items, meaning the empty result replaced the
        // seeded record instead of leaving or appending to it.
        waitFor(() -> running.adapter.getData().isEmpty());
        assertEquals(View.VISIBLE, running.mSearchEmpty.getVisibility());
    }

    @Test
    public void tabsComeBackWithTheirListWhenRecreated() {
        ActivityController<FriendAssistanceActivity> controller = Robolectric.buildActivity(FriendAssistanceActivity.class).setup();
        // recreate() destroys and rebuilds the activity, so its pages come back through the
        // fragment manager's saved state.
        controller.recreate();
        List<String> statuses = new ArrayList<>();
        // Fragments of other types are skipped; a duplicated page after recreation would lengthen
        // the list and fail the comparison, and so would pages in the wrong order.
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof AssistanceFragment) statuses.add(((AssistanceFragment) page).assistStatus);
        }
        assertEquals(List.of("NO", "YES"), statuses);
    }
}
