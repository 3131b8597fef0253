package com.dalsatec.report.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dalsatec.report.R;
import com.dalsatec.report.entity.day.DailyReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The sleep-time feedback screen sends nothing while the two times are left as the report had them. */
@RunWith(RobolectricTestRunner.class)
public class SleepTimeFeedbackActivityTest {

    @Test
    public void submittingUnchangedTimesOnlySaysSo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SleepTimeFeedbackActivity.class)
                .putExtra("daily_report", new DailyReport())
                .putExtra("daily_report_date", "2026-12-12");
        SleepTimeFeedbackActivity screen = Robolectric.buildActivity(SleepTimeFeedbackActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        screen.findViewById(R.id.tvDo).performClick();
        ShadowLooper.idleMainLooper();

        Dialog tip = ShadowDialog.getLatestDialog();
        TextView message = tip.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_content);
        assertEquals(screen.getString(R.string.h_report_yy_tip), message.getText().toString());
    }
}
