/*
 * Drives the service screens against the server that AppServer starts before each test. Each test
 * registers and signs in its own phone and submits something on a creating screen. It then opens
 * the matching list screen and polls until the submitted item shows. Inputs are set on the
 * screens' exposed fields directly, and picker answers are fed back with receiveResult.
 * listWithRows walks a view tree to find a shown list with rows, so the order test needs no view
 * id for it.
 */
package com.dalsatec.android.personnurse.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.register;
import static testing.Screens.shows;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.activity.complaint.ComplaintActivity;
import com.dalsatec.android.personnurse.activity.complaint.MyAfterServiceActivity;
import com.dalsatec.android.personnurse.activity.person.MyOrderActivity;
import com.dalsatec.android.personnurse.activity.support.SubmitOrderActivity;
import com.dalsatec.android.personnurse.activity.support.SupportOrderDetailActivity;
import com.dalsatec.android.personnurse.activity.workorder.WorkOrderActivity;
import com.dalsatec.android.personnurse.activity.workorder.WorkOrderCreateActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.wakeupcall.WakeUpCallActivity;
import com.dalsatec.android.v3.activity.wakeupcall.WakeUpCallAddActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.AppServer;

/**
 * The service screens against the server stand-in: a work order created shows in the work-order
 * list, a complaint filed with a picture lists among the user's complaints, a wake-up call added
 * is listed, a support order placed shows the account's phone as its contact.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceServerFlowTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void workOrderCreatedShowsInTheList() {
        register("13800000021", "abc123");
        signIn("13800000021", "abc123");
        WorkOrderCreateActivity create = Robolectric.buildActivity(WorkOrderCreateActivity.class).setup().get();
        create.mETServiceType.setText("Bed");
        create.mETServiceName.setText("Sensor offline");
        create.mETServiceProblem.setText("No data since Monday");
        create.findViewById(R.id.btn_submit).performClick();
        // The create screen confirms a submitted work order with the toast "ok".
        waitFor(() -> "ok".equals(ShadowToast.getTextOfLatestToast()));

        Activity list = Robolectric.buildActivity(WorkOrderActivity.class).setup().get();
        waitFor(() -> shows(list.getWindow().getDecorView(), "Sensor offline"));
    }

    @Test
    public void complaintFiledIsListed() throws Exception {
        register("13800000022", "abc123");
        signIn("13800000022", "abc123");
        // A temporary file holding three bytes gives the upload a file that exists and can be
        // read.
        File picture = File.createTempFile("voucher", ".jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class,
                new android.content.Intent().putExtra("orderid", "9001")).setup().get();
        complaint.reason.setText("The carer came late");
        // The media is added to selectedMedia as if it had been picked, and submit() is then
        // called directly.
        complaint.selectedMedia.add(new LocalMedia(picture.getPath(), "image/jpeg"));
        complaint.submit();
        waitFor(() -> complaint.getString(R.string.supportorderdetail_submit_succ).equals(ShadowToast.getTextOfLatestToast()));

        Activity list = Robolectric.buildActivity(MyAfterServiceActivity.class).setup().get();
        // The new complaint appears in the list with its waiting status.
        waitFor(() -> shows(list.getWindow().getDecorView(), list.getString(R.string.complaint_status_waiting)));
    }

    @Test
    public void wakeUpCallAddedIsListed() {
        register("13800000023", "abc123");
        signIn("13800000023", "abc123");
        WakeUpCallAddActivity add = Robolectric.buildActivity(WakeUpCallAddActivity.class).setup().get();
        // Confirming without changing any field saves the screen's default call.
        add.findViewById(R.id.btn_confirm).performClick();
        waitFor(add::isFinishing);

        Activity calls = Robolectric.buildActivity(WakeUpCallActivity.class).setup().get();
        waitFor(() -> calls.findViewById(R.id.tv_wakecall_time) != null);
        assertTrue(((TextView) calls.findViewById(R.id.tv_wakecall_time)).getText().toString().matches("\\d\\d:\\d\\d"));
    }

    /** The first list in view under root that has rows, laid out; null while there is none. */
    private static RecyclerView listWithRows(View root) {
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getAdapter() != null
                && ((RecyclerView) root).getAdapter().getItemCount() > 0) {
            root.measure(0, 0);
            root.layout(0, 0, 1080, 1920);
            return (RecyclerView) root;
        }
        // The instanceof check in the loop condition ends the loop at once when root is a leaf.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView list = listWithRows(((ViewGroup) root).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void supportOrderShowsTheAccountsPhoneAsItsContact() {
        register("13731310010", "abc123");
        signIn("13731310010", "abc123");
        SubmitOrderActivity order = Robolectric.buildActivity(SubmitOrderActivity.class).setup().get();
        // The service persons load asynchronously, and the first one is then chosen.
        waitFor(() -> !order.persons.isEmpty());
        order.findViewById(R.id.rl_submitorder_person).performClick();
        // receiveResult with request code 101 returns that person as the one chosen.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivity(), 101,
                new Intent().putExtra("submitorder_serviceperson", order.persons.get(0)));
        order.mDate.setText("2026-12-20");
        order.findViewById(R.id.btn_submitorder).performClick();
        waitFor(order::isFinishing);

        Activity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        waitFor(() -> listWithRows(orders.getWindow().getDecorView()) != null);
        // The search runs again because the wait's lambda does not keep the list it found. Tapping
        // the first row opens that order's detail.
        listWithRows(orders.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(SupportOrderDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(SupportOrderDetailActivity.class, open).setup().get();
        // The detail shows the signed-in account's phone as the order's contact.
        waitFor(() -> shows(detail.findViewById(R.id.tv_submintorder_phone), "13731310010"));
    }
}
