/*
 * Blood pressure trend screen with four tabs, one per time of day, each paging to a
 * BloodPressureChangeFragment. onCreate builds the date picker first, because that writes today's
 * date into mDate. It then creates the HealthPeriodProvider, the fragments and the pager, and
 * finally passes that date to every fragment. Picking a new year and month rewrites mDate and
 * calls updateFragments again, so the label text is the date every query uses. The record button
 * in the title bar opens PressureRecordActivity.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;

import androidx.fragment.app.FragmentPagerAdapter;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import app.care.mobile.main.common.presenter.health.HealthPeriodProvider;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class BloodPressureChangeActivity extends Base1Activity{
    @BindView(R.id.health_data_viewpage)
    public ViewPager mViewPager;
    @BindView(R.id.health_data_tablayout)
    public TabLayout mTablayout;
    @BindView(R.id.tv_health_date)
    public TextView mDate;
    public TimePickerView datePicker;
    public BloodPressureChangePagerAdapter pagerAdapter;
    public ArrayList<BloodPressureChangeFragment> fragments;
    public HealthPeriodProvider dataProvider;

    /**
     * Morning, evening, bedtime and other times. The tab index doubles as the index into fragments
     * and as the argument to getPressureMode.
     */
    public String[] tabTitles = new String[]{"晨起", "傍晚", "睡前", "其他时间"};

    @Override
    public int getLayoutResId() {
        return R.layout.activity_brokenline_bloodpressure;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar(R.layout.old_include_back, getString(R.string.bloodpressure_title1), R.layout.titlebar_right1);
        setRightTitleButton(0, false, R.string.main_record, getResources().getColor(com.luck.picture.lib.R.color.white), true);
        titleDividerStub.setVisibility(View.GONE);
        titleDividerStub.setVisibility(View.GONE);
        initDatePicker();
        dataProvider = new HealthPeriodProvider(this);
        // 添加tab所需界面布局
        fragments = new ArrayList<>();
        BloodPressureChangeFragment fragment;
        // One fragment is created per title, so fragments.size() equals tabTitles.length, which
        // updateFragments and the adapter rely on.
        for (int i = 0; i < tabTitles.length; i++) {
            fragment = new BloodPressureChangeFragment();
            fragments.add(fragment);
            mTablayout.c(mTablayout.w());
        }
        pagerAdapter = new BloodPressureChangePagerAdapter(getSupportFragmentManager());
        mTablayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of four keeps every page alive, so each fragment keeps its
        // views and query while other tabs are shown.
        mViewPager.setOffscreenPageLimit(4);
        for (int j = 0; j < tabTitles.length; j++) {
            mTablayout.v(j).o(tabTitles[j]);
        }
        // Only the third callback acts: it resets the fragment chosen by tab.e(). The other two
        // callbacks are empty.
        mTablayout.b(new TabLayout.c_2() {
            @Override
            public void a(TabLayout.f_2 tab) {

            }

            @Override
            public void b(TabLayout.f_2 tab) {

            }

            @Override
            public void c(TabLayout.f_2 tab) {
                // 重设一些内容
                fragments.get(tab.e()).resetViews();
            }
        });
        // Must run after initDatePicker has set mDate and after dataProvider exists; earlier, it
        // would read an empty label or hit a null provider.
        updateFragments(mDate.getText().toString());
        // Returning true consumes every touch on the pager, so pages cannot be swiped and change
        // only through the tab strip.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }

        });
    }

    public final void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        // Despite the name, this is milliseconds rounded down to a whole second, e.g. 123456789
        // becomes 123456000.
        long currentSeconds = System.currentTimeMillis() / 1000 * 1000;
        String currentDate = DateUtils.formatDate(currentSeconds);
        mDate.setText(currentDate);
        selectedDate.setTime(DateUtils.toDate(currentSeconds));
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January because Calendar months are zero-based; together with endDate this
        // bounds the picker up to today.
        startDate.set(1960, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // currentMonth() is reduced by one to fit Calendar's zero-based months.
        endDate.set(DateUtils.currentYear(), DateUtils.currentMonth() - 1, DateUtils.currentDay());
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mDate.setText(DateUtils.formatDisplayDate(date));
                // The refresh reads the label back instead of using date, so the fragments get
                // exactly the text shown.
                refreshFragments(BloodPressureChangeActivity.this, mDate.getText().toString());
            }
        });
        pickerBuilder.setDate(selectedDate);
        pickerBuilder.setRangDate(startDate, endDate);
        pickerBuilder.setContentTextSize(20);
        // Only the first two wheels, year and month, are shown, so no day is chosen by the user.
        pickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
        pickerBuilder.setLabel("", "", "", "", "", "");
        pickerBuilder.setLineSpacingMultiplier((float) 1.6);
        pickerBuilder.isDialog(false);
        pickerBuilder.setCancelText(getResources().getString(R.string.main_cancel));
        pickerBuilder.setSubmitText(getResources().getString(R.string.main_confirm));
        datePicker = pickerBuilder.build();
    }


    @OnClick(R.id.rl_health_date)
    public void rl_health_date(View view) {
        // The picker is built in onCreate; this check only guards a click that arrives before
        // that.
        if (datePicker != null) {
            datePicker.show();
        }
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        startActivity(new Intent(this, PressureRecordActivity.class));
    }

    /**
     * Serves the same fragment instances created in onCreate, so updateFragments reaches the pages
     * the pager shows.
     */
    public class BloodPressureChangePagerAdapter extends FragmentPagerAdapter {

        public BloodPressureChangePagerAdapter(androidx.fragment.app.FragmentManager
                                                         fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Reports zero pages while fragments is still null.
            return fragments == null ? 0 : fragments.size();
        }

    }

    /**
     * For tab i, passes that period's mode from the provider, the full date text, and the year and
     * month parsed from it. It indexes fragments by tabTitles.length, so both must have the same
     * length.
     */
    public final void updateFragments(String date) {
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.get(i).updateQuery(dataProvider.getPressureMode(i),
                    date, DateUtils.getYear(date),
                    DateUtils.getMonth(date));
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public static ArrayList getFragments(BloodPressureChangeActivity activity) {
        return activity.fragments;
    }

    /**
     * Static entry that the picker callback uses to run updateFragments on a given activity.
     */
    public static void refreshFragments(BloodPressureChangeActivity activity, String date) {
        activity.updateFragments(date);
    }
}
