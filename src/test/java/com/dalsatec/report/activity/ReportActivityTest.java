/*
 * Opens ReportActivity the way ServiceAttentionActivity does: it calls onOpenDailyReport(false)
 * and builds the report screen from the intent that call starts, with AppServer serving the
 * signed-in user's reports. openDayReport waits until the served report's score shows, so later
 * taps act on loaded data. The tests cover day mode on opening, the delete entry in the title
 * popup and the intent it starts, the example report that opens no popup, and switching the title
 * to month mode.
 */
package com.dalsatec.report.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.dalsatec.report.R;

import com.dalsatec.android.personnurse.activity.attention.ServiceAttentionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import testing.Screens;

/** The report screen as the service screen opens it: day mode, the title's day/month switch and its popup. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Before
    public void setUp() throws Exception {
        // Started before each test because register, signIn and the report load all go to it.
        standin.server.AppServer.start();
    }

    @Test
    public void dayReportEntryOpensTheReportScreenInDayMode() {
        Screens.register("13900000077", "abc12345");
        Screens.signIn("13900000077", "abc12345");
        ServiceAttentionActivity service = Robolectric.buildActivity(ServiceAttentionActivity.class).setup().get();
        // false asks for the day report; the started intent is then popped from the service
        // screen's queue.
        service.onOpenDailyReport(false);
        Intent next = Shadows.shadowOf(service).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());

        // Built from that same intent, so the report screen gets exactly the extras the service
        // screen sets.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(report.getNowInDayReport());
        // The user id the screen holds must match the signed-in session's.
        assertEquals(app.user.UserSession.getInstance().getUserId(), report.getMUserId());
        // rbRb is expected to be checked in day mode; the month test below taps rbYb instead.
        assertTrue(((RadioButton) report.findViewById(R.id.rbRb)).isChecked());
    }

    /**
     * Registers and signs in a separate phone for each test, so one test's reports don't show up
     * in another.
     */
    private ReportActivity openDayReport(String phone) {
        Screens.register(phone, "abc12345");
        Screens.signIn(phone, "abc12345");
        ServiceAttentionActivity service = Robolectric.buildActivity(ServiceAttentionActivity.class).setup().get();
        service.onOpenDailyReport(false);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                Shadows.shadowOf(service).getNextStartedActivity()).setup().get();
        // The served day report (score 82) has arrived before the test switches or clicks.
        Screens.waitFor(() -> Screens.shows(report.getWindow().getDecorView(), "82"));
        return report;
    }

    @Test
    public void popupDeleteOpensTheDeleteScreenWithTheServedReportDays() {
        ReportActivity report = openDayReport("13900000161");
        report.findViewById(R.id.titlebar_right_view).performClick();
        // The application shadow's getLatestPopupWindow returns the last popup shown, here the one
        // the title tap opened.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.poptext_del).performClick();
        Intent[] del = new Intent[1];
        // Polls the started-activity queue and keeps the first DelReportActivity intent, since
        // other intents may be queued ahead of it. The one-element array lets the lambda store
        // that intent.
        Screens.waitFor(() -> {
            Intent next = Shadows.shadowOf(report).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(DelReportActivity.class.getName())) del[0] = next;
            return del[0] != null;
        });
        // The marked days come from the served reports. The month list must include the current
        // month, formatted as yyyy-MM in the default locale.
        assertTrue(del[0].getStringArrayListExtra(DelReportActivity.Companion.getMarkDateKey()).contains("2026-12-12"));
        String thisMonth = new java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.getDefault()).format(new java.util.Date());
        assertTrue(del[0].getStringArrayListExtra(DelReportActivity.Companion.getDateKey()).contains(thisMonth));
        // Choosing an entry also closes the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void exampleReportShowsItsBadgeAndOpensNoPopup() {
        // isExample set to true, with a made-up user id, builds the screen without going through
        // the service screen.
        Intent example = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("pagetype1", 0).putExtra("userid", "u1").putExtra("isExample", true);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, example).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, report.findViewById(R.id.ivExample).getVisibility());
        report.findViewById(R.id.titlebar_right_view).performClick();
        ShadowLooper.idleMainLooper();
        // A null latest popup means the tap opened no popup during this test.
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void titleSwitchShowsTheMonthReport() {
        ReportActivity report = openDayReport("13900000162");
        report.findViewById(R.id.rbYb).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(report.getNowInDayReport());
        // Month mode shows as report mode 1 on the fragment.
        assertEquals(1, report.getReportFragment().getReportMode());
    }
}
