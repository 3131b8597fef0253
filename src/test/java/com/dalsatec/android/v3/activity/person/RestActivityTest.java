package com.dalsatec.android.v3.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;

/**
 * The nap screen asks the server for the day's nap and, with none to show, shows its empty note;
 * tapping the date opens the calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class RestActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void noNapShowsEmptyNoteAndDateOpensCalendar() {
        Activity screen = Robolectric.buildActivity(RestActivity.class).setup().get();
        View empty = screen.findViewById(R.id.rl_rest_null);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertTrue(shows(empty, "暂无午休数据"));
        assertEquals(View.GONE, screen.findViewById(R.id.rl_sleepProgressBar).getVisibility());

        screen.findViewById(R.id.rl_rest_date).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
        assertEquals(View.VISIBLE, screen.findViewById(R.id.calendarView).getVisibility());
    }
}
