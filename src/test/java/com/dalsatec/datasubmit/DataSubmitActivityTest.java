package com.dalsatec.datasubmit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.dalsatec.android.personnurse.view.wheel.ClockWheelView;
import com.dalsatec.module_bed.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dialog.LoadingDialog;
import standin.server.AppServer;

/**
 * The data upload time screen: a loading dialog shows while the times load; night sleep times
 * picked on the wheels are saved to the server, shown with their duration, and come back when the
 * screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSubmitActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedSleepTimesAreSavedAndShownAgain() {
        register("13800000931", "abc123");
        signIn("13800000931", "abc123");
        Activity screen = Robolectric.buildActivity(DataSubmitActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        waitFor(() -> !loading.isShowing());

        screen.findViewById(R.id.rl_datasubmit_sleep_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ClockWheelView) picker.findViewById(R.id.sbqdHour)).setSelectedIndex(4);
        ((ClockWheelView) picker.findViewById(R.id.sbzdHour)).setSelectedIndex(6);
        ((ClockWheelView) picker.findViewById(R.id.sbzdMin)).setSelectedIndex(30);
        picker.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "22:00".equals(text(screen, R.id.tv_submit_time_start)));

        assertEquals("06:30", text(screen, R.id.tv_submit_time_end));
        assertEquals("Duration 8 h 30 min", text(screen, R.id.tv_time_during_sleep));

        Activity again = Robolectric.buildActivity(DataSubmitActivity.class).setup().get();
        waitFor(() -> "22:00".equals(text(again, R.id.tv_submit_time_start)));
        assertEquals("06:30", text(again, R.id.tv_submit_time_end));
    }
}
