/*
 * Tests the archives screen for two new accounts. The first reads the phone field filled from the
 * server's record and, since no bed is bound, expects the no-report block to show in place of the
 * report block. The second calls showServiceRecords twice with the same one-order list. It expects
 * the service-record container to still hold exactly one title and one list.
 */
package com.dalsatec.android.personnurse.activity.person;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.personnurse.entity.order.OlderData;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import testing.Screens;

/** My archives: the user's record from the server; with no bed bound there is no sleep report. */
@RunWith(RobolectricTestRunner.class)
public class PersonArchivesActivityTest {

    @Before
    public void setUp() throws Exception {
        standin.server.AppServer.start();
    }

    @Test
    public void showsTheServedRecord() {
        Screens.register("13612340004", "abc12345");
        Screens.signIn("13612340004", "abc12345");
        PersonArchivesActivity screen = Robolectric.buildActivity(PersonArchivesActivity.class).setup().get();
        TextView phone = screen.findViewById(R.id.person_phone);
        // The phone text is filled after a request, so non-empty text marks the record as loaded.
        Screens.waitFor(() -> phone.getText().length() > 0);

        assertEquals("13612340004", phone.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_sleep_no_report).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_sleep_report).getVisibility());
    }

    @Test
    public void serviceRecordsShownAgainAreNotDuplicated() {
        Screens.register("13731310841", "abc12345");
        Screens.signIn("13731310841", "abc12345");
        PersonArchivesActivity screen = Robolectric.buildActivity(PersonArchivesActivity.class).setup().get();
        ArrayList<OlderData> orders = new ArrayList<>();
        OlderData order = new OlderData();
        order.setOrderId("1");
        orders.add(order);

        // The second call is the point of the test: repeating the call must not add another list
        // view.
        screen.showServiceRecords(orders);
        screen.showServiceRecords(orders);

        // The layout's title and one list.
        assertEquals(2, screen.mRlPersonServiceRecord.getChildCount());
        // Child 0 staying the title shows the list was placed after it and the title was never
        // removed.
        assertEquals(screen.getString(R.string.archives_service_record),
                ((TextView) screen.mRlPersonServiceRecord.getChildAt(0)).getText().toString());
    }
}
