/*
 * Shows the update dialog through NewVersionUtil.showVersionTip for a CheckVersion built by
 * version, and checks the dialog's texts, its put-off button and the downloads it enqueues.
 * ShadowDialog returns the last dialog shown, and the DownloadManager shadow counts enqueued
 * requests. The third test sends the download-complete broadcast for the update's download id and
 * then expects another tap to enqueue a new download.
 */
package com.fennovo.module_update.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fennovo.module_update.R;
import com.fennovo.module_update.entity.CheckVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tools.SpManager;

/**
 * The update prompt: an optional update can be put off (and is then remembered as shown), a forced
 * one (isForceUpdate "YES") can't.
 */
@RunWith(RobolectricTestRunner.class)
public class NewVersionUtilTest {

    private static CheckVersion version(String force) {
        CheckVersion v = new CheckVersion();
        v.setIsForceUpdate(force);
        v.setVersionName("2.1.0");
        v.setUpdateTips("Sleep report fixes");
        v.setUrl("http://app.server/app.apk");
        return v;
    }

    @Test
    public void optionalUpdateShowsTheVersionAndNotNowRemembersIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // "NO" makes the update optional.
        new NewVersionUtil(activity).showVersionTip(version("NO"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("2.1.0", ((TextView) dialog.findViewById(R.id.tv_new_version)).getText().toString());
        assertEquals("Sleep report fixes", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
        // The action button reads app_upgrade_now before any download has started.
        assertEquals(activity.getString(R.string.app_upgrade_now), ((TextView) dialog.findViewById(R.id.tv_upgrade)).getText().toString());

        dialog.findViewById(R.id.tv_upgrade_delete).performClick();
        assertFalse(dialog.isShowing());
        // The saved upgrade_version entry is JSON text, and the check looks only for isShow set to
        // true.
        assertTrue(SpManager.getInstance(activity).getString("upgrade_version", "").contains("\"isShow\":true"));
    }

    @Test
    public void forcedUpdateCannotBePutOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new NewVersionUtil(activity).showVersionTip(version("YES"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A forced update hides the put-off button, leaving only the download.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_upgrade_delete).getVisibility());
    }

    @Test
    public void forcedUpdateCanBeDownloadedAgainAfterADownloadEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // An earlier download, so the update's download doesn't get id 0.
        downloads.enqueue(new DownloadManager.Request(Uri.parse("http://app.server/other.apk")));

        new NewVersionUtil(activity).showVersionTip(version("YES"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_upgrade).performClick();
        // The earlier request plus the update's own makes 2, and the update's download got id 1.
        assertEquals(2, shadowOf(downloads).getRequestCount());

        // Id 1 is the update's download, so this broadcast ends it.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
        // Idling the main looper lets the registered receiver handle the broadcast before the next
        // tap.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.tv_upgrade).performClick();
        // A third request shows that the ended download no longer blocks a new one.
        assertEquals(3, shadowOf(downloads).getRequestCount());
    }
}
