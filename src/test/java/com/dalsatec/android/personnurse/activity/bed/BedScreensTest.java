package com.dalsatec.android.personnurse.activity.bed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.bindAppServices;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bed2.BedApi;
import app.user.UserSession;
import callback.NoBodyCallback;

import com.dalsatec.android.personnurse.activity.MainActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.bed.entity.BedInfo;
import com.dalsatec.bed.fragment.BedZjFragment;
import com.lorlerex.network.BaseRsp;

import java.util.concurrent.atomic.AtomicReference;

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

/**
 * The bed screens against the server stand-in and the device stand-ins: the new-bed screen's
 * search and binding, the bind state of the beds a search finds, the device looked up on the bind
 * and Wi-Fi screens, unbinding the bed the session holds and the bed of the devices tab.
 */
@RunWith(RobolectricTestRunner.class)
public class BedScreensTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    /** Binds a bed to the signed-in account with the app's bind request, as the bind screens send it. */
    public static void bindBed(String deviceId, String bedMode, String ip, String port) {
        BedInfo bed = new BedInfo();
        bed.setDeviceId(deviceId);
        bed.setBedSide("0");
        bed.setBedMode(bedMode);
        bed.setIp(ip);
        bed.setPort(port);
        AtomicReference<Object> done = new AtomicReference<>();
        new BedApi().bindBed(bed, new NoBodyCallback(BaseRsp.class, null) {
            @Override
            public void onFinish() {
                done.set(this);
            }
        });
        waitFor(() -> done.get() != null);
    }

    @Test
    public void newBedScreenShowsTheSearchAnswerAndBindsAFoundBed() throws Exception {
        register("13820200001", "abc123");
        signIn("13820200001", "abc123");
        bindAppServices();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewBedActivity.class)
                .putExtra("BINDBED_TYPE", 1).putExtra("DISTRIBUTION_TYPE", 2);
        NewBedActivity screen = Robolectric.buildActivity(NewBedActivity.class, open).setup().get();
        assertEquals("mDNS search is not available", ShadowToast.getTextOfLatestToast());

        // A bed as a search lists it (the mDNS stand-in finds none); the user binds it.
        screen.onBedListLoaded(new JSONArray().put(new JSONObject().put("Devicename", "SN20001").put("Bed_MOD", 1)));
        waitFor(() -> screen.adapter.getItemCount() == 1);
        RecyclerView list = screen.rv_newbed_newbed;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_bindbed).performClick();
        waitFor(() -> screen.getString(R.string.newbed_test_success).equals(ShadowToast.getTextOfLatestToast()));

        BindBedActivity bound = Robolectric.buildActivity(BindBedActivity.class).setup().get();
        waitFor(() -> "SN20001".contentEquals(bound.tv_bindbed_tx3.getText()));
    }

    @Test
    public void scannedDeviceIsLookedUpOnTheBindScreen() {
        register("13820200002", "abc123");
        signIn("13820200002", "abc123");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BindBedActivity.class)
                .putExtra("DEVICE_ID", "SN20002").putExtra("BINDBED_TYPE", 1);
        Robolectric.buildActivity(BindBedActivity.class, open).setup();
        waitFor(() -> "Nothing is bound".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wifiScreenShowsTheKindOfTheBoundBed() {
        register("13820200003", "abc123");
        signIn("13820200003", "abc123");
        bindBed("SN20003", "1", "", "");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WriteDeviceActivity.class)
                .putExtra("DEVICE_ID", "SN20003").putExtra("BINDBED_TYPE", 0);
        WriteDeviceActivity screen = Robolectric.buildActivity(WriteDeviceActivity.class, open).setup().get();
        waitFor(() -> screen.getString(R.string.writedevice_bed1).contentEquals(screen.tv_bedtype.getText()));
    }

    @Test
    public void bedSearchListsEachFoundBedWithItsBindState() throws Exception {
        register("13820300001", "abc123");
        signIn("13820300001", "abc123");
        bindBed("SN30001", "1", "", "");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.dalsatec.bed.activity.NewBedActivity.class)
                .putExtra("DISTRIBUTION_TYPE", 0);
        com.dalsatec.bed.activity.NewBedActivity screen =
                Robolectric.buildActivity(com.dalsatec.bed.activity.NewBedActivity.class, open).setup().get();
        BedZjFragment search = (BedZjFragment) screen.getSupportFragmentManager().findFragmentById(com.dalsatec.module_bed.R.id.container);

        // Two beds as a search lists them (the mDNS stand-in finds none): the one this account
        // bound and a new one.
        search.showDeviceList(new JSONArray()
                .put(new JSONObject().put("Devicename", "SN30001").put("Bed_MOD", 1))
                .put(new JSONObject().put("Devicename", "SN30002").put("Bed_MOD", 1)));
        RecyclerView list = search.getView().findViewById(com.dalsatec.module_bed.R.id.rv_newbed_newbed);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(screen.getString(com.dalsatec.module_bed.R.string.newbed_binded), bindText(list, 0));
        assertEquals(screen.getString(com.dalsatec.module_bed.R.string.newbed_bind), bindText(list, 1));
    }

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
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = main.get();
        home.findViewById(R.id.main_tab_device).performClick();
        View noBed = home.findViewById(com.dalsatec.module_bed.R.id.rlConnectDevice);
        waitFor(() -> !noBed.isShown());
        home.findViewById(com.dalsatec.module_bed.R.id.rlDevice).performClick();
        waitFor(() -> started(home, com.dalsatec.bed.activity.BindBedActivity.class) != null);

        com.dalsatec.bed.activity.BindBedActivity screen = Robolectric.buildActivity(
                com.dalsatec.bed.activity.BindBedActivity.class, started(home, com.dalsatec.bed.activity.BindBedActivity.class)).setup().get();
        waitFor(() -> "SN30003".contentEquals(((TextView) screen.findViewById(com.dalsatec.module_bed.R.id.tvDeviceId)).getText()));
        screen.findViewById(com.dalsatec.module_bed.R.id.btnUnBind).performClick();
        // The benefit check answers "not enjoyed", so the plain unbind question follows.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(screen.getString(com.dalsatec.module_bed.R.string.mybed_bed_unbind), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(com.belririo.android.developer.basestyle.R.id.right).performClick();
        waitFor(() -> screen.getString(com.dalsatec.module_bed.R.string.olds_net_success).equals(ShadowToast.getTextOfLatestToast()));

        // Back on the devices tab, it loads no bed.
        main.pause().resume();
        waitFor(noBed::isShown);
    }

    /** The latest screen the activity started of that class, or null (it may start others first). */
    private static Intent started(Activity from, Class<?> screen) {
        Intent next;
        while ((next = shadowOf(from).peekNextStartedActivity()) != null && !screen.getName().equals(next.getComponent().getClassName())) {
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
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.main_tab_device).performClick();
        waitFor(() -> "SN20004".equals(UserSession.getInstance().getDeviceId()));

        BindBedActivity screen = Robolectric.buildActivity(BindBedActivity.class).setup().get();
        waitFor(() -> screen.rl_bindbed.getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.iv_bed_unbind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_ok).performClick();
        waitFor(() -> screen.mSearchEmpty.getVisibility() == View.VISIBLE);
        assertEquals("", UserSession.getInstance().getDeviceId());
    }
}
