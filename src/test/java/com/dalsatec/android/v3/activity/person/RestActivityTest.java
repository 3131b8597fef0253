/*
 * Registers and signs in a user, binds a bed by device id, then opens the nap screen and checks
 * what it shows once the server's nap arrives. The second test moves the calendar to a known month
 * and reads the screen's map of marked days, which is keyed by date as yyyyMMdd.
 */
package com.dalsatec.android.v3.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.bindBedInfo;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.bed.entity.BedInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;

/**
 * The nap screen shows the day's nap the server gives for the bed bound; tapping the date opens
 * the calendar, which marks the days of the month with a nap.
 */
@RunWith(RobolectricTestRunner.class)
public class RestActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    /**
     * Binds a bed for the signed-in user with only its device id and side set; each test uses its
     * own phone number and device id, so the two tests do not share a bed.
     */
    private static void bindBed(String deviceId) {
        BedInfo bed = new BedInfo();
        bed.setDeviceId(deviceId);
        bed.setBedSide("0");
        bindBedInfo(bed);
    }

    @Test
    public void napShowsAndDateOpensCalendar() {
        register("13800000091", "abc123");
        signIn("13800000091", "abc123");
        bindBed("SN30091");

        Activity screen = Robolectric.buildActivity(RestActivity.class).setup().get();
        View progress = screen.findViewById(R.id.rl_sleepProgressBar);
        // The progress area becoming visible marks the nap data's arrival; the start time 12:30
        // and the hidden no-nap notice are checked after it.
        waitFor(() -> progress.getVisibility() == View.VISIBLE);
        assertEquals("12:30", ((TextView) screen.findViewById(R.id.tv_sleep_time)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_rest_null).getVisibility());

        screen.findViewById(R.id.rl_rest_date).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
        assertEquals(View.VISIBLE, screen.findViewById(R.id.calendarView).getVisibility());
    }

    @Test
    public void calendarMarksTheDaysWithANap() {
        register("13731310003", "abc123");
        signIn("13731310003", "abc123");
        bindBed("SN31003");

        RestActivity screen = Robolectric.buildActivity(RestActivity.class).setup().get();
        // The data file's nap is on 2026-12-12: show the month after November.
        screen.mCalendarView.scrollToCalendar(2026, 11, 1);
        // scrollToCalendar counts months from 1, so this shows November, and the right arrow then
        // moves on to December.
        screen.findViewById(R.id.iv_rest_date_r).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
        // The scheme map gains the nap day's key once December's data is loaded.
        waitFor(() -> screen.schemeMap.containsKey("20261212"));
        // The day before stays unmarked, so only days with a nap get a key.
        assertFalse(screen.schemeMap.containsKey("20261211"));
    }
}
