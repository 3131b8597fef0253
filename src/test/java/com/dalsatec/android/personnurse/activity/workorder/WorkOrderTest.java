/*
 * Tests the work-order screens, each built directly with Robolectric. The detail screen shows the
 * order passed in its intent, including a status label and a checked evaluation. The create form
 * reports the missing name before the missing problem. The add-photo callback opens the picker
 * when image access is granted. The list screen has three tabs, each with a fragment holding its
 * status filter.
 */
package com.dalsatec.android.personnurse.activity.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.shows;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.personnurse.entity.workorder.WorkOrderData;
import com.dalsatec.android.swipe.childrennurse.R;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Work orders: the detail shows the order it is opened with, the form checks its fields, the tabs filter. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest {

    @Test
    public void detailShowsTheWorkOrder() {
        // The detail reads everything from this object in the intent; nothing is loaded from a
        // server.
        WorkOrderData order = new WorkOrderData();
        order.setTitle("床垫维修");
        order.setCaseTime("2026-12-01 10:00");
        order.setContent("设备无法连接");
        order.setCaseStatus("TOBEEVALUATED");
        order.setCaseEvaluation("2");
        WorkOrderDetailActivity screen = Robolectric.buildActivity(WorkOrderDetailActivity.class,
                new Intent().putExtra("workorder_data", order)).setup().get();
        // Searching from the content root lets shows find the texts wherever the layout puts them.
        View content = screen.findViewById(android.R.id.content);
        assertTrue(shows(content, "床垫维修"));
        assertTrue(shows(content, "设备无法连接"));
        // A TOBEEVALUATED order shows this completed label, not a pending one.
        assertEquals("已完成", screen.mServiceDetailStatus.getText().toString());
        // Evaluation "2" checks mServiceDetailEvaluate1, so the value does not index the controls
        // directly.
        assertTrue(screen.mServiceDetailEvaluate1.isChecked());
    }

    @Test
    public void finishedOrderShowsItsEvaluation() {
        WorkOrderData order = new WorkOrderData();
        order.setTitle("床垫维修");
        order.setCaseStatus("TOBEEVALUATED");
        order.setCaseEvaluation("1");
        WorkOrderDetailActivity screen = Robolectric.buildActivity(WorkOrderDetailActivity.class,
                new Intent().putExtra("workorder_data", order)).setup().get();
        // An order in this status shows its evaluation section even when only the title and
        // evaluation are set.
        assertEquals(View.VISIBLE, screen.mRlServicedetail.getVisibility());
        assertTrue(screen.mServiceDetailEvaluate0.isShown());
    }

    @Test
    public void createAsksForNameThenProblem() {
        WorkOrderCreateActivity screen = Robolectric.buildActivity(WorkOrderCreateActivity.class).setup().get();
        // With both fields empty, the first toast must be the name prompt, which shows the name is
        // checked first.
        screen.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入服务名称", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.et_service_name)).setText("床垫");
        screen.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请描述问题", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addPhotoOpensThePickerWhenImageAccessIsGranted() {
        // The permission is granted before the screen is built, so the callback's permission check
        // passes without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        WorkOrderCreateActivity screen = Robolectric.buildActivity(WorkOrderCreateActivity.class).setup().get();
        // Calls the callback directly rather than tapping a view, then checks the picker was
        // started for a result with CHOOSE_REQUEST.
        screen.permissionCallback.onAddPhotoClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PictureConfig.CHOOSE_REQUEST, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void tabsFilterByStatus() {
        WorkOrderActivity screen = Robolectric.buildActivity(WorkOrderActivity.class).setup().get();
        // Three tabs, with the second labelled as asserted below.
        assertEquals(3, screen.mTabLayout.getTabCount());
        assertEquals("处理中", screen.mTabLayout.getTabAt(1).getText().toString());
        // Each tab's fragment keeps its filter. The first has an empty filter and the others match
        // the server status strings.
        assertEquals("", screen.fragments.get(0).mFilter);
        assertEquals("HANDLE", screen.fragments.get(1).mFilter);
        assertEquals("TOBEEVALUATED", screen.fragments.get(2).mFilter);
    }
}
