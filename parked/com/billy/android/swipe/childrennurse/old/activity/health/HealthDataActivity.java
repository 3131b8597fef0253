/*
 * Shows a date label that defaults to yesterday, five tab pages of health data and a day/month
 * switch. A picker choice or a radio change updates the shared calendar and the label, then pushes
 * new page URLs into every tab. The label text, selectedType and calendar together form the query
 * state, and refreshTabFragments reads the label and selectedType, so each handler sets them
 * before calling it. onCreate must build the fragment list and helper before initPickers and the
 * first refresh, and the label's click listener needs both pickers to exist.
 */
package com.billy.android.swipe.childrennurse.old.activity.health;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.billy.android.swipe.childrennurse.old.activity.Base2Activity;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import core.widget.picker.view.BasePickerView2;
import core.app.nurse.shared.common.feature.adapter.fragment.TabPagerAdapter;
import shared.nurse.core.base.presenter.health.HealthDataHelper;
import app.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HealthDataActivity extends Base2Activity {
    @BindView(R.id.health_data_text)
    public TextView health_data_text;
    @BindView(R.id.health_data)
    public LinearLayout health_data;
    @BindView(R.id.health_data_tablayout)
    public TabLayout health_data_tablayout;
    @BindView(R.id.health_data_viewpage)
    public ViewPager health_data_viewpage;
    @BindView(R.id.health_data_type)
    public RadioGroup health_data_type;


    /**
     * Holds one fragment per entry in tabTitles, in the same order, and refreshTabFragments
     * indexes it by tab position.
     */
    public ArrayList<TabFragement> fragments;
    public TabPagerAdapter pagerAdapter;
    public BasePickerView2 dayPicker;
    public BasePickerView2 monthPicker;

    public HealthDataHelper healthDataHelper;

    /**
     * Holds the currently chosen day or month, which both pickers and the radio handler share; it
     * starts at yesterday and is overwritten on every pick.
     */
    public Calendar calendar;

    public String[] tabTitles = {
            "睡眠", "心率", "呼吸", "打鼾", "心率变异性"
    };

    /**
     * Also decides which picker the label click opens, and is passed to getPageUrl as the period
     * mode.
     */
    public int selectedType = 0; //0=day, 1=month

    @Override public int getContentLayoutId() {
        return R.layout.old_activity_health_date;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaultTitleBarBackground();
        setupTitleBar(R.layout.old_include_back, getResources().getString(R.string.main_health_data), 0);
        dividerStub.setVisibility(View.GONE);

        this.calendar = Calendar.getInstance();
        // Dividing by 1000 before subtracting drops the milliseconds: 1700000000123 becomes
        // 1700000000, minus 86400 gives 1699913600, times 1000 gives 1699913600000, which is one
        // day back at whole-second precision.
        long yestoday = (System.currentTimeMillis() / 1000 - 24 * 60 * 60) * 1000;
        String date = DateUtils.formatDate(yestoday);
        health_data_text.setText(date);

        Date cDate = DateUtils.toDate(yestoday);
        calendar.setTime(cDate);

        this.healthDataHelper = new HealthDataHelper(this);
        // Opens the picker that matches the current mode, first moving it to the calendar so it
        // starts on the last chosen value rather than the one it was built with.
        health_data.setOnClickListener((v) -> {
            if (selectedType == 0)
            {
                dayPicker.setDate(this.calendar);
                dayPicker.show();
            }
            else
            {
                monthPicker.setDate(this.calendar);
                monthPicker.show();
            }
        });

        fragments = new ArrayList<>();
        // Adding one fragment and one tab per title keeps tab i, fragment i and title i aligned.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(new TabFragement());
            health_data_tablayout.addTab(health_data_tablayout.newTab());
        }
        // 适配数据
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        // 设置左右关联
        health_data_tablayout.setupWithViewPager(health_data_viewpage, false);
        health_data_viewpage.setAdapter(pagerAdapter);
        // With five pages, a limit of 5 keeps every page alive around the visible one, so
        // refreshes also reach pages that are off screen.
        health_data_viewpage.setOffscreenPageLimit(5);
        health_data_viewpage.setCurrentItem(0);

        // getTabAt returns null for a missing index, so this relies on exactly tabTitles.length
        // tabs being present after the pager is attached.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = health_data_tablayout.getTabAt(i);
            tab.setText(tabTitles[i]);
        }
        initPickers();
        refreshTabFragments();
    }

    /**
     * Both format helpers build a new SimpleDateFormat on each call, so they use the default
     * locale and time zone.
     */
    public final String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public final String formatMonth(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    /**
     * Both pickers share one start bound and end their range at this.calendar, which at this point
     * holds yesterday.
     */
    public final void initPickers() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 1, 1);

        // 选择器
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label is written before the refresh because refreshTabFragments reads the
                // date back from it.
                health_data_text.setText(formatDate(date));
                calendar.setTime(date);
                refreshTabFragments();
            }
        });
        timePickerBuilder.setDate(this.calendar);
        timePickerBuilder.setRangeDate(startDate, this.calendar);
        // The flags choose which wheels show, here year, month and day; the month picker below
        // keeps only year and month.
        timePickerBuilder.setType(new boolean[] { true, true, true, false, false, false });
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        this.dayPicker = timePickerBuilder.build();

        // 选择器
        TimePickerBuilder monthPickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override public void onTimeSelect(Date date, View v) {//选中事件回调
                health_data_text.setText(formatMonth(date));
                calendar.setTime(date);
                refreshTabFragments();
            }
        });
        monthPickerBuilder.setDate(this.calendar);
        monthPickerBuilder.setType(new boolean[] { true, true, false, false, false, false });
        monthPickerBuilder.setRangeDate(startDate, this.calendar);
        monthPickerBuilder.setCancelText("取消");
        monthPickerBuilder.setSubmitText("确定");
        this.monthPicker = monthPickerBuilder.build();


        // Switching mode reformats the existing calendar value into the new pattern, so the chosen
        // date carries over between the day and month views.
        health_data_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                SimpleDateFormat sdfday = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdfMonth = new SimpleDateFormat("yyyy-MM");
                Date date = null;
                try {
                    date = sdfday.parse("2013-6-1 13:24:16");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Reads the checked id from the group rather than from the i argument; any other
                // id leaves the mode and label unchanged.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.health_data_type_day:
                        health_data_text.setText(sdfday.format(calendar.getTime()));
                        selectedType = 0;
                        refreshTabFragments();
                        break;

                    case R.id.health_data_type_month:
                        health_data_text.setText(sdfMonth.format(calendar.getTime()));
                        selectedType = 1;
                        refreshTabFragments();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * The label text is the date argument, so it must already match selectedType's pattern:
     * yyyy-MM-dd in day mode and yyyy-MM in month mode.
     */
    public final void refreshTabFragments() {
        for (int i = 0; i < tabTitles.length; ++i) {
            fragments.get(i).setPageData(this.healthDataHelper.getPageUrl(i, selectedType, health_data_text.getText().toString()), i);
        }
    }
}
