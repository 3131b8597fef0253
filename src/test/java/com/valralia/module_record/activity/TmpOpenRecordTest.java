package com.valralia.module_record.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.material.tabs.TabLayout;
import com.valralia.module_record.R;

@RunWith(RobolectricTestRunner.class)
public class TmpOpenRecordTest {
    @Test
    public void opensShow() {
        for (int pos = 0; pos < 5; pos++) {
            Activity a = Robolectric.buildActivity(HealthRecordShowActivity.class,
                    new Intent().putExtra("pos", pos)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(a.findViewById(R.id.tv_content));
            a.findViewById(R.id.tv_date_choose).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            a.findViewById(R.id.iv_history).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("OPENED " + pos + " " + shadowOf(a).getNextStartedActivity());
        }
    }

    @Test
    public void opensEdit() {
        Activity a = Robolectric.buildActivity(EditRecordItemActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.findViewById(R.id.item_list));
        System.out.println("OPENED edit");
    }
}
