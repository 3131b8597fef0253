/*
 * Opens InductionLampActivity with a BindBedData extra whose device id and online flag the test
 * sets, then taps the lamp switch. For an empty id or an offline bed, the switch must end up
 * unchecked and a toast must give the reason. For a bed bound on the server, the screen loads the
 * lamp settings and keeps a switch that is turned on, and a new instance reads that state back.
 */
package com.dalsatec.inductionLamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.bed.BedScreensTest;

import com.dalsatec.bed.data.GetBindBedRsp;
import com.dalsatec.module_bed.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.server.AppServer;

/**
 * The night lamp switches only on a connected, online bed: otherwise the user is told why and the
 * switch goes back. A bound bed's lamp shows the settings the stand-in keeps, and a switch turned
 * on is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class InductionLampActivityTest {

    /**
     * Passes the bed under the "bind_bed" key. Only the device id and the online flag are set;
     * every other field keeps BindBedData's defaults.
     */
    private Activity open(String deviceId, boolean online) {
        GetBindBedRsp.BindBedData bed = new GetBindBedRsp.BindBedData();
        bed.setDeviceId(deviceId);
        bed.setOnline(online);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InductionLampActivity.class)
                .putExtra("bind_bed", bed);
        return Robolectric.buildActivity(InductionLampActivity.class, intent).setup().get();
    }

    /**
     * Shared by the refusal tests: one tap, then an idle of the main looper so any posted reset
     * runs before the checkbox is expected to read unchecked.
     */
    private void switchOn(Activity screen) {
        CheckBox lamp = screen.findViewById(R.id.switchcb);
        lamp.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(lamp.isChecked());
    }

    @Test
    public void noBedTurnsTheSwitchBack() {
        // An empty device id stands for no bed, which yields bed_connect_please.
        Activity screen = open("", false);
        switchOn(screen);
        assertEquals(screen.getString(R.string.bed_connect_please), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineBedTurnsTheSwitchBack() {
        // A device id with online set to false takes the offline path, which yields
        // device_outline1.
        Activity screen = open("D300", false);
        switchOn(screen);
        assertEquals(screen.getString(R.string.device_outline1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boundBedsLampShowsItsSettingsAndKeepsTheSwitch() throws Exception {
        // Only this test needs the server, so it starts it itself rather than in a @Before method.
        AppServer.start();
        register("13820200007", "abc123");
        signIn("13820200007", "abc123");
        // Binds the bed on the server before the screen opens, so the screen finds it bound.
        BedScreensTest.bindBed("SN20007", "1", "", "");
        Activity screen = open("SN20007", true);
        TextView start = screen.findViewById(R.id.tvTimeStart);
        // The start time reading 21:00 signals that the settings have loaded. The 600 ms idles let
        // delayed main-thread work run before and after the tap.
        waitFor(() -> "21:00".contentEquals(start.getText()));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        CheckBox lamp = screen.findViewById(R.id.switchcb);
        lamp.performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(lamp.isChecked());

        // A second instance must show the switch checked, proving the on state was stored and not
        // just kept in the first view.
        Activity again = open("SN20007", true);
        waitFor(() -> ((CheckBox) again.findViewById(R.id.switchcb)).isChecked());
    }
}
