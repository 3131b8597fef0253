package com.dalsatec.snore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.dalsatec.android.personnurse.activity.bed.BedScreensTest;
import com.dalsatec.module_bed.R;

import dialog.LoadingDialog;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;
import testing.Bed;

/** The anti-snore screen sets the level of a bound bed that is online, and shows the kept level. */
@RunWith(RobolectricTestRunner.class)
public class SnoreActivityTest {

    private static SnoreActivity openLoaded() {
        SnoreActivity screen = Robolectric.buildActivity(SnoreActivity.class).setup().get();
        // With no level set yet the bed's switch shows on.
        waitFor(() -> ((CheckBox) screen.findViewById(R.id.switchcb)).isChecked()
                && !loading(screen));
        return screen;
    }

    /** Whether the screen's loading indicator shows (while a request is out). */
    private static boolean loading(SnoreActivity screen) {
        // The SnoreFragment in R.id.container owns the indicator, which may be null before any
        // request has been made.
        LoadingDialog indicator = ((SnoreFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container)).progressDialog;
        return indicator != null && indicator.isShowing();
    }

    @Test
    public void levelSetOnTheOnlineBedIsKept() throws Exception {
        AppServer.start();
        register("13820300005", "abc123");
        signIn("13820300005", "abc123");
        // The bed answers at its loopback address, so it is online.
        try (Bed bed = new Bed()) {
            // The Bed's own port is bound, so the app reaches this Bed; the try block closes it
            // after the check.
            BedScreensTest.bindBed("SN30006", "1", "127.0.0.1", bed.port());
            SnoreActivity screen = openLoaded();
            // person_snore_m is the medium level, and the wait that follows lets its request
            // finish before the screen is reopened.
            screen.findViewById(R.id.person_snore_m).performClick();
            waitFor(() -> !loading(screen));

            // A new screen instance reads the level back, so the check sees what was kept rather
            // than the first screen's own state.
            SnoreActivity again = Robolectric.buildActivity(SnoreActivity.class).setup().get();
            ImageView median = again.findViewById(R.id.checkbox2);
            waitFor(() -> median.getDrawable() != null);
            // checkbox2 showing selectbed_c marks medium as the kept level.
            assertEquals(R.drawable.selectbed_c, shadowOf(median.getDrawable()).getCreatedFromResId());
        }
    }
}
