/*
 * Follows a stress test from the message-center reminder to its report. A new account binds a bed,
 * and the IMMEDIATE_EVALUATION_REMIND notice starts PressureStepActivity. The first step's start
 * button leads through the personal-info dialog to the second step, and five minutes of idling end
 * in a JiShiH5Activity report. next() polls the application's started activities for one screen
 * class, and settle() waits until OkGo's HTTP dispatcher and the main looper are both quiet.
 */
package com.dalsatec.android.personnurse.activity.pressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.register;
import static testing.Screens.shows;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.bed.BedScreensTest;
import com.dalsatec.android.personnurse.activity.webview.JiShiH5Activity;
import com.dalsatec.android.personnurse.message.MessgeResolv;
import com.dalsatec.android.swipe.childrennurse.R;
import com.lzy.okgo.OkGo;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.ClickThrottle;
import standin.server.AppServer;

/**
 * The stress test as the message centre's reminder opens it: started on the first step for the
 * bound bed, measured on the second and, once its five minutes are up, its report opened.
 */
@RunWith(RobolectricTestRunner.class)
public class PressureStepActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
        // lastClickTime is static and survives between tests, so it is set back to 0 before each
        // one.
        ClickThrottle.lastClickTime = 0;
    }

    @Test
    public void aStartedTestEndsInItsReport() throws Exception {
        register("13700300101", "abc123");
        signIn("13700300101", "abc123");
        // A bound bed gives the first step's bed check something to answer for.
        BedScreensTest.bindBed("SN60101", "1", "", "");
        // The reminder needs no redirect id; the screen it starts is picked up by next().
        new MessgeResolv("IMMEDIATE_EVALUATION_REMIND", "").doMsgCenterBiz();
        Activity first = Robolectric.buildActivity(PressureStepActivity.class, next(PressureStepActivity.class)).setup().get();
        // The bed check answers before the start button is pressed.
        settle();
        first.findViewById(R.id.bt_begin).performClick();

        // A new account has no height or weight, so the test asks for them.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm) != null);
        Dialog info = ShadowDialog.getLatestDialog();
        ((RadioButton) info.findViewById(R.id.rb_male)).setChecked(true);
        ((TextView) info.findViewById(R.id.tv_person_age)).setText("1950-01-01");
        ((TextView) info.findViewById(R.id.tv_person_height)).setText("170");
        ((TextView) info.findViewById(R.id.tv_person_weight)).setText("65");
        info.findViewById(R.id.btn_dialog_confirm).performClick();

        Intent step = next(PressureStepActivity.class);
        // key_progress 1 marks the second step; 0 is the fallback when the extra is absent.
        assertEquals(1, step.getIntExtra("key_progress", 0));
        Activity second = Robolectric.buildActivity(PressureStepActivity.class, step).setup().get();
        // pressure_bed_init shows as soon as the step is set up, before any measurement arrives.
        assertTrue(shows(second.getWindow().getDecorView(), second.getString(R.string.pressure_bed_init)));
        // The first measurement of the started test shows the evaluating page.
        waitFor(() -> second.findViewById(R.id.nsv).isShown());
        assertTrue(shows(second.getWindow().getDecorView(), second.getString(R.string.v3_heartrate_tip)));

        // Once the five minutes are up the test is stopped and its report opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        Intent report = next(JiShiH5Activity.class);
        String reportId = report.getStringExtra("activity_reportid");
        // The report address must end with the reportId sent alongside it, so the page and the
        // extra name the same report; the address doubles as the failure message.
        assertTrue(report.getStringExtra("webview_url"), report.getStringExtra("webview_url").endsWith("reportId=" + reportId));
        assertEquals("IMMEDIATE_EVALUATION_REPORT", report.getStringExtra("activity_reporttype"));
    }

    /** Runs the main looper until no request is under way and nothing is left to run. */
    private static void settle() {
        // Both must hold at once: a finished request can still post its callback, so an idle
        // looper alone does not mean the answer was handled.
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The next screen the app starts of that kind, once it does. */
    private static Intent next(Class<? extends Activity> screen) {
        // A one-element array lets the lambda store the match, because locals captured by a lambda
        // must be effectively final.
        Intent[] opened = new Intent[1];
        waitFor(() -> {
            // Each poll consumes a started activity, so intents of other classes are dropped until
            // one of the wanted class appears.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        return opened[0];
    }
}
