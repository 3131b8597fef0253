package com.dalsatec.report.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalsatec.android.personnurse.activity.attention.ServiceAttentionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import testing.Screens;

/** The service screen's day-report entry opens the report screen in day mode for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Before
    public void setUp() throws Exception {
        standin.server.AppServer.start();
    }

    @Test
    public void dayReportEntryOpensTheReportScreenInDayMode() {
        Screens.register("13900000077", "abc12345");
        Screens.signIn("13900000077", "abc12345");
        ServiceAttentionActivity service = Robolectric.buildActivity(ServiceAttentionActivity.class).setup().get();
        service.onOpenDailyReport(false);
        Intent next = Shadows.shadowOf(service).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(report.getNowInDayReport());
        assertEquals(app.user.UserSession.getInstance().getUserId(), report.getMUserId());
        assertTrue(Screens.shows(report.getWindow().getDecorView(), report.getString(com.dalsatec.report.R.string.health_report_title)));
    }
}
