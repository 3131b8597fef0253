package com.dalsatec.report.fragment.report;

import android.view.View;

import com.dalsatec.android.personnurse.activity.attention.ServiceAttentionActivity;
import com.dalsatec.report.R;
import com.dalsatec.report.activity.ReportActivity;
import com.dalsatec.report.fragment.report.month.AllInfoReportM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testing.Screens;

/**
 * The report screen's title switched to the month report: its heart and nervous-system tabs show
 * the stand-in's served month report.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthReportTest {

    @Before
    public void setUp() throws Exception {
        standin.server.AppServer.start();
    }

    @Test
    public void heartAndNervousSystemTabsShowTheServedMonth() {
        Screens.register("13900003201", "abc12345");
        Screens.signIn("13900003201", "abc12345");
        ServiceAttentionActivity service = Robolectric.buildActivity(ServiceAttentionActivity.class).setup().get();
        service.onOpenDailyReport(false);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                Shadows.shadowOf(service).getNextStartedActivity()).setup().get();
        View window = report.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(window, "82"));
        report.findViewById(R.id.rbYb).performClick();
        Screens.waitFor(() -> report.getSupportFragmentManager().findFragmentById(R.id.report_container)
                instanceof AllInfoReportM
                && report.getParamVmOf().getMonthLiveData().getValue() != null);

        // The heart tab's recovery index, bound after its heart-rate stability gauge.
        report.findViewById(R.id.rl_title_heartrate).performClick();
        Screens.waitFor(() -> Screens.shows(window, "Average recovery index: 3.9"));
        // The nervous-system tab's last chart, the heart strain of the month's last night.
        report.findViewById(R.id.rl_title_nervoussystem).performClick();
        Screens.waitFor(() -> Screens.shows(window, "0.29"));
    }
}
