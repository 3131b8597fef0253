/*
 * Exercises the bed binding and devices screens with Robolectric against AppServer, which is
 * started before each test. The Bluetooth searches get their found devices from BleManager, and
 * one test uses a local Bed link. Most tests register and sign in a fresh account, bind a bed
 * through bindBed, then open one screen and use waitFor to wait for its asynchronous answer.
 * dialogAsking finds a shown dialog by its message, and started skips intents for other screens to
 * reach the one a test expects. Tests that set found devices clear them in finally, so later tests
 * start with none.
 */
package com.dalsatec.android.personnurse.activity.bed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.bindAppServices;
import static testing.Screens.bindBedInfo;
import static testing.Screens.openMain;
import static testing.Screens.register;
import static testing.Screens.shows;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;
import static testing.Screens.waitForAnswers;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.sytatec.socket.RmManager;
import app.user.UserSession;

import com.dalsatec.android.personnurse.activity.MainActivity;
import com.dalsatec.android.personnurse.activity.person.HomeScanActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.bed.activity.BindBedShareActivity;
import com.dalsatec.bed.activity.BindTypeSelectActivity;
import com.dalsatec.bed.activity.SelectBedInfoActivity;
import com.dalsatec.bed.entity.BedInfo;
import com.dalsatec.bed.fragment.BedLyFragment;
import com.dalsatec.bed.fragment.BedZjFragment;
import com.dalsatec.bed.utils.MyMDNS;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import io.fogcloud.sdk.easylink.api.EasyLink;

import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.AppServer;
import testing.Bed;

/**
 * The bed screens against the server stand-in and the device stand-ins: the new-bed screen's
 * search (stopped when it closes) and binding, the bind state of the beds a search finds, the device looked up on the bind
 * and Wi-Fi screens, the Wi-Fi screen's search again for a bed not yet in range, unbinding the bed
 * the session holds and the bed of the devices tab, a bed shared by its code and bound by scanning
 * it, the notice on binding a bed another account holds, and the devices tab's firmware offer.
 */
