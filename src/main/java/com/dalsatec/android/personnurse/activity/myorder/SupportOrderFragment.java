/*
 * Hosts the support-order screen: a tab strip over a pager of ProvideAgedFragment pages, one page
 * for each tab title. When PresenterBase reports the alternate order mode, the tab titles and the
 * status each page gets from OrderStatusHelper both switch to the alternate set. New pages are
 * built with the keyword set through setKeyword, and selecting a tab refreshes that page. Touches
 * on the pager are consumed so that swiping does not change pages.
 */
package com.dalsatec.android.personnurse.activity.myorder;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import common.lib.app.ext.config.PresenterBase;
import app.shared.core.main.presenter.order.OrderStatusHelper;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.ArrayList;

public class SupportOrderFragment extends BaseFragment {
    @BindView(R.id.viewpager)
    public FixedViewPager mViewPager;
    @BindView(R.id.tablayout)
    public TabLayout mTablayout;

    public SupportOrderPagerAdapter pagerAdapter;
    public String[] tabTitles = {"全部", "待确认", "待服务", "已完成"};
    public ArrayList<ProvideAgedFragment> fragments;
    public OrderStatusHelper labelHelper;
    public String keyword;

    /**
     * Must be called before initData for the keyword to reach newly created pages; restored pages
     * are reused as they are.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void initData() {
        super.initData();
        // The titles are swapped before the pages are built, because their length decides how many
        // pages there are.
        if (PresenterBase.isAlternateOrderMode()) {
            tabTitles = new String[]{"全部", "进行中", "已完成", "已取消"};
        }

        labelHelper = new OrderStatusHelper(mContext);
        // 创建Fragment
        fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // Reuses a page that the child FragmentManager restored under FragmentPagerAdapter's
            // tag for position i, so after recreation the list matches the pages the pager shows.
            Fragment restored = getChildFragmentManager().findFragmentByTag(
                    "android:switcher:" + mViewPager.getId() + ":" + i);
            ProvideAgedFragment myOrderFragment = restored instanceof ProvideAgedFragment
                    ? (ProvideAgedFragment) restored : new ProvideAgedFragment(keyword);
            fragments.add(myOrderFragment);
            mTablayout.addTab(mTablayout.newTab());
        }
        pagerAdapter = new SupportOrderPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(4);
        // setupWithViewPager rebuilds the tabs from the adapter's count; the adapter gives no page
        // titles, so the loop below names them.
        mTablayout.setupWithViewPager(mViewPager, false);
        for (int i = 0; i < tabTitles.length; i++) {
            mTablayout.getTabAt(i).setText(tabTitles[i]);
        }
        // 每次切换tab刷新对应的订单列表
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reloads page one of the selected tab's list.
                fragments.get(tab.getPosition()).onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        bindFragmentLabels();
        // 拦截ViewPager的触摸事件，禁止滑动翻页
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public final void bindFragmentLabels() {
        for (int i = 0; i < tabTitles.length; i++) {
            // The mode is read again here, so it has to match the value used when the titles were
            // chosen.
            if (PresenterBase.isAlternateOrderMode()) {
                fragments.get(i).setOrderStatus(labelHelper.getAlternateSupportStatus(i));
            } else {
                fragments.get(i).setOrderStatus(labelHelper.getSupportStatus(i));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myorder_page;
    }

    public class SupportOrderPagerAdapter extends FragmentPagerAdapter {

        public SupportOrderPagerAdapter(FragmentManager fm) {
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
