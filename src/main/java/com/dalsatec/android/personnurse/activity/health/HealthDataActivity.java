/*
 * Shows one person's health reports in five tabs, each a TabFragement web page, for a chosen day
 * or month. onCreate starts from yesterday's date, builds the tabs and pager, sets up the pickers
 * and loads the first reports. The date text view acts as shared state: the pickers and the
 * day/month switch rewrite it, and refreshReports passes its text, together with type and each tab
 * index, to HealthDataHelper to get one report id per tab. selectedDate holds the same date as a
 * Calendar, for presetting the pickers.
 */
package com.dalsatec.android.personnurse.activity.health;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import shared.nurse.core.base.adapter.pager.Pagers;
import shared.nurse.core.base.presenter.health.HealthDataHelper;
import common.nurse.app.core.util.DateFormatUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HealthDataActivity extends BaseActivity {
    /**
     * Titles are sleep, heart rate, breathing, snoring and heart rate variability. The array
     * length sets the tab count, and index i here is the index passed to getReportId and
     * setReport.
     */
    public String[] tabTitles = {"睡眠", "心率", "呼吸", "打鼾", "心率变异性"};
    public TimePickerView dayPicker;
    public TimePickerView monthPicker;
    public ArrayList<TabFragement> tabFragments;
    public Calendar selectedDate;
    public Pagers pagerAdapter;
    public HealthDataHelper dataHelper;
    @BindView(R.id.health_data_viewpage)
    public ViewPager health_data_viewpage;
    @BindView(R.id.health_data_tablayout)
    public TabLayout health_data_tablayout;
    @BindView(R.id.health_data_text)
    public TextView health_data_text;
    @BindView(R.id.health_data_type)
    public RadioGroup health_data_type;
    public int type = 0; //0 day  1 month

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar(1, getString(R.string.health_data_title), 0);
        titleExtraView.setVisibility(View.GONE);
        // Binding must come before any use of the bound views below; until then those fields are
        // null.
        ButterKnife.bind(this);
        selectedDate = Calendar.getInstance();
        // Default to yesterday
        long timenow = (System.currentTimeMillis() / 1000 - 86400) * 1000;
        // timenow is one day before now, with the milliseconds dropped; for example
        // 1,700,000,000,123 becomes 1,699,913,600,000. The same instant fills the text view and
        // selectedDate.
        String dateString = DateFormatUtil.formatDate(timenow);
        health_data_text.setText(dateString);
        Date date =  DateFormatUtil.toDate(timenow);
        selectedDate.setTime(date);

        // The person is identified by the "oldpeopleid" intent extra.
        dataHelper = new HealthDataHelper(this, getIntent().getStringExtra("oldpeopleid"));

        tabFragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            TabFragement fragement = new TabFragement();
            tabFragments.add(fragement);
            health_data_tablayout.addTab(health_data_tablayout.newTab());
        }
        pagerAdapter = new Pagers(getSupportFragmentManager(), tabFragments);
        health_data_tablayout.setupWithViewPager(health_data_viewpage, false);
        health_data_viewpage.setAdapter(pagerAdapter);
        // A limit equal to the tab count keeps all five report pages alive, so switching tabs does
        // not recreate their web views.
        health_data_viewpage.setOffscreenPageLimit(tabTitles.length);
        // The titles are set after the pager and adapter are wired up.
        for (int i = 0; i < tabTitles.length; i++) {
            health_data_tablayout.getTabAt(i).setText(tabTitles[i]);
        }
        setupPickers();
        refreshReports();
    }

    /**
     * Opens the picker for the current type, preset to the last selected date.
     */
    @OnClick(R.id.health_data)
    public void health_data(View v) {
        if (type == 0) {
            dayPicker.setDate(selectedDate);
            dayPicker.show();
        } else {
            monthPicker.setDate(selectedDate);
            monthPicker.show();
        }
    }

    /**
     * This yyyy-MM-dd text is what getReportId receives in day mode.
     */
    public final String formatDay(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * This yyyy-MM text is what getReportId receives in month mode.
     */
    public final String formatMonth(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    /**
     * Builds the day picker and the month picker. Both have selectedDate as their range end and
     * report choices through the same steps: rewrite the text, store the date, refresh. The method
     * also installs the day/month switch listener.
     */
    public final void setupPickers() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 1, 1);
        TimePickerBuilder dayBuilder = new TimePickerBuilder(HealthDataActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The text is updated before refreshReports because refreshReports reads the date
                // from the text view, not from selectedDate.
                health_data_text.setText(formatDay(date));
                selectedDate.setTime(date);
                refreshReports();
            }
        });
        dayBuilder.setDate(selectedDate);
        dayBuilder.setRangDate(startDate, selectedDate);
        // Only the year, month and day columns are shown.
        dayBuilder.setType(new boolean[]{true, true, true, false, false, false});
        dayBuilder.setCancelText(getResources().getString(R.string.main_cancel));
        dayBuilder.setSubmitText(getResources().getString(R.string.main_confirm));
        dayPicker = dayBuilder.build();
        TimePickerBuilder monthBuilder = new TimePickerBuilder(HealthDataActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                health_data_text.setText(formatMonth(date));
                selectedDate.setTime(date);
                refreshReports();
            }
        });
        monthBuilder.setDate(selectedDate);
        // Only the year and month columns are shown.
        monthBuilder.setType(new boolean[]{true, true, false, false, false, false});
        monthBuilder.setRangDate(startDate, selectedDate);
        monthBuilder.setCancelText(getResources().getString(R.string.main_cancel));
        monthBuilder.setSubmitText(getResources().getString(R.string.main_confirm));
        monthPicker = monthBuilder.build();
        // On a switch, the text is reformatted from selectedDate in the new granularity and type
        // is set before refreshReports runs, because refreshReports reads both. Ids not listed
        // change nothing.
        health_data_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.health_data_type_day:
                        health_data_text.setText(new SimpleDateFormat("yyyy-MM-dd").format(selectedDate.getTime()));
                        type = 0;
                        refreshReports();
                        break;
                    case R.id.health_data_type_month:
                        health_data_text.setText(new SimpleDateFormat("yyyy-MM").format(selectedDate.getTime()));
                        type = 1;
                        refreshReports();
                        break;
                }
            }
        });
    }

    /**
     * Each tab that has already started loads its new report at once; the others only store the id
     * until they start.
     */
    public final void refreshReports() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabFragments.get(i).setReport(dataHelper.getReportId(i, type, health_data_text.getText().toString()), i);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_date;
    }
}
