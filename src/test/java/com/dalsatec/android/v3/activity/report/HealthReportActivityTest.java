/*
 * Opens the v3 health report with a user and a date in its intent, reads the report id each tab's
 * fragment is given, then switches to the month view and reads them again. The second test opens
 * the screen with an unanswered no-report question and checks that submitting without a reason is
 * refused.
 */
package com.dalsatec.android.v3.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.report.data.day.NoReportReasonRsp;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * The v3 health report: each tab shows the report of its item for the chosen day, or for the
 * chosen month once the month view is picked; the no-report question needs an answer.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthReportActivityTest {

    private HealthReportActivity open(Intent intent) {
        return Robolectric.buildActivity(HealthReportActivity.class, intent).setup().get();
    }

    @Test
    public void tabsShowTheDayThenTheMonthReportOfTheirItem() {
        HealthReportActivity screen = open(new Intent().putExtra("userId", "77").putExtra("date", "2026-11-05"));
        // A report id is item/period/date/userId; tab 0 is sleep, tab 3 snore and tab 1 heart
        // rate.
        assertEquals("sleep/day/2026-11-05/77", screen.reportFragments.get(0).reportId);
        assertEquals("snore/day/2026-11-05/77", screen.reportFragments.get(3).reportId);

        // Picking the month view gives the tabs the current month, not the month of the chosen
        // day, so the expected id is built from the clock.
        screen.findViewById(R.id.health_data_type_month).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1, and %02d pads the month to two digits to
        // match the id's form.
        String month = String.format("%d-%02d", now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1);
        assertEquals("heartRate/month/" + month + "/77", screen.reportFragments.get(1).reportId);
    }

    @Test
    public void theNoReportQuestionWantsAChoice() {
        NoReportReasonRsp.NoReportData question = new Gson().fromJson(
                "{\"id\":\"31\",\"isReply\":\"no\",\"des\":\"No report last night\"}", NoReportReasonRsp.NoReportData.class);
        HealthReportActivity screen = open(new Intent().putExtra("data", question));
        // Gaining window focus is what brings up the question dialog, so the call is made by hand.
        screen.onWindowFocusChanged(true);
        // Submitting with no reason chosen must be answered with a prompt to choose one.
        screen.dialog.findViewById(R.id.bt_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The day report the screen asks for may answer with a toast of its own meanwhile.
        assertTrue(ShadowToast.showedToast("Please choose a reason"));
    }
}
