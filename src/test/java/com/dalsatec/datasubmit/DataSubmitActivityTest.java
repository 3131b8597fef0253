package com.dalsatec.datasubmit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.bindBedInfo;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.druguserisk.DrukRiskAddActivity;
import com.dalsatec.android.personnurse.activity.druguserisk.DrukUseRiskActivity;
import com.dalsatec.android.personnurse.activity.druguserisk.DrukUseRiskFragment;
import com.dalsatec.android.personnurse.activity.druguserisk.DrukUseRiskSearch;
import com.dalsatec.android.personnurse.view.wheel.ClockWheelView;
import com.dalsatec.bed.entity.BedInfo;
import com.dalsatec.module_bed.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import dialog.LoadingDialog;
import standin.server.AppServer;

/**
 * The data upload time screen: a loading dialog shows while the times load; night sleep times
 * picked on the wheels are saved to the server, shown with their duration, and come back when the
 * screen opens again; once the night upload is on, the drug-use test it was opened from starts a
 * new assessment; the drug-use search screen comes back when recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSubmitActivityTest {

    /**
     * Starts the server before each test, so every load and save made by the screens has something
     * to answer it.
     */
    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    /**
     * Returns the shown text of the TextView with this id as a plain String, so that it can be
     * compared with equals.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedSleepTimesAreSavedAndShownAgain() {
        // A fresh phone number for each test keeps upload times saved by one test from showing up
        // in another.
        register("13800000931", "abc123");
        signIn("13800000931", "abc123");
        Activity screen = Robolectric.buildActivity(DataSubmitActivity.class).setup().get();
        // Taken straight after setup, the latest dialog is the loading one; keeping the reference
        // lets waitFor watch that same dialog even after a later dialog becomes the latest.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        waitFor(() -> !loading.isShowing());

        screen.findViewById(R.id.rl_datasubmit_sleep_start).performClick();
        // Runs the main-looper tasks posted by the click, so the picker dialog is showing before
        // it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // The wheel indices are positions, not clock values; the assertions below show start-hour
        // index 4 as 22 and end index 6 with minute index 30 as 06:30.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ClockWheelView) picker.findViewById(R.id.sbqdHour)).setSelectedIndex(4);
        ((ClockWheelView) picker.findViewById(R.id.sbzdHour)).setSelectedIndex(6);
        ((ClockWheelView) picker.findViewById(R.id.sbzdMin)).setSelectedIndex(30);
        picker.findViewById(R.id.btnSubmit).performClick();
        // Submitting saves to the server first, so the screen text is polled instead of read at
        // once.
        waitFor(() -> "22:00".equals(text(screen, R.id.tv_submit_time_start)));

        assertEquals("06:30", text(screen, R.id.tv_submit_time_end));
        // The night crosses midnight: 22:00 to 24:00 is 2 h, then 6 h 30 min more to 06:30, giving
        // 8 h 30 min.
        assertEquals("Duration 8 h 30 min", text(screen, R.id.tv_time_during_sleep));

        // A newly built screen can show these times only by loading them back for the signed-in
        // user.
        Activity again = Robolectric.buildActivity(DataSubmitActivity.class).setup().get();
        waitFor(() -> "22:00".equals(text(again, R.id.tv_submit_time_start)));
        assertEquals("06:30", text(again, R.id.tv_submit_time_end));
    }

    @Test
    public void siestaPickerOpensOnTheMinutesShown() {
        register("13640010001", "abc123");
        signIn("13640010001", "abc123");
        Activity screen = Robolectric.buildActivity(DataSubmitActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());

        // A start in the last siesta start hour: 14:15 to 15:00 lasts 45 min.
        assertEquals("0 h 45 min", pickedSiesta(screen, "14:15", "15:00"));
        // An end in the first siesta end hour: 11:15 to 11:45 lasts 30 min.
        assertEquals("0 h 30 min", pickedSiesta(screen, "11:15", "11:45"));
    }

    /** The duration the siesta picker shows when opened on these times. */
    private static String pickedSiesta(Activity screen, String start, String end) {
        ((TextView) screen.findViewById(R.id.tv_submit_time_start2)).setText(start);
        ((TextView) screen.findViewById(R.id.tv_submit_time_end2)).setText(end);
        screen.findViewById(R.id.rl_datasubmit_siesta_start).performClick();
        // Advances the main looper by 300 ms, which also runs tasks the click posted with a delay;
        // a plain idle would leave those pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Joins the picker's hour and minute labels into the same "h … min" form as the expected
        // strings.
        return ((TextView) picker.findViewById(R.id.tvSetTimeHour)).getText() + " h "
                + ((TextView) picker.findViewById(R.id.tvSetTimeMin)).getText() + " min";
    }

    @Test
    public void uploadTurnedOnLetsTheDrugUseTestStartANewOne() {
        register("13731310008", "abc123");
        signIn("13731310008", "abc123");
        // Binds a bed with this device id and side "0" to the signed-in user before the drug-use
        // screen is opened.
        BedInfo bed = new BedInfo();
        bed.setDeviceId("SN31008");
        bed.setBedSide("0");
        bindBedInfo(bed);

        Activity drugs = Robolectric.buildActivity(DrukUseRiskActivity.class).setup().get();
        drugs.findViewById(com.dalsatec.android.swipe.childrennurse.R.id.btn_new_druk).performClick();
        // The dialog may appear only after a server round trip, so the test waits for a showing
        // dialog that has a right-hand button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.belririo.android.developer.basestyle.R.id.right) != null);
        ShadowDialog.getLatestDialog().findViewById(com.belririo.android.developer.basestyle.R.id.right).performClick();
        // getNextStartedActivity removes the intent from the queue, so the later check uses
        // peekNextStartedActivity, which leaves it there.
        Intent settings = shadowOf(drugs).getNextStartedActivity();
        assertEquals(DataSubmitActivity.class.getName(), settings.getComponent().getClassName());

        // Building the upload screen from the started intent keeps whatever extras the drug-use
        // screen put into it.
        DataSubmitActivity upload = Robolectric.buildActivity(DataSubmitActivity.class, settings).setup().get();
        upload.findViewById(R.id.cb_sleep_datasubmit).performClick();
        // The sleep switch reads "1" only after the screen has received its upload times back,
        // which is the sign that night upload is on.
        waitFor(() -> upload.getUploadTime() != null && "1".equals(upload.getUploadTime().getSleepSwitch()));

        // The same button is clicked again; with upload on, the next started activity must now be
        // the add-assessment screen.
        drugs.findViewById(com.dalsatec.android.swipe.childrennurse.R.id.btn_new_druk).performClick();
        waitFor(() -> shadowOf(drugs).peekNextStartedActivity() != null && DrukRiskAddActivity.class.getName()
                .equals(shadowOf(drugs).peekNextStartedActivity().getComponent().getClassName()));
    }

    @Test
    public void drugUseSearchComesBackWhenRecreated() {
        ActivityController<DrukUseRiskSearch> controller = Robolectric.buildActivity(DrukUseRiskSearch.class).setup();
        // recreate() rebuilds the search screen, and its first fragment must again be the drug-use
        // risk fragment.
        controller.recreate();

        assertTrue(controller.get().getSupportFragmentManager().getFragments().get(0) instanceof DrukUseRiskFragment);
    }
}
