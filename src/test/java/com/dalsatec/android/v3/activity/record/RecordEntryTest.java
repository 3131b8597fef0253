/*
 * Hosts the heart rate entry fragment in a bare FragmentActivity and ticks its measuring-state
 * boxes to check that they act as a single choice. Picking box 3 unticks box 1, clears a value
 * already typed and shows box 3's tip about moderate exercise; picking box 5 hides the tip again.
 */
package com.dalsatec.android.v3.activity.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The heart rate entry: each measuring state is exclusive and tells what it means. */
@RunWith(RobolectricTestRunner.class)
public class RecordEntryTest {

    @Test
    public void choosingSportStateShowsItsTipAndClearsTheValue() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HeartRecordActivity2Fragment entry = new HeartRecordActivity2Fragment();
        // commitNow adds the fragment at once, so its views are bound before the boxes are
        // touched.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, entry).commitNow();
        entry.mCheckBox1.setChecked(true);
        entry.mHeartNormal.setText("72");
        entry.mCheckBox3.setChecked(true);
        assertFalse(entry.mCheckBox1.isChecked());
        assertEquals(View.VISIBLE, entry.mRecoedTip.getVisibility());
        assertEquals("中度运动：快走、慢跑等", entry.mRecoedTip.getText().toString());
        assertEquals("", entry.mHeartNormal.getText().toString());
        entry.mCheckBox5.setChecked(true);
        assertEquals(View.GONE, entry.mRecoedTip.getVisibility());
    }
}
