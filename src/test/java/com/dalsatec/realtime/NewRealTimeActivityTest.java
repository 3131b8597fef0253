/*
 * Drives NewRealTimeActivity with AppServer started and the app services bound before each test.
 * Each test opens the screen with a BindBedData extra or with null, then polls the views until the
 * server's answer about the bound bed shows. One test also runs a local Bed socket: the bed is
 * bound with its loopback address and port, the screen's socket controller connects, and a frame
 * the bed sends must appear in the OnlyOneBedRealTimeFragment placed in R.id.container. The other
 * tests check the device row when a bed is bound, the connect row when none is, and the bed-number
 * dialog fed a number out of int range.
 */
package com.dalsatec.realtime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.bindAppServices;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.bed.BedScreensTest;
import com.dalsatec.bed.data.GetBindBedRsp;
import com.dalsatec.module_bed.R;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.device.list.DeviceListPresenterTest;
import app.sytatec.socket.RmManager;
import standin.server.AppServer;
import testing.Bed;

/**
 * The real-time screen shows the bed the server has bound, its model and the control mode, with
 * the live data panel for it, where a reading the bed sends shows; without a bound bed it offers
 * to connect one.
 */
@RunWith(RobolectricTestRunner.class)
public class NewRealTimeActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
        // Every test opens the real-time screen, which relies on the app services this helper
        // binds.
        bindAppServices();
    }

    /**
     * Null means the screen learns the bound bed only from the server. A BindBedData gives it a
     * starting bed under "bind_bed".
     */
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
        // Binds the bed on the server before the screen opens, with model "S300", which the title
        // is expected to include.
        DeviceListPresenterTest.bindBed("SN30934", "503", "S300");
        Activity screen = open(null);

        // The device id showing signals that the server's answer has arrived; the other views are
        // read only after that.
        waitFor(() -> text(screen, R.id.tvDeviceId).contains("SN30934"));
        assertEquals(screen.getString(R.string.device_title) + screen.getString(R.string.device_title1, "S300"),
                text(screen, R.id.tvDeviceTitle));
        // The control-mode label is compared with a fixed string, not a resource.
        assertEquals("wifi控制", text(screen, R.id.tvCtr));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.container).getVisibility());
    }

    @Test
    public void readingTheBedSendsIsShown() throws Exception {
        register("13820300004", "abc123");
        signIn("13820300004", "abc123");
        // try-with-resources closes the Bed's socket even when an assertion fails, so its port is
        // freed.
        try (Bed bed = new Bed()) {
            // Bound on the right side ("0"), whose readings the panel shows.
            BedScreensTest.bindBed("SN30005", "1", "127.0.0.1", bed.port());
            // Opened only after the bind, so the server's answer already carries the bed's address
            // and port.
            NewRealTimeActivity screen = (NewRealTimeActivity) open(null);
            // Waits for the device id and also for the player controller to report connected,
            // since a frame sent before the connection would reach no one.
            waitFor(() -> text(screen, R.id.tvDeviceId).contains("SN30005")
                    && RmManager.Companion.getInstance().getRmService().getRmPlayerController().isConnected());
            // A real-time frame of the right side: heart rate 70, breath rate 16, still, in bed.
            byte[] frame = new byte[5 + 512];
            // The frame is a fixed 517-byte buffer: a 5-byte head, then a 512-byte area. The body
            // is copied in at offset 5 and the rest of that area stays zero.
            byte[] head = {(byte) 0xAA, 1, 2, 0, 0};
            byte[] body = {(byte) 0xAA, (byte) 0xFF, 0, 0, 0, 0, 0x46, 0x20, 0, 0, (byte) 0xFF, (byte) 0xAA, (byte) 0xAA, (byte) 0xFF};
            System.arraycopy(head, 0, frame, 0, head.length);
            System.arraycopy(body, 0, frame, 5, body.length);
            // Each link the screen made (the stand-in's online checks among them) gets it.
            bed.send(frame);
            // The frame is handled off the test thread, so the heart-rate view is polled. The
            // breath view is read once the first value is in.
            waitFor(() -> "70".contentEquals(panel(screen).contentBinding.tvFreeTimeSocket.getText()));
            assertEquals("16", panel(screen).contentBinding.tvBreatheCount14.getText().toString());
        }
    }

    /**
     * Looks the fragment up from R.id.container on each call and casts it to the single-bed panel
     * type.
     */
    private static OnlyOneBedRealTimeFragment panel(NewRealTimeActivity screen) {
        return (OnlyOneBedRealTimeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void withoutBoundBedTheConnectRowShows() {
        register("13800000935", "abc123");
        signIn("13800000935", "abc123");
        // A bed carrying only an id is passed in, while the server knows of no bed for this new
        // account.
        GetBindBedRsp.BindBedData stale = new GetBindBedRsp.BindBedData();
        stale.setDeviceId("SN-OLD");
        Activity screen = open(stale);

        // The row and the id both show until the server's answer (no bed) comes.
        waitFor(() -> screen.findViewById(R.id.tvDeviceId).getVisibility() == View.GONE);
        // Once the id is hidden, the connect row must be visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlConnectDevice).getVisibility());
    }

    @Test
    public void bedNumberTooLargeForAnIntKeepsTheSide() {
        register("13640020001", "abc123");
        signIn("13640020001", "abc123");
        NewRealTimeActivity screen = (NewRealTimeActivity) open(null);
        // New account with no bound bed; waiting for the no-bed answer puts the panel in its final
        // state before the taps.
        waitFor(() -> screen.findViewById(R.id.tvDeviceId).getVisibility() == View.GONE);

        // The set-up tap goes on only as a quick second tap.
        panel(screen).contentBinding.tvBreatheCount1.performClick();
        panel(screen).contentBinding.tvBreatheCount1.performClick();
        // Idling shows the dialog that the second tap posts.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.base_alert_leftbed)).setText("3000000000");
        // 3000000000 exceeds Integer.MAX_VALUE (2147483647), so it can't be parsed as an int.
        // Confirming must leave bedNumber at 0.
        dialog.findViewById(R.id.right).performClick();

        assertEquals(0, panel(screen).bedNumber);
    }
}
