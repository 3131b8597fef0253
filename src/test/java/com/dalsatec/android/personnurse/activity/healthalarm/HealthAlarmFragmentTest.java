/*
 * Checks that HealthAlarmFragment, hosted in a bare FragmentActivity, shows its empty view and
 * hides its list for a newly registered account that has no abnormal records on AppServer.
 */
package com.dalsatec.android.personnurse.activity.healthalarm;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Screens;

/** Health alarms: a page of the user's abnormal records; with none served the empty view shows. */
@RunWith(RobolectricTestRunner.class)
public class HealthAlarmFragmentTest {

    @Before
    public void setUp() throws Exception {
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
        // The empty view is waited on, not read at once, so the list's GONE state is checked only
        // after the server's reply has been handled.
        Screens.waitFor(() -> empty.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, fragment.getView().findViewById(R.id.rv_list).getVisibility());
    }
}
