/*
 * Opens the smart-mattress page with a bound bed passed as the bind_bed extra, taps a preset and
 * checks the Intent it starts. It then opens the preset page from that captured Intent with the
 * service binding prepared, so the page gets the preset type the first page chose. The second test
 * uses a bed with an empty device id and sees that no activity starts.
 */
package com.dalsatec.znsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.bed.data.GetBindBedRsp;
import com.dalsatec.module_bed.R;
import com.dalsatec.yijianrumian.rmservice.RmService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.sytatec.socket.RmManager;

/**
 * The smart-mattress page opens the preset the user picks for the bound bed; the preset page shows
 * the controls and tips of that preset. Without a bed nothing opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ZnsjActivityTest {

    private Activity open(String deviceId) {
        GetBindBedRsp.BindBedData bed = new GetBindBedRsp.BindBedData();
        bed.setDeviceId(deviceId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZnsjActivity.class)
                .putExtra("bind_bed", bed);
        return Robolectric.buildActivity(ZnsjActivity.class, intent).setup().get();
    }

    @Test
    public void highPillowPresetOpensWithItsControls() {
        Activity screen = open("D200");
        // rlGy is the high-pillow preset; the shadow captures the start instead of running it.
        screen.findViewById(R.id.rlGy).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(YusheActivity.class.getName(), next.getComponent().getClassName());
        // yushe_type carries the preset, here 2; the default of -1 would show that the extra is
        // missing.
        assertEquals(2, next.getIntExtra("yushe_type", -1));

        // The bed-control page of the home screen has bound the bed service before (SytaTecFragment).
        RmService service = Robolectric.setupService(RmService.class);
        // RmManager is given the service instance before the preset page opens.
        RmManager.Companion.getInstance().setRmService(service);
        // The service's binder is registered as the answer to bindService, so the preset page's
        // bind reaches this service.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), RmService.class), service.onBind(next));
        Activity preset = Robolectric.buildActivity(YusheActivity.class, next).setup().get();
        // Preset 2 shows the second control part and hides the first.
        assertEquals(View.VISIBLE, preset.findViewById(R.id.rlPart2).getVisibility());
        assertEquals(View.GONE, preset.findViewById(R.id.rlPart1).getVisibility());
        assertEquals(preset.getString(R.string.znsj_ys_tip),
                ((TextView) preset.findViewById(R.id.tvYsTip)).getText().toString());
    }

    @Test
    public void noBedOpensNoPreset() {
        Activity screen = open("");
        screen.findViewById(R.id.rlGy).performClick();
        // No activity is started for this bed.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
