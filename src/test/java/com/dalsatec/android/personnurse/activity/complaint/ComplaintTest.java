/*
 * Checks three after-service screens under Robolectric, with no server involved.
 * MyAfterServiceActivity builds three tabs, and each tab is backed by a fragment that holds a
 * status value. ComplaintActivity refuses to submit until it has both a reason and a voucher.
 * ComplaintDetailActivity hides its action rows when a complaint is cancelled. Each test builds
 * its own activity, so no state passes between tests.
 */
package com.dalsatec.android.personnurse.activity.complaint;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dalsatec.android.personnurse.entity.complaint.ComplaintDetail;
import com.dalsatec.android.swipe.childrennurse.R;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** After-service: the tabs and their statuses, the complaint form's checks, a closed complaint's detail. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    @Test
    public void afterServiceTabsListByStatus() {
        MyAfterServiceActivity screen = Robolectric.buildActivity(MyAfterServiceActivity.class).setup().get();
        assertEquals(3, screen.mTablayout.getTabCount());
        assertEquals(screen.finished, screen.mTablayout.getTabAt(2).getText().toString());
        // Tab order matches fragment order: index 0 carries an empty status, and indexes 1 and 2
        // carry the two named statuses.
        assertEquals("", screen.fragments.get(0).status);
        assertEquals("PROCESSING", screen.fragments.get(1).status);
        assertEquals("COMPLETED", screen.fragments.get(2).status);
    }

    @Test
    public void complaintNeedsReasonAndVoucher() {
        ComplaintActivity screen = Robolectric.buildActivity(ComplaintActivity.class,
                new Intent().putExtra("orderid", "8")).setup().get();
        screen.findViewById(R.id.rl_4).performClick();
        // Toasts are posted on the main looper, so it must run before the latest toast is read;
        // with both fields empty, only the first check's message is expected.
        ShadowLooper.idleMainLooper();
        assertEquals("请填写投诉原因", ShadowToast.getTextOfLatestToast());
        screen.reason.setText("服务人员迟到");
        screen.findViewById(R.id.rl_4).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());
        // The path is never read; with one media item added, the adapter is expected to report two
        // items, so it counts one entry beyond the selected media.
        screen.selectedMedia.add(new LocalMedia("/none.jpg", "image/jpeg"));
        assertEquals(2, screen.adapter.getItemCount());
    }

    @Test
    public void cancelledComplaintHidesItsButtons() {
        ComplaintDetailActivity screen = Robolectric.buildActivity(ComplaintDetailActivity.class).setup().get();
        ComplaintDetail cancelled = new ComplaintDetail();
        cancelled.setComplaintStatus("CANCEL");
        // updateProgress is called directly on a bare detail whose only set field is the status,
        // so the hidden rows follow from "CANCEL" alone.
        screen.updateProgress(cancelled);
        assertEquals(View.GONE, screen.ll_buttons.getVisibility());
        assertEquals(View.GONE, screen.ll_2.getVisibility());
    }
}
