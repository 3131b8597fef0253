/*
 * Opens the day report as the service screen does, waits for a report id from AppServer, then
 * passes handleSameDataState the flag "1" with that id and the session's user id. The reminder
 * must show its question. Choosing "Not me" and then three days selects a range of three in the
 * calendar fragment, and submit must remove the reminder.
 */
package com.dalsatec.report.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.dalsatec.android.personnurse.activity.attention.ServiceAttentionActivity;
import com.dalsatec.report.R;
import com.dalsatec.report.fragment.report.RandReportFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.user.UserSession;
import testing.Screens;

/**
 * A day report of the user's own flagged as another person's data ("1", as the all-info page hands
 * it on) brings up the "same data" reminder; "Not me" with 3 days sends those days to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SameDataRemindTest {

    @Before
    public void setUp() throws Exception {
        standin.server.AppServer.start();
    }

    @Test
    public void notMeForThreeDaysSendsTheDaysAndCloses() {
        Screens.register("13900002403", "abc12345");
        Screens.signIn("13900002403", "abc12345");
        ServiceAttentionActivity service = Robolectric.buildActivity(ServiceAttentionActivity.class).setup().get();
        service.onOpenDailyReport(false);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                Shadows.shadowOf(service).getNextStartedActivity()).setup().get();
        // handleSameDataState needs the loaded report's id, so the test waits until it is set.
        Screens.waitFor(() -> report.getReportId() != null);

        report.handleSameDataState("1", report.getReportId(), UserSession.getInstance().getUserId());
        View window = report.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(window,
                "This night's data looks like another person slept on the bed. Was it you?"));
        // Each tap is followed by an idle so the view changes it posts are applied before the next
        // tap.
        report.findViewById(R.id.isnotme).performClick();
        ShadowLooper.idleMainLooper();
        report.findViewById(R.id.three_day).performClick();
        ShadowLooper.idleMainLooper();
        RandReportFragment calendar = (RandReportFragment) report.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_calendar);
        // three_day must select exactly three days in the fragment's range.
        assertEquals(3, calendar.getSelectedRange().size());

        report.findViewById(R.id.submit).performClick();
        // Submitting goes to the server, so the removal is polled. Afterwards the tip view is no
        // longer in the layout.
        Screens.waitFor(() -> report.getSameDataRemind() == null);
        assertNull(report.findViewById(R.id.mr_who_tip));
    }
}
