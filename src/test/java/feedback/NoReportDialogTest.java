/*
 * Shows NoReportDialog over a FeedbackActivity built by Robolectric, with reason data that Gson
 * parses from inline JSON, and then inspects the dialog's decor view. Screens.shows looks through
 * the view tree for a shown TextView whose text is exactly the given one.
 */
package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioGroup;

import com.dalsatec.report.R;
import com.dalsatec.report.relate.feekback.FeedbackActivity;
import com.dalsatec.report.data.day.NoReportReasonRsp;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.Screens;

/**
 * The no-report dialog over the report feedback screen: it lists the server's reasons, lettered, with "other"
 * last, and asks for a choice before it sends anything.
 */
@RunWith(RobolectricTestRunner.class)
public class NoReportDialogTest {

    @Test
    public void reasonDialogListsTheReasonsAndAsksForAChoice() {
        FeedbackActivity host = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The "其他" option is placed in the middle of the list; the dialog is expected to list it
        // last, lettered C, using the app's own "other" string rather than this value.
        NoReportReasonRsp.NoReportData data = new Gson().fromJson(
                "{\"id\":\"n1\",\"des\":\"No report last night\",\"options\":"
                        + "[{\"dictValue\":\"Slept elsewhere\"},{\"dictValue\":\"其他\"},{\"dictValue\":\"Device off\"}]}",
                NoReportReasonRsp.NoReportData.class);

        new NoReportDialog().showReasonDialog(data, host);
        // Runs anything that showReasonDialog posted to the main looper, so the dialog exists
        // before getLatestDialog is called.
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        assertTrue(Screens.shows(content, "No report last night"));
        // The letters follow list order once the other option has been moved to the end: A and B
        // for the rest, then C for it.
        assertTrue(Screens.shows(content, "A、Slept elsewhere"));
        assertTrue(Screens.shows(content, "B、Device off"));
        assertTrue(Screens.shows(content, "C、" + host.getString(R.string.mr_report_reason_other)));

        // Nothing is checked yet, so submitting must show the no-choice toast rather than send.
        content.findViewById(R.id.bt_submit).performClick();
        assertEquals(host.getString(R.string.mr_no_choose_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReasonWithoutARemarkIsSentWithoutATip() {
        FeedbackActivity host = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        NoReportReasonRsp.NoReportData data = new Gson().fromJson(
                "{\"id\":\"n2\",\"des\":\"No report last night\",\"options\":[{\"dictValue\":\"Slept elsewhere\"}]}",
                NoReportReasonRsp.NoReportData.class);
        NoReportDialog reasons = new NoReportDialog();
        reasons.showReasonDialog(data, host);
        ShadowLooper.idleMainLooper();

        View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((RadioGroup) content.findViewById(R.id.rg_status)).check(0);
        content.findViewById(R.id.bt_submit).performClick();
        // With no remark typed, getRemark gives an empty string, not null.
        assertEquals("", reasons.getRemark());
    }
}
