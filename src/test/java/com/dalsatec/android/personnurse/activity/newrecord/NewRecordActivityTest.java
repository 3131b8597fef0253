/*
 * Checks that NewRecordActivity's fragments keep what they were opened with after the activity is
 * recreated. recreated builds the screen from an intent, recreates it through its
 * ActivityController, and searches the new instance's fragment manager for the requested class. If
 * no such fragment is found, it fails with an AssertionError. The test runs this once per page key
 * and reads the value each restored fragment reports.
 */
package com.dalsatec.android.personnurse.activity.newrecord;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dalsatec.android.personnurse.entity.follow.AttentionUser;
import com.dalsatec.android.personnurse.entity.follow.InsUser;
import com.dalsatec.android.personnurse.fragment.record.HealthChangeFragment;
import com.dalsatec.android.personnurse.fragment.redeemcode.VipRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The record screen's pages come back with what they were opened with when the screen is recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class NewRecordActivityTest {
    private static <T extends Fragment> T recreated(Intent intent, Class<T> page) {
        ActivityController<NewRecordActivity> controller = Robolectric.buildActivity(NewRecordActivity.class, intent).setup();
        controller.recreate();
        // controller.get() returns the new activity after recreate, so any fragment found here
        // came from the restore and is not the original.
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) return page.cast(fragment);
        }
        throw new AssertionError(page.getSimpleName() + " not restored");
    }

    @Test
    public void benefitAndHealthChangePagesComeBackWhenRecreated() {
        Intent vip = new Intent().putExtra("FRAGMENT_PAGE", "FRAGMENT_PAGE_TYPE4");
        // Page key "FRAGMENT_PAGE_TYPE4" must come back as a VipRecordFragment whose type is
        // "TYPE_PAGE3"; the two names differ, so this checks the mapping between them.
        assertEquals("TYPE_PAGE3", recreated(vip, VipRecordFragment.class).getType());
        AttentionUser user = new AttentionUser();
        user.setInsUser(new InsUser());
        user.getInsUser().setUserId("u-13656600001");
        // The user's InsUser id must survive the recreation all the way down, from the
        // "attention_user" extra to the restored fragment.
        Intent change = new Intent().putExtra("FRAGMENT_PAGE", "FRAGMENT_PAGE_TYPE2").putExtra("attention_user", user);
        assertEquals("u-13656600001", recreated(change, HealthChangeFragment.class).getAttentionUser().getInsUser().getUserId());
    }
}
