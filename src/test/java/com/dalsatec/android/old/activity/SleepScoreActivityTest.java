/*
 * Checks that SleepScoreActivity's score follows the calendar date for a bed bound through
 * BedScreensTest. It waits for the screen's first request to finish, then scrolls to a date the
 * data file covers and expects 80. It then scrolls to a date without data and expects 0.
 */
package com.dalsatec.android.old.activity;

import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;
import static testing.Screens.waitForAnswers;

import com.dalsatec.android.personnurse.activity.bed.BedScreensTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;

/**
 * The large-print sleep-score screen shows the night the stand-in serves for a bound bed on a date
 * the data file has data for, and no data on another.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepScoreActivityTest {

    @Test
    public void sleepScoreShowsTheServedNight() throws Exception {
        AppServer.start();
        register("13820200008", "abc123");
        signIn("13820200008", "abc123");
        // Without a bound bed, the screen has no night data to request.
        BedScreensTest.bindBed("SN20008", "1", "", "");
        SleepScoreActivity screen = Robolectric.buildActivity(SleepScoreActivity.class).setup().get();
        // The screen first asks for yesterday's night; its answer must not come after the chosen one's.
        waitForAnswers();
        screen.mCalendarView.scrollToCalendar(2026, 12, 12);
        // contentEquals compares against the CharSequence itself, so no toString is needed.
        waitFor(() -> "80".contentEquals(screen.mSleepScore.getText()));
        screen.mCalendarView.scrollToCalendar(2030, 1, 1);
        waitFor(() -> "0".contentEquals(screen.mSleepScore.getText()));
    }
}
