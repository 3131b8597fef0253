/*
 * Robolectric tests that start the delete-reports activity with intent extras listing report days
 * ("mark_date") and months ("date"). They drain the main looper so posted calendar setup runs,
 * then read the selection and scheme dates through the activity's report fragment. One test
 * presses the title's right-hand action with nothing selected and expects a toast and an open
 * screen. The other recreates the activity and compares the scheme dates with the extras.
 */
package com.dalsatec.report.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.dalsatec.report.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The delete-reports screen: it opens on the month calendar of the days that have reports, and
 * refuses to delete while no day is chosen; recreated, it comes back with the same days.
 */
@RunWith(RobolectricTestRunner.class)
public class DelReportActivityTest {

    @Test
    public void deleteWithNoDayChosenAsksForADay() {
        // The days are yyyy-MM-dd strings and the months yyyy-MM; this test also passes a
        // from_report_id, which the recreation test leaves out.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DelReportActivity.class)
                .putStringArrayListExtra("mark_date", new ArrayList<>(Arrays.asList("2026-11-02", "2026-11-05")))
                .putStringArrayListExtra("date", new ArrayList<>(Arrays.asList("2026-10", "2026-11")))
                .putExtra("from_report_id", "r1");
        DelReportActivity screen = Robolectric.buildActivity(DelReportActivity.class, intent).setup().get();
        // Runs the tasks posted during setup, so the calendar is filled before it is read.
        ShadowLooper.idleMainLooper();

        assertTrue(screen.getReportFragment().getSelectedDateStrings().isEmpty());
        // Pressed with an empty selection, the action must show the not-selected toast instead of
        // deleting, and the screen must stay open.
        screen.onTitleRightClick();

        assertEquals(screen.getString(R.string.mr_not_selected_report), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void recreatedScreenKeepsTheDaysThatHaveReports() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DelReportActivity.class)
                .putStringArrayListExtra("mark_date", new ArrayList<>(Arrays.asList("2026-11-02", "2026-11-05")))
                .putStringArrayListExtra("date", new ArrayList<>(Arrays.asList("2026-10", "2026-11")));
        ActivityController<DelReportActivity> controller = Robolectric.buildActivity(DelReportActivity.class, intent).setup();
        controller.recreate();
        ShadowLooper.idleMainLooper();

        // The scheme dates must come back in the same order as the extras, with none lost or
        // duplicated by recreation.
        assertEquals(Arrays.asList("2026-11-02", "2026-11-05"), controller.get().getReportFragment().getSchemeDates());
    }
}
