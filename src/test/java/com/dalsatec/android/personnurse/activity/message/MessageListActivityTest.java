/*
 * Tests how message-center menus and notices lead the user to screens. The centre lists menus, and
 * the list screen shows a menu's notices. MessgeResolv takes a notice type and a redirect id and
 * opens the matching screen, which the tests read off the application's shadow. Tests whose notice
 * needs the account's data register and sign in first. They then drain the activities that sign-in
 * started, so the next intent read is the notice's.
 */
package com.dalsatec.android.personnurse.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.register;
import static testing.Screens.shows;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.activity.webview.HealthCheckH5Activity;
import com.dalsatec.android.personnurse.entity.message.NotificationMenusData;
import com.dalsatec.android.personnurse.message.MessgeResolv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import account.AccountManager;
import standin.server.AppServer;

/**
 * One message-center menu against the server stand-in: the centre's menu opens it; its notices are
 * listed; a daily report notice opens that day's report; a failed-analysis push opens the report
 * notices; a "same data" notice opens its night's report; a member report notice opens that
 * report; a no-report notice asks for the reason.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    /**
     * The application whose shadow records the screens MessgeResolv starts; every test reads it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // Runs before each test so the requests the screens make are answered.
        AppServer.start();
    }

    @Test
    public void messageCentreMenuOpensItsList() {
        // The centre is opened at position 0, and its first listed menu is the report-push one, as
        // the type checked below shows.
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class, new Intent().putExtra("position", 0)).setup().get();
        RecyclerView menus = centre.findViewById(R.id.recycle_msg);
        // Menus arrive after setup, so the click waits until the recycler has at least one row.
        waitFor(() -> menus.getChildCount() > 0);
        menus.getChildAt(0).performClick();

        Intent opened = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), opened.getComponent().getClassName());
        // The clicked menu travels to the list as a serializable NotificationMenusData under
        // "pushNotification"; the next test builds the same extra by hand.
        assertEquals("P_REPORT_PUSH", ((NotificationMenusData) opened.getSerializableExtra("pushNotification")).getType());
    }

    @Test
    public void reportNoticesAreListed() {
        // Only the menu's type is set; the list screen is given no other field here.
        NotificationMenusData menu = new NotificationMenusData();
        menu.setType("P_REPORT_PUSH");
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class,
                new Intent().putExtra("pushNotification", menu)).setup().get();
        View root = activity.getWindow().getDecorView();
        // The notice text comes from the server, so the check polls until it is rendered.
        waitFor(() -> shows(root, "The sleep report for 12-12 is ready."));
    }

    @Test
    public void dayReportNoticeOpensTheReportOfItsDay() throws Exception {
        // The redirect id of a daily report notice is the report day in epoch milliseconds.
        new MessgeResolv("DAY_REPORT", "1797076800000").doMsgCenterBiz();
        // Nothing is awaited here: this notice opens its screen at once, with the date taken from
        // the redirect id.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AccountManager.getInstance().getDayReportActivity().getName(), opened.getComponent().getClassName());
        assertEquals("2026-12-12", opened.getStringExtra("date"));
    }

    @Test
    public void failedAnalysisPushOpensTheReportNotices() throws Exception {
        // doPushMsgBiz is the push path; the last test shows that the message-center path opens
        // nothing for this same type.
        new MessgeResolv("ANALYSIS_REPORT_FAIL_REMIND", "7").doPushMsgBiz();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("P_REPORT_PUSH", ((NotificationMenusData) opened.getSerializableExtra("pushNotification")).getType());
    }

    @Test
    public void sameDataNoticeOpensTheReportOfItsNight() throws Exception {
        register("13900000431", "abc12345");
        signIn("13900000431", "abc12345");
        // Empties the started-activity queue so the intent read after the notice is the notice's
        // own.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens signing in opened
        }
        // The redirect id of a "same data" notice is the day report's id.
        new MessgeResolv("SAME_SOURCE_DAILY_REPORT_REMIND", "5001").doMsgCenterBiz();
        // This notice opens its screen only after a wait, so the test polls; peek leaves the
        // intent in place for the read below.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AccountManager.getInstance().getDayReportActivity().getName(), opened.getComponent().getClassName());
        // This path passes the day as "report_date", not as the "date" extra that the daily report
        // notice uses.
        assertEquals("2026-12-12", opened.getStringExtra("report_date"));
    }

    @Test
    public void memberReportNoticeOpensThatReport() throws Exception {
        register("13900000432", "abc12345");
        signIn("13900000432", "abc12345");
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens signing in opened
        }
        // The redirect id ends up as the reportId query parameter of the member report page's
        // address.
        new MessgeResolv("HEALTH_REPORT_REMIND", "7101").doMsgCenterBiz();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(HealthCheckH5Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://mobile.sleepdata.example/h5/vipReport?reportId=7101", opened.getStringExtra("webview_url"));
    }

    @Test
    public void noReportNoticeAsksForTheReason() throws Exception {
        register("13900000433", "abc12345");
        signIn("13900000433", "abc12345");
        NotificationMenusData menu = new NotificationMenusData();
        menu.setType("P_REPORT_PUSH");
        Activity list = Robolectric.buildActivity(MessageListActivity.class,
                new Intent().putExtra("pushNotification", menu)).setup().get();
        // setWeakReference gives the resolver the open list screen, on which the reason dialog is
        // shown.
        new MessgeResolv("NO_REPORT", "8101").setWeakReference(list).doMsgCenterBiz();
        // The wait needs both a dialog and its first answer option, because the options are filled
        // in after the dialog appears.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "A、I slept somewhere else"));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "No sleep report could be made for the night of 12-11. What happened?"));
    }

    @Test
    public void messageCenterOpensNothingForThatPushOnlyType() throws Exception {
        new MessgeResolv("ANALYSIS_REPORT_FAIL_REMIND", "7").doMsgCenterBiz();
        // Message-center handling of this push-only type starts no screen at all.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
