/*
 * Hosts four paged record lists for one person, one per tab, with a year-month label and a date
 * picker. onCreate reads the person's user and org ids from the intent extra and passes them to
 * each list fragment's constructor. It then attaches the inner pager adapter, which serves pages
 * straight from the fragments list. The calendar field holds the chosen date and is shared by the
 * label and the picker.
 */
package com.billy.android.swipe.childrennurse.activity.carerecord;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import com.billy.android.swipe.childrennurse.data.follow.GetAttentionRsp;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;

import androidx.fragment.app.FragmentPagerAdapter;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import common.nurse.app.core.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Description:护工记录
 */

public class CareRecordActivity extends Base1Activity {

    @BindView(R.id.carerecord_tablayout)
    public TabLayout carerecord_tablayout;

    @BindView(R.id.viewpage)
    public ViewPager care_data_viewpage;

    @BindView(R.id.tv_date)
    public TextView mChooseDate;

    /**
     * Titles line up by index with the fragments added in onCreate, and both tab loops run over
     * this array's length, so the two must keep the same count and order.
     */
    public String[] tabTitles = {"活动记录", "就医记录", "巡查记录", "体检记录"};

    public ArrayList<CareRecordListFragment> fragments;

    public CareRecordPagerAdapter pagerAdapter;

    public Calendar calendar;

    public GetAttentionRsp.AttentionData attentionData;

    /**
     * These stay "0" when the extra carries no attention data; otherwise they are replaced by its
     * ids before any fragment is built.
     */
    public String userId = "0";
    public String orgId = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(R.layout.old_include_back, getResources().getString(R.string.carerecord_title), 0);
        titleDividerStub.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        attentionData = (GetAttentionRsp.AttentionData) bundle.getSerializable("attention_data");
        if (attentionData != null) {
            userId = attentionData.getUserId();
            orgId = attentionData.getOrgId();
        }

        fragments = new ArrayList<>();
        fragments.add(new PlayListFragment(userId,orgId));
        fragments.add(new MediacalListFragment(userId,orgId));
        fragments.add(new InspectionListFragment(userId,orgId));
        fragments.add(new PhysicalExamListFragment(userId,orgId));
        for (int i = 0; i < tabTitles.length; i++) {
            carerecord_tablayout.addTab(carerecord_tablayout.newTab());
        }
        pagerAdapter = new CareRecordPagerAdapter(getSupportFragmentManager());
        carerecord_tablayout.setupWithViewPager(care_data_viewpage, false);
        care_data_viewpage.setAdapter(pagerAdapter);
        // The limit equals the page count (4), so every page stays within range of the current one
        // and no page's view is destroyed while switching tabs.
        care_data_viewpage.setOffscreenPageLimit(fragments.size());

        calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; the label has no zero padding, so month
        // index 2 shows as 3.
        mChooseDate.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1));

        // Texts are set only after setAdapter, because the tab layout fills its tabs from the
        // pager adapter, which supplies no page titles.
        for (int i = 0; i < tabTitles.length; i++) {
            carerecord_tablayout.getTabAt(i).setText(tabTitles[i]);
        }
        showDatePicker();

        initTabs();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_carerecord;
    }


    public final void showDatePicker() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 1, 1);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mChooseDate.setText(DateFormatUtil.formatDate(date));
                calendar.setTime(date);
                initTabs();
            }
        });
        // The same calendar object is both the initial selection and the latest allowed date, so
        // no day after the current one can be picked.
        timePickerBuilder.setDate(calendar);
        timePickerBuilder.setRangDate(startDate, calendar);
        // These flags show the year, month and day columns and hide hour, minute and second.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setCancelText(getResources().getString(R.string.main_cancel));
        timePickerBuilder.setSubmitText(getResources().getString(R.string.main_confirm));
        timePickerBuilder.build();
    }


    public final void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
        }
    }

    public class CareRecordPagerAdapter extends FragmentPagerAdapter {

        public CareRecordPagerAdapter(androidx.fragment.app.FragmentManager fm) {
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


}
