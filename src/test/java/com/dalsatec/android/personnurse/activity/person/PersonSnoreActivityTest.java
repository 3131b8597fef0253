/*
 * Opens the snore-level screen with "SNORE_CLASS" set to WEAK and a device id. It checks that
 * mCheckBoxL is visible and mCheckBoxH hidden, then taps the high row and checks that the two
 * marks swap.
 */
package com.dalsatec.android.personnurse.activity.person;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Snore level: the level the screen is opened with is checked; a tapped level takes the check. */
@RunWith(RobolectricTestRunner.class)
public class PersonSnoreActivityTest {

    @Test
    public void tappedLevelTakesTheCheck() {
        PersonSnoreActivity screen = Robolectric.buildActivity(PersonSnoreActivity.class, new Intent()
                .putExtra("SNORE_CLASS", "WEAK").putExtra("DEVICE_ID", "D1")).setup().get();
        assertEquals(View.VISIBLE, screen.mCheckBoxL.getVisibility());
        assertEquals(View.GONE, screen.mCheckBoxH.getVisibility());

        screen.findViewById(R.id.person_snore_h).performClick();
        // Idling lets the tap's work finish before the visibilities are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.mCheckBoxH.getVisibility());
        assertEquals(View.GONE, screen.mCheckBoxL.getVisibility());
    }
}
