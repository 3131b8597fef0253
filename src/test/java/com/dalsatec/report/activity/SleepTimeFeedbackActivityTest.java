/*
 * Opens the sleep-time feedback screen under Robolectric in two ways. With AppServer running, it
 * checks that the served range reaches the pickers and that the sleep-time card adds its picker
 * inside its own layout. With nothing edited, it checks that pressing submit only shows a tip
 * dialog. Main-looper idling or waitFor lets posted work finish before each check.
 */
package com.dalsatec.report.activity;

import static org.junit.Assert.assertEquals;
import static testing.Screens.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dalsatec.report.R;
import com.dalsatec.report.entity.day.DailyReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;

import standin.server.AppServer;

/**
 * The sleep-time feedback screen: its time pickers offer the range the server gives for the night;
 * it sends nothing while the two times are left as the report had them.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepTimeFeedbackActivityTest {

    @Test
    public void sleepTimeCardOpensThePickerOfTheServedRange() throws Exception {
        // The screen requests the night's range during setup, so the server must be up first.
        AppServer.start();
        // The feedback is given on last night's report.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SleepTimeFeedbackActivity.class)
                .putExtra("daily_report", new DailyReport())
                .putExtra("daily_report_date", LocalDate.now().minusDays(1).toString());
        SleepTimeFeedbackActivity screen = Robolectric.buildActivity(SleepTimeFeedbackActivity.class, intent).setup().get();
        // The served range (last evening to this morning) fills the pickers' days.
        waitFor(() -> screen.getMFirstColumn1().size() == 2);
        // The sleep-time card then opens its picker in place.
        int shown = screen.contentBinding.cardRight.rlTimeS.getChildCount();
        screen.contentBinding.cardRight.cardViewTime.performClick();
        // Exactly one more child view means the picker was added inside rlTimeS, not shown
        // elsewhere.
        assertEquals(shown + 1, screen.contentBinding.cardRight.rlTimeS.getChildCount());
    }

    @Test
    public void submittingUnchangedTimesOnlySaysSo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SleepTimeFeedbackActivity.class)
                .putExtra("daily_report", new DailyReport())
                .putExtra("daily_report_date", "2026-12-12");
        SleepTimeFeedbackActivity screen = Robolectric.buildActivity(SleepTimeFeedbackActivity.class, intent).setup().get();
        // Runs the main-thread work queued by setup, so the submit button acts on a finished
        // screen.
        ShadowLooper.idleMainLooper();

        screen.findViewById(R.id.tvDo).performClick();
        ShadowLooper.idleMainLooper();

        // ShadowDialog holds the most recently shown dialog; idling the looper above lets the
        // dialog from the click be shown first.
        Dialog tip = ShadowDialog.getLatestDialog();
        // The message view comes from the shared base alert layout, so its id belongs to that
        // library, not to the report module.
        TextView message = tip.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_content);
        // The tip text must equal the h_report_yy_tip resource, read from the same screen so the
        // check follows the active resources.
        assertEquals(screen.getString(R.string.h_report_yy_tip), message.getText().toString());
    }
}
