package com.dalsatec.android.personnurse.activity.bed;

import static org.junit.Assert.assertEquals;
import static testing.Screens.bindAppServices;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bed2.BedApi;
import app.user.UserSession;
import callback.NoBodyCallback;

import com.dalsatec.android.personnurse.activity.MainActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.bed.entity.BedInfo;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.AppServer;

/**
 * The bed screens against the server stand-in and the device stand-ins: the new-bed screen's
 * search and binding, the device looked up on the bind and Wi-Fi screens, and unbinding the bed
 * the session holds.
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
