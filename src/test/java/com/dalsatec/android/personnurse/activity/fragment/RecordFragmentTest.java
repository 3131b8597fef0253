/*
 * Hosts RecordFragment and ServiceFragment one at a time in a bare FragmentActivity, adding each
 * with commitNow so its views exist before findViewById runs. The record test checks the tab count
 * and one tab's label. After each record click it reads the intent queued on the host's shadow,
 * showing which entry screen the selected tab leads to. The service test needs AppServer running
 * and checks which pager page the health-change button selects.
 */
package com.dalsatec.android.personnurse.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dalsatec.android.personnurse.activity.healthchange.PressureRecordActivity;
import com.dalsatec.android.personnurse.activity.healthchange.SugarRecordActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The health-record calendar: its five tabs, the record button opening the entry screen of the
 * tab chosen, and the service tab's health-change button showing it.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {

    @Test
    public void recordButtonOpensEntryScreenOfChosenTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecordFragment record = new RecordFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, record).commitNow();

        TabLayout tabs = host.findViewById(R.id.tablayout);
        // Five tabs, with index 2 the label of the sugar tab used below.
        assertEquals(5, tabs.getTabCount());
        assertEquals("血糖", tabs.getTabAt(2).getText().toString());

        // With the default tab, index 0, selected, the record button starts
        // PressureRecordActivity.
        host.findViewById(R.id.ib_record_input).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
        assertEquals(PressureRecordActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // Selecting tab 2 changes what the same button starts: SugarRecordActivity, read from the
        // queue after the first intent was taken off it.
        tabs.getTabAt(2).select();
        host.findViewById(R.id.ib_record_input).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
        assertEquals(SugarRecordActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceTabsHealthChangeButtonShowsTheSecondPage() throws Exception {
        standin.server.AppServer.start(); // the service page asks for its services
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceFragment service = new ServiceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, service).commitNow();

        host.findViewById(R.id.rb_service_healthchange).performClick();
        // The check follows the click directly, with no looper idle or wait, so the pager must
        // already be on index 1.
        assertEquals(1, service.mViewPager.getCurrentItem());
    }
}
