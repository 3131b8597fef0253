/*
 * Builds an OrderForUserData in memory and opens SmartSupportOrderDetailActivity with it as the
 * order_detail extra; these tests start no server. They compare text views against the built
 * order's fields and copy the order number to the clipboard. They also feed Gson-parsed measure
 * data into showMeasureData, and recreate the screen to find its measure card again by the pager's
 * fragment tag. order gives every test the same order except for its status, while open and text
 * keep the lookups short.
 */
package com.dalsatec.android.smartpension.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.personnurse.entity.follow.InsUser;
import com.dalsatec.android.smartpension.activity.fragment.orderdetail.ShowMeausureDataFragment;
import com.dalsatec.android.smartpension.data.measuredata.OrderDetailRsp;
import com.dalsatec.android.smartpension.entity.smarthome.OrderForUserData;
import com.dalsatec.android.swipe.childrennurse.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/**
 * The smart-pension order detail shows the order it is opened with: status, service, price,
 * who and when; the order number can be copied; its measure cards come back when recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartSupportOrderDetailActivityTest {

    /**
     * The order has a single item, so the service name shown is that item's productName, not
     * serviceContent.
     */
    private static OrderForUserData order(String status) {
        OrderForUserData order = new OrderForUserData();
        order.orderId = "SO-1001";
        order.orderStatus = status;
        order.serviceContent = "Home care";
        // A double of 120.0 is shown as the text "120.0".
        order.orderAmount = 120.0;
        order.serviceDate = "2026-12-20";
        order.address = "No. 5 Garden Road";
        order.insUser = new InsUser();
        order.insUser.setUserName("Wang Li");
        order.insUser.setPhone("13800000401");
        OrderForUserData.OrderItemData item = new OrderForUserData.OrderItemData();
        item.productName = "Home care visit";
        item.continued = "2";
        order.orderItems = Collections.singletonList(item);
        return order;
    }

    /**
     * putExtra needs a Serializable or Parcelable value here, so OrderForUserData must be one of
     * these for this to compile.
     */
    private static Activity open(OrderForUserData order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartSupportOrderDetailActivity.class)
                .putExtra("order_detail", order);
        return Robolectric.buildActivity(SmartSupportOrderDetailActivity.class, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        // The cast is unchecked, so the id must name a TextView on the shown screen.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderItWasOpenedWith() {
        Activity screen = open(order("COMPLETED"));
        // The tip is the literal prefix "订单" joined to the localized status text.
        assertEquals("订单" + screen.getString(R.string.smart_completed), text(screen, R.id.tv_support_orderdetail_tip1));
        assertEquals("Home care visit", text(screen, R.id.tv_service_name));
        assertEquals("120.0", text(screen, R.id.tv_project_price));
        assertEquals("Wang Li", text(screen, R.id.tv_submitorder_name));
        assertEquals("No. 5 Garden Road", text(screen, R.id.tv_submintorder_address));
        assertEquals("SO-1001", text(screen, R.id.tv_supportorderdetail_orderno));
        // No measurements were taken for this order, so the measure cards stay hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_measure_data).getVisibility());

        // The copy button puts the order number on the system clipboard.
        screen.findViewById(R.id.tv_supportorderdetail_ordernocopy).performClick();
        // Lets the click handler re-enable clicks (it posts that to the main looper).
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item holds the order number as text.
        assertEquals("SO-1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void eachStatusHasItsTip() {
        // Each status gets its own screen instance, and UN_PAY and TO_ARRIVE each map to their own
        // status string.
        assertEquals("订单" + RuntimeEnvironment.getApplication().getString(R.string.smart_unpay),
                text(open(order("UN_PAY")), R.id.tv_support_orderdetail_tip1));
        assertEquals("订单" + RuntimeEnvironment.getApplication().getString(R.string.smart_to_arrive),
                text(open(order("TO_ARRIVE")), R.id.tv_support_orderdetail_tip1));
    }

    @Test
    public void measuredValuesGoBeforeAndAfterTheService() {
        OrderForUserData order = order("COMPLETED");
        // scanTimes is set to 2 here and in the recreate test. The first test leaves it unset and
        // sees the measure area GONE.
        order.scanTimes = 2;
        SmartSupportOrderDetailActivity screen = (SmartSupportOrderDetailActivity) open(order);
        // The after-service reading may come first; the card still shows the before value first.
        OrderDetailRsp.DataBeanXXXXX data = new Gson().fromJson("{\"healthyDataExtendReport\":{\"healthyDatas\":["
                + "{\"progressStatus\":\"AFTER\",\"cholesterol\":{\"cholesterol\":\"4.1\"}},"
                + "{\"progressStatus\":\"BEFORE\",\"cholesterol\":{\"cholesterol\":\"5.2\"}}]}}",
                OrderDetailRsp.DataBeanXXXXX.class);
        // showMeasureData is called directly with the parsed data, so no server answer is
        // involved.
        screen.showMeasureData(data);

        // Index 3 of fragments is the cholesterol card, matching the ":3" tag suffix and the "cho"
        // type in the recreate test.
        View cholesterol = screen.fragments.get(3).getView();
        // The card appends the unit to the raw value, so "5.2" shows as "5.2mmol/L".
        assertEquals("5.2mmol/L", ((TextView) cholesterol.findViewById(R.id.tv_before_service_data)).getText().toString());
        // Before and after are assigned from progressStatus, not from the order of the array: the
        // AFTER entry comes first yet lands in the after field.
        assertEquals("4.1mmol/L", ((TextView) cholesterol.findViewById(R.id.tv_after_service_data)).getText().toString());
    }

    @Test
    public void measureCardsComeBackWhenTheScreenIsRecreated() {
        OrderForUserData order = order("COMPLETED");
        order.scanTimes = 2;
        ActivityController<SmartSupportOrderDetailActivity> controller = Robolectric.buildActivity(SmartSupportOrderDetailActivity.class,
                new Intent().putExtra("order_detail", order)).setup();
        // After recreate, controller.get() is the new activity, and its fragment manager holds the
        // restored pager fragments.
        controller.recreate();
        ShowMeausureDataFragment card = (ShowMeausureDataFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpage + ":3");
        // The restored fragment still has its measure type after recreation.
        assertEquals("cho", card.measureType);
        // A single DEFAULT reading goes to the new activity, and the restored card must show it.
        controller.get().showMeasureData(new Gson().fromJson("{\"healthyDataExtendReport\":{\"healthyDatas\":["
                + "{\"progressStatus\":\"DEFAULT\",\"cholesterol\":{\"cholesterol\":\"5.2\"}}]}}", OrderDetailRsp.DataBeanXXXXX.class));
        // The style 2 layout becoming visible shows that the new activity updates the card the
        // manager restored.
        assertEquals(View.VISIBLE, card.getView().findViewById(R.id.rl_style_2).getVisibility());
    }
}
