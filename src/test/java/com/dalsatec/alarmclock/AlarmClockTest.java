/*
 * Opens AlarmClockActivity with a BindBedData under "bind_bed" and taps the add card. A bed with a
 * device id opens AlarmClockAddActivity and passes the same bed along; an empty device id shows
 * bed_connect_please and starts nothing. The adapter's getWeekText is also checked directly, as is
 * the indent at the start of RealExampleActivity's title.
 */
package com.dalsatec.alarmclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dalsatec.bed.data.GetBindBedRsp;
import com.dalsatec.module_bed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The alarm list of a bed: adding opens the editor for that bed, and is refused while no bed is
 * connected; rows show their weekdays.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmClockTest {

    private Activity open(String deviceId) {
        GetBindBedRsp.BindBedData bed = new GetBindBedRsp.BindBedData();
        bed.setDeviceId(deviceId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmClockActivity.class)
                .putExtra("bind_bed", bed);
        Activity screen = Robolectric.buildActivity(AlarmClockActivity.class, intent).setup().get();
        // Idling runs the screen's posted start-up work before any tap.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** The card holding the add icon. */
    private static void tapAdd(Activity screen) {
        // The icon inside the card is not what gets clicked, so the helper climbs the view tree to
        // the nearest CardView and clicks that.
        View v = screen.findViewById(R.id.ivAlarmAdd);
        while (!(v instanceof CardView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    @Test
    public void addOpensTheEditorForTheBed() {
        Activity screen = open("D100");
        tapAdd(screen);
        Intent next = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(AlarmClockAddActivity.class.getName(), next.getComponent().getClassName());
        // The bed arrives as a Serializable extra, and its device id matches the one that opened
        // the list.
        GetBindBedRsp.BindBedData bed = (GetBindBedRsp.BindBedData) next.getSerializableExtra("bind_bed");
        assertEquals("D100", bed.getDeviceId());
    }

    @Test
    public void addWithoutABedIsRefused() {
        // An empty device id counts as no connected bed.
        Activity screen = open("");
        tapAdd(screen);
        assertEquals(screen.getString(R.string.bed_connect_please), ShadowToast.getTextOfLatestToast());
        assertEquals(null, org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void weekdaysAreJoinedAndNoDayMeansOnce() {
        Activity screen = open("D100");
        // The adapter is built only to call getWeekText, with a null second argument and an empty
        // list.
        AlarmClockAdapter adapter = new AlarmClockAdapter(screen, null, R.layout.alarm_adapter_wakeupcall, new ArrayList<>());
        String week = screen.getString(R.string.alarmset_week);
        // "1" and "7" each become the week prefix plus that day's string, joined by the separator
        // literal.
        assertEquals(week + screen.getString(R.string.alarmset_week1) + "、" + week
                + screen.getString(R.string.alarmset_week7), adapter.getWeekText(new ArrayList<>(Arrays.asList("1", "7"))));
        // An empty list of days gives the alarmset_once text.
        assertEquals(screen.getString(R.string.alarmset_once), adapter.getWeekText(new ArrayList<>()));
    }

    @Test
    public void exampleTextsStartIndented() {
        Activity screen = Robolectric.buildActivity(RealExampleActivity.class).setup().get();
        String indent = screen.getString(R.string.yoga_fb_space);
        TextView title = screen.findViewById(R.id.tv_title);
        assertTrue(title.getText().toString().startsWith(indent + screen.getString(R.string.alarm_real_p1)));
    }
}
