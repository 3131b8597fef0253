/*
 * Drives SelectBedActivity under Robolectric with a BedInfo whose bind status decides which side
 * starts out taken. Each test then taps the side rows and the submit button. It reads the outcome
 * from the started intent, the checkbox state or the latest toast. Every test builds its own
 * activity through open, so nothing carries over between tests.
 */
package com.dalsatec.bed.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.dalsatec.bed.entity.BedInfo;
import com.dalsatec.module_bed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Choosing the side of a bed being bound: the chosen side goes on with the bed to the next step,
 * a bed already bound on one side keeps the other one, and no choice is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectBedActivityTest {

    /**
     * Wraps a new BedInfo that carries only the given bind status into the DEVICE_INFO extra.
     * setup() then runs the whole start-up, so the views are laid out and clickable when it
     * returns.
     */
    private Activity open(String bindStatus) {
        BedInfo info = new BedInfo();
        info.setBindStatus(bindStatus);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectBedActivity.class)
                .putExtra("DEVICE_INFO", info);
        return Robolectric.buildActivity(SelectBedActivity.class, intent).setup().get();
    }

    @Test
    public void doubleBedLeftSideGoesOnToTheBedDetails() {
        Activity screen = open("4");
        // Two rows are tapped in turn before submit. The forwarded BedInfo is expected to hold a
        // single side value, "1".
        screen.findViewById(R.id.rl_selectbed2).performClick();
        screen.findViewById(R.id.rl_selectbed3).performClick();
        screen.findViewById(R.id.submit).performClick();
        // getNextStartedActivity pops the intent the screen started, which would be null had
        // submit been refused. Its serializable DEVICE_INFO extra is the BedInfo passed on.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectBedInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", ((BedInfo) next.getSerializableExtra("DEVICE_INFO")).getBedSide());
    }

    @Test
    public void sideBoundAlreadyIsFixed() {
        // With bind status "0", the screen opens with cb_selectbed3 already checked and disabled.
        Activity screen = open("0");
        CheckBox side = screen.findViewById(R.id.cb_selectbed3);
        assertTrue(side.isChecked());
        assertFalse(side.isEnabled());
        // Tapping another row afterwards must not uncheck the side that is already taken.
        screen.findViewById(R.id.rl_selectbed1).performClick();
        assertTrue(side.isChecked());
    }

    @Test
    public void noSideChosenIsRefused() {
        Activity screen = open("4");
        // A single tap on this row is expected to leave no side chosen. Submit must then show the
        // selectbed_side text and start nothing.
        screen.findViewById(R.id.rl_selectbed1).performClick();
        screen.findViewById(R.id.submit).performClick();
        assertEquals(screen.getString(R.string.selectbed_side), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
