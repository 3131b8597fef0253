package com.dalsatec.realtime;

import static org.junit.Assert.assertEquals;
import static testing.Screens.bindAppServices;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.bed.data.GetBindBedRsp;
import com.dalsatec.module_bed.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.list.DeviceListPresenterTest;
import standin.server.AppServer;

/**
 * The real-time screen shows the bed the server has bound, its model and the control mode, with
 * the live data panel for it; without a bound bed it offers to connect one.
 */
@RunWith(RobolectricTestRunner.class)
public class NewRealTimeActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
        bindAppServices();
    }

    private static Activity open(GetBindBedRsp.BindBedData bed) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewRealTimeActivity.class)
                .putExtra("bind_bed", bed);
        return Robolectric.buildActivity(NewRealTimeActivity.class, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void boundBedIsShownWithItsLiveDataPanel() {
        register("13800000934", "abc123");
        signIn("13800000934", "abc123");
        DeviceListPresenterTest.bindBed("SN30934", "503", "S300");
        Activity screen = open(null);

        waitFor(() -> text(screen, R.id.tvDeviceId).contains("SN30934"));
        assertEquals(screen.getString(R.string.device_title) + screen.getString(R.string.device_title1, "S300"),
                text(screen, R.id.tvDeviceTitle));
        assertEquals("wifi控制", text(screen, R.id.tvCtr));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.container).getVisibility());
    }

    @Test
    public void withoutBoundBedTheConnectRowShows() {
        register("13800000935", "abc123");
        signIn("13800000935", "abc123");
        GetBindBedRsp.BindBedData stale = new GetBindBedRsp.BindBedData();
        stale.setDeviceId("SN-OLD");
        Activity screen = open(stale);

        waitFor(() -> screen.findViewById(R.id.rlConnectDevice).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.tvDeviceId).getVisibility());
    }
}
