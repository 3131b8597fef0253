/*
 * Hosts the HRV day page and the nervous-system month page by hand in ReportActivity's report
 * container, doing what the tab fragment would do. It sets the tab fragment as the page's report
 * listener, then swaps the page in with a synchronous transaction. openReport, which the other
 * report tests share, returns a signed-in screen whose day report has loaded. Month tests first
 * flip the title switch and wait for the month to be chosen. Some tests then feed the page a
 * locally parsed example month to check how it binds a day that has no status.
 */
package com.dalsatec.report.fragment.report;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.attention.ServiceAttentionActivity;
import com.dalsatec.report.R;
import com.dalsatec.report.activity.ExplainActivity;
import com.dalsatec.report.activity.ReportActivity;
import com.dalsatec.report.data.month.MonthReportRsp;
import com.dalsatec.report.entity.month.datastructure.MonthReport;
import com.dalsatec.report.fragment.report.day.HrvReport;
import com.dalsatec.report.fragment.report.month.AllInfoReportM;
import com.dalsatec.report.fragment.report.month.HrvReportM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.report.AssetReader;
import listener.ReportListener;
import testing.Screens;

/**
 * The HRV and stress pages, which no tab opens yet, hosted in the report screen's page container as
 * its tabs host the report pages; they show the stand-in's served day and month reports.
 */
@RunWith(RobolectricTestRunner.class)
public class HrvReportTest {

    @Before
    public void setUp() throws Exception {
        standin.server.AppServer.start();
    }

    /** The daily report screen opened from the service screen, for a new account of phone. */
    static ReportActivity openReport(String phone) {
        // Registration and sign-in come first because the service screen acts for the signed-in
        // user.
        Screens.register(phone, "abc12345");
        Screens.signIn(phone, "abc12345");
        ServiceAttentionActivity service = Robolectric.buildActivity(ServiceAttentionActivity.class).setup().get();
        service.onOpenDailyReport(false);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                Shadows.shadowOf(service).getNextStartedActivity()).setup().get();
        // Returning only after the served grade shows means callers always start from a loaded day
        // report.
        Screens.waitFor(() -> Screens.shows(report.getWindow().getDecorView(), "82"));
        return report;
    }

    /** As the tabs do: the page tells the report page (its listener and host) what it loaded. */
    private void host(ReportActivity report, BaseReport<?> page) throws Exception {
        // The tab fragment is both the page's listener and the fragment passed to setFragment, so
        // what a page reports as loaded reaches the tabs.
        ReportFragment tabs = report.getReportFragment();
        // Java sees the property setter and the chaining setReportListener alike; either sets it.
        BaseReport.class.getMethod("setReportListener", ReportListener.class).invoke(page, tabs);
        // The listener is set before the commit, and commitNow finishes the transaction before
        // returning, so the page's view exists when host returns.
        report.getSupportFragmentManager().beginTransaction()
                .replace(R.id.report_container, page.setFragment(tabs, ""))
                .commitNow();
    }

    @Test
    public void dayPageShowsTheServedStressAndHrvAndItsExplainButtonOpensTheExplanation() throws Exception {
        ReportActivity report = openReport("13900002401");
        HrvReport page = new HrvReport();
        host(report, page);
        View window = report.getWindow().getDecorView();
        // Stress level 1 and the night's average HRV of the served report.
        Screens.waitFor(() -> Screens.shows(window, "Your stress stayed balanced through the night."));
        Screens.waitFor(() -> Screens.shows(window, "51ms"));

        // The explain icon starts ExplainActivity; Robolectric records the intent, and the test
        // builds that screen from it.
        page.getBinding().ivHrvExplain.performClick();
        Intent next = Shadows.shadowOf(report).getNextStartedActivity();
        assertEquals(ExplainActivity.class.getName(), next.getComponent().getClassName());
        ExplainActivity explain = Robolectric.buildActivity(ExplainActivity.class, next).setup().get();
        // Ticking the first checkbox must show its card once the main-thread work has run.
        explain.findViewById(R.id.cbCheck1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, explain.findViewById(R.id.cvCheck1).getVisibility());
    }

    @Test
    public void monthPageShowsTheServedMonthsNervousDays() throws Exception {
        ReportActivity report = openReport("13900002402");
        report.findViewById(R.id.rbYb).performClick();
        // The title's switch has put the month's all-info page in and chosen the month.
        Screens.waitFor(() -> report.getSupportFragmentManager().findFragmentById(R.id.report_container)
                instanceof AllInfoReportM
                && report.getParamVmOf().getMonthLiveData().getValue() != null);
        // The page is hosted only after the month is chosen, so it finds the month when it loads.
        host(report, new HrvReportM());
        // The served month has nervous-system days: their rating bars' section, not the empty page.
        Screens.waitFor(() -> Screens.shows(report.getWindow().getDecorView(), "Nervous system rating by days"));
    }

    @Test
    public void dayPageLoadsAgainWhenItsViewIsMadeAgain() throws Exception {
        ReportActivity report = openReport("13640030010");
        HrvReport page = new HrvReport();
        host(report, page);
        // Checked against the page's own root, so text elsewhere in the window cannot satisfy the
        // wait.
        Screens.waitFor(() -> Screens.shows(page.getBinding().getRoot(), "51ms"));

        // Detached and attached again, as a back stack does: the page gets a new, empty view.
        report.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        // Each commitNow completes before the next begins, so detach destroys the old view and
        // attach creates a new one; getBinding must then reflect the new view, and the page must
        // load again.
        report.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        Screens.waitFor(() -> Screens.shows(page.getBinding().getRoot(), "51ms"));
    }

    @Test
    public void monthPageShowsADayWithoutStatusAsNormal() throws Exception {
        ReportActivity report = openReport("13640030011");
        report.findViewById(R.id.rbYb).performClick();
        Screens.waitFor(() -> report.getSupportFragmentManager().findFragmentById(R.id.report_container)
                instanceof AllInfoReportM
                && report.getParamVmOf().getMonthLiveData().getValue() != null);
        HrvReportM page = new HrvReportM();
        host(report, page);
        Screens.waitFor(() -> Screens.shows(report.getWindow().getDecorView(), "Nervous system rating by days"));
        // The app's example month, whose last cardiovascular day (10-24) came without a status.
        MonthReport month = new com.google.gson.Gson().fromJson(
                AssetReader.readAssetText(report, "mrexample.json"), MonthReportRsp.class).getData();
        // With that day's status removed, its card must fall back to showing Normal.
        month.getMonthlyReportUpgradeNervous().getCardiovascularDistributionStatusMap().remove("2026-10-24");
        // The version whose page shows the four distribution charts.
        month.setVersion("ONE_VERSION");

        // Bound directly, so only the edited example decides what the card shows.
        page.onMonthReportParsed(month);
        View card = page.getBinding().includeLayoutXxggw.llModule;
        // The card shows the last cardiovascular day even though that day has no status entry.
        assertEquals("10-24", ((TextView) card.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("Normal", ((TextView) card.findViewById(R.id.tv_sleep_status)).getText().toString());
    }
}
