package com.dalsatec.module_firmwareupdate;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OpenCheckTmpTest {
    @Test
    public void opens() {
        Activity a = Robolectric.buildActivity(DeviceManagerActivity.class).setup().get();
        assertNotNull(a.findViewById(R.id.recyclerView));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FirmwareUpdateFragment.newInstance("AA:BB:CC:DD:EE:FF")).commitNow();
        ShadowLooper.idleMainLooper();
    }
}
