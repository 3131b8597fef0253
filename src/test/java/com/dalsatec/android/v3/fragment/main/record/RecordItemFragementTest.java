/*
 * Adds a record-type card for position 5 with a height of 172 to a bare activity, checks that the
 * card names the weight type, then taps its add button. The entry screen it starts must get the
 * position as its type extra and the height as a float extra.
 */
package com.dalsatec.android.v3.fragment.main.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalsatec.android.swipe.childrennurse.R;
import com.valralia.module_record.activity.AddNewRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A record-type card names its type and its add button opens the entry screen for that type,
 * the weight card also passing the height.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordItemFragementTest {

    @Test
    public void weightCardOpensEntryForWeightWithHeight() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecordItemFragement card = new RecordItemFragement();
        // Position and height are set before commitNow, which runs the fragment's view creation at
        // once.
        card.setPosition(5);
        card.setHeight(172f);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();

        assertEquals(host.getString(R.string.v3_report_weight),
                ((TextView) host.findViewById(R.id.tv_subtitle)).getText().toString());
        host.findViewById(R.id.iv_add_record).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
        Intent entry = shadowOf(host).getNextStartedActivity();
        assertEquals(AddNewRecordActivity.class.getName(), entry.getComponent().getClassName());
        // The type extra is the card's position unchanged; the default of -1 would show that the
        // extra is missing.
        assertEquals(5, entry.getIntExtra("type", -1));
        // A delta of 0 requires the float to match exactly.
        assertEquals(172f, entry.getFloatExtra("height", 0f), 0f);
    }
}
