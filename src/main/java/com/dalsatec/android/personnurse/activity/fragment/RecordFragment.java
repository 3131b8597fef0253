/*
 * Shows a calendar above a five-tab pager of child record fragments and loads one day's health
 * data into all of them at once. initViews builds the children, the tabs and the calendar
 * listeners. initData creates the RecordPresenter, which must exist before onResume calls
 * onRefresh. Each refresh asks the presenter for the data of today or of the last clicked day, and
 * the presenter answers through showHealthData, which passes the same object to every child. The
 * input button opens the record activity at the selected tab's index, so fragments, tabTitles and
 * recordActivities share one order.
 */
package com.dalsatec.android.personnurse.activity.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalsatec.android.personnurse.activity.healthrecord.BloodOxygenSaturationFragment;
import com.dalsatec.android.personnurse.activity.healthrecord.BloodOxygenSaturationRecordActivity;
import com.dalsatec.android.personnurse.activity.healthrecord.BloodPressureChangeFragment;
import com.dalsatec.android.personnurse.activity.healthrecord.BloodSugarChangeFragment;
import com.dalsatec.android.personnurse.activity.healthrecord.HeartRecordActivity;
import com.dalsatec.android.personnurse.activity.healthrecord.HeartRecordChangeFragment;
import com.dalsatec.android.personnurse.activity.healthchange.PressureRecordActivity;
import com.dalsatec.android.personnurse.activity.healthchange.SugarRecordActivity;
import com.dalsatec.android.personnurse.activity.healthrecord.UricAcidChangeFragment;
import com.dalsatec.android.personnurse.activity.healthrecord.UricAcidRecordActivity;
import com.dalsatec.android.personnurse.entity.healthchange.UserHealthyData;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.personnurse.view.calendar.customer.CustomWeekBar;
import com.dalsatec.android.swipe.childrennurse.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.nurse.core.base.presenter.record.RecordPresenter;
import common.nurse.app.core.util.DateFormatUtil;
import app.nurse.core.base.view.fragment.record.RecordListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener, RecordListView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;

    @BindView(R.id.canlendar_littlt_title)
    TextView mTextMonthDayLittele;

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;

    @BindView(R.id.rl_tool)
    RelativeLayout mRelativeTool;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    FixedViewPager fixedViewPager;

    @BindView(R.id.rl_canlendar_littlt_title)
    RelativeLayout rlCanlendarLittltTitle;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;


    /**
     * Kept as fields so showHealthData can call each child directly. They are the same instances
     * the pager adapter returns.
     */
    private BloodPressureChangeFragment bloodPressureFragment;
    private HeartRecordChangeFragment heartRateFragment;
    private BloodSugarChangeFragment bloodSugarFragment;
    private UricAcidChangeFragment uricAcidFragment;
    private BloodOxygenSaturationFragment oxygenFragment;

    private RecordPresenter presenter;
    private List<BaseFragment> fragments;
    /**
     * The day last clicked in the calendar. Refreshes reload it once firstLoad is false.
     */
    private Calendar selectedDate;
    /**
     * Indexed by currentTab, so entry i opens the input screen for pager page i.
     */
    private static final Class[] recordActivities = {
            PressureRecordActivity.class,
            HeartRecordActivity.class,
            SugarRecordActivity.class,
            UricAcidRecordActivity.class,
            BloodOxygenSaturationRecordActivity.class
    };
    private int currentTab = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }


    @Override
    public void initViews(View view) {
        super.initViews(view);
        bloodPressureFragment = new BloodPressureChangeFragment();
        heartRateFragment = new HeartRecordChangeFragment();
        bloodSugarFragment = new BloodSugarChangeFragment();
        uricAcidFragment = new UricAcidChangeFragment();
        oxygenFragment = new BloodOxygenSaturationFragment();
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        fragments = new ArrayList<>();
        fragments.add(bloodPressureFragment);
        tabLayout.addTab(tabLayout.newTab());
        fragments.add(heartRateFragment);
        tabLayout.addTab(tabLayout.newTab());
        fragments.add(bloodSugarFragment);
        tabLayout.addTab(tabLayout.newTab());
        fragments.add(uricAcidFragment);
        tabLayout.addTab(tabLayout.newTab());
        fragments.add(oxygenFragment);
        tabLayout.addTab(tabLayout.newTab());

        RecordPagerAdapter pagerAdapter = new RecordPagerAdapter(getChildFragmentManager());
        // A limit of 5 keeps all five pages in memory, so no child is destroyed when it is far
        // from the current page.
        fixedViewPager.setOffscreenPageLimit(5);
        fixedViewPager.setAdapter(pagerAdapter);

        currentTab = 0;
        // setupWithViewPager rebuilds the tabs from the adapter, one per page. The adapter gives
        // no page titles, so the loop below sets them from tabTitles. tabTitles must not be longer
        // than the page count, or getTabAt returns null.
        tabLayout.setupWithViewPager(fixedViewPager, false);
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.getTabAt(i).setText(tabTitles[i]);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions 0 to 4 match the fragment list, so currentTab is always a valid
                // index into recordActivities.
                currentTab = tab.getPosition();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setWeekBar(CustomWeekBar.class);
        mCalendarView.scrollToCurrent();
        mCalendarView.getCurYear();
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Passing true lets the large month title show, but only while the calendar is
                // collapsed.
                refreshMonth(true, year, month);
            }
        });
        mCalendarView.setOnViewChangeListener(new CalendarView.OnViewChangeListener() {
            @Override
            public void onViewChange(boolean isMonthView) {
                // The week view shows the large month title, and the month view shows the small
                // title bar instead.
                mTextMonthDay.setVisibility(isMonthView ? View.GONE : View.VISIBLE);
                rlCanlendarLittltTitle.setVisibility(!isMonthView ? View.GONE : View.VISIBLE);
            }
        });
        // The first call passes false, so the large title starts hidden and only the texts are
        // set.
        refreshMonth(false, mCalendarView.getCurYear(), mCalendarView.getCurMonth());
    }

    private void refreshMonth(boolean clickSelect,int year, int month) {
        // The large title is shown only for a user change while the calendar is collapsed. The
        // small title always gets the same text.
        boolean visible = clickSelect && !mCalendarLayout.isExpand();
        mTextMonthDay.setVisibility(visible ? View.VISIBLE : View.GONE);
        // month runs from 1 to 12, so month 3 reads monthNames[2], and the text becomes that name
        // followed by "月 " and the year.
        String monthName = monthNames[month - 1];
        mTextMonthDay.setText(monthName + "月 " + year);
        mTextMonthDayLittele.setText(monthName + "月 " + year);
    }


    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only clicks load data and change the day that later refreshes use.
        if(isClick){
            refreshMonth(true,calendar.getYear(), calendar.getMonth());
            firstLoad = false;
            selectedDate = calendar;
            // The clicked day's millis are formatted by DateFormatUtil into the date string the
            // presenter takes.
            presenter.getUserHealthyData(DateFormatUtil.formatDate(new Date(calendar.getTimeInMillis())));
        }
    }

    /**
     * Days outside the calendar's range are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }



    @Override
    public void stopRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showRecordDates(List<String> healthRecordCalendarList) {

    }

    @Override
    public void showHealthData(UserHealthyData healthyData) {
        // Null data is ignored, so the children keep whatever they last showed.
        if (healthyData != null) {
            bloodPressureFragment.showHealthData(healthyData);
            heartRateFragment.showHeartRates(healthyData);
            bloodSugarFragment.showHealthData(healthyData);
            uricAcidFragment.showUricAcidData(healthyData);
            oxygenFragment.bindHealthData(healthyData);
        }
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new RecordPresenter(mContext,this);
    }

    /**
     * True until a day is clicked. While it is true, refreshes load today.
     */
    private boolean firstLoad = true;
    @Override
    public void onRefresh() {
        // Posts the load to this thread's looper 1 ms later rather than running it inside the
        // caller.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // until a day is picked, today's data is loaded
                if(firstLoad){
                    firstLoad = true;
                    presenter.getUserHealthyData(DateFormatUtil.formatDate(new Date()));
                }else{
                    if(selectedDate!=null){
                        presenter.getUserHealthyData(DateFormatUtil.formatDate(new Date(selectedDate.getTimeInMillis())));
                    }else{
                        presenter.getUserHealthyData(DateFormatUtil.formatDate(new Date()));
                    }
                }
            }
        }, 1L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads today or the clicked day.
        onRefresh();
    }

    @OnClick(R.id.calendar_left)
    public void calendarLeft(){
        mCalendarView.scrollToPre();
    }

    @OnClick(R.id.calendar_right)
    public void calendarRight(){
        mCalendarView.scrollToNext();
    }

    @OnClick(R.id.ib_calendar)
    public void canlendarIconClick(){
        // The calendar icon toggles between the expanded month view and the collapsed view.
        if(!mCalendarLayout.isExpand()){
            mCalendarLayout.expand();
        }else{
            mCalendarLayout.shrink();
        }
    }

    @OnClick(R.id.ib_record_input)
    public void canlendarInputClick(){
        // Example: with the third tab selected, currentTab is 2, so SugarRecordActivity is
        // started.
        startActivity(new Intent(getActivity(), recordActivities[currentTab]));
    }


    /**
     * Same order as the fragments list. initViews sets these titles on the tabs by position.
     */
    private String[] tabTitles = new String[]{"血压", "心率", "血糖", "尿酸","血氧饱和度"};
    /**
     * The index is the month minus 1.
     */
    private String[] monthNames = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};

    /**
     * Serves the prebuilt child fragments by position from the fragments list instead of creating
     * new ones.
     */
    public class RecordPagerAdapter extends FragmentPagerAdapter {

        public RecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Reports zero pages until initViews has filled the list.
            return fragments == null ? 0 : fragments.size();
        }

    }
}
