/*
 * Tests the smart-pension order list screen under Robolectric, with the local AppServer started
 * before each test. Two tests open the screen with order_status COMPLETED and check which tab is
 * selected, first on a fresh screen and then after recreate. The third test places an order
 * through SmartSubmitOrderActivity and opens the list. It then rates the order in the dialog and
 * polls the server through ask until the stored order carries the rating. ask is package-visible,
 * and SmartSubmitOrderActivityTest calls it to read orders back.
 */
package com.dalsatec.android.smartpension.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalsatec.android.swipe.childrennurse.R;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.AppServer;
import testing.Screens;

/**
 * The smart-pension order list: four status tabs, the one asked for selected; a page the server
 * gives no orders for shows the empty placeholder instead of the list; the satisfaction chosen for
 * an order is sent; the asked status comes back when the screen is recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartMyOrderActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void opensOnTheAskedStatusAndShowsNoOrdersWhenThereAreNone() {
        // The status travels as an extra on the launch intent. No account is registered or signed
        // in by this test.
        Activity screen = Robolectric.buildActivity(SmartMyOrderActivity.class,
                new android.content.Intent().putExtra("order_status", "COMPLETED")).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tablayout);
        assertEquals(4, tabs.getTabCount());
        // COMPLETED selects the third of the four tabs, which is index 2.
        assertEquals(2, tabs.getSelectedTabPosition());

        View empty = screen.findViewById(R.id.rl_search_empty);
        // The placeholder only turns visible after the server's answer arrives, so its visibility
        // is polled.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // With the placeholder shown, the list view is GONE rather than just empty.
        assertEquals(View.GONE, screen.findViewById(R.id.rv_list).getVisibility());
    }

    @Test
    public void theAskedStatusComesBackWhenTheScreenIsRecreated() {
        ActivityController<SmartMyOrderActivity> controller = Robolectric.buildActivity(SmartMyOrderActivity.class,
                new Intent().putExtra("order_status", "COMPLETED")).setup();
        // recreate rebuilds the activity through its saved-state path, and the check reads from
        // controller.get(), the new instance.
        controller.recreate();
        assertEquals(2, ((TabLayout) controller.get().findViewById(R.id.tablayout)).getSelectedTabPosition());
    }

    /** What the stand-in answers the signed-in user for a path. */
    static String ask(String path) {
        // Builds the URL from the AppServer.ADDRESS system property, the /INS-MOBILE prefix and
        // the path. It POSTs an empty JSON object and returns the whole response body decoded as
        // UTF-8.
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty(AppServer.ADDRESS) + "/INS-MOBILE" + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            // try-with-resources closes the request body before the response is read.
            try (OutputStream out = http.getOutputStream()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Rethrown unchecked so that ask declares no checked exception and can be called
            // inside the lambdas passed to waitFor.
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void satisfactionChosenForAnOrderIsSent() {
        Screens.register("13731310002", "abc12345");
        Screens.signIn("13731310002", "abc12345");
        // An order is placed through the real form first, so the list has an order to rate.
        SmartSubmitOrderActivity form = Robolectric.buildActivity(SmartSubmitOrderActivity.class,
                new Intent().putExtra("product_id", "901")).setup().get();
        // The form is filled only after product 901's name from the server is on screen.
        waitFor(() -> shows(form.findViewById(R.id.tv_service_name), "Meal delivery"));
        ((TextView) form.findViewById(R.id.tv_orderservice_time)).setText("2026-12-20 09:00");
        form.findViewById(R.id.support_service_submit).performClick();
        // isFinishing turns true once the form closes after the order is sent.
        waitFor(form::isFinishing);

        Activity screen = Robolectric.buildActivity(SmartMyOrderActivity.class).setup().get();
        // The evaluate button only exists once the list rows are bound, so its lookup is polled.
        waitFor(() -> screen.findViewById(R.id.tv_order_evaluate) != null);
        screen.findViewById(R.id.tv_order_evaluate).performClick();
        // The dialog is read right after the click with no looper idling, so this relies on the
        // click showing the dialog at once.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((RadioButton) picker.findViewById(R.id.radio_very_satis)).setChecked(true);
        picker.findViewById(R.id.tv_evaluate_submit).performClick();
        // The rating is confirmed on the server side by matching the JSON field and value as raw
        // text in the order list.
        waitFor(() -> ask("/api/v3/order/listOrderForUser").contains("\"satisfaction\":\"VERY_SATISFIED\""));
        // Checked after the wait, by which point the dialog must be closed.
        assertFalse(picker.isShowing());
    }
}
