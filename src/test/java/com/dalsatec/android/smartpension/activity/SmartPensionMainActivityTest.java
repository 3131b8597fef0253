/*
 * Signs in a fresh account and builds the smart-pension main screen. Its two-page pager must start
 * on the home page, and the my tab must move it to page 1 and show the signed-in phone number. The
 * second order row must start the order list with COMPLETED as its order_status. The started
 * activity is read from Robolectric's record of intents rather than by launching it.
 */
package com.dalsatec.android.smartpension.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.shows;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;
import testing.Screens;

/**
 * The smart-pension main screen: the large-print home and the "my" tab; the my tab shows the
 * signed-in account and its order rows open the order list on their status.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartPensionMainActivityTest {

    @Before
    public void signIn() throws Exception {
        AppServer.start();
        Screens.register("13655530001", "abc12345");
        Screens.signIn("13655530001", "abc12345");
    }

    @Test
    public void myTabShowsTheAccountAndOpensOrdersByStatus() {
        SmartPensionMainActivity screen = Robolectric.buildActivity(SmartPensionMainActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        screen.findViewById(R.id.main_tab_my).performClick();
        // Drains posted work so the my fragment's view exists and holds the account before it is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // The number checked is the one registered in setup, so the my tab must show the account's
        // own number.
        assertTrue(shows(screen.myFragment.getView(), "13655530001"));

        // rl_order_2 must lead to COMPLETED, the status that SmartMyOrderActivityTest expects to
        // select tab index 2.
        screen.myFragment.getView().findViewById(R.id.rl_order_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the recorded intent, so a second call would not return
        // it.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SmartMyOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("COMPLETED", next.getStringExtra("order_status"));
    }
}
