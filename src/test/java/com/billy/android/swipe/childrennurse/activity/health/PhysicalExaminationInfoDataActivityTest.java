/*
 * Walks a new examination record through the entry screen's confirm button. Each confirm stops at
 * the first empty required entry and shows a toast. The final confirm copies the entered text into
 * the record, finishes with RESULT_OK and returns the record under health_examination_data. The
 * blood sugar time comes from a wheel picker dialog, which stores the chosen index as a string.
 */
package com.billy.android.swipe.childrennurse.activity.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.billy.android.swipe.childrennurse.entity.HealthExaminationData;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A new examination starts at today; the blood sugar time is picked on the picker's wheel;
 * confirming asks for the entries in order and, once all are there, writes them into the record
 * and hands it back to the screen that opened this one.
 */
@RunWith(RobolectricTestRunner.class)
public class PhysicalExaminationInfoDataActivityTest {

    @Test
    public void confirmAsksForMissingEntriesThenFillsTheRecord() {
        HealthExaminationData record = new HealthExaminationData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhysicalExaminationInfoDataActivity.class)
                .putExtra("health_examination", 0).putExtra("health_examination_data", record);
        PhysicalExaminationInfoDataActivity screen =
                Robolectric.buildActivity(PhysicalExaminationInfoDataActivity.class, intent).setup().get();

        // With nothing entered, the check stops at the temperature, the first entry it checks.
        screen.onTitleRightClick();
        assertEquals("Please enter the body temperature", ShadowToast.getTextOfLatestToast());

        screen.et_healthexamination_temperature.setText("36.5");
        screen.et_healthexamination_heartrate.setText("72");
        screen.et_healthexamination_ecg.setText("normal");
        screen.et_healthexamination_systolicpressure.setText("120");
        screen.et_healthexamination_diastolicpressure.setText("80");
        // Opening the picker posts its dialog, so the main looper is idled before the wheel is
        // reached.
        screen.findViewById(R.id.cl_healthexamination_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 shows the third label and is stored as the string "2", so the screen keeps the
        // index rather than the label text.
        screen.wheelPicker.wheelView.setSelectedIndex(2);
        screen.wheelPicker.dialog.findViewById(android.R.id.button1).performClick();
        assertEquals("午餐前", screen.tv_healthexamination_bloodsugar_time.getText().toString());
        assertEquals("2", screen.bloodGlucoseTime);
        // With the earlier entries and the time filled in, the check now stops at the missing
        // blood sugar value, which shows the order of the checks.
        screen.onTitleRightClick();
        assertEquals("Please enter the blood sugar", ShadowToast.getTextOfLatestToast());

        screen.et_healthexamination_bloodsugar.setText("5.6");
        screen.onTitleRightClick();
        // The record keeps the entered strings unchanged.
        assertEquals("36.5", screen.data.getBodyTemperature());
        assertEquals("5.6", screen.data.getBloodGlucose());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The record is read from the result intent, which proves it is handed back through the
        // extra and not only changed in place.
        assertEquals("36.5", ((HealthExaminationData) shadowOf(screen).getResultIntent()
                .getSerializableExtra("health_examination_data")).getBodyTemperature());
    }
}
