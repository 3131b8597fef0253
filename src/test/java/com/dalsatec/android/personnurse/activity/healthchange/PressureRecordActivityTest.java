/*
 * Checks that a systolic field on PressureRecordActivity keeps a three-digit reading and refuses a
 * fourth digit that would take it over its limit.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PressureRecordActivityTest {

    @Test
    public void aPressureFieldTakesAReadingAndRefusesOneOverTheLimit() {
        PressureRecordActivity screen = Robolectric.buildActivity(PressureRecordActivity.class).setup().get();
        EditText systolic = screen.findViewById(R.id.et_bloodpressure_systolic_1);

        systolic.setText("120");
        // The edit passes through the field's input filter: 120 is kept, and the digit that would
        // make 1200 is refused, so the text stays 120.
        systolic.append("0");

        assertEquals("120", systolic.getText().toString());
    }
}
