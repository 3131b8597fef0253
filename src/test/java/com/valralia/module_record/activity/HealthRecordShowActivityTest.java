/*
 * Exercises the health-record show screen under Robolectric against the local AppServer, started
 * before each test. Most tests sign in with a fresh account, send records through the same
 * presenter the add-record screen uses, and then open the screen on the tab chosen by the "pos"
 * extra. Header text, history item counts and the intents the screen starts are read back, with
 * waits wherever loading happens later. The last two tests only recreate screens, without signing
 * in or sending records.
 */
package com.valralia.module_record.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valralia.module_record.R;
import com.valralia.module_record.data.HealthDataSubmitRep;
import com.valralia.module_record.fragment.AddNewRecordFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import app.health.index.HealthIndexCalculator;
import da.RecordResultListener;
import presenter2.RecordSubmitPresenter;
import standin.server.AppServer;

/**
 * The health-record show screen: each tab charts the signed-in user's records of its kind from the
 * server, the latest reading in the header (values rounded up), its last three records below; the
 * date-range dialog reloads for the chosen range; the add button opens entry for the tab's kind,
 * where values typed in the input dialog show on the rulers and are saved; the screen and its
 * history page come back when recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordShowActivityTest {

    /**
     * ISO yyyy-MM-dd text of the day the class is loaded, so substring(5) yields the MM-dd form
     * the header shows; records get this date plus a time as their create date.
     */
    private static final String TODAY = LocalDate.now().toString();

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    /** Sends a record as the add-record screen does. */
    private static void add(HealthDataSubmitRep rep, String date) {
        // A one-element array lets the anonymous listener set the flag that the wait below reads.
        boolean[] done = {false};
        rep.setCreateDate(date);
        new RecordSubmitPresenter(RuntimeEnvironment.getApplication(), new RecordResultListener() {
            @Override public void onRequestSuccess(String code, String message) { }
            @Override public void onDataError(String message) { }
            @Override public void onRequestFailure(String code, String message) { }
            // Only this callback sets the flag, so the wait ends once the presenter reports
            // through onRequestError.
            @Override public void onRequestError(String message) { done[0] = true; }
        }).submitHealthData(rep);
        waitFor(() -> done[0]);
    }

    private static Activity open(int pos) {
        // setup() takes the activity through create, start and resume, so its views exist on
        // return.
        return Robolectric.buildActivity(HealthRecordShowActivity.class, new Intent().putExtra("pos", pos)).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void bloodPressureChartShowsLatestReadingAndHistory() {
        register("13800000901", "abc123");
        signIn("13800000901", "abc123");
        // Type 0 records carry two text values, shown as first/second in the header; the create
        // dates spread over today, the two days before and 30 days back.
        add(new HealthDataSubmitRep(0, "118", "76"), LocalDate.now().minusDays(2) + " 08:00");
        add(new HealthDataSubmitRep(0, "130", "85"), LocalDate.now().minusDays(1) + " 08:00");
        // 120.3 is the latest reading, and the header shows it as 121, the value rounded up.
        add(new HealthDataSubmitRep(0, "120.3", "80"), TODAY + " 08:00");
        add(new HealthDataSubmitRep(0, "140", "90"), LocalDate.now().minusDays(30) + " 08:00");

        Activity screen = open(0);
        String unit = screen.getString(R.string.input_danwei_xueya);
        waitFor(() -> text(screen, R.id.tv_data).equals("121/80" + unit));

        assertEquals(TODAY.substring(5), text(screen, R.id.tv_date));
        // The expected status is whichever of the six strings the calculator's level for 121/80
        // selects, so the test follows the calculator rather than fixing one level.
        int level = HealthIndexCalculator.getBloodPressureLevel(121f, 80f);
        assertEquals(screen.getString(new int[] {R.string.xueya0_status, R.string.xueya1_status, R.string.xueya2_status,
                R.string.xueya3_status, R.string.xueya4_status, R.string.xueya5_status}[level]), text(screen, R.id.tv_status));
        RecyclerView history = screen.findViewById(R.id.recyclerView);
        // Four records are sent, but the history waits for 3: the one from 30 days back is not
        // among the latest three.
        waitFor(() -> history.getAdapter().getItemCount() == 3);
    }

    @Test
    public void dateRangeChoiceReloadsForThatRange() {
        register("13800000902", "abc123");
        signIn("13800000902", "abc123");
        // Type 3 is read on tab 2 here; the record type number and the tab position are separate
        // values. The reading lies 20 days back.
        add(new HealthDataSubmitRep(3, "97.2", ""), LocalDate.now().minusDays(20) + " 08:00");

        Activity screen = open(2);
        // The last 7 days hold no reading: the header is reset and shows none.
        waitFor(() -> text(screen, R.id.tv_data).equals("-"));

        // Picking one month in the date dialog and saving it should relabel the chooser and reload
        // the header.
        screen.findViewById(R.id.tv_date_choose).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_onemonth)).setChecked(true);
        dialog.findViewById(R.id.bt_date_save).performClick();

        assertEquals(screen.getString(R.string.linechart_date_one_month), text(screen, R.id.tv_date_choose));
        // The 20-day-old 97.2 is now in range and shows rounded up, so the text starts with 98.
        waitFor(() -> text(screen, R.id.tv_data).startsWith("98"));
    }

    @Test
    public void glucoseSwitchChartsAfterMealReadings() {
        register("13800000904", "abc123");
        signIn("13800000904", "abc123");
        // The boolean separates the two readings: the one sent as true shows by default, the false
        // one under the after-meal button. 5.61 shows as 5.7, rounded up at one decimal.
        add(new HealthDataSubmitRep(2, "5.61", true), TODAY + " 07:00");
        add(new HealthDataSubmitRep(2, "7.8", false), TODAY + " 09:00");

        Activity screen = open(1);
        String unit = screen.getString(R.string.input_danwei_xuetang);
        waitFor(() -> text(screen, R.id.tv_data).equals("5.7" + unit));

        ((RadioButton) screen.findViewById(R.id.rb_after_eat)).setChecked(true);
        // Checking the after-meal radio button alone switches the chart, with no dialog or save.
        waitFor(() -> text(screen, R.id.tv_data).equals("7.8" + unit));
    }

    @Test
    public void addButtonOpensEntryForWeightWithLatestRecord() {
        register("13800000903", "abc123");
        signIn("13800000903", "abc123");
        // Type 5 takes weight then height, 70 and 175, which reach the entry intent below as
        // weight and height.
        add(new HealthDataSubmitRep(5, "70", "175"), TODAY + " 07:00");

        Activity screen = open(4);
        waitFor(() -> text(screen, R.id.tv_data).startsWith("BMI "));
        // The expected text is built with the calculator, so the assertion holds whatever rounding
        // calcBmi applies.
        assertEquals("BMI " + HealthIndexCalculator.calcBmi(70f, 175f), text(screen, R.id.tv_data));
        RecyclerView history = screen.findViewById(R.id.recyclerView);
        waitFor(() -> history.getAdapter().getItemCount() == 1);

        screen.findViewById(R.id.submit).performClick();
        // The click does not start the activity under Robolectric; the shadow returns the intent
        // it issued.
        Intent entry = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddNewRecordActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(5, entry.getIntExtra("type", -1));
        // The float extras carry the latest record's height and weight into the entry screen.
        assertEquals(175f, entry.getFloatExtra("height", 0f), 0f);
        assertEquals(70f, entry.getFloatExtra("weight", 0f), 0f);
    }

    @Test
    public void pressureTypedInTheEntryDialogIsShownAndSaved() {
        register("13731310007", "abc123");
        signIn("13731310007", "abc123");
        // No records are sent first, so the saved pressure is the only reading the reopened screen
        // can show.
        Activity screen = open(0);
        screen.findViewById(R.id.submit).performClick();
        AddNewRecordActivity entry = Robolectric.buildActivity(AddNewRecordActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // The form is the entry screen's first fragment once setup has run.
        AddNewRecordFragment form = (AddNewRecordFragment) entry.getSupportFragmentManager().getFragments().get(0);

        form.primaryEditIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_input1)).setText("132");
        ((TextView) dialog.findViewById(R.id.et_input2)).setText("86");
        // Submitting the dialog copies both inputs onto the form's value views before anything is
        // saved.
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("132", form.primaryValueView.getText().toString());
        assertEquals("86", form.secondaryValueView.getText().toString());

        form.contentBinding.saveButton.performClick();
        // The screen is reopened only once the entry screen is finishing after the save click.
        waitFor(entry::isFinishing);
        Activity again = open(0);
        String unit = again.getString(R.string.input_danwei_xueya);
        // 132/86 has no fraction, so rounding up leaves it unchanged.
        waitFor(() -> text(again, R.id.tv_data).equals("132/86" + unit));
    }

    @Test
    public void chartComesBackWhenTheScreenIsRecreated() {
        ActivityController<HealthRecordShowActivity> controller = Robolectric.buildActivity(HealthRecordShowActivity.class,
                new Intent().putExtra("pos", 1)).setup();
        // recreate rebuilds the activity as after a configuration change; the selected tab must
        // still be the one the pos extra chose.
        controller.recreate();
        assertEquals(1, ((TabLayout) controller.get().findViewById(R.id.tablayout)).getSelectedTabPosition());
    }

    @Test
    public void historyComesBackWhenItsScreenIsRecreated() {
        Activity screen = open(0);
        screen.findViewById(R.id.iv_history).performClick();
        // No assertion follows: the test passes when recreating the history screen throws nothing.
        Robolectric.buildActivity(HistoryRecordActivity.class, shadowOf(screen).getNextStartedActivity()).setup().recreate();
    }
}
