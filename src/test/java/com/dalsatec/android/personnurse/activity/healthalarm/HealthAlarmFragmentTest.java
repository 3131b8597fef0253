/*
 * Hosts HealthAlarmFragment in a bare FragmentActivity for a newly registered, signed-in user,
 * with AppServer running. The records load from the server, so both tests wait until
 * rl_search_empty shows, which marks the first served page as handled. The second test then hands
 * the fragment its own AbnormalRecords page through showAbnormalRecords and idles so the row is
 * laid out. It empties the host's queue of started intents and checks the intent the row's click
 * starts.
 */
package com.dalsatec.android.personnurse.activity.healthalarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.entity.homepage.AbnormalRecords;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.entity.homepage.AbnormalRecord;
import com.dalsatec.report.relate.feekback.FeedbackActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Screens;

/**
 * Health alarms: a page of the user's abnormal records; with none served the empty view shows, and
 * a tapped record opens its feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthAlarmFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Started before each test; both tests sign in and load their records from it.
        standin.server.AppServer.start();
    }

    @Test
    public void noServedRecordsShowTheEmptyView() {
        Screens.register("13612340001", "abc12345");
        Screens.signIn("13612340001", "abc12345");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HealthAlarmFragment fragment = new HealthAlarmFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View empty = fragment.getView().findViewById(R.id.rl_search_empty);
        // The load finishes off the main thread, so the test polls for the empty view instead of
        // checking at once.
        Screens.waitFor(() -> empty.getVisibility() == View.VISIBLE);

        // List and empty view are shown in turn: with the empty view up, rv_list is GONE.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.rv_list).getVisibility());
    }

    @Test
    public void tappedRecordOpensItsFeedback() {
        Screens.register("13654400001", "abc12345");
        Screens.signIn("13654400001", "abc12345");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HealthAlarmFragment fragment = new HealthAlarmFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View empty = fragment.getView().findViewById(R.id.rl_search_empty);
        Screens.waitFor(() -> empty.getVisibility() == View.VISIBLE); // the served page, empty

        AbnormalRecords page = new AbnormalRecords();
        // A one-record page built by hand; its id "5" is what the feedback intent must carry.
        page.setList(new ArrayList<>(List.of(new AbnormalRecord("5", "心率过快", "2024-05-01", "张三", false))));
        fragment.showAbnormalRecords(page);
        shadowOf(Looper.getMainLooper()).idle(); // lays the row out
        // getNextStartedActivity takes each intent off the queue as it returns it, so this loop
        // empties the queue and the next intent read is the row's.
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the screens signing in opened
        }
        ((RecyclerView) fragment.getView().findViewById(R.id.rv_list)).getChildAt(0).performClick();

        Intent feedback = shadowOf(host).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // The record's id reaches the feedback screen as the "feedbackid" extra.
        assertEquals("5", feedback.getStringExtra("feedbackid"));
    }
}
