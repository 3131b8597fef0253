/*
 * 我的订单: shows the user's orders in a pager that holds a single page. onCreate sets up the title
 * bar and reads an optional "order_status" extra. initView then puts a SmartSupportOrderFragment
 * built with that status into the shared fragments list, and the inner adapter serves its pages
 * from that list.
 */
package com.dalsatec.android.smartpension.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.billy.android.swipe.childrennurse.activity.Base2Activity;
import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.smartpension.activity.fragment.SmartSupportOrderFragment;
import com.dalsatec.android.swipe.childrennurse.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */

public class SmartMyOrderActivity extends Base2Activity {
    /**
     * Set by SmartMyOrderActivity_ViewBinding from R.id.viewpager; initView dereferences it, so
     * the binding must already be in place.
     */
    @BindView(R.id.viewpager)
    public FixedViewPager mViewPager;

    /**
     * Stays null when the intent has no "order_status" extra, and is then handed to the fragment
     * as null.
     */
    public String orderStatus;
    public List<BaseFragment> fragments;
    public SmartSupportOrderFragment supportFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, "我的订单", 0);
        titleDividerStub.setVisibility(View.GONE);

        // This read has to come before initView, because the fragment receives the status through
        // its constructor.
        if (getIntent().hasExtra("order_status")) {
            orderStatus = getIntent().getStringExtra("order_status");
        }
        initView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.smart_activity_myorder;
    }

    public final void initView() {
        // 初始化Pager
        fragments = new ArrayList<>();
        supportFragment = new SmartSupportOrderFragment(orderStatus);
        fragments.add(supportFragment);

        OrderPagerAdapter mPagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        // One offscreen page on each side, with only one page in the list.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mPagerAdapter);
    }

    public class OrderPagerAdapter extends FragmentPagerAdapter {
        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The null check lets the adapter report zero pages if it is asked before initView has
            // built the list.
            return fragments == null ? 0 : fragments.size();
        }
    }
}
