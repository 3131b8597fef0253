/*
 * Drives the report screen through Robolectric against the local AppServer, which each test starts
 * first. The first test reaches the screen from the service-attention screen's daily-report
 * action; the other screen tests go through openMonthTab, which switches to the month report and
 * waits until the chosen tab's page is showing. Three of those tests then hand that page a month
 * report parsed from the app's example asset, edited for one edge case, and read the bound views
 * directly. The last test checks the heart tab's rounding under a comma-decimal locale without
 * opening a screen.
 */
package com.dalsatec.report.fragment.report;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.attention.ServiceAttentionActivity;
import com.dalsatec.report.R;
import com.dalsatec.report.activity.ReportActivity;
import com.dalsatec.report.data.month.MonthReportRsp;
import com.dalsatec.report.entity.month.datastructure.MonthReport;
import com.dalsatec.report.fragment.report.month.AllInfoReportM;
import com.dalsatec.report.fragment.report.month.BreathReportM;
import com.dalsatec.report.fragment.report.month.NervousSystemReportM;
import com.dalsatec.report.fragment.report.month.SleepReportM;
import com.dalsatec.report.presenter.month.monthexplain.HeartExplainPresenter;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.report.AssetReader;
import report.binding.CompareBarBaseBinding;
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
        // Each test uses its own phone number, so an account made or used by one test stays apart
        // from those of another.
        Screens.register("13900003201", "abc12345");
        Screens.signIn("13900003201", "abc12345");
        ServiceAttentionActivity service = Robolectric.buildActivity(ServiceAttentionActivity.class).setup().get();
        // Robolectric does not launch the activity this action starts, so the intent is taken from
        // the shadow and replayed into a fresh ReportActivity.
        service.onOpenDailyReport(false);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                Shadows.shadowOf(service).getNextStartedActivity()).setup().get();
        View window = report.getWindow().getDecorView();
        // Waiting for the window to show "82" holds the month switch back until the served
        // report's text has been drawn.
        Screens.waitFor(() -> Screens.shows(window, "82"));
        report.findViewById(R.id.rbYb).performClick();
        // The month LiveData must be non-null as well as the page being AllInfoReportM, so the tab
        // clicks below run only once month data is held.
        Screens.waitFor(() -> report.getSupportFragmentManager().findFragmentById(R.id.report_container)
                instanceof AllInfoReportM
                && report.getParamVmOf().getMonthLiveData().getValue() != null);

        // The heart tab's recovery index, bound after its heart-rate stability gauge.
        report.findViewById(R.id.rl_title_heartrate).performClick();
        // Matching the whole sentence means any other rounding of the index, such as 4.0, would
        // not satisfy the wait.
        Screens.waitFor(() -> Screens.shows(window, "Average recovery index: 3.9"));
        // The nervous-system tab's last chart, the heart strain of the month's last night.
        report.findViewById(R.id.rl_title_nervoussystem).performClick();
        Screens.waitFor(() -> Screens.shows(window, "0.29"));
    }

    /** The report screen switched to the month report, showing the tab tabId. */
    private ReportActivity openMonthTab(String phone, int tabId, Class<?> page) {
        // Opens the report screen through HrvReportTest's helper for the given phone number, then
        // repeats the first test's month switch and its two-part wait.
        ReportActivity report = HrvReportTest.openReport(phone);
        report.findViewById(R.id.rbYb).performClick();
        Screens.waitFor(() -> report.getSupportFragmentManager().findFragmentById(R.id.report_container)
                instanceof AllInfoReportM
                && report.getParamVmOf().getMonthLiveData().getValue() != null);
        report.findViewById(tabId).performClick();
        // page.isInstance checks the container's current fragment against the expected page class,
        // so the returned screen already shows that tab.
        Screens.waitFor(() -> page.isInstance(report.getSupportFragmentManager().findFragmentById(R.id.report_container)));
        return report;
    }

    /** The app's example month report (src/main/assets/mrexample.json), ending on 2026-10-24. */
    private MonthReport exampleMonth(ReportActivity report) {
        // Gson builds new objects on every call, so edits a test makes to the returned report
        // touch only that copy, not the asset or the screen's own data.
        return new com.google.gson.Gson().fromJson(
                AssetReader.readAssetText(report, "mrexample.json"), MonthReportRsp.class).getData();
    }

    @Test
    public void breathTabShowsTheLastAntiSnoreDayWhenItHasFewerDaysThanSnoring() {
        ReportActivity report = openMonthTab("13640030020", R.id.rl_title_breathing, BreathReportM.class);
        BreathReportM page = (BreathReportM) report.getSupportFragmentManager().findFragmentById(R.id.report_container);
        MonthReport month = exampleMonth(report);
        // Removing two days leaves the anti-snore map shorter than the snoring data; the page is
        // expected to show the latest day still in the anti-snore map, as month-day text.
        month.getMonthlyReportUpgradeBreath().getAntiSenoreDistribution().remove("2026-10-24");
        month.getMonthlyReportUpgradeBreath().getAntiSenoreDistribution().remove("2026-10-21");

        // The page's handler is called directly with the edited report, so the binding reflects
        // this report rather than the one the server sent.
        page.onMonthReportParsed(month);
        assertEquals("10-18", page.getBinding().includeLayoutAntiSnore.tvDate.getText().toString());
    }

    @Test
    public void sleepTabShowsADayWithoutStagesAsTheLastDay() {
        ReportActivity report = openMonthTab("13640030021", R.id.rl_title_sleep, SleepReportM.class);
        SleepReportM page = (SleepReportM) report.getSupportFragmentManager().findFragmentById(R.id.report_container);
        MonthReport month = exampleMonth(report);
        // A null value under a day later than the asset's last keeps that day in the map with no
        // stages; the assertion expects it to be shown as the last day all the same.
        month.getMonthlyReportUpgradeSleep().getSleepTimeDistribution().put("2026-10-27", null);

        page.onMonthReportParsed(month);
        assertEquals("10-27", page.getBinding().includeLayoutSleepduring.tvDate.getText().toString());
    }

    @Test
    public void compareBarRowsAreBoundToTheirOwnFields() {
        ReportActivity report = openMonthTab("13656500001", R.id.rl_title_sleep, SleepReportM.class);
        // The compare bar is reached through the sleep page's nested included bindings.
        CompareBarBaseBinding bar = ((SleepReportM) report.getSupportFragmentManager()
                .findFragmentById(R.id.report_container)).getBinding().includeStatictis.includeCompareBar;
        // Each binding field is checked against its own layout id, so top and bottom rows bound
        // the wrong way round would fail here.
        assertEquals(R.id.ll_compare_bartop, bar.compareBarTopLayout.getId());
        assertEquals(R.id.ll_compare_barbottom, bar.compareBarBottomLayout.getId());
    }

    @Test
    public void nervousTabShowsADayWithoutStatusAsNormal() {
        ReportActivity report = openMonthTab("13640030022", R.id.rl_title_nervoussystem, NervousSystemReportM.class);
        NervousSystemReportM page = (NervousSystemReportM) report.getSupportFragmentManager().findFragmentById(R.id.report_container);
        MonthReport month = exampleMonth(report);
        // With that day's status removed, the card is still expected to show the day and to fall
        // back to the text "Normal".
        month.getMonthlyReportUpgradeNervous().getCardiovascularDistributionStatusMap().remove("2026-10-24");

        page.onMonthReportParsed(month);
        View card = page.getBinding().includeLayoutXxggw.llModule;
        assertEquals("10-24", ((TextView) card.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("Normal", ((TextView) card.findViewById(R.id.tv_sleep_status)).getText().toString());
    }

    @Test
    public void heartIndexRoundsWhereTheDecimalSeparatorIsAComma() {
        Locale before = Locale.getDefault();
        // Germany writes decimals with a comma; rounding 3.94f to one decimal must still give
        // exactly 3.9f, as the zero delta demands.
        Locale.setDefault(Locale.GERMANY);
        try {
            // The heart tab rounds its recovery and fatigue indexes this way.
            assertEquals(3.9f, new HeartExplainPresenter(RuntimeEnvironment.getApplication()).roundToOneDecimal(3.94f), 0f);
        } finally {
            // Restored in finally so a failed assertion does not leave the JVM-wide default locale
            // changed for later tests.
            Locale.setDefault(before);
        }
    }
}
