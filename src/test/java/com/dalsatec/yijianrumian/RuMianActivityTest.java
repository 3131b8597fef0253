package com.dalsatec.yijianrumian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.register;
import static testing.Screens.shows;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;
import static testing.Screens.waitForAnswers;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.module_bed.R;
import com.dalsatec.yijianrumian.rmservice.RealTime;
import com.dalsatec.yijianrumian.rmservice.RmBean;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import app.device.list.DeviceListPresenterTest;
import com.dalsatec.android.personnurse.activity.bed.BedScreensTest;
import bus.EventBus;
import media.MusicPlayerHolder;
import standin.server.AppServer;

/**
 * The sleep-aid screen shows the bed's live heart and breath readings, follows the sleep-aid
 * programme's progress the bed reports, and starts only on a bound bed that is online.
 */
@RunWith(RobolectricTestRunner.class)
public class RuMianActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
        // The channel is cleared before each test so that a value left by an earlier test isn't
        // delivered to the new screen.
        EventBus.get().with("realtime_control", Object.class).setValue(null);
    }

    private static void deviceSends(RealTime event) {
        EventBus.get().with("realtime_control", Object.class).setValue(event);
        // Posting alone doesn't run the observers; idling the main looper does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void liveReadingsShowInTheHeartAndBreathPanels() {
        RuMianActivity screen = Robolectric.buildActivity(RuMianActivity.class).setup().get();
        View heart = screen.findViewById(R.id.includeHeart);
        View breath = screen.findViewById(R.id.includeBreath);
        assertEquals(screen.getString(R.string.rumian_nodata), text(heart, R.id.tvData));

        // Two readings in a row: the panels must show the second one, and the heart chart must
        // hold both.
        deviceSends(new RealTime("right_rt", 62, 15, 0));
        deviceSends(new RealTime("right_rt", 64, 16, 0));

        String unit = screen.getString(R.string.rumian_rateunit);
        // Heart and breath use the same unit string.
        assertEquals("64" + unit, text(heart, R.id.tvData));
        assertEquals("16" + unit, text(breath, R.id.tvData));
        LineChart chart = heart.findViewById(R.id.linechart);
        assertNotNull(chart.getData());
        assertEquals(2, chart.getData().getEntryCount());
    }

    @Test
    public void runningProgrammeShowsItsStepAndTip() {
        RuMianActivity screen = Robolectric.buildActivity(RuMianActivity.class).setup().get();

        // A running programme at step 1 swaps the start button rlStart for the progress panel
        // rlStart1 and shows step 1's tips.
        deviceSends(new RmBean(0, "6", 1, 100));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlStart1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rlStart).getVisibility());
        assertEquals("1", text(screen.getWindow().getDecorView(), R.id.tvStepNum1));
        assertEquals(screen.getString(R.string.rumian_tip1), text(screen.getWindow().getDecorView(), R.id.tvTip0));
        assertEquals(screen.getString(R.string.rumian_tip1_3), text(screen.getWindow().getDecorView(), R.id.tvTip1));

        // This state brings the start button back.
        deviceSends(new RmBean(1, "0", 0, 0));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlStart).getVisibility());
    }

    @Test
    public void titleHelpShowsTheProgrammeSteps() {
        RuMianActivity screen = Robolectric.buildActivity(RuMianActivity.class).setup().get();

        // ivTitle belongs to the common module, hence that module's R class.
        screen.findViewById(com.dalsatec.common.R.id.ivTitle).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The title help reads src/main/assets/rmtitle.json.
        View help = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(help, "Three steps"));
        assertTrue(shows(help, "First relax your body, then slow your breathing, then let the music carry you off to sleep."));
    }

    @Test
    public void startOnAnOfflineBedAsksToCheckIt() {
        register("13660070001", "abc123");
        signIn("13660070001", "abc123");
        // A bed bound this way is not online, so tapping start only warns.
        DeviceListPresenterTest.bindBed("SN70001", "501", "S100");
        RuMianActivity screen = Robolectric.buildActivity(RuMianActivity.class).setup().get();
        // Start is tapped only after the screen has loaded the bound bed from the server.
        waitFor(() -> screen.getBindBedData() != null && "SN70001".equals(screen.getBindBedData().getDeviceId()));

        screen.findViewById(R.id.rlStart).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.bed_outline_check), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startOnABedThatCameOnlineSeesItOnline() throws Exception {
        register("13640050001", "abc123");
        signIn("13640050001", "abc123");
        int port;
        // Port 0 picks a free loopback port, which is closed at once so nothing listens at the
        // bed's address when the screen first checks it.
        try (ServerSocket free = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        BedScreensTest.bindBed("SN50001", "1", "127.0.0.1", String.valueOf(port));
        RuMianActivity screen = Robolectric.buildActivity(RuMianActivity.class).setup().get();
        waitFor(() -> screen.getBindBedData() != null && "SN50001".equals(screen.getBindBedData().getDeviceId()));

        // The bed now answers at its address; the tap on the offline bed asks again.
        try (ServerSocket bed = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            // While this socket listens, the tap makes the screen check the bed again and mark it
            // online.
            screen.findViewById(R.id.rlStart).performClick();
            waitFor(() -> screen.getBindBedData() != null && screen.getBindBedData().getOnline());
            // Outstanding answers are awaited while the socket is still listening.
            waitForAnswers();
        }
    }

    @Test
    public void anEmptyWhiteNoiseListStillOpensTheScreen() {
        MusicPlayerHolder holder = MusicPlayerHolder.INSTANCE;
        // The current white-noise albums are kept for restoring, since MusicPlayerHolder is a
        // shared singleton.
        Object before = holder.getAlbums(RuntimeEnvironment.getApplication(), "WHITE_NOISE");
        holder.setAlbums("WHITE_NOISE", new ArrayList<>());
        // The player's start runs in a coroutine, whose crash reaches the thread's handler.
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        // Crashes are collected instead of ending the run, so a crash becomes an assertion
        // failure.
        thread.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            RuMianActivity screen = Robolectric.buildActivity(RuMianActivity.class).setup().get();
            waitForAnswers();
            // Comparing the list's text puts any crash into the failure message.
            assertEquals("[]", crashes.toString());
            // With no albums there is no current song.
            assertNull(holder.loadCurAlbumSong(screen));
        } finally {
            thread.setUncaughtExceptionHandler(handler);
            // The earlier albums are restored through the static field by reflection, so later
            // tests see the list as it was before.
            ReflectionHelpers.setStaticField(MusicPlayerHolder.class, "whiteNoiseAlbums", before);
        }
    }
}
