/*
 * Checks how MainActivity reacts to sleep-remind pushes and to the bedtime warning. Each test
 * registers and signs in its own phone number so that the accounts on AppServer do not collide,
 * and binds a bed as the case needs. openRemind delivers the push payload through newIntent and
 * waits for a dialog. shown() finds a showing dialog by its trailing text, using endsWith() to
 * walk the view tree. The field main keeps the activity so a test can read the intent that a
 * dialog button started.
 */
package com.dalsatec.android.personnurse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.bindAppServices;
import static testing.Screens.bindBedInfo;
import static testing.Screens.register;
import static testing.Screens.shows;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.ClickThrottle;
import com.dalsatec.android.personnurse.activity.bed.BedScreensTest;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.bed.data.GetBindBedRsp;
import com.dalsatec.bed.entity.BedInfo;
import com.dalsatec.datasubmit.DataSubmitActivity;
import com.dalsatec.relax.RelaxActivity;
import com.dalsatec.yoga.YogaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.AppServer;

/**
 * The sleep remind of a push notification opened while the main screen shows its home tab: the
 * reminder's text in a dialog whose go button opens the exercise the text names, for the bound
 * bed, or, for the bed types that have no exercise to go to, a plain tip that only closes; and the
 * bedtime warning the server gives, which leads to the bedtime setting.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityRemindTest {

    /**
     * Set by openRemind or by the bedtime test before any button click. Tests read its started
     * intents through shadowOf(main).
     */
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        AppServer.start();
        // The dialogs' buttons ignore a click on the same id within a second of the last one,
        // which the tests before this one may have made.
        ClickThrottle.lastClickTime = 0;
    }

    @Test
    public void sleepRemindGoesToTheExerciseItNames() {
        register("13700100101", "abc123");
        signIn("13700100101", "abc123");
        // The bed is bound with mode "1" and no address, so the remind has a bound bed to pass on
        // to the exercise.
        BedScreensTest.bindBed("SN50101", "1", "", "");
        Dialog dialog = openRemind("Time to relax before bed");
        View content = dialog.getWindow().getDecorView();
        // The go label is what sets this dialog apart from the plain tip, which shows the ok label
        // instead.
        assertTrue(shows(content, dialog.getContext().getString(R.string.sleep_remind_go)));

        // R.id.right is the dialog's right-hand button. It only acts because startServer reset the
        // click throttle.
        content.findViewById(R.id.right).performClick();
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RelaxActivity.class.getName(), next.getComponent().getClassName());
        // The bind_bed extra carries the bound bed, and its device id has to be the one bound
        // above.
        assertEquals("SN50101", ((GetBindBedRsp.BindBedData) next.getSerializableExtra("bind_bed")).getDeviceId());
    }

    @Test
    public void yogaRemindOpensThePoseList() {
        register("13700100104", "abc123");
        signIn("13700100104", "abc123");
        BedScreensTest.bindBed("SN50104", "1", "", "");
        // This remind's text names yoga, so the same go button leads to YogaActivity instead of
        // RelaxActivity.
        Dialog dialog = openRemind("Time for some yoga before bed");
        dialog.getWindow().getDecorView().findViewById(R.id.right).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(YogaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN50104", ((GetBindBedRsp.BindBedData) next.getSerializableExtra("bind_bed")).getDeviceId());

        // The poses come from src/main/assets/yoga.json; the first one is shown on entry.
        YogaActivity yoga = Robolectric.buildActivity(YogaActivity.class, next).setup().get();
        View screen = yoga.getWindow().getDecorView();
        assertTrue(shows(screen, "Lie flat on your back and raise one leg slowly, then the other."));
        assertTrue(shows(screen, "Double-leg raise"));
    }

    @Test
    public void plainTipForABedWithoutExercises() {
        register("13700100102", "abc123");
        signIn("13700100102", "abc123");
        // The bed is built by hand rather than through bindBed so that its type id can be set,
        // which bindBed does not do.
        BedInfo bed = new BedInfo();
        bed.setDeviceId("SN50201");
        bed.setBedSide("0");
        bed.setTypeId("502");
        bindBedInfo(bed);

        Dialog dialog = openRemind("Time to relax before bed");
        View content = dialog.getWindow().getDecorView();
        // A bed of this type gets the ok label, and the button only dismisses the dialog without
        // starting anything.
        assertTrue(shows(content, dialog.getContext().getString(R.string.sleep_remind_ok)));
        content.findViewById(R.id.right).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bedtimeWarningLeadsToTheBedtimeSetting() {
        register("13700100103", "abc123");
        signIn("13700100103", "abc123");
        bindAppServices();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No push is sent here. The warning comes from what the server answers when the main
        // screen opens, so the test polls until it shows.
        waitFor(() -> shown("Set your sleep and wake-up times now?") != null);
        View content = shown("Set your sleep and wake-up times now?").getWindow().getDecorView();
        assertTrue(shows(content, main.getString(R.string.ks_main_title)));

        content.findViewById(R.id.right).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The main screen may start other activities first, so queued intents are drained until
        // DataSubmitActivity. If none is found, next is null and the assertion fails with a
        // NullPointerException.
        while (next != null && !DataSubmitActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        // The default of 0 means a result of 1 proves the extra was actually set.
        assertEquals(1, next.getIntExtra("toset", 0));
    }

    /** Opens the main screen, then delivers the opened notification to it as the push SDK does. */
    private Dialog openRemind(String text) {
        bindAppServices();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // newIntent hands the payload to the running activity as a push would. text is spliced
        // into the JSON as is, so it must contain no quotes or backslashes.
        controller.newIntent(new Intent().putExtra("msg",
                "{\"type\":\"INTELLEGENCE_SLEEP_REMIND\",\"extraContent\":\"" + text + "\"}"));
        // The dialog comes up asynchronously after the message is parsed, so the test polls for
        // it.
        waitFor(() -> shown(text) != null);
        return shown(text);
    }

    /** The shown dialog ending with this text (the home tab may show others, e.g. a privacy one). */
    private static Dialog shown(String text) {
        // getShownDialogs also keeps dismissed dialogs, hence the isShowing check. The first match
        // in list order is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && endsWith(dialog.getWindow().getDecorView(), text)) {
                return dialog;
            }
        }
        return null;
    }

    private static boolean endsWith(View view, String text) {
        // Any TextView whose text ends with the given text counts, so a longer message with that
        // ending also matches. The search is depth-first and stops at the first hit.
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (endsWith(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
