/*
 * Checks that a reading saved on an entry screen shows when the user is back on the screen that
 * opened it. Each test registers and signs in its own number. It then opens a chart screen, either
 * through open from LifeDataActivity or directly, or hosts RecordFragment. The opener is paused
 * and handed to enter, which clicks, builds the started entry activity from its intent, fills the
 * fields and presses Done. The opener is then resumed, and the test polls with charts for the last
 * point of the first chart line, or with shows for the text anywhere in the window.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.register;
import static testing.Screens.shows;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.billy.android.swipe.childrennurse.activity.healthchange.LifeDataActivity;
import com.billy.android.swipe.childrennurse.activity.healthchange.UricAcidActivity;
import com.dalsatec.android.personnurse.activity.fragment.RecordFragment;
import com.dalsatec.android.swipe.childrennurse.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.function.Consumer;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.AppServer;

/**
 * A reading entered on a record screen is kept by the stand-in and shown when the user is back
 * on the screen that opened it: the health-change charts (opened from the life-data menu, the
 * blood-sugar one among them) and the record calendar's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordFlowTest {

    @Before
    public void startServer() throws Exception {
        // Readings entered are saved to and read back from AppServer, so it runs before each test.
        AppServer.start();
    }

    /** Opens the screen the click starts, fills it as the test says and presses its Done. */
    private static void enter(Activity from, Runnable click, Consumer<Activity> fill) {
        click.run();
        // The click only queues an intent on the opener's shadow; the entry activity is built from
        // that same intent so its extras reach it.
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity entry = Robolectric.buildActivity(classOf(next), next).setup().get();
        fill.accept(entry);
        // titlebar_right_view is the Done button; saving ends with the entry screen finishing,
        // which waitFor polls for.
        entry.findViewById(R.id.titlebar_right_view).performClick();
        waitFor(entry::isFinishing);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Turns the component's class name back into a Class for buildActivity; a class that
            // fails to load fails the test as an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks the given view of the opener, asserts the started intent names the expected screen
     * and returns that screen built and set up from the intent.
     */
    private static <T extends Activity> ActivityController<T> open(Activity from, int entry, Class<T> screen) {
        from.findViewById(entry).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    private static boolean charts(LineChartView chart, float value) {
        // Returns false, not an exception, while the chart, its data or its lines are missing, so
        // waitFor keeps polling until the reload draws them.
        if (chart == null || chart.getLineChartData() == null || chart.getLineChartData().getLines().isEmpty()) {
            return false;
        }
        List<PointValue> points = chart.getLineChartData().getLines().get(0).getValues();
        return !points.isEmpty() && points.get(points.size() - 1).getY() == value;
    }

    @Test
    public void pressureEnteredShowsOnTheMorningChart() {
        register("13721210001", "abc123");
        signIn("13721210001", "abc123");
        Activity life = Robolectric.buildActivity(LifeDataActivity.class).setup().get();
        ActivityController<BloodPressureChangeActivity> chart = open(life, R.id.ll_lifedata_item_1, BloodPressureChangeActivity.class);

        // Pausing before the entry and resuming after it puts the opener through the pause and
        // resume it gets when a user comes back from the entry screen.
        chart.pause();
        enter(chart.get(), () -> chart.get().findViewById(R.id.titlebar_right_view).performClick(), entry -> {
            ((TextView) entry.findViewById(R.id.et_bloodpressure_systolic_1)).setText("128");
            ((TextView) entry.findViewById(R.id.et_bloodpressure_diastolic_1)).setText("84");
        });
        chart.resume();

        BloodPressureChangeFragment morning = chart.get().pages.get(0);
        waitFor(() -> charts(morning.lineChart, 128));
        assertEquals(84, morning.lineChart.getLineChartData().getLines().get(1).getValues().get(0).getY(), 0);
    }

    @Test
    public void bloodSugarEnteredShowsOnItsChart() {
        register("13731310006", "abc123");
        signIn("13731310006", "abc123");
        Activity life = Robolectric.buildActivity(LifeDataActivity.class).setup().get();
        ActivityController<BloodSugarChangeActivity> chart = open(life, R.id.ll_lifedata_item_3, BloodSugarChangeActivity.class);

        chart.pause();
        enter(chart.get(), () -> chart.get().findViewById(R.id.titlebar_right_view).performClick(),
                entry -> ((TextView) entry.findViewById(R.id.et_bloodsugar_1)).setText("5.6"));
        chart.resume();

        // fragments index 0 is the fasting chart.
        BloodSugarChangeFragment fasting = chart.get().fragments.get(0);
        waitFor(() -> charts(fasting.chartView, 5.6f));
    }

    @Test
    public void heartRateEnteredShowsOnItsChart() {
        register("13721210002", "abc123");
        signIn("13721210002", "abc123");
        ActivityController<HeartRecordChangeActivity> chart = Robolectric.buildActivity(HeartRecordChangeActivity.class).setup();

        chart.pause();
        enter(chart.get(), () -> chart.get().findViewById(R.id.titlebar_right_view).performClick(), entry -> {
            // The entry screen the heart chart's button starts must be this package's
            // HeartRecordActivity, checked before its field is filled.
            assertEquals(HeartRecordActivity.class, entry.getClass()); // this package's five-field form
            ((TextView) entry.findViewById(R.id.et_heartrecord_normal)).setText("72");
        });
        chart.resume();

        // The first fragment in the manager is the normal heart-rate chart.
        HeartRecordChangeFragment normal = (HeartRecordChangeFragment) chart.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> charts(normal.chartView, 72));
    }

    @Test
    public void uricAcidEnteredShowsOnTheUricAcidChart() {
        register("13721210003", "abc123");
        signIn("13721210003", "abc123");
        Activity life = Robolectric.buildActivity(LifeDataActivity.class).setup().get();
        ActivityController<UricAcidActivity> chart = open(life, R.id.ll_lifedata_item_5, UricAcidActivity.class);

        chart.pause();
        enter(chart.get(), () -> chart.get().findViewById(R.id.titlebar_right_view).performClick(),
                entry -> ((TextView) entry.findViewById(R.id.et_uricacid_record)).setText("380"));
        chart.resume();

        // The uric-acid chart sits on the activity itself, so chartView is read from chart.get()
        // each poll.
        waitFor(() -> charts(chart.get().chartView, 380));
    }

    @Test
    public void readingEnteredFromTheCalendarShowsInItsTab() {
        register("13721210004", "abc123");
        signIn("13721210004", "abc123");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // After RecordFragment is added, tab 3 is selected, so the record button starts the
        // uric-acid entry whose field is filled below.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RecordFragment()).commitNow();
        ((TabLayout) host.get().findViewById(R.id.tablayout)).getTabAt(3).select();

        host.pause();
        enter(host.get(), () -> host.get().findViewById(R.id.ib_record_input).performClick(),
                entry -> ((TextView) entry.findViewById(R.id.et_uricacid_record)).setText("380"));
        host.resume();

        // shows searches the whole window for "380", so any view of the tab showing it satisfies
        // the wait.
        waitFor(() -> shows(host.get().getWindow().getDecorView(), "380"));
    }
}
