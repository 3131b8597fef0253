package com.dalsatec.android.v3.activity.healtheval;

import static testing.Screens.shows;
import static testing.Screens.waitFor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;

/** The evaluation report list shows the reports the server holds. */
@RunWith(RobolectricTestRunner.class)
public class HealthEvalListTest {

    /**
     * Started before the test so the history screen's request has a server to answer it.
     */
    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void historyListsTheServersReports() {
        HistoricalAssessmentActivity screen = Robolectric.buildActivity(HistoricalAssessmentActivity.class).setup().get();
        waitFor(() -> shows(screen.getWindow().getDecorView(), "Sleep quality evaluation"));
    }
}
