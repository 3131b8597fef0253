/*
 * Blood oxygen saturation trend screen with five tabs (general state, low, medium and high
 * intensity exercise, sleep), each paging to its own BloodOxygenSaturationFragment that plots
 * readings for the chosen year and month. onCreate puts today's date in mDate via initDatePicker,
 * creates the HealthDataPresenter and the fragments, then hands every fragment its query through
 * updateFragments. Fragments load only once resumed, so that first call just stores the query.
 * Picking another month rewrites mDate and repeats updateFragments, which reloads fragments that
 * have already been resumed.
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
import nurse.care.app.core.base.mvp.presenter.HealthDataPresenter;
import com.dalsatec.android.personnurse.activity.healthchange.BloodOxygenSaturationRecordActivity;
import common.nurse.app.core.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class BloodOxygenSaturationActivity extends Base1Activity {
    @BindView(R.id.health_data_viewpage)
    public ViewPager mViewPager;
    @BindView(R.id.health_data_tablayout)
    public TabLayout mTablayout;
    @BindView(R.id.tv_health_date)
    public TextView mDate;
    public TimePickerView datePicker;
    public BloodOxygenSaturationPagerAdapter pagerAdapter;
    public ArrayList<BloodOxygenSaturationFragment> fragments;
    public HealthDataPresenter dataProvider;

    /**
     * Spaces pad the titles. Tab index i selects fragments.get(i) and dataProvider.typeAt(i).
     */
    public String[] tabTitles = new String[]{"   一般情况   ", "   低强度运动  ", "   中强度运动   ", "   高强度运动   ", "睡眠"};

    @Override
    public int getLayoutResId() {
        return R.layout.activity_brokenline_bloodoxygensaturation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(R.layout.old_include_back, getString(R.string.blood_oxygen_saturation_title), R.layout.titlebar_right1);
        setTitleRightView(0, false, R.string.main_record, getResources().getColor(com.luck.picture.lib.R.color.white), true);
        titleDividerStub.setVisibility(View.GONE);
        initDatePicker();
        dataProvider = new HealthDataPresenter(this);
        // 添加tab所需界面布局
        fragments = new ArrayList<>();
        BloodOxygenSaturationFragment fragment;
        // Each pass adds one fragment and one tab, keeping both counts equal to tabTitles.length.
        for (int i = 0; i < tabTitles.length; i++) {
            fragment = new BloodOxygenSaturationFragment();
            fragments.add(fragment);
            mTablayout.addTab(mTablayout.newTab());
        }
        pagerAdapter = new BloodOxygenSaturationPagerAdapter(getSupportFragmentManager());
        mTablayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(pagerAdapter);
        // With five pages, a limit of four keeps every other page alive from any position, so no
        // fragment loses its views while another tab is shown.
        mViewPager.setOffscreenPageLimit(4);
        // Titles are applied by index after the pager is wired, so tab j shows tabTitles[j] and
        // matches fragments.get(j).
        for (int j = 0; j < tabTitles.length; j++) {
            mTablayout.getTabAt(j).setText(tabTitles[j]);
        }
        // Only reselecting the current tab does anything: it blanks that fragment's value and date
        // texts and drops the chart highlight through clearValues.
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 重设一些内容
                fragments.get(tab.getPosition()).clearValues();
            }
        });
        // Runs before any fragment is resumed, so each fragment only records mode, year and month
        // here and loads later in its own onResume.
        updateFragments(mDate.getText().toString());
        // Consuming every touch disables swiping, so pages change only from the tab strip.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }

        });
    }

    public final void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        // Milliseconds rounded down to a whole second, e.g. 123456789 becomes 123456000.
        long currentSeconds = System.currentTimeMillis() / 1000 * 1000;
        String currentDate = DateFormatUtil.formatDate(currentSeconds);
        mDate.setText(currentDate);
        selectedDate.setTime(DateFormatUtil.toDate(currentSeconds));
        Calendar startDate = Calendar.getInstance();
        startDate.set(1960, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // currentMonth() is reduced by one for Calendar's zero-based months, which caps the picker
        // at today.
        endDate.set(DateFormatUtil.currentYear(), DateFormatUtil.currentMonth() - 1, DateFormatUtil.currentDay());
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mDate.setText(DateFormatUtil.formatDate(date));
                // Refreshes from the label text, so the fragments receive the same string that is
                // displayed.
                refreshFragments(BloodOxygenSaturationActivity.this, mDate.getText()
                        .toString());
            }
        });
        pickerBuilder.setDate(selectedDate);
        pickerBuilder.setRangDate(startDate, endDate);
        pickerBuilder.setContentTextSize(20);
        // Only the year and month wheels are shown.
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
        // Guards against a click arriving before initDatePicker has built the picker.
        if (datePicker != null) {
            datePicker.show();
        }
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        startActivity(new Intent(this, BloodOxygenSaturationRecordActivity.class));
    }

    /**
     * Pages are the fragment instances from onCreate, so updateFragments reaches the same objects
     * the pager shows.
     */
    public class BloodOxygenSaturationPagerAdapter extends FragmentPagerAdapter {

        public BloodOxygenSaturationPagerAdapter(androidx.fragment.app.FragmentManager
                                                         fm) {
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

    /**
     * For tab i, passes typeAt(i), the date text, and the year and month parsed from it.
     * updateQuery clears the page and reloads it only if that fragment has been resumed.
     */
    public final void updateFragments(String date) {
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.get(i).updateQuery(dataProvider.typeAt(i),
                    date, DateFormatUtil.getYear(date),
                    DateFormatUtil.getMonth(date));
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public static ArrayList getFragments(BloodOxygenSaturationActivity activity) {
        return activity.fragments;
    }

    /**
     * Static entry that the picker callback uses to rerun updateFragments.
     */
    public static void refreshFragments(BloodOxygenSaturationActivity activity, String date) {
        activity.updateFragments(date);
    }
}