@RunWith(RobolectricTestRunner.class)
public class BedScreensTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    /** Binds a bed to the signed-in account with the app's bind request, as the bind screens send it. */
    public static void bindBed(String deviceId, String bedMode, String ip, String port) {
        // Puts side 0 and the given mode, IP and port on a BedInfo, and bindBedInfo sends it for
        // the signed-in account, so this must be called after signIn.
        BedInfo bed = new BedInfo();
        bed.setDeviceId(deviceId);
        bed.setBedSide("0");
        bed.setBedMode(bedMode);
        bed.setIp(ip);
        bed.setPort(port);
        bindBedInfo(bed);
    }

    @Test
    public void newBedScreenShowsTheSearchAnswerAndBindsAFoundBed() throws Exception {
        register("13820200001", "abc123");
        signIn("13820200001", "abc123");
        bindAppServices();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewBedActivity.class)
                .putExtra("BINDBED_TYPE", 1).putExtra("DISTRIBUTION_TYPE", 2);
        NewBedActivity screen = Robolectric.buildActivity(NewBedActivity.class, open).setup().get();
        // The screen starts its mDNS search during setup and shows this toast at once when mDNS is
        // not available.
        assertEquals("mDNS search is not available", ShadowToast.getTextOfLatestToast());

        // A bed as a search lists it (the mDNS stand-in finds none); the user binds it.
        screen.onBedListLoaded(new JSONArray().put(new JSONObject().put("Devicename", "SN20001").put("Bed_MOD", 1)));
        waitFor(() -> screen.adapter.getItemCount() == 1);
        RecyclerView list = screen.rv_newbed_newbed;
        list.measure(0, 0);
        // The RecyclerView has no window in a unit test, so it is measured and laid out by hand;
        // without this there is no view holder at position 0.
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_bindbed).performClick();
        // The R.string.newbed_test_fail toast is waited for as the end of the bind click's work.
        waitFor(() -> screen.getString(R.string.newbed_test_fail).equals(ShadowToast.getTextOfLatestToast()));

        BindBedActivity bound = Robolectric.buildActivity(BindBedActivity.class).setup().get();
        // A bind screen built without extras showing this device id shows that the bind from the
        // list reached the account.
        waitFor(() -> "SN20001".contentEquals(bound.tv_bindbed_tx3.getText()));
    }

    @Test
    public void closingTheNewBedScreenStopsItsSearch() {
        bindAppServices();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewBedActivity.class)
                .putExtra("BINDBED_TYPE", 1).putExtra("DISTRIBUTION_TYPE", 2);
        ActivityController<NewBedActivity> controller = Robolectric.buildActivity(NewBedActivity.class, open).setup();
        // The search's broadcast and lookup, watched for their stop.
        boolean[] stopped = new boolean[2];
        // Both objects are swapped onto the presenter after setup, so the destroy path must call
        // through the presenter's current fields.
        controller.get().presenter.mdns = new MyMDNS(controller.get()) {
            @Override
            public void stopDiscovery(we.c_2 callback) {
                stopped[0] = true;
                super.stopDiscovery(callback);
            }
        };
        // The override records any call to m and still calls through to the original.
        controller.get().presenter.easyLink = new EasyLink(controller.get()) {
            @Override
            public void m(ye.c_2 listener) {
                stopped[1] = true;
                super.m(listener);
            }
        };

        // Pause, stop and destroy run in order, as when the screen closes; both flags must be set
        // by the end.
        controller.pause().stop().destroy();
        assertTrue(stopped[0]);
        assertTrue(stopped[1]);
    }

    @Test
    public void scannedDeviceIsLookedUpOnTheBindScreen() {
        register("13820200002", "abc123");
        signIn("13820200002", "abc123");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BindBedActivity.class)
                .putExtra("DEVICE_ID", "SN20002").putExtra("BINDBED_TYPE", 1);
        // A DEVICE_ID extra makes the bind screen look the device up, and this device is bound to
        // no account.
        Robolectric.buildActivity(BindBedActivity.class, open).setup();
        waitFor(() -> "Nothing is bound".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wifiScreenShowsTheKindOfTheBoundBed() {
        register("13820200003", "abc123");
        signIn("13820200003", "abc123");
        // Mode "1" is bound first, so the Wi-Fi screen's lookup finds the bed and shows
        // R.string.writedevice_bed1 for it.
        bindBed("SN20003", "1", "", "");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WriteDeviceActivity.class)
                .putExtra("DEVICE_ID", "SN20003").putExtra("BINDBED_TYPE", 0);
        WriteDeviceActivity screen = Robolectric.buildActivity(WriteDeviceActivity.class, open).setup().get();
        waitFor(() -> screen.getString(R.string.writedevice_bed1).contentEquals(screen.tv_bedtype.getText()));
    }

    @Test
    public void wifiScreenSearchesAgainForABedNotYetInRange() {
        register("13662000001", "abc123");
        signIn("13662000001", "abc123");
        // The Bluetooth search needs location permission, Bluetooth on and GPS on. All three are
        // set so that no prompt stops the search.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BleManager.getInstance().initScanRule(null);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WriteDeviceActivity.class)
                .putExtra("DEVICE_ID", "SN62001").putExtra("BINDBED_TYPE", 0);
        WriteDeviceActivity screen = Robolectric.buildActivity(WriteDeviceActivity.class, open).setup().get();
        screen.et_writedevice_wifiname.setText("home");
        try {
            // The first search finds nothing; the bed comes into range while it runs.
            screen.findViewById(R.id.btn_writedevice_confirm).performClick();
            // The device is set as found only after the first search has started, so that search
            // finds nothing and only the repeated search can find it.
            BleManager.getInstance().setFoundDevices(List.of(new BleDevice("SN62001", "00:11:22:33:44:62")));
            // Ten seconds of main looper time lets the first search run out and the next one run
            // to its end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // The search after it finds the bed and tries it (the stand-in's link fails), which
            // closes the wait.
            assertFalse(screen.progressDialog.isShowing());
        } finally {
            // Cleared in finally so that a failure here does not leave a found device for later
            // tests.
            BleManager.getInstance().setFoundDevices(null);
        }
    }

    @Test
    public void bedSearchListsEachFoundBedWithItsBindState() throws Exception {
        register("13820300001", "abc123");
        signIn("13820300001", "abc123");
        // SN30001 is bound to this account beforehand, and SN30002 is bound to no account.
        bindBed("SN30001", "1", "", "");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.dalsatec.bed.activity.NewBedActivity.class)
                .putExtra("DISTRIBUTION_TYPE", 0);
        com.dalsatec.bed.activity.NewBedActivity screen =
                Robolectric.buildActivity(com.dalsatec.bed.activity.NewBedActivity.class, open).setup().get();
        // The search fragment sits in the container of the bed module's screen, and showDeviceList
        // is called on it directly.
        BedZjFragment search = (BedZjFragment) screen.getSupportFragmentManager().findFragmentById(com.dalsatec.module_bed.R.id.container);

        // Two beds as a search lists them (the mDNS stand-in finds none): the one this account
        // bound and a new one.
        search.showDeviceList(new JSONArray()
                .put(new JSONObject().put("Devicename", "SN30001").put("Bed_MOD", 1))
                .put(new JSONObject().put("Devicename", "SN30002").put("Bed_MOD", 1)));
        RecyclerView list = search.getView().findViewById(com.dalsatec.module_bed.R.id.rv_newbed_newbed);
        // Both the adapter and its count are polled, because the list is filled after the call
        // returns.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 0 shows the bound text and row 1 the bind text, so each row's label follows this
        // account's own bindings.
        assertEquals(screen.getString(com.dalsatec.module_bed.R.string.newbed_binded), bindText(list, 0));
        assertEquals(screen.getString(com.dalsatec.module_bed.R.string.newbed_bind), bindText(list, 1));
    }

    @Test
    public void bluetoothSwitchedOnForTheBedSearchListsTheBedsFound() {
        register("13640010002", "abc123");
        signIn("13640010002", "abc123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
        // Bluetooth starts off, so the screen has to ask for it to be switched on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        BleManager.getInstance().setFoundDevices(List.of(new BleDevice("SN40001", "00:11:22:33:44:01")));
        try {
            BindTypeSelectActivity screen = Robolectric.buildActivity(BindTypeSelectActivity.class).setup().get();
            // Bluetooth is off, so the search asks to switch it on; the user accepts.
            Intent enable = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
            // receiveResult hands RESULT_OK back to the screen, as if the user had agreed.
            shadowOf(screen).receiveResult(enable, Activity.RESULT_OK, null);

            BedLyFragment search = null;
            // The fragments are scanned for the BedLyFragment; if none is found, search stays null
            // and the lookup below fails with a NullPointerException.
            for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
                if (page instanceof BedLyFragment) {
                    search = (BedLyFragment) page;
                }
            }
            RecyclerView list = search.getView().findViewById(com.dalsatec.module_bed.R.id.rv_newbed_newbed);
            // One item shows that the device set on BleManager was found once Bluetooth was on.
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        } finally {
            BleManager.getInstance().setFoundDevices(null);
        }
    }

    /**
     * Reads the bind label of one row. The list must be measured and laid out first, or
     * findViewHolderForAdapterPosition returns null.
     */
    private static String bindText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(com.dalsatec.module_bed.R.id.tvBind)).getText().toString();
    }

    @Test
    public void bedScreenOfTheDevicesTabUnbindsTheBed() {
        register("13820300002", "abc123");
        signIn("13820300002", "abc123");
        bindBed("SN30003", "1", "", "");
        bindAppServices();
        ActivityController<MainActivity> main = openMain();
        MainActivity home = main.get();
        home.findViewById(R.id.main_tab_device).performClick();
        // rlConnectDevice is the no-bed view; once it hides, the tab has loaded the bound bed.
        View noBed = home.findViewById(com.dalsatec.module_bed.R.id.rlConnectDevice);
        waitFor(() -> !noBed.isShown());
        home.findViewById(com.dalsatec.module_bed.R.id.rlDevice).performClick();
        // The device row starts the bed module's bind screen, and started skips any other screens
        // launched before it.
        waitFor(() -> started(home, com.dalsatec.bed.activity.BindBedActivity.class) != null);

        com.dalsatec.bed.activity.BindBedActivity screen = Robolectric.buildActivity(
                com.dalsatec.bed.activity.BindBedActivity.class, started(home, com.dalsatec.bed.activity.BindBedActivity.class)).setup().get();
        waitFor(() -> "SN30003".contentEquals(((TextView) screen.findViewById(com.dalsatec.module_bed.R.id.tvDeviceId)).getText()));
        screen.findViewById(com.dalsatec.module_bed.R.id.btnUnBind).performClick();
        // The benefit check answers "not enjoyed", so the plain unbind question follows (the home
        // screen's own dialogs, such as the bedtime warning, may come up meanwhile).
        String question = screen.getString(com.dalsatec.module_bed.R.string.mybed_bed_unbind);
        // The question is found by its text among all shown dialogs, so other dialogs open at the
        // same time do not get in the way.
        waitFor(() -> dialogAsking(question) != null);
        dialogAsking(question).findViewById(com.belririo.android.developer.basestyle.R.id.right).performClick();
        // The success toast is the sign that the server accepted the unbind.
        waitFor(() -> screen.getString(com.dalsatec.module_bed.R.string.olds_net_success).equals(ShadowToast.getTextOfLatestToast()));

        // Back on the devices tab, it loads no bed.
        main.pause().resume();
        waitFor(noBed::isShown);
    }

    @Test
    public void bedSharedByItsCodeIsBoundByScanningIt() throws Exception {
        register("13835000001", "abc123");
        register("13835000002", "abc123");
        signIn("13835000001", "abc123");
        // A double bed's left side: binding it opens its share screen, which shows the code.
        bindBed("SN35001", "2", "", "");
        BindBedShareActivity share = Robolectric.buildActivity(BindBedShareActivity.class).setup().get();
        // The share bitmap is made asynchronously, so it is polled until it is present.
        waitFor(() -> share.getShareBitmap() != null);
        Bitmap code = share.getShareBitmap();
        // getPixels fills an ARGB array row by row, with a stride equal to the width, which is the
        // layout RGBLuminanceSource takes.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // ZXing decodes the share code into the text that the partner's scan screen is given.
        String scanned = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();

        // The partner scans it on the home tab's scan screen and gets the bed's screen.
        signIn("13835000002", "abc123");
        HomeScanActivity scan = Robolectric.buildActivity(HomeScanActivity.class).setup().get();
        // handleScanResult receives the decoded text directly, so no camera is involved.
        scan.handleScanResult(scanned);
        waitFor(() -> started(scan, com.dalsatec.bed.activity.BindBedActivity.class) != null);
        com.dalsatec.bed.activity.BindBedActivity bed = Robolectric.buildActivity(
                com.dalsatec.bed.activity.BindBedActivity.class, started(scan, com.dalsatec.bed.activity.BindBedActivity.class)).setup().get();
        // The partner's bind screen shows the same device id, so the shared code led the partner
        // to the first account's bed.
        waitFor(() -> "SN35001".contentEquals(((TextView) bed.findViewById(com.dalsatec.module_bed.R.id.tvDeviceId)).getText()));
    }

    @Test
    public void bindingABedAnotherAccountHoldsShowsTheOwnershipNotice() {
        register("13835000003", "abc123");
        register("13835000004", "abc123");
        signIn("13835000003", "abc123");
        bindBed("SN35002", "1", "", "");
        signIn("13835000004", "abc123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The same side of the same bed, as the bed search hands it to the bed settings screen.
        BedInfo found = new BedInfo();
        found.setDeviceId("SN35002");
        found.setBedSide("0");
        // The first account bound side 0 in mode 1; here the same side arrives in mode 0 with a
        // mattress thickness.
        found.setBedMode("0");
        found.setMattressThick("10cm");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SelectBedInfoActivity.class).putExtra("DEVICE_INFO", found);
        SelectBedInfoActivity settings = Robolectric.buildActivity(SelectBedInfoActivity.class, open).setup().get();
        // Submitting starts the bed module's bind screen, which is where the notice appears.
        settings.findViewById(com.dalsatec.module_bed.R.id.submit).performClick();
        waitFor(() -> started(settings, com.dalsatec.bed.activity.BindBedActivity.class) != null);

        com.dalsatec.bed.activity.BindBedActivity bed = Robolectric.buildActivity(
                com.dalsatec.bed.activity.BindBedActivity.class, started(settings, com.dalsatec.bed.activity.BindBedActivity.class)).setup().get();
        String title = bed.getString(com.dalsatec.module_bed.R.string.bed_guishu_byz);
        // The title is matched anywhere in the latest dialog's decor view, and the message is then
        // read from base_alert_content.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title));
        assertEquals("Another account has bound this side of bed SN35002.", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_content)).getText().toString());
    }

    @Test
    public void devicesTabOffersTheNewFirmwareOfTheBed() throws Exception {
        register("13835000005", "abc123");
        signIn("13835000005", "abc123");
        // Bed opens a local link whose port is given to the bound bed, and try-with-resources
        // closes it when the test ends.
        try (Bed link = new Bed()) {
            BedInfo bed = new BedInfo();
            bed.setDeviceId("SN35003");
            bed.setTypeId("502");
            bed.setBedSide("0");
            bed.setIp("127.0.0.1");
            bed.setPort(link.port());
            bindBedInfo(bed);
            bindAppServices();
            MainActivity home = openMain().get();
            // The bed tab links to the bed over Wi-Fi; the devices tab asks for its firmware while it is linked.
            home.findViewById(R.id.main_tab_sytatec).performClick();
            // The firmware question depends on this link, so the test waits until RmManager has a
            // service and its player controller reports connected.
            waitFor(() -> RmManager.Companion.getInstance().getRmService() != null
                    && RmManager.Companion.getInstance().getRmService().getRmPlayerController().isConnected());
            home.findViewById(R.id.main_tab_device).performClick();
            // The bed tab's own tips may come up meanwhile.
            waitFor(() -> dialogAsking("检测到有新的固件，是否升级？") != null);
        }
    }

    /** The dialog on screen that asks the question, or null. */
    private static Dialog dialogAsking(String question) {
        // Goes through every dialog shown so far and keeps only those still showing. Dialogs
        // without base_alert_content are skipped, and the first match is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView content = dialog.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_content);
            if (dialog.isShowing() && content != null && question.contentEquals(content.getText())) {
                return dialog;
            }
        }
        return null;
    }

    /** The latest screen the activity started of that class, or null (it may start others first). */
    private static Intent started(Activity from, Class<?> screen) {
        Intent next;
        // peek looks without removing. Intents with no component or for another screen are removed
        // one at a time. The wanted intent is left in place, so a second call returns it again,
        // and with nothing left the result is null.
        while ((next = shadowOf(from).peekNextStartedActivity()) != null && (next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName()))) {
            shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void bedTheDevicesTabLoadedIsUnboundOnTheBindScreen() {
        register("13820200004", "abc123");
        signIn("13820200004", "abc123");
        bindBed("SN20004", "1", "", "");
        bindAppServices();
        MainActivity home = openMain().get();
        home.findViewById(R.id.main_tab_device).performClick();
        // The devices tab stores the loaded bed's id in UserSession; waiting for that id means the
        // bind screen built next will find a bed.
        waitFor(() -> "SN20004".equals(UserSession.getInstance().getDeviceId()));

        BindBedActivity screen = Robolectric.buildActivity(BindBedActivity.class).setup().get();
        // rl_bindbed becoming visible means the bound bed was loaded.
        waitFor(() -> screen.rl_bindbed.getVisibility() == View.VISIBLE);
        // The screen loads the bed twice (create and resume): both answers are in before unbinding.
        waitForAnswers();
        screen.findViewById(R.id.iv_bed_unbind).performClick();
        // id_ok confirms the unbind in the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_ok).performClick();
        waitFor(() -> screen.mSearchEmpty.getVisibility() == View.VISIBLE);
        // After unbinding, the empty search view shows and the session's device id is set to an
        // empty string.
        assertEquals("", UserSession.getInstance().getDeviceId());
    }
}
