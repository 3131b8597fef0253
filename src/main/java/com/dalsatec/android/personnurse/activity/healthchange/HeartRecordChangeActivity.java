/*
 * Shows a health chart in five pages, one HeartRecordChangeFragment per tab, filtered by a year
 * and month chosen in a date picker. onCreate builds the picker first, which writes today into
 * mDate. It then creates the fragments and tabs and pushes that date into every fragment through
 * refreshFragmentsWithDate. Picking a new date rewrites mDate and pushes it again. Selecting a
 * tab, or resuming the activity, makes the visible fragment reload after a short delay. The
 * adapter, the tab listener and the refresh loop all share the fragments list, and its index
 * always matches the tab index.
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
import com.dalsatec.android.swipe.childrennurse.R;

import androidx.fragment.app.FragmentPagerAdapter;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import shared.nurse.app.base.presenter.health.DataHelper;
import common.nurse.app.core.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HeartRecordChangeActivity extends BaseActivity {
    /**
     * Five tab captions; their count sets how many fragments and tabs onCreate builds and how many
     * refreshFragmentsWithDate updates.
     */
    String[] tabTitles = {"   一般情况   ", "   低强度运动  ", "   中强度运动   ", "   高强度运动   ", "睡眠"};
    @BindView(R.id.health_data_viewpage)
    ViewPager mViewPager;
    @BindView(R.id.health_data_tablayout)
    TabLayout mTablayout;
    @BindView(R.id.tv_health_date)
    TextView mDate;
    private TimePickerView pickerView;
    // 适配器
    private HeartRecordPagerAdapter pagerAdapter;
    /**
     * Indexed like tabTitles; filled once in onCreate and never replaced, so the adapter and the
     * listeners see the same instances.
     */
    private ArrayList<HeartRecordChangeFragment> fragments;
    private DataHelper dataHelper;

    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        // Integer division drops the milliseconds, e.g. 1234567 becomes 1234000, so the label and
        // the picker start from the same whole-second instant.
        long currentMillSecond = System.currentTimeMillis() / 1000 * 1000;
        String currentDate = DateFormatUtil.formatMillis(currentMillSecond);
        mDate.setText(currentDate);
        selectedDate.setTime(DateFormatUtil.toDate(currentMillSecond));

        Calendar startDate = Calendar.getInstance();
        // Lower bound of the picker; Calendar months count from 0, so 0 here is January.
        startDate.set(1960, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Upper bound is today; the month from DateFormatUtil is lowered by one to fit Calendar's
        // zero-based months.
        endDate.set(DateFormatUtil.currentYear(), DateFormatUtil.currentMonth() - 1, DateFormatUtil.currentDay());
        TimePickerBuilder pvTimeBuilder = new TimePickerBuilder(HeartRecordChangeActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mDate.setText(DateFormatUtil.formatDate(date));
                // Reads the date back from mDate so the fragments get exactly the formatted text
                // the user sees.
                refreshFragmentsWithDate(mDate.getText().toString());
            }
        });
        pvTimeBuilder.setDate(selectedDate);
        pvTimeBuilder.setRangDate(startDate, endDate);
        pvTimeBuilder.setContentTextSize(20);
        // Only the year and month wheels are shown, so a selection picks a month rather than a
        // day.
        pvTimeBuilder.setType(new boolean[]{true, true, false, false, false, false});
        pvTimeBuilder.setLabel("", "", "", "", "", "");
        pvTimeBuilder.setLineSpacingMultiplier(1.6f);
        pvTimeBuilder.isDialog(false);
        pvTimeBuilder.setCancelText(getResources().getString(R.string.main_cancel));
        pvTimeBuilder.setSubmitText(getResources().getString(R.string.main_confirm));
        pickerView = pvTimeBuilder.build();
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        startActivity(new Intent(this, HeartRecordActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getString(R.string.heartrecord_title1), R.layout.titlebar_right1);
        setTitleRight(0, false, R.string.main_record, getResources().getColor(R.color.textcolor40), true);
        titleDividerStub.setVisibility(View.GONE);

        dataHelper=new DataHelper(this);
        // Must run before refreshFragmentsWithDate below, which reads the initial date from mDate.
        initDatePicker();
        //首先初始化每个页面对应的Fragment
        fragments = new ArrayList<HeartRecordChangeFragment>();
        for (int i = 0; i < tabTitles.length; i++) {
           HeartRecordChangeFragment fragment = new HeartRecordChangeFragment();
            fragments.add(fragment);
            mTablayout.addTab(mTablayout.newTab());
        }
        // 设置对应的fragment和标题
        // 创建适配器,传递进FragmentManager管理器
        pagerAdapter = new HeartRecordPagerAdapter(getSupportFragmentManager());

        mTablayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(pagerAdapter);
        // With five pages, keeping four off-screen keeps every fragment alive, so each one holds
        // its parameters while hidden.
        mViewPager.setOffscreenPageLimit(4);
        // The adapter supplies no page titles, so the captions are applied to the tabs after it is
        // attached.
        for (int i = 0; i < tabTitles.length; i++) {
            mTablayout.getTabAt(i).setText(tabTitles[i]);
        }
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the newly selected page reloads; hidden pages keep the parameters from the
                // last refresh.
                fragments.get(tab.getPosition()).reloadDelayed();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // First push of the date; fragments that have not resumed yet only store it.
        refreshFragmentsWithDate(mDate.getText().toString());
        //禁止ViewPager滑动
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch disables swiping, so pages change only through the tabs.
                return true;
            }
        });
    }

    @Override
    public void onResume(){
        super.onResume();
        try{
            // With no tab selected the position is -1 and get throws; the catch drops that and any
            // other reload error.
            fragments.get(mTablayout.getSelectedTabPosition()).reloadDelayed();
        }catch(Exception e){
        }
    }

    @OnClick(R.id.rl_health_date)
    public void rl_health_date(View view) {
        if (pickerView != null) {
            pickerView.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brokenline_heartrecord;
    }
    // 自定义的Adapter
    class HeartRecordPagerAdapter extends FragmentPagerAdapter {
        public HeartRecordPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance, so the pager shows the same fragments that the
            // activity updates.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    /**
     * Arguments land by position in setParams(date, dateLabel, avgValue, maxValue, index). The
     * type from DataHelper becomes the fragment's selectedDate and the date string becomes
     * selectedDateLabel. Year and month become avgValue and maxValue, which reportRecord sends on
     * in the order year, month, type.
     */
    private void refreshFragmentsWithDate(String date) {
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.get(i).setParams(dataHelper.getType(i),
                    date,
                    DateFormatUtil.parseYear(date),
                    DateFormatUtil.parseMonth(date), i);
        }
    }
}
