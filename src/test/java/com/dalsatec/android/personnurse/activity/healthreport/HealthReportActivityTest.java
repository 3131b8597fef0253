package com.dalsatec.android.personnurse.activity.healthreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Paint;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.dalsatec.android.personnurse.fragment.record.RecordFragment;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HealthReportActivityTest {

    @Test
    public void aTagShowsTheReportsOfItsType() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HealthReportActivity.class)
                .putExtra("activity_reporttype", 2);
        HealthReportActivity screen = Robolectric.buildActivity(HealthReportActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals("9", shown(screen).getMReportType());

        ViewGroup tags = screen.findViewById(R.id.tf_health_report);
        tags.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        assertEquals("12", shown(screen).getMReportType());
    }

    @Test
    public void aLongNameIsCutSoTheSuffixStillShows() {
        HealthReportActivity screen = Robolectric.buildActivity(HealthReportActivity.class).setup().get();
        Paint paint = new Paint();
        float room = paint.measureText("Ann...'s reports");

        assertEquals("Ann's reports", screen.ellipsize(paint, "Ann", room, "'s reports"));
        String cut = screen.ellipsize(paint, "Annabel Smith-Jones", room, "'s reports");
        assertTrue(cut, cut.endsWith("...'s reports") && paint.measureText(cut) <= room);
    }

    private static RecordFragment shown(HealthReportActivity screen) {
        return (RecordFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
