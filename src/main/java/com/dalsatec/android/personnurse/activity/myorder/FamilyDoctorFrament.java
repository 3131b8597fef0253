/*
 * Hosts the family-doctor order screen: a tab strip over a pager of MyOrderFragment pages, one
 * page for each entry in tabTitles. initData builds the page list, attaches the pager adapter,
 * links the tabs to the pager and labels them. It then gives each page its order status from
 * OrderStatusHelper. Selecting a tab refreshes that page's list, and touches on the pager are
 * consumed so that swiping does not change pages.
 */
package com.dalsatec.android.personnurse.activity.myorder;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.shared.core.main.presenter.order.OrderStatusHelper;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.ArrayList;

public class FamilyDoctorFrament extends BaseFragment {
    @BindView(R.id.viewpager)
    public FixedViewPager mViewPager;
    @BindView(R.id.tablayout)
    public TabLayout mTablayout;

    public FamilyDoctorPagerAdapter pagerAdapter;
    /**
     * Tab labels; their count fixes the number of pages, and index i pairs with the status
     * labelHelper returns for i.
     */
    public String[] tabTitles = {"全部", "待确认", "待服务", "已完成"};
    public ArrayList<MyOrderFragment> myOrderFragments;
    public OrderStatusHelper labelHelper;

    @Override
    public void initData() {
        super.initData();
        labelHelper = new OrderStatusHelper(mContext);
        // 创建Fragment
        myOrderFragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // Looks up a page that the child FragmentManager restored under the tag
            // FragmentPagerAdapter uses for position i. After recreation the list then holds those
            // instances rather than new ones the pager would never show.
            Fragment restored = getChildFragmentManager().findFragmentByTag(
                    "android:switcher:" + mViewPager.getId() + ":" + i);
            MyOrderFragment myOrderFragment = restored instanceof MyOrderFragment
                    ? (MyOrderFragment) restored : new MyOrderFragment();
            myOrderFragments.add(myOrderFragment);
            mTablayout.addTab(mTablayout.newTab());
        }
        pagerAdapter = new FamilyDoctorPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 4 keeps every page alive once it has been created.
        mViewPager.setOffscreenPageLimit(4);
        // setupWithViewPager rebuilds the tabs from the adapter's page count; the adapter supplies
        // no page titles, so the loop below sets them.
        mTablayout.setupWithViewPager(mViewPager, false);
        for (int i = 0; i < tabTitles.length; i++) {
            mTablayout.getTabAt(i).setText(tabTitles[i]);
        }
        // 每次切换tab刷新对应的订单列表
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reloads page one of the chosen tab's list.
                myOrderFragments.get(tab.getPosition()).onRefresh();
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
            myOrderFragments.get(i).setOrderStatus(labelHelper.getFamilyDoctorStatus(i));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myorder_page;
    }

    public class FamilyDoctorPagerAdapter extends FragmentPagerAdapter {

        public FamilyDoctorPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return myOrderFragments.get(position);
        }

        @Override
        public int getCount() {
            return myOrderFragments == null ? 0 : myOrderFragments.size();
        }
    }
}
