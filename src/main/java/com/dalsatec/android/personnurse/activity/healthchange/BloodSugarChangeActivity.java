/*
 * Shows blood-sugar trends split into eight meal-time periods, with one chart fragment per period
 * inside a tab-linked ViewPager. onCreate builds the year-month picker first, which also writes
 * the initial date text. It then creates one fragment and one tab per entry of periodNames, wires
 * the adapter, labels the tabs and pushes the current date into every fragment through
 * bindFragments. Picking a new month rebinds all fragments, while selecting a tab or resuming the
 * screen asks only the visible fragment to reload. The fragments list, periodNames and the tab
 * order share the same indices, so all three must keep the same length.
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

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import app.shared.common.core.presenter.health.PeriodLabelProvider;
import common.nurse.app.core.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class BloodSugarChangeActivity extends BaseActivity {

    @BindView(R.id.health_data_viewpage)
    public ViewPager mViewPager;
    // 时间
    @BindView(R.id.tv_health_date)
    public TextView mDate;
    // 数据类型标签
    @BindView(R.id.health_data_tablayout)
    public TabLayout mTablayout;
    public BloodSugarPagerAdapter pagerAdapter;
    // 时间选择器
    public TimePickerView pickerView;

    public PeriodLabelProvider periodLabelProvider;

    public ArrayList<BloodSugarChangeFragment> fragments;

    /**
     * Tab captions; the length of this array sets how many fragments and tabs are created and how
     * many entries bindFragments visits.
     */
    public String[] periodNames = {"空腹", "早餐后", "中餐前", "中餐后", "晚餐前", "晚餐后", "睡前", "夜间"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_brokenline_bloodsugar;
    }

    public final void initTimePicker() {
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();

        // Integer division drops the milliseconds, so for example 12345 ms becomes 12000 ms.
        long curTime = System.currentTimeMillis() / 1000 * 1000;
        String dateStr = DateFormatUtil.formatMillis(curTime);
        // onCreate later passes this initial date text to bindFragments, so this method must run
        // before that call.
        mDate.setText(dateStr);
        selectedDate.setTime(DateFormatUtil.toDate(curTime));

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January and endDate subtracts one from
        // currentMonth(); the upper bound is the current day, so the picker cannot go past it.
        startDate.set(1960, 0, 01);
        Calendar endDate = Calendar.getInstance();
        endDate.set(DateFormatUtil.currentYear(), DateFormatUtil.currentMonth() - 1, DateFormatUtil.currentDay());

        TimePickerBuilder bd = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mDate.setText(DateFormatUtil.formatDate(date));
                // The fragments get the text that was just set rather than the Date, so they
                // receive the same formatted string the user sees; every period is rebound, not
                // only the visible tab.
                bindFragments(mDate.getText().toString());
            }
        });
        bd.setDate(selectedDate);
        bd.setRangDate(startDate, endDate);
        bd.setContentTextSize(20);
        // Only the first two columns are shown, which are year and month in this picker library's
        // column order, so the user picks no day or time.
        bd.setType(new boolean[]{true, true, false, false, false, false});
        bd.setLabel("", "", "", "", "", "");
        bd.setLineSpacingMultiplier(1.6f);
        bd.isDialog(false);
        bd.setCancelText(getResources().getString(R.string.main_cancel));
        bd.setSubmitText(getResources().getString(R.string.main_confirm));

        pickerView = bd.build();
    }

@OnClick(R.id.rl_health_date)
    public void rl_health_date(View view) {
        // pickerView stays null only if initTimePicker has not run.
        if (pickerView != null) {
            pickerView.show();
        }
    }

    public final void bindFragments(String date){
        for (int i = 0; i < periodNames.length; i++) {
            // fragments must hold at least periodNames.length entries; the low and high bounds
            // both come from the same date string, and i becomes the fragment's periodIndex.
            fragments.get(i).bindPeriod(periodLabelProvider.getPeriodName(i), date,DateFormatUtil.toLowValue(date),DateFormatUtil.toHighValue(date),i);
        }
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();

        // The title-bar button opens SugarRecordActivity.
        startActivity(new Intent(BloodSugarChangeActivity.this, SugarRecordActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getString(R.string.bloodsugar_title1), R.layout.titlebar_right1);
        setTitleRight(0, false, R.string.main_record, getResources().getColor(R.color.textcolor40), true);
        titleDividerStub.setVisibility(View.GONE);

        initTimePicker();

        periodLabelProvider = new PeriodLabelProvider(this);

        fragments = new ArrayList<>();
        BloodSugarChangeFragment fragment;
        for(int i = 0; i < periodNames.length; ++ i){
            fragment = new BloodSugarChangeFragment();
            fragments.add(fragment);
            mTablayout.addTab(mTablayout.newTab());
        }

        pagerAdapter = new BloodSugarPagerAdapter(getSupportFragmentManager());
        // 设置TabLayout和ViewPage关联
        mTablayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps pages up to four positions away alive, so with eight periods not every page view
        // stays alive at once.
        mViewPager.setOffscreenPageLimit(4);

        for(int i = 0; i < periodNames.length; ++ i)
            mTablayout.getTabAt(i).setText(periodNames[i]);

        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab selection is how pages after the first load their data; the first page loads
                // itself from initData.
                fragments.get(tab.getPosition()).loadDataDelayed();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Fragments that are not yet resumed only store these values; the first page then loads
        // from initData and the others load when their tab is selected.
        bindFragments(mDate.getText().toString());

        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch blocks swiping between pages, so the tabs are the only way
                // to change period.
                return true;        // 消费掉所有触摸事件
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // getSelectedTabPosition returns -1 when no tab is selected; the catch then leaves the
            // screen as it is.
            fragments.get(mTablayout.getSelectedTabPosition()).loadDataDelayed();
        }
        catch (Exception e){

        }
    }

    /**
     * Fragment PagerAdapter
     */
    public class BloodSugarPagerAdapter extends FragmentPagerAdapter {

        public BloodSugarPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance, so the adapter never creates fragments itself.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Reports zero pages while fragments is still null.
            return null == fragments ? 0 : fragments.size();
        }
    }
}
