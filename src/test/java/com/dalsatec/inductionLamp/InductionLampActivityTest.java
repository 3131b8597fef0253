package com.dalsatec.inductionLamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.dalsatec.bed.data.GetBindBedRsp;
import com.dalsatec.module_bed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The night lamp switches only on a connected, online bed: otherwise the user is told why and the
 * switch goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class InductionLampActivityTest {

    private Activity open(String deviceId, boolean online) {
        GetBindBedRsp.BindBedData bed = new GetBindBedRsp.BindBedData();
        bed.setDeviceId(deviceId);
        bed.setOnline(online);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InductionLampActivity.class)
                .putExtra("bind_bed", bed);
        return Robolectric.buildActivity(InductionLampActivity.class, intent).setup().get();
    }

    private void switchOn(Activity screen) {
        CheckBox lamp = screen.findViewById(R.id.switchcb);
        lamp.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(lamp.isChecked());
    }

    @Test
    public void noBedTurnsTheSwitchBack() {
        Activity screen = open("", false);
        switchOn(screen);
        assertEquals(screen.getString(R.string.bed_connect_please), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineBedTurnsTheSwitchBack() {
        Activity screen = open("D300", false);
        switchOn(screen);
        assertEquals(screen.getString(R.string.device_outline1), ShadowToast.getTextOfLatestToast());
    }
}
