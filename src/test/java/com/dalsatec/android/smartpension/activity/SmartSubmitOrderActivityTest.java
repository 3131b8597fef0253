/*
 * Tests SmartSubmitOrderActivity opened on product 901, with the local AppServer started before
 * each test. The signed-in tests wait for the product name, set the service time, submit, and then
 * wait for the form to finish. One of them also reads the user's orders through
 * SmartMyOrderActivityTest.ask to find the remark. The refused-order and payment tests need no
 * account; they check the latest toast after idling the main looper.
 */
package com.dalsatec.android.smartpension.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.AppServer;
import testing.Screens;

/**
 * The smart-pension order form: it shows the product the server gives, needs a service time, and
 * with one sends the order with its remark and closes once the server has it; choosing to pay
 * hands the order to the payment service, which answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartSubmitOrderActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    /**
     * Every test opens the same product 901 through the product_id extra.
     */
    private SmartSubmitOrderActivity open() {
        return Robolectric.buildActivity(SmartSubmitOrderActivity.class,
                new Intent().putExtra("product_id", "901")).setup().get();
    }

    @Test
    public void anOrderWithoutATimeIsRefused() {
        SmartSubmitOrderActivity form = open();
        form.findViewById(R.id.support_service_submit).performClick();
        // Idling runs the queued main-thread work so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please choose the service time", ShadowToast.getTextOfLatestToast());
        // When the time check fails, the form stays open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void anOrderWithATimeIsSentAndTheFormCloses() {
        Screens.register("13655530002", "abc12345");
        Screens.signIn("13655530002", "abc12345");
        SmartSubmitOrderActivity form = open();
        // The fields are filled only once the product's name from the server is on screen.
        waitFor(() -> shows(form.findViewById(R.id.tv_service_name), "Meal delivery"));
        ((TextView) form.findViewById(R.id.tv_orderservice_time)).setText("2026-12-20 09:00");
        form.findViewById(R.id.support_service_submit).performClick();
        waitFor(form::isFinishing);
    }

    @Test
    public void theRemarkTypedIsSentWithTheOrder() {
        Screens.register("13661000001", "abc12345");
        Screens.signIn("13661000001", "abc12345");
        SmartSubmitOrderActivity form = open();
        waitFor(() -> shows(form.findViewById(R.id.tv_service_name), "Meal delivery"));
        ((TextView) form.findViewById(R.id.tv_orderservice_time)).setText("2026-12-20 09:00");
        ((EditText) form.findViewById(R.id.et_service_remark)).setText("Ring twice");
        form.findViewById(R.id.support_service_submit).performClick();
        waitFor(form::isFinishing);
        // The typed remark appears in the server's order list as the note field.
        assertTrue(SmartMyOrderActivityTest.ask("/api/v3/order/listOrderForUser").contains("\"note\":\"Ring twice\""));
    }

    @Test
    public void choosingToPayShowsThePaymentServicesAnswer() {
        SmartSubmitOrderActivity form = open();
        // Clicked with no service time set and no account signed in.
        form.findViewById(R.id.rl_submitorder_13).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The payment service's answer reaches the user as this toast.
        assertEquals("Unpaid", ShadowToast.getTextOfLatestToast());
    }
}
