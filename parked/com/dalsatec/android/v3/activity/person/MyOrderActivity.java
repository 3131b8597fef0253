/*
 * Shows the user's orders in four tabbed pages, each a MyOrderFragment given one order status from
 * OrderStatusHelper by tab index. onCreate first builds or recovers the fragment list. It then
 * wires the pager adapter, tab layout and tab listener, passes the statuses in, and picks the
 * opening page from an optional "order_status" intent extra. The fragments list is shared by the
 * adapter, the tab listener and bindFragmentData, so its indices must stay aligned with tabTitles.
 */
package com.dalsatec.android.v3.activity.person;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.personnurse.activity.myorder.MyOrderFragment;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;

import app.shared.core.main.presenter.order.OrderStatusHelper;

import java.util.ArrayList;

/**
 * 我的订单界面
 */
public class MyOrderActivity extends Base1Activity {

    @BindView(R.id.viewpager)
    public FixedViewPager mViewPager;
    @BindView(R.id.tablayout)
    public TabLayout mTablayout;
    public OrderStatusHelper statusHelper;
    /**
     * Indexed by page position; filled in onCreate before the adapter exists, then read by the
     * adapter, the tab listener and bindFragmentData.
     */
    public ArrayList<MyOrderFragment> fragments;
    public MyOrderPagerAdapter pagerAdapter;
    /**
     * Tab labels in page order; its length fixes the page count and the index passed to
     * statusHelper.getStatus.
     */
    public String[] tabTitles = {"全部", "待服务", "进行中", "已完成"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myorder_page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitle(1, getResources().getString(R.string.v3_my_order), 0);
        titleRightView.setVisibility(View.GONE);
        //初始化
        statusHelper = new OrderStatusHelper(this);
        fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // FragmentPagerAdapter tags the fragments it adds as "android:switcher:<pager
            // id>:<position>", so after recreation the FragmentManager already holds them; reusing
            // those instances keeps this list pointing at the fragments actually shown.
            Fragment restored = getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + mViewPager.getId() + ":" + i);
            fragments.add(restored instanceof MyOrderFragment
                    ? (MyOrderFragment) restored : new MyOrderFragment());
            mTablayout.addTab(mTablayout.newTab());
        }
        pagerAdapter = new MyOrderPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // With four pages a limit of 4 keeps every page alive, so switching tabs never destroys a
        // fragment.
        mViewPager.setOffscreenPageLimit(4);
        mTablayout.setupWithViewPager(mViewPager, false);
        // The adapter supplies no page titles, so labels are set here, after setupWithViewPager
        // has created the tabs.
        for (int i = 0; i < tabTitles.length; i++) {
            mTablayout.getTabAt(i).setText(tabTitles[i]);
        }
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab and page order match, so the tab position indexes the fragments list
                // directly; each selection reloads that page.
                fragments.get(tab.getPosition()).onRefresh();
            }
        });
        bindFragmentData();

        // Consuming every touch disables swiping, so pages change only through the tabs or
        // setCurrentItem.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Maps the extra to a page: "" to 0, TO_ARRIVE to 1, TO_BE_CONFIRM to 2, COMPLETED to 3;
        // any other value leaves the pager on page 0.
        if (getIntent().hasExtra("order_status")){
            String orderStatus = getIntent().getStringExtra("order_status");
            if(orderStatus.equals("")){
                mViewPager.setCurrentItem(0);
            }else if(orderStatus.equals("TO_ARRIVE")){
                mViewPager.setCurrentItem(1);
            }else if(orderStatus.equals("TO_BE_CONFIRM")){
                mViewPager.setCurrentItem(2);
            }else if(orderStatus.equals("COMPLETED")){
                mViewPager.setCurrentItem(3);
            }
        }
    }

    /**
     * fragment传递数据
     */
    public final void bindFragmentData() {
        for (int i = 0; i < tabTitles.length; i++) {
            // Position i gets statusHelper.getStatus(i); for example, the "待服务" tab at index 1
            // receives getStatus(1).
            fragments.get(i).setOrderStatus(statusHelper.getStatus(i));
        }
    }

    public class MyOrderPagerAdapter extends FragmentPagerAdapter {

        public MyOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance; the adapter asks for it only when no fragment with
            // that position's tag is already attached.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Guards against a count request before the list exists.
            return fragments == null ? 0 : fragments.size();
        }
    }
}
