/*
 * Runs the v3 bed control screens under Robolectric. Tests that need a bed register and sign in
 * against the local AppServer, bind a bed with BedScreensTest.bindBed or bindBedInfo, and talk to
 * a testing.Bed socket that records what it receives. A press is an ACTION_DOWN touch followed by
 * idling the main looper, and the expected frame is built with SendPackage and hex-encoded by
 * ByteUtils. Two tests reset the static SytaTecNewActivity.lastTipShownAt first, because that
 * shared timestamp limits how often the tip appears. The closed-screen test finds each screen's
 * DeviceController by reflection over public fields.
 */
package com.dalsatec.android.v3.activity.bed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.bindAppServices;
import static testing.Screens.bindBedInfo;
import static testing.Screens.openMain;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.sytatec.socket.RmManager;
import codec.ByteUtils;

import com.dalsatec.android.personnurse.activity.MainActivity;
import com.dalsatec.android.personnurse.activity.bed.BedScreensTest;
import com.dalsatec.android.personnurse.utils.SendPackage;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.bed.entity.BedInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lib.nurse.app.common.device.control.DeviceController;
import lib.nurse.app.feature.model.device.ListItem;
import standin.server.AppServer;
import testing.Bed;

/**
 * The v3 bed remote controls: a press with no link to the bed, a bound bed that can't be reached
 * (the tip and its device search), a press sent to a reachable bed, and switching to another
 * control; a key of the main screen's bed tab sent to the bed over Wi-Fi; each control's link to
 * the bed closed with its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SytaTecTest {

    @Test
    public void unreachableBoundBedShowsTheTipAndItsSearchAnswer() throws Exception {
        // The server starts inside each test rather than in a @Before, so the two tests without a
        // bed run with no server.
        AppServer.start();
        register("13820200005", "abc123");
        signIn("13820200005", "abc123");
        // Nothing listens on port 1, so the socket stand-in's connection fails.
        BedScreensTest.bindBed("SN20005", "1", "127.0.0.1", "1");
        // Clears the shared timestamp so a tip shown in an earlier test can't hold this one back.
        SytaTecNewActivity.lastTipShownAt = 0;
        SytaTec3Activity screen = Robolectric.buildActivity(SytaTec3Activity.class).setup().get();
        // The tip appears only after the connection attempt has failed, so it is polled.
        waitFor(() -> screen.tipPopup != null && screen.tipPopup.isShowing());
        screen.tipPopup.getContentView().findViewById(R.id.btn_update_deviceinfo).performClick();
        assertEquals("mDNS search is not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pressIsSentToTheBoundBed() throws Exception {
        AppServer.start();
        register("13820200006", "abc123");
        signIn("13820200006", "abc123");
        // try-with-resources closes the Bed socket even when a wait fails.
        try (Bed bed = new Bed()) {
            // The bound port is the Bed's own, so the bound address points at a live listener.
            BedScreensTest.bindBed("SN20006", "1", "127.0.0.1", bed.port());
            SytaTec3Activity screen = Robolectric.buildActivity(SytaTec3Activity.class).setup().get();
            // The press is sent only once the presenter reports a connection.
            waitFor(screen.controlPresenter::isConnected);
            long now = SystemClock.uptimeMillis();
            // Only a down event is dispatched; the idle that follows lets 400 ms of delayed
            // main-thread work run.
            screen.findViewById(R.id.iv_function1).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            // Heartbeats (one byte each) and the key frame of function 1 on the link.
            String frame = ByteUtils.toHexString(new SendPackage(1).parse());
            // The hex of the frame is looked for in what the bed received, with heartbeats also on
            // the link.
            waitFor(() -> bed.received().contains(frame));
            // Released explicitly so the link is closed before the try block closes the Bed.
            screen.controlPresenter.release();
        }
    }

    @Test
    public void bedTabKeyIsSentToTheBedOverWifi() throws Exception {
        AppServer.start();
        register("13820300003", "abc123");
        signIn("13820300003", "abc123");
        try (Bed bed = new Bed()) {
            // The BedInfo carries the device id, type, side, and the Bed's address and port.
            BedInfo info = new BedInfo();
            info.setDeviceId("SN30004");
            info.setTypeId("501");
            info.setBedSide("0");
            info.setIp("127.0.0.1");
            info.setPort(bed.port());
            bindBedInfo(info);
            bindAppServices();
            MainActivity home = openMain().get();
            home.findViewById(R.id.main_tab_sytatec).performClick();
            RecyclerView keys = home.findViewById(com.dalsatec.module_bed.R.id.rv_list);
            // Waits until the tab's key list is shown and filled and the shared RmManager player
            // controller is connected, since the key travels over that link.
            waitFor(() -> keys != null && keys.isShown() && keys.getAdapter() != null && keys.getAdapter().getItemCount() > 0
                    && RmManager.Companion.getInstance().getRmService().getRmPlayerController().isConnected());

            // Measuring and laying out by hand makes the RecyclerView create view holders; until
            // then findViewHolderForAdapterPosition returns null.
            keys.measure(0, 0);
            keys.layout(0, 0, 1000, 2000);
            // The first key, head massage, over the Wi-Fi link: the tip shows and the key goes on.
            keys.findViewHolderForAdapterPosition(0).itemView.findViewById(com.dalsatec.module_bed.R.id.btnBedC).performClick();
            // The tip's text is read from the dialog's platform message view,
            // android.R.id.message.
            assertEquals(home.getString(com.dalsatec.module_bed.R.string.bedc_tip_about_wifi), ((TextView) ShadowDialog
                    .getLatestDialog().findViewById(android.R.id.message)).getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            // The expected frame is built from SendPackage(2048) in the same way as in the press
            // test.
            String frame = ByteUtils.toHexString(new SendPackage(2048).parse());
            waitFor(() -> bed.received().contains(frame));
        }
    }

    @Test
    public void closedControlScreenLeavesNoLinkToTheBed() throws Exception {
        AppServer.start();
        register("13656300001", "abc123");
        signIn("13656300001", "abc123");
        try (Bed bed = new Bed()) {
            BedScreensTest.bindBed("SN63001", "1", "127.0.0.1", bed.port());
            // Collects the names of screens whose link is still connected after destroy. An empty
            // list passes, and a failure names every such screen at once.
            List<String> open = new ArrayList<>();
            for (Class<? extends SytaTecNewActivity> type : List.of(SytaTec3Activity.class, SytaTec4Activity.class,
                    SytaTec5Activity.class, SytaTec6Activity.class, SytaTec7Activity.class, SytaTec8Activity.class,
                    SytaTec9Activity.class, SytaTec10Activity.class, SytaTec11Activity.class, SytaTec12Activity.class,
                    SytaTec13Activity.class, SytaTec14Activity.class, SytaTec15Activity.class, SytaTec16Activity.class)) {
                // setup runs create through resume, so each screen opens its own link to the same
                // bed.
                ActivityController<? extends SytaTecNewActivity> screen = Robolectric.buildActivity(type).setup();
                DeviceController link = null;
                // getFields lists only public fields, inherited ones included, and the last
                // non-null DeviceController found is kept.
                for (Field field : type.getFields()) {
                    if (field.getType() == DeviceController.class && field.get(screen.get()) != null) {
                        link = (DeviceController) field.get(screen.get());
                    }
                }
                // Each screen must expose a non-null public DeviceController; if link stays null,
                // evaluating link::isConnected throws a NullPointerException.
                waitFor(link::isConnected);
                // Drives the lifecycle through pause, stop and destroy, in that order, as when the
                // screen closes.
                screen.pause().stop().destroy();
                // Checked right after destroy with no wait, so the link must be closed during
                // teardown itself.
                if (link.isConnected()) {
                    open.add(type.getSimpleName());
                }
            }
            assertEquals(List.of(), open);
        }
    }

    @Test
    public void pressWithoutBedLinkShowsReconnectTip() {
        // No server is started and no bed is bound here, so the screen has no link.
        SytaTec3Activity screen = Robolectric.buildActivity(SytaTec3Activity.class).setup().get();
        View button = screen.findViewById(R.id.iv_function1);
        // The tip shows at most once in two seconds, on any screen (a link an earlier screen
        // tried may have failed meanwhile).
        SytaTecNewActivity.lastTipShownAt = 0;
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Asserted without idling, so the tip must show directly on the touch.
        assertTrue(screen.tipPopup != null && screen.tipPopup.isShowing());
        // The realtimedata_delete view closes the tip.
        screen.tipPopup.getContentView().findViewById(R.id.realtimedata_delete).performClick();
        assertFalse(screen.tipPopup != null && screen.tipPopup.isShowing());
    }

    @Test
    public void switchPopupOpensAnotherControl() {
        SytaTec3Activity screen = Robolectric.buildActivity(SytaTec3Activity.class).setup().get();
        // Opens the popup for switching to another control.
        screen.onTitleRightClick();
        assertTrue(screen.controlPopup.isShowing());
        // Fourteen entries, the same count as the screen classes in the closed-screen test.
        assertEquals(14, screen.deviceList.size());
        ListItem current = screen.deviceList.get(0);
        // The first entry is the one marked current on SytaTec3Activity.
        assertTrue(current.current);
        RecyclerView list = screen.controlPopup.getContentView().findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Position 2, the third entry, is clicked, and the check below expects it to open
        // SytaTec5Activity.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // peekNextStartedActivity leaves the intent queued so that getNextStartedActivity can take
        // it below.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(SytaTec5Activity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The current screen finishes once it opens the other control.
        assertTrue(screen.isFinishing());
        // Runs whatever the switch left queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
