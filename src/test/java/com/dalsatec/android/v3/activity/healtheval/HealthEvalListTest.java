package com.dalsatec.android.v3.activity.healtheval;

import static org.junit.Assert.assertTrue;
import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;

/** The evaluation report lists when the server holds no report. */
@RunWith(RobolectricTestRunner.class)
public class HealthEvalListTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void historyWithNoReportSaysSo() {
        HistoricalAssessmentActivity screen = Robolectric.buildActivity(HistoricalAssessmentActivity.class).setup().get();
        waitFor(() -> screen.mSearchEmpty.getVisibility() == View.VISIBLE);
        assertTrue(shows(screen.mSearchEmpty, "暂无评估报告"));
    }
}
