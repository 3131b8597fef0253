/*
 * Registers and signs in a fresh account, binds a bed of a given type through the local AppServer,
 * then hosts DeviceFragment in a bare FragmentActivity and reads its grid. The first test follows
 * a tap on the real-time item into the started intent; the second checks the grid size and title
 * for another bed type.
 */
package app.device.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.bindBedInfo;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.bed.data.GetBindBedRsp;
import com.dalsatec.bed.entity.BedInfo;
import com.dalsatec.device.DeviceFragment;
import com.dalsatec.module_bed.R;
import com.dalsatec.realtime.NewRealTimeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;

/**
 * The devices tab lists the functions of the bound bed's type, and a tap on one opens its screen
 * for that bed.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListPresenterTest {

    @Before
    public void startServer() throws Exception {
        // Runs before every test, so each one talks to a running server.
        AppServer.start();
    }

    /**
     * Only device id, type id and type name vary between tests; the side stays "0".
     */
    public static void bindBed(String deviceId, String typeId, String typeName) {
        BedInfo bed = new BedInfo();
        bed.setDeviceId(deviceId);
        bed.setTypeId(typeId);
        bed.setBedTypeName(typeName);
        bed.setBedSide("0");
        bindBedInfo(bed);
    }

    @Test
    public void bedPageOpensTheRealTimeScreenForTheBoundBed() {
        // Each test uses its own phone number, so their accounts stay apart.
        register("13800000932", "abc123");
        signIn("13800000932", "abc123");
        bindBed("SN30932", "503", "S300");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found on the next
        // lines.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DeviceFragment()).commitNow();

        RecyclerView grid = host.findViewById(R.id.rvList);
        // The bed loads asynchronously; a title containing the type name shows that it has
        // arrived.
        waitFor(() -> ((TextView) host.findViewById(R.id.tvDeviceTitle)).getText().toString().contains("S300"));
        // Runs pending main-thread work so the grid has laid out its items before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, grid.getAdapter().getItemCount());
        // Child 1 is the second of the three items, expected to be the real-time entry.
        View realTime = grid.getChildAt(1);
        assertEquals(host.getString(R.string.device_common_realtime),
                ((TextView) realTime.findViewById(R.id.tvItem)).getText().toString());

        realTime.findViewById(R.id.rlItem).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NewRealTimeActivity.class.getName(), next.getComponent().getClassName());
        // The bed arrives as a Serializable extra under bind_bed, carrying the bound device id.
        GetBindBedRsp.BindBedData bed = (GetBindBedRsp.BindBedData) next.getSerializableExtra("bind_bed");
        assertEquals("SN30932", bed.getDeviceId());
    }

    @Test
    public void otherBedTypeGetsTheFullPageWithTheAlarm() {
        register("13800000933", "abc123");
        signIn("13800000933", "abc123");
        bindBed("SN30933", "601", "");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DeviceFragment()).commitNow();

        RecyclerView grid = host.findViewById(R.id.rvList);
        // Type 601 with an empty name is expected to give five items and the generic device title.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5);
        assertEquals(host.getString(R.string.device_title),
                ((TextView) host.findViewById(R.id.tvDeviceTitle)).getText().toString());
    }
}
