package com.dalsatec.report.fragment.report;

import static org.junit.Assert.assertArrayEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsatec.android.personnurse.activity.attention.ServiceAttentionActivity;
import com.dalsatec.module_common.view.NPieChartView;
import com.dalsatec.report.R;
import com.dalsatec.report.activity.ReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testing.Screens;

/**
 * Opening the report from the service screen shows the served day report (health grade 82 and its
 * overview), or, opened as the example, the app's own example report (src/main/assets/drexample.json);
 * its sleep tab shows the served sleep duration.
 */
@RunWith(RobolectricTestRunner.class)
public class DayReportTest {

    @Before
    public void setUp() throws Exception {
        standin.server.AppServer.start();
    }

    @Test
    public void openedReportShowsTheServedDayReport() {
        Screens.register("13900000078", "abc12345");
        Screens.signIn("13900000078", "abc12345");
        ServiceAttentionActivity service = Robolectric.buildActivity(ServiceAttentionActivity.class).setup().get();
        service.onOpenDailyReport(false);
        Intent next = Shadows.shadowOf(service).getNextStartedActivity();

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, next).setup().get();
        Screens.waitFor(() -> Screens.shows(report.getWindow().getDecorView(), "82"));
        Screens.waitFor(() -> Screens.shows(report.getWindow().getDecorView(),
                "Slept well overall; heart and breathing stayed in the usual range."));
    }

    @Test
    public void exampleReportShowsTheBundledExample() {
        Screens.register("13900000079", "abc12345");
        Screens.signIn("13900000079", "abc12345");
        ServiceAttentionActivity service = Robolectric.buildActivity(ServiceAttentionActivity.class).setup().get();
        service.onOpenDailyReport(true);
        Intent next = Shadows.shadowOf(service).getNextStartedActivity();

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, next).setup().get();
        Screens.waitFor(() -> Screens.shows(report.getWindow().getDecorView(),
                "Example report: a quiet night with steady heart and breathing."));
        Screens.waitFor(() -> Screens.shows(report.getWindow().getDecorView(), "86"));
    }

    @Test
    public void sleepTabShowsTheServedSleepDuration() {
        Screens.register("13900000080", "abc12345");
        Screens.signIn("13900000080", "abc12345");
        ServiceAttentionActivity service = Robolectric.buildActivity(ServiceAttentionActivity.class).setup().get();
        service.onOpenDailyReport(false);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                Shadows.shadowOf(service).getNextStartedActivity()).setup().get();
        Screens.waitFor(() -> Screens.shows(report.getWindow().getDecorView(), "82"));

        report.findViewById(R.id.rl_title_sleep).performClick();
        // 444 minutes served.
        Screens.waitFor(() -> Screens.shows(report.getWindow().getDecorView(), "7 h 24 min"));
    }

    @Test
    public void pieSectorsTakeTheGradesOfTheirLabels() {
        Screens.register("13640020000", "abc12345");
        Screens.signIn("13640020000", "abc12345");
        ServiceAttentionActivity service = Robolectric.buildActivity(ServiceAttentionActivity.class).setup().get();
        service.onOpenDailyReport(false);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                Shadows.shadowOf(service).getNextStartedActivity()).setup().get();
        Screens.waitFor(() -> Screens.shows(report.getWindow().getDecorView(), "82"));

        // Labels run sleep, nervous system, heart rate, breathing; served grades 80, 79, 85, 88.
        NPieChartView pie = pie(report.getWindow().getDecorView());
        Screens.waitFor(() -> pie.radiusFactors.length == 4);
        assertArrayEquals(new float[]{80 * 0.48f / 100 + 0.32f, 79 * 0.48f / 100 + 0.32f,
                85 * 0.48f / 100 + 0.32f, 88 * 0.48f / 100 + 0.32f}, pie.radiusFactors, 1e-6f);
    }

    private static NPieChartView pie(View view) {
        if (view instanceof NPieChartView) return (NPieChartView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NPieChartView found = pie(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
