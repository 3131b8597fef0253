/*
 * Exercises HealthReportActivity, which puts a RecordFragment in R.id.container for the type given
 * by the "activity_reporttype" extra. The first two tests run the main looper 300 ms past setup,
 * then read getMReportType from the fragment that shown returns. Extra 2 is expected to show "9",
 * the fourth tag "12", and "9" again after recreate. A third calls ellipsize directly with a
 * Paint. The last follows a report from the list to JiShiH5Activity, then ChooseReportActvitity,
 * then JiShiComparionH5Activity, with waitForRow, find and next polling views and started intents.
 */
package com.dalsatec.android.personnurse.activity.healthreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.content.Intent;
import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.dalsatec.android.personnurse.activity.compare.ChooseReportActvitity;
import com.dalsatec.android.personnurse.activity.webview.JiShiComparionH5Activity;
import com.dalsatec.android.personnurse.activity.webview.JiShiH5Activity;
import com.dalsatec.android.personnurse.fragment.record.RecordFragment;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class HealthReportActivityTest {

    @Test
    public void aTagShowsTheReportsOfItsType() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HealthReportActivity.class)
                .putExtra("activity_reporttype", 2);
        HealthReportActivity screen = Robolectric.buildActivity(HealthReportActivity.class, start).setup().get();
        // Advances the main looper's clock by 300 ms and runs what falls due, so work the screen
        // posts with a delay has run before the check.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals("9", shown(screen).getMReportType());

        ViewGroup tags = screen.findViewById(R.id.tf_health_report);
        // Child 3 is the fourth tag; clicking it replaces the shown type with "12".
        tags.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        assertEquals("12", shown(screen).getMReportType());
    }

    @Test
    public void theShownTypeComesBackWhenTheScreenIsRecreated() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HealthReportActivity.class)
                .putExtra("activity_reporttype", 2);
        ActivityController<HealthReportActivity> controller = Robolectric.buildActivity(HealthReportActivity.class, start).setup();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        // recreate rebuilds the activity from saved state; the type shown must still be "9".
        controller.recreate();
        assertEquals("9", shown(controller.get()).getMReportType());
    }

    @Test
    public void aLongNameIsCutSoTheSuffixStillShows() {
        HealthReportActivity screen = Robolectric.buildActivity(HealthReportActivity.class).setup().get();
        Paint paint = new Paint();
        // room is the width of "Ann...'s reports": "Ann's reports" fits whole, while the longer
        // name must lose characters, gain "..." and still measure no wider than room.
        float room = paint.measureText("Ann...'s reports");

        assertEquals("Ann's reports", screen.ellipsize(paint, "Ann", room, "'s reports"));
        String cut = screen.ellipsize(paint, "Annabel Smith-Jones", room, "'s reports");
        assertTrue(cut, cut.endsWith("...'s reports") && paint.measureText(cut) <= room);
    }

    @Test
    public void twoImmediateEvaluationsAreCompared() throws Exception {
        AppServer.start();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HealthReportActivity.class)
                .putExtra("activity_reporttype", 1);
        HealthReportActivity list = Robolectric.buildActivity(HealthReportActivity.class, start).setup().get();
        // The served immediate evaluation opens its report page.
        View row = waitForRow(list.findViewById(R.id.container), "Immediate evaluation");
        // rl_record_item is the row's clickable area that opens the report.
        row.findViewById(R.id.rl_record_item).performClick();
        JiShiH5Activity report = Robolectric.buildActivity(JiShiH5Activity.class, next(JiShiH5Activity.class)).setup().get();

        // The stand-in serves two, so the page offers the comparison.
        View compare = report.findViewById(R.id.rlCompareReport);
        waitFor(() -> compare.getVisibility() == View.VISIBLE);
        compare.performClick();
        ChooseReportActvitity choose = Robolectric.buildActivity(ChooseReportActvitity.class, next(ChooseReportActvitity.class)).setup().get();
        // This report comes first and is chosen; the other one is chosen too and the two compared.
        View other = waitForRow(choose.findViewById(R.id.fragment_container), "一般");
        // The other row's checkbox is ticked, then the title bar's right view submits both.
        other.findViewById(R.id.cb_select).performClick();
        choose.titleRightView.performClick();
        // The test's only check here is that next finds a started JiShiComparionH5Activity intent.
        next(JiShiComparionH5Activity.class);
    }

    /** The first row of the list under the view that shows the text, once one does. */
    private static View waitForRow(View under, String text) {
        // A one-element array lets the lambda hand the row back, since locals it captures must be
        // effectively final.
        View[] row = new View[1];
        waitFor(() -> {
            // The RecyclerView is searched again on every poll, since it may not be attached yet;
            // a null list just makes the loop skip.
            RecyclerView list = find(under, RecyclerView.class);
            // The loop stops at the first child showing the text, so row[0] is that first row.
            for (int i = 0; list != null && i < list.getChildCount() && row[0] == null; i++) {
                if (shows(list.getChildAt(i), text)) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    private static RecyclerView find(View view, Class<RecyclerView> kind) {
        // Depth-first: the root itself if it is one, otherwise the first RecyclerView in child
        // order, or null when none is found.
        if (kind.isInstance(view)) {
            return kind.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The next screen the app starts of that kind, once it does. */
    private static Intent next(Class<? extends Activity> screen) {
        // Same one-element array as waitForRow, for the lambda to hand back the intent.
        Intent[] opened = new Intent[1];
        waitFor(() -> {
            // The application's shadow sees starts from every activity; getNextStartedActivity
            // takes each intent off the queue, so intents of other screens read meanwhile are
            // dropped.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        return opened[0];
    }

    private static RecordFragment shown(HealthReportActivity screen) {
        // Reads whatever fragment sits in R.id.container and casts it; null when none is there.
        return (RecordFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
