/*
 * Shows five tabbed chart pages for a year and month picked in a date picker, and that date drives
 * what every page loads. onCreate builds one HeartRecordChangeFragment per tab title and links the
 * TabLayout to the ViewPager through DataPagerAdapter. It then passes the date text, which
 * initTimePicker has set to now, to all fragments through updateFragments. Picking a date rewrites
 * mDate and calls updateFragments again, so the label and the pages stay in step. The right title
 * button opens HeartRecordActivity.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import app.care.mobile.main.common.presenter.health.HealthPeriodProvider;
import app.util.DateUtils;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 今天记录 心率.
 * 周期记录 心率.
 *
 */
public class HeartRecordChangeActivity extends Base1Activity {
    @BindView(R.id.tv_health_date)
    public TextView mDate;
    @BindView(R.id.health_data_viewpage)
    public ViewPager mViewPager;
    @BindView(R.id.health_data_tablayout)
    public TabLayout mTablayout;

    /**
     * Holds one fragment per tab title: index i in this list matches tab i and period i from
     * periodProvider.
     */
    public ArrayList<HeartRecordChangeFragment> fragments;

    public DataPagerAdapter pagerAdapter;

    public TimePickerView datePicker;

    public HealthPeriodProvider periodProvider;

    /**
     * The number of titles sets the number of tabs. Both loops in onCreate and the loop in
     * updateFragments run over this length, so adding a title adds a page.
     */
    public String[] tabTitles = {"   一般情况   ",
            "   低强度运动  ", "   中强度运动   ", "   高强度运动   ", "睡眠"};

    @Override
    public int getLayoutResId() {
        return R.layout.activity_brokenline_heartrecord;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar(R.layout.old_include_back, getString(R.string.heartrecord_title1),
                R.layout.titlebar_right1);

        setRightTitleButton(0, false,
                R.string.main_record, getResources().getColor(com.luck.picture.lib.R.color.white), true);

        titleDividerStub.setVisibility(View.GONE);
        // periodProvider must exist before updateFragments runs, because that method asks it for a
        // period for each index.
        periodProvider = new HealthPeriodProvider(this);

        // Runs before the final updateFragments call because it writes the current date into
        // mDate, and that call reads mDate.
        initTimePicker();

        // The list is filled before the adapter is created, because getCount and getItem read from
        // it.
        fragments = new ArrayList<>();

        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(new HeartRecordChangeFragment());
            mTablayout.c(mTablayout.newTab());
        }

        pagerAdapter = new DataPagerAdapter(getSupportFragmentManager());

        /**关联ViewPager*/
        mTablayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps pages up to four away from the current one, which with five tabs means every page
        // stays alive.
        mViewPager.setOffscreenPageLimit(4);

        // Titles are applied after the adapter is set, because the adapter does not supply page
        // titles.
        for (int i = 0; i < tabTitles.length; i++) {
            mTablayout.getTabAt(i).o(tabTitles[i]);
        }

        mTablayout.b(new TabLayout.c_2() {
            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void b(TabLayout.Tab tab) {

            }

            @Override
            public void c(TabLayout.Tab tab) {
                // The value taken from the tab indexes fragments directly, so it must stay below
                // tabTitles.length.
                fragments.get(tab.e()).resetViews();
            }
        });


        updateFragments(mDate.getText().toString());
        // Returning true consumes every touch, so pages cannot be swiped and only the tabs switch
        // them.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public final void initTimePicker() {
        //时间选择器
        Calendar selectTime = Calendar.getInstance();
        // Dividing and then multiplying by 1000 drops the milliseconds; for example, 1700000000123
        // becomes 1700000000000.
        long date = System.currentTimeMillis() / 1000 * 1000;
        String result = DateUtils.formatMillis(date);
        mDate.setText(result);
        selectTime.setTime(DateUtils.toDate(date));

        //起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1960, 0, 1);

        //结束时间
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from 0, so the month from DateUtils is lowered by one to end the
        // range at today.
        endDate.set(DateUtils.getYear(), DateUtils.getMonth() - 1, DateUtils.getDay());

        // 时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(HeartRecordChangeActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The date is formatted into mDate and then read back, so the fragments get the
                // displayed text rather than the Date object.
                mDate.setText(DateUtils.formatDisplayDate(date));
                updateFragments(mDate.getText().toString());
            }
        });

        pvTime.setDate(selectTime);
        pvTime.setRangDate(startDate, endDate);
        pvTime.setContentTextSize(20);
        // With this picker library the six flags stand for year, month, day, hour, minute and
        // second, so only year and month can be picked.
        pvTime.setType(new boolean[]{true, true, false, false, false, false});
        pvTime.setLabel("", "", "", "", "", "");
        pvTime.setLineSpacingMultiplier(1.6f);
        pvTime.isDialog(false);
        pvTime.setCancelText(getResources().getString(R.string.main_cancel));
        pvTime.setSubmitText(getResources().getString(R.string.main_confirm));
        datePicker = pvTime.build();
    }

    @OnClick(R.id.rl_health_date)
    public void rl_health_date(View view) {
        // datePicker is built in initTimePicker during onCreate, and the null check covers any
        // click that comes before that.
        if (datePicker != null) {
            datePicker.show();
        }
    }

    /**
     * Each fragment gets its own period from the provider by tab index. All five get the same date
     * text and the same start and end values that DateUtils derives from it.
     */
    public final void updateFragments(String date) {
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.get(i).onDateChanged(periodProvider.getPeriod(i), date, DateUtils.getStartValue(date), DateUtils.getEndValue(date));
        }
    }

    public class DataPagerAdapter extends FragmentPagerAdapter {

        public DataPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The null check covers any call made before onCreate fills the list.
            return fragments == null ? 0 : fragments.size();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();

        // Opens the entry form. Coming back here resumes the fragments, and their onResume reloads
        // the data.
        startActivity(new Intent(this, HeartRecordActivity.class));
    }
}
