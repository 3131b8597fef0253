/*
 * Shows four blood-pressure chart pages, one per entry in tabTitles, for a month chosen with a
 * year-and-month picker. onCreate builds the pages and tabs, then updatePages gives every page the
 * label, date, year and month it should load. Picking a new month calls updatePages again.
 * Selecting a tab, or resuming the activity, asks the shown page to refresh. Swiping between pages
 * is blocked, so the tabs are the only way to switch, and the title bar's right action opens
 * PressureRecordActivity.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import androidx.fragment.app.FragmentPagerAdapter;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import common.nurse.app.core.presenter.health.PageLabelProvider;
import common.nurse.app.core.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BloodPressureChangeActivity extends BaseActivity {
    @BindView(R.id.health_data_viewpage)
    public ViewPager mViewPager;
    @BindView(R.id.health_data_tablayout)
    public TabLayout mTablayout;
    @BindView(R.id.tv_health_date)
    public TextView mDate;
    public PageLabelProvider labelProvider;
    public TimePickerView timePicker;
    public BloodPressurePagerAdapter pagerAdapter;
    public ArrayList<BloodPressureChangeFragment> pages;
    /**
     * Its length sets how many pages and tabs are built and how many pages updatePages visits.
     */
    public String[] tabTitles = new String[]{"晨起", "傍晚", "睡前", "其他时间"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_brokenline_bloodpressure;
    }


    public final void initDate() {
        Calendar selectCalendar = Calendar.getInstance();
        // Drops the milliseconds, e.g. 12345 becomes 12000, so the shown date and the picker's
        // start both use the same whole second.
        long currentTimeMillis = System.currentTimeMillis() / 1000 * 1000;
        String date = DateFormatUtil.formatDateMillis(currentTimeMillis);
        mDate.setText(date);
        selectCalendar.setTime(DateFormatUtil.toDate(currentTimeMillis));

        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so 0 here is January. The same rule is why one is taken
        // off currentMonth() for the end of the range.
        startDate.set(1960, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(DateFormatUtil.currentYear(), DateFormatUtil.currentMonth() - 1, DateFormatUtil.currentDay());

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                mDate.setText(DateFormatUtil.formatDate(date));
                // The displayed text, not the Date, is passed on, so every page receives exactly
                // the string shown in mDate.
                updatePages(mDate.getText().toString());

            }
        });
        timePickerBuilder.setDate(selectCalendar);
        timePickerBuilder.setRangDate(startDate, endDate);
        timePickerBuilder.setContentTextSize(20);
        // Only the first two wheels, year and month, are shown, so a pick selects a month rather
        // than a day.
        timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
        timePickerBuilder.setLabel("", "", "", "", "", "");
        timePickerBuilder.setLineSpacingMultiplier(1.6f);
        timePickerBuilder.isDialog(false);
        timePickerBuilder.setCancelText(getResources().getString(R.string.main_cancel));
        timePickerBuilder.setSubmitText(getResources().getString(R.string.main_confirm));

        timePicker = timePickerBuilder.build();
    }

    /**
     * Relies on pages holding at least tabTitles.length fragments and on labelProvider being set;
     * both are created in onCreate before the first call.
     */
    public final void updatePages(String date) {
        for (int i = 0; i < tabTitles.length; i++) {
            pages.get(i).setDisplayParams(labelProvider.getLabel(i), date, DateFormatUtil.getYear(date),
                    DateFormatUtil.getMonth(date), i);
        }

    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        Intent intent = new Intent(this,PressureRecordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1,getString(R.string.bloodpressure_title1),R.layout.titlebar_right1);
        setTitleRight(0, false, R.string.main_record, getResources().
                getColor(R.color.textcolor40), true);
        titleDividerStub.setVisibility(View.GONE);
        initDate();
        labelProvider = new PageLabelProvider(BloodPressureChangeActivity.this);
        // One fragment and one tab are made per title. The adapter returns these same instances,
        // so the pages it shows are the ones updatePages configures.
        pages = new ArrayList<BloodPressureChangeFragment>();

        for (int i = 0; i < tabTitles.length; i++) {
            pages.add(new BloodPressureChangeFragment());
            mTablayout.addTab(mTablayout.newTab());
        }

        pagerAdapter = new BloodPressurePagerAdapter(getSupportFragmentManager());
        mTablayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(pagerAdapter);
        // With four pages and a limit of four on each side, every page stays created and keeps its
        // parameters and chart.
        mViewPager.setOffscreenPageLimit(4);

        for (int i = 0; i < tabTitles.length; i++) {
            // Titles are set after the adapter is attached because the TabLayout rebuilds its tabs
            // from the adapter, which supplies no page titles.
            mTablayout.getTabAt(i).setText(tabTitles[i]);
        }
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Posts a delayed clear-and-reload on the newly selected page.
                pages.get(tab.getPosition()).scheduleRefresh();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // This runs before any fragment has resumed, so the pages only store their parameters
        // here. Page 0 loads from its own initData, and the others load on tab selection or
        // resume.
        updatePages(mDate.getText().toString());

        //拦截ViewPager的滑动事件
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the pager never swipes and page changes
                // come only from the tabs.
                return true;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // getSelectedTabPosition is -1 when no tab is selected, which makes get throw. Any
            // exception here is swallowed and no refresh happens.
            pages.get(mTablayout.getSelectedTabPosition()).scheduleRefresh();
        } catch (Exception e) {

        }
    }

    public class BloodPressurePagerAdapter extends FragmentPagerAdapter {
        public BloodPressurePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            // Reports zero pages until the list exists.
            return pages == null ? 0 : pages.size();
        }
    }


    @OnClick(R.id.rl_health_date)
    public void rl_health_date(View view) {
        // The picker is null until initDate has run in onCreate. Its selection calls updatePages
        // for every page.
        if (timePicker != null) {
            timePicker.show();
        }
    }
}
