/*
 * Checks how MyOrderActivity picks and switches tabs and where its back button leads, and how
 * MyOrderDetailActivity shows an order's progress steps. The AppServer is started before each
 * test. The list tests read the activity's view pager and radio group fields directly, click
 * views, and idle the main looper so posted work runs before the asserts. The detail test does not
 * wait for a network load: it builds an OrderDetail, hands it to onOrderDetailLoaded, and reads
 * the bound views.
 */
package com.dalsatec.android.personnurse.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalsatec.android.personnurse.entity.order.OrderDetail;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;

/** My orders: the tab the screen opens on and where back leads; an order's progress steps. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Before
    public void server() throws Exception {
        AppServer.start();
    }

    @Test
    public void openedAfterSubmittingShowsTheChosenTabAndBackGoesHome() {
        // The "service_submit" extra chooses the starting page. With 1, page 1 opens with the
        // family doctor button checked; with 2, page 2 opens with the nurse button.
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra("service_submit", 1)).setup().get();
        assertEquals(1, screen.mViewPager.getCurrentItem());
        assertEquals(R.id.rb_myorder_familydoctor, screen.mRadioGroup.getCheckedRadioButtonId());

        // Clicking the support button must turn the pager to page 0, so the buttons drive the
        // pager.
        screen.findViewById(R.id.rb_myorder_support).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, screen.mViewPager.getCurrentItem());

        // Back starts a new activity instead of only finishing. Its "activity_uiid" extra must be
        // 3, and it is read with a default of 0, so a missing extra fails the check.
        screen.findViewById(R.id.iv_title_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(3, home.getIntExtra("activity_uiid", 0));
    }

    @Test
    public void nurseTabShowsTheThirdPage() {
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra("service_submit", 2)).setup().get();
        assertEquals(2, screen.mViewPager.getCurrentItem());
        assertEquals(R.id.rb_myorder_nurse, screen.mRadioGroup.getCheckedRadioButtonId());
    }

    @Test
    public void confirmedOrderMarksTheFirstStepDone() {
        MyOrderDetailActivity screen = Robolectric.buildActivity(MyOrderDetailActivity.class,
                new Intent().putExtra("orderid", "7")).setup().get();
        OrderDetail order = new OrderDetail();
        order.setOutId("A-7");
        order.setDoctor("王医生");
        order.setStatus("TO_BE_CONFIRM");
        // The order is passed in directly, without a network reply. With status "TO_BE_CONFIRM",
        // step 1's row must be visible with its expected description, and step 2's view must be
        // visible with its own expected description.
        screen.onOrderDetailLoaded(order);
        assertEquals("A-7", screen.mMyorderOrderid.getText().toString());
        assertEquals("王医生", screen.mMyorderServiceDoctor.getText().toString());
        assertEquals(View.VISIBLE, screen.mRvProcess1.getVisibility());
        assertEquals("已确认", screen.mProcessDesc1.getText().toString());
        assertTrue(screen.mTvProcess2.getVisibility() == View.VISIBLE);
        assertEquals("待服务", screen.mProcessDesc2.getText().toString());
    }
}
