package com.dalsatec.report.fragment.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;

import com.dalsatec.android.personnurse.activity.attention.ServiceAttentionActivity;
import com.dalsatec.module_common.view.NPieChartView;
import com.dalsatec.report.R;
import com.dalsatec.report.activity.ReportActivity;
import com.dalsatec.report.entity.day.DailyReport;
import com.dalsatec.report.fragment.report.day.BreathReport;
import com.dalsatec.report.fragment.report.day.NervousSystemReport;
import com.dalsatec.report.fragment.report.day.SleepReport;
import com.haibin.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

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
        // Each test registers its own number, so the served reports do not clash between tests.
        Screens.register("13900000078", "abc12345");
        Screens.signIn("13900000078", "abc12345");
        ServiceAttentionActivity service = Robolectric.buildActivity(ServiceAttentionActivity.class).setup().get();
        // false asks for the served report; the example test passes true. Either way the service
        // screen only starts an intent, which is popped and used to build the report activity.
        service.onOpenDailyReport(false);
        Intent next = Shadows.shadowOf(service).getNextStartedActivity();

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, next).setup().get();
        // Report data arrives after setup, so every text check polls the whole decor view.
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

        // Switching to the sleep tab must show the served 444 minutes as 7 h 24 min, since 7 × 60
        // = 420 and 420 + 24 = 444.
        report.findViewById(R.id.rl_title_sleep).performClick();
        // 444 minutes served.
        Screens.waitFor(() -> Screens.shows(report.getWindow().getDecorView(), "7 h 24 min"));
    }

    @Test
    public void pieSectorsTakeTheGradesOfTheirLabels() {
        // Reuses the report-opening helper from HrvReportTest with a phone number of its own.
        ReportActivity report = HrvReportTest.openReport("13640020000");

        // Labels run sleep, nervous system, heart rate, breathing; served grades 80, 79, 85, 88.
        NPieChartView pie = pie(report.getWindow().getDecorView());
        Screens.waitFor(() -> pie.radiusFactors.length == 4);
        // Each factor maps a grade g to g × 0.48 / 100 + 0.32, so grade 0 gives 0.32 and grade 100
        // gives 0.80; for example, 80 gives 0.384 + 0.32 = 0.704. The order must follow the
        // labels.
        assertArrayEquals(new float[]{80 * 0.48f / 100 + 0.32f, 79 * 0.48f / 100 + 0.32f,
                85 * 0.48f / 100 + 0.32f, 88 * 0.48f / 100 + 0.32f}, pie.radiusFactors, 1e-6f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pieLabelsSitOverTheirOwnSectors() {
        ReportActivity report = HrvReportTest.openReport("13659000002");
        NPieChartView pie = pie(report.getWindow().getDecorView());
        Screens.waitFor(() -> pie.radiusFactors.length == 4);
        float[] start = new float[2];
        // The canvas swallows text drawn along a path and, for the first label only, stores the
        // point where its path begins.
        pie.onDraw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawTextOnPath(String text, Path path, float hOffset, float vOffset, Paint paint) {
                if (text.equals(pie.texts[0])) new PathMeasure(path, false).getPosTan(0f, start, null);
            }
        });
        // The first sector (sleep) is drawn from 12 to 3 o'clock; its label starts there too.
        assertTrue(start[0] > pie.centerX && start[1] < pie.centerY);
    }

    /**
     * Depth-first search of the view tree that returns the first NPieChartView it meets, or null
     * if there is none.
     */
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

    @Test
    public void breathTabWithoutNightBreathReadingsStillShowsTheSnoreCounts() {
        ReportActivity report = HrvReportTest.openReport("13640030001");
        report.findViewById(R.id.rl_title_breathing).performClick();
        // Waits until the breathing fragment is in the container and holds its loaded report, so
        // the fields read below exist.
        Screens.waitFor(() -> report.getSupportFragmentManager().findFragmentById(R.id.report_container) instanceof BreathReport
                && ((BreathReport) report.getSupportFragmentManager().findFragmentById(R.id.report_container)).getDailyReport() != null);
        BreathReport page = (BreathReport) report.getSupportFragmentManager().findFragmentById(R.id.report_container);
        DailyReport day = page.getDailyReport();
        // Emptying both lists in place makes the same report look like a night with no breath
        // readings; it is then bound again.
        day.getBreathRateNight().getTime().clear();
        day.getBreathRateNight().getValue().clear();

        page.onDailyReportLoaded(day);
        // The night's last snore count (13) is bound after the night's breath chart.
        Screens.waitFor(() -> Screens.shows(report.getWindow().getDecorView(), "13 times"));
    }

    @Test
    public void breathTabShowsTheSnoreChartsAgainAfterADayWithoutSnoring() {
        ReportActivity report = HrvReportTest.openReport("13640030002");
        report.findViewById(R.id.rl_title_breathing).performClick();
        Screens.waitFor(() -> report.getSupportFragmentManager().findFragmentById(R.id.report_container) instanceof BreathReport
                && ((BreathReport) report.getSupportFragmentManager().findFragmentById(R.id.report_container)).getDailyReport() != null);
        BreathReport page = (BreathReport) report.getSupportFragmentManager().findFragmentById(R.id.report_container);
        DailyReport day = page.getDailyReport();
        com.dalsatec.report.entity.day.datastructure.RecentTrend snores = day.getRecentSnoreCountTrend();
        // Binds once with no snore trend, then again with it restored; both snore chart bodies
        // must be visible after the second bind rather than staying hidden from the first.
        day.setRecentSnoreCountTrend(null);
        page.onDailyReportLoaded(day);

        day.setRecentSnoreCountTrend(snores);
        page.onDailyReportLoaded(day);
        assertEquals(View.VISIBLE, page.getBinding().rlSnoreTimes.findViewById(R.id.content).getVisibility());
        assertEquals(View.VISIBLE, page.getBinding().rlAntiSnoreTimes.findViewById(R.id.content).getVisibility());
    }

    @Test
    public void sleepTabDropsThePreviousNightsTimesForANightWithoutStages() {
        ReportActivity report = HrvReportTest.openReport("13640030003");
        report.findViewById(R.id.rl_title_sleep).performClick();
        Screens.waitFor(() -> report.getSupportFragmentManager().findFragmentById(R.id.report_container) instanceof SleepReport
                && ((SleepReport) report.getSupportFragmentManager().findFragmentById(R.id.report_container)).getDailyReport() != null);
        SleepReport page = (SleepReport) report.getSupportFragmentManager().findFragmentById(R.id.report_container);
        DailyReport day = page.getDailyReport();
        // With no sleep stages, the reload must clear the sleep time text and remove every stage
        // view left from the night loaded before.
        day.setSleepStageNight(null);

        page.onDailyReportLoaded(day);
        assertEquals("", page.getBinding().tvSleepTime.getText().toString());
        assertEquals(0, page.getBinding().llSleepstage.getChildCount());
    }

    @Test
    public void nervousTabWithFewerStatusesThanDatesShowsTheLatestDay() {
        ReportActivity report = HrvReportTest.openReport("13640030004");
        report.findViewById(R.id.rl_title_nervoussystem).performClick();
        Screens.waitFor(() -> report.getSupportFragmentManager().findFragmentById(R.id.report_container) instanceof NervousSystemReport
                && ((NervousSystemReport) report.getSupportFragmentManager().findFragmentById(R.id.report_container)).getDailyReport() != null);
        NervousSystemReport page = (NervousSystemReport) report.getSupportFragmentManager().findFragmentById(R.id.report_container);
        DailyReport day = page.getDailyReport();
        ArrayList<Integer> statuses = day.getRecentHrvSdnnTrend().getStatus();
        // Dropping the last status leaves the SDNN trend with one status fewer than dates, and the
        // page must still show the latest date.
        statuses.remove(statuses.size() - 1);

        page.onDailyReportLoaded(day);
        // The SDNN trend's latest day, 12-12, with its value 51.
        Screens.waitFor(() -> Screens.shows(report.getWindow().getDecorView(), "12-12"));
    }

    @Test
    public void leftCalendarArrowPagesToThePreviousMonth() {
        ReportActivity report = HrvReportTest.openReport("13650010001");
        CalendarView calendar = report.findViewById(R.id.calendarView1);
        // year × 12 + month turns a date into one running month count, so paging from January
        // still differs by exactly one, because (year × 12 + 1) − 1 equals (year − 1) × 12 + 12.
        int month = calendar.getSelectedCalendar().getYear() * 12 + calendar.getSelectedCalendar().getMonth();
        report.findViewById(R.id.calendarLeft).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(month - 1,
                calendar.getSelectedCalendar().getYear() * 12 + calendar.getSelectedCalendar().getMonth());
    }
}
