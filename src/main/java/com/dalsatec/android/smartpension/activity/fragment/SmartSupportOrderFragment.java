/*
 * Shows orders in four tabs (all, in progress, completed, cancelled), each page a
 * SmartProvideAgedFragment in a ViewPager that cannot be swiped. initData builds or reuses the
 * pages, connects the tabs and the pager, gives each page its status keyword, and selects a
 * starting tab from orderStatus. Selecting a tab asks that page to refresh.
 */
package com.dalsatec.android.smartpension.activity.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.smartpension.activity.myorder.SmartProvideAgedFragment;
import com.dalsatec.android.swipe.childrennurse.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.shared.core.main.presenter.order.OrderStatusHelper;
import util.StringUtils;

import java.util.ArrayList;

public class SmartSupportOrderFragment extends BaseFragment {

    public ArrayList<SmartProvideAgedFragment> tabFragments;

    /**
     * Supplies the keyword for each page by tab index.
     */
    public OrderStatusHelper orderCounter;
    /**
     * Comes either from the constructor or from the arguments after recreation. It chooses the
     * starting tab.
     */
    public String orderStatus;

    @BindView(R.id.viewpager)
    public FixedViewPager mViewPager;
    @BindView(R.id.tablayout)
    public TabLayout mTablayout;
    public OrderPagerAdapter pagerAdapter;

    // 0:全部，1:进行中，2:已完成，3:已取消
    public String[] tabTitles = {"全部", "进行中", "已完成", "已取消"};

    /**
     * The fragment manager recreates the page through this constructor; orderStatus then comes back
     * from the arguments in parseArguments.
     */
    public SmartSupportOrderFragment() {
    }

    /**
     * The status is also put in the arguments, so it survives when the fragment is recreated
     * without this constructor.
     */
    public SmartSupportOrderFragment(String orderStatus) {
        this.orderStatus = orderStatus;
        Bundle arguments = new Bundle();
        arguments.putString("orderStatus", orderStatus);
        setArguments(arguments);
    }

    @Override
    public void parseArguments(Bundle arguments) {
        if (arguments != null) {
            orderStatus = arguments.getString("orderStatus");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.smart_fragment_myorder_page;
    }

    @Override
    public void initData() {
        super.initData();
        orderCounter = new OrderStatusHelper(mContext);
        tabFragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // FragmentPagerAdapter tags its pages as "android:switcher:<viewId>:<position>".
            // Reusing a fragment it restored keeps a second copy from being made for the same
            // page.
            Fragment restored = getChildFragmentManager().findFragmentByTag(
                    "android:switcher:" + mViewPager.getId() + ":" + i);
            tabFragments.add(restored instanceof SmartProvideAgedFragment
                    ? (SmartProvideAgedFragment) restored : new SmartProvideAgedFragment());
            mTablayout.addTab(mTablayout.newTab());
        }
        pagerAdapter = new OrderPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 4 keeps every page alive, since there are only three neighbours to any page.
        mViewPager.setOffscreenPageLimit(4);
        // The adapter gives no page titles, so the titles are set by index just afterwards.
        mTablayout.setupWithViewPager(mViewPager, false);
        for (int i = 0; i < tabTitles.length; i++) {
            mTablayout.getTabAt(i).setText(tabTitles[i]);
        }
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Pages are reloaded only when a tab is selected, not when it is selected again.
                tabFragments.get(tab.getPosition()).onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // 禁止手势滑动切换页面
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            // Consuming every touch turns off swiping, so pages change only through the tabs.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Keywords are set before a starting tab is selected, so the refresh that the selection
        // triggers uses them.
        refreshTabCounts();

        // TO_BE_CONFIRMED selects tab 1, COMPLETED tab 2, CANCEL tab 3. Any other status, or none,
        // leaves the first tab selected.
        if (!StringUtils.isEmpty(orderStatus)) {
            if ("TO_BE_CONFIRMED".equals(orderStatus)) {
                mTablayout.getTabAt(1).select();
            } else if ("COMPLETED".equals(orderStatus)) {
                mTablayout.getTabAt(2).select();
            } else if ("CANCEL".equals(orderStatus)) {
                mTablayout.getTabAt(3).select();
            }
        }
    }

    public class OrderPagerAdapter extends FragmentPagerAdapter {
        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            // Returns 0 before initData has built the page list.
            return tabFragments == null ? 0 : tabFragments.size();
        }
    }

    /**
     * Page i receives the value OrderStatusHelper returns for index i.
     */
    public final void refreshTabCounts() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabFragments.get(i).setKeyword(orderCounter.getAlternateSupportStatus(i));
        }
    }
}
