/*
 * Shows blood oxygen saturation charts in five tabs, one chart fragment per tab, all for the month
 * chosen in a year-month picker. onCreate builds the picker first, so the date label already holds
 * the current formatted time when updateFragments reads it and hands each fragment its tab's data
 * type from HealthDataPresenter, that date, its parsed year and month, and its tab index.
 * Selecting a tab or resuming the activity makes the selected fragment reload, and picking a month
 * pushes the new date to every fragment. Pager swiping is blocked, and the title bar's right
 * button opens the record screen.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.healthrecord.BloodOxygenSaturationRecordActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import androidx.fragment.app.FragmentPagerAdapter;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import nurse.care.app.core.base.mvp.presenter.HealthDataPresenter;
import common.nurse.app.core.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * 血氧饱和度
 */
public class BloodOxygenSaturationActivity extends BaseActivity {
    @BindView(R.id.health_data_viewpage)
    ViewPager mViewPager;
    @BindView(R.id.health_data_tablayout)
    TabLayout mTablayout;
    @BindView(R.id.tv_health_date)
    TextView mDate;

    private TabPagerAdapter pagerAdapter;
    private ArrayList<BloodOxygenSaturationFragment> fragments;
    /**
     * Five titles; their count fixes how many fragments and tabs onCreate builds and how many
     * indexes updateFragments walks.
     */
    private String[] tabTitles = {"   一般情况   ", "   低强度运动  ",
            "   中强度运动   ", "   高强度运动   ", "睡眠"};
    private TimePickerView pickerView;
    private HealthDataPresenter dataPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_brokenline_bloodoxygensaturation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getString(R.string.blood_oxygen_saturation_title), R.layout.titlebar_right1);
        setTitleRightView(0, false, R.string.main_record, getResources().getColor(R.color.textcolor40), true);
        titleDividerStub.setVisibility(View.GONE);

        // The picker must be built before updateFragments at the end of onCreate, because
        // initDatePicker writes the starting date into mDate.
        initDatePicker();

        dataPresenter = new HealthDataPresenter(this);
        fragments = new ArrayList<>();
        // Each pass adds one fragment and one tab, so fragments.get(i) belongs to tab i.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(new BloodOxygenSaturationFragment());
            mTablayout.addTab(mTablayout.newTab());
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // TabPagerAdapter supplies no page titles, so the titles are set on the tabs by index once
        // the adapter is attached.
        mTablayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(pagerAdapter);
        // With five pages, a limit of 4 keeps every fragment attached, so tabs out of view keep
        // their views and loaded data while the user switches.
        mViewPager.setOffscreenPageLimit(4);
        for (int i = 0; i < tabTitles.length; i++) {
            mTablayout.getTabAt(i).setText(tabTitles[i]);
        }
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab selectedTab) {
                // Only the newly selected tab's fragment reloads, after the delay in
                // scheduleRefresh.
                fragments.get(selectedTab.getPosition()).scheduleRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab selectedTab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab selectedTab) {
            }
        });
        updateFragments(mDate.getText().toString());

        // Returning true consumes every touch, so the pager does not swipe and pages change only
        // through tab selection.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();

        startActivity(new Intent(this, BloodOxygenSaturationRecordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // getSelectedTabPosition returns -1 when no tab is selected, which makes get throw;
            // the catch lets onResume finish without a refresh in that case.
            fragments.get(mTablayout.getSelectedTabPosition()).scheduleRefresh();
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.rl_health_date)
    public void rl_health_date(View view) {
        // The check covers a click arriving before initDatePicker has built the picker.
        if (pickerView != null) {
            pickerView.show();
        }
    }

    /**
     * Serves the fragments prebuilt in onCreate by index instead of creating new ones, so the list
     * must be filled before the adapter is set.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        // Integer division drops the milliseconds, e.g. 1234567 becomes 1234000, before the time
        // is formatted into the label and used as the picker's initial selection.
        long time = System.currentTimeMillis() / 1000 * 1000;
        String dateStr = DateFormatUtil.formatTime(time);
        mDate.setText(dateStr);
        Date date = DateFormatUtil.toDate(time);
        selectedDate.setTime(date);
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable day is fixed by startDate and the latest is today; Calendar.set
        // takes a zero-based month, hence currentMonth() - 1.
        startDate.set(1960, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(DateFormatUtil.currentYear(), (DateFormatUtil.currentMonth() - 1), DateFormatUtil.currentDay());
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The label text, not the Date object, is what reaches the fragments, so yearOf
                // and monthOf must be able to parse what formatDate produces.
                mDate.setText(DateFormatUtil.formatDate(date));
                updateFragments(mDate.getText().toString());
            }
        });
        pickerBuilder.setDate(selectedDate);
        pickerBuilder.setRangDate(startDate, endDate);
        pickerBuilder.setContentTextSize(20);
        // Only the first two columns, year and month, are shown, so a choice sets a month rather
        // than a day.
        pickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
        pickerBuilder.setLabel("", "", "", "", "", "");
        pickerBuilder.setLineSpacingMultiplier(1.6F);
        pickerBuilder.isDialog(false);
        pickerBuilder.setCancelText(getResources().getString(R.string.main_cancel));
        pickerBuilder.setSubmitText(getResources().getString(R.string.main_confirm));
        pickerView = pickerBuilder.build();
    }

    /**
     * Tab i gets typeAt(i), the shared date with its parsed year and month, and i as its position;
     * fragment 0 uses that position to load itself when initData runs.
     */
    private void updateFragments(String date) {
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.get(i).setData(dataPresenter.typeAt(i),
                    date, DateFormatUtil.yearOf(date), DateFormatUtil.monthOf(date), i);
        }
    }
}
