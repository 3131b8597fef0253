package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dalsatec.report.R;
import com.dalsatec.report.activity.DelReportActivity;
import com.dalsatec.report.data.day.NoReportReasonRsp;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import testing.Screens;

/**
 * The no-report dialog on a report screen: it lists the server's reasons, lettered, with "other"
 * last, and asks for a choice before it sends anything.
 */
@RunWith(RobolectricTestRunner.class)
public class NoReportDialogTest {

    @Test
    public void reasonDialogListsTheReasonsAndAsksForAChoice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DelReportActivity.class)
                .putStringArrayListExtra("mark_date", new ArrayList<>(Arrays.asList("2026-11-02")))
                .putStringArrayListExtra("date", new ArrayList<>(Arrays.asList("2026-11")))
                .putExtra("from_report_id", "r1");
        DelReportActivity host = Robolectric.buildActivity(DelReportActivity.class, intent).setup().get();
        NoReportReasonRsp.NoReportData data = new Gson().fromJson(
                "{\"id\":\"n1\",\"des\":\"No report last night\",\"options\":"
                        + "[{\"dictValue\":\"Slept elsewhere\"},{\"dictValue\":\"其他\"},{\"dictValue\":\"Device off\"}]}",
                NoReportReasonRsp.NoReportData.class);

        new NoReportDialog().showReasonDialog(data, host);
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        assertTrue(Screens.shows(content, "No report last night"));
        assertTrue(Screens.shows(content, "A、Slept elsewhere"));
        assertTrue(Screens.shows(content, "B、Device off"));
        assertTrue(Screens.shows(content, "C、" + host.getString(R.string.mr_report_reason_other)));

        content.findViewById(R.id.bt_submit).performClick();
        assertEquals(host.getString(R.string.mr_no_choose_tip), ShadowToast.getTextOfLatestToast());
    }
}
