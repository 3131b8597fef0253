package com.fennovo.module_update.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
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

        new NewVersionUtil(activity).showVersionTip(version("NO"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("2.1.0", ((TextView) dialog.findViewById(R.id.tv_new_version)).getText().toString());
        assertEquals("Sleep report fixes", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
        assertEquals(activity.getString(R.string.app_upgrade_now), ((TextView) dialog.findViewById(R.id.tv_upgrade)).getText().toString());

        dialog.findViewById(R.id.tv_upgrade_delete).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SpManager.getInstance(activity).getString("upgrade_version", "").contains("\"isShow\":true"));
    }

    @Test
    public void forcedUpdateCannotBePutOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new NewVersionUtil(activity).showVersionTip(version("YES"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_upgrade_delete).getVisibility());
    }
}
