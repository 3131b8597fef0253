package com.dalsatec.android.smartpension.activity;

import static org.junit.Assert.assertEquals;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.view.View;

import com.dalsatec.android.swipe.childrennurse.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;

/**
 * The smart-pension order list: four status tabs, the one asked for selected; a page the server
 * gives no orders for shows the empty placeholder instead of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartMyOrderActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void opensOnTheAskedStatusAndShowsNoOrdersWhenThereAreNone() {
        Activity screen = Robolectric.buildActivity(SmartMyOrderActivity.class,
                new android.content.Intent().putExtra("order_status", "COMPLETED")).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tablayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(2, tabs.getSelectedTabPosition());

        View empty = screen.findViewById(R.id.rl_search_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.rv_list).getVisibility());
    }
}
