/*
 * Builds a screen with three tabs, each backed by a ComplaintListFragment in a ViewPager. The
 * three bound strings become the tab titles, and the length of titles sets how many fragments,
 * tabs and kept pages there are. Each fragment gets a log tag from argFactory by its index, once
 * in onCreate and again whenever the adapter instantiates a page. Selecting a tab calls onRefresh
 * on the fragment at that position.
 */
package com.dalsatec.android.personnurse.activity.complaint;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import androidx.fragment.app.FragmentPagerAdapter;

import app.nurse.common.module.presenter.complaint.ComplaintListPresenter;

import java.util.ArrayList;

/**
 * 我的投诉
 */

public class MyAfterServiceActivity extends BaseActivity {

    @BindString(R.string.my_after_service_part1)
    public String all;
    @BindString(R.string.my_after_service_part2)
    public String solving;
    @BindString(R.string.my_after_service_part3)
    public String finished;

    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.tablayout)
    public TabLayout mTablayout;

    /**
     * Built in onCreate from the bound strings. Index i here matches the fragment at index i in
     * fragments and the tab at position i.
     */
    public String[] titles;
    public ArrayList<ComplaintListFragment> fragments;
    public ComplaintListPresenter argFactory;
    public TabPagerAdapter pagerAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_myafterservice_page;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String titleName = getResources().getString(R.string.my_after_service);
        initTitleBar(1, titleName, 0);
        titleDividerStub.setVisibility(View.GONE);
        titles = new String[]{all, solving, finished};

        argFactory = new ComplaintListPresenter();
        fragments = new ArrayList();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(new ComplaintListFragment());
            mTablayout.addTab(mTablayout.newTab());
        }
        pagerAdapter = new TabPagerAdapter(this.getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page attached, so switching tabs does not
        // destroy fragments.
        mViewPager.setOffscreenPageLimit(titles.length);
        // This rebuilds the tab strip from the adapter, and the adapter gives no page titles. The
        // texts are therefore set in the loop below, which must stay after this call.
        mTablayout.setupWithViewPager(mViewPager, false);
        for (int i = 0; i < titles.length; i++) {
            mTablayout.getTabAt(i).setText(titles[i]);
        }
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on fragments holding the live instances, which instantiateItem keeps up
                // to date.
                ComplaintListFragment fragment = fragments.get(tab.getPosition());
                fragment.onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        bindFragmentArgs();
    }

    public final void bindFragmentArgs() {
        for (int i = 0; i < titles.length; i++) {
            fragments.get(i).setLogTag(argFactory.getLogTag(i));
        }
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The fragment manager can return a fragment it already holds instead of the one from
            // getItem. The log tag is applied again and the list slot replaced, so fragments
            // points at the instance that is shown.
            ComplaintListFragment fragment = (ComplaintListFragment) super.instantiateItem(container, position);
            fragment.setLogTag(argFactory.getLogTag(position));
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Returns 0 until onCreate has filled fragments.
            return fragments == null ? 0 : fragments.size();
        }
    }
}
