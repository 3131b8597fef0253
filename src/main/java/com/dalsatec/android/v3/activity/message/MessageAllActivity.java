/*
 * Builds a two-page message screen. A ViewPager holds a SystemMessageFragment page and a
 * CustomerServiceFragment page, a TabLayout is tied to it, and the page shown first is picked from
 * the Intent.
 */
package com.dalsatec.android.v3.activity.message;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.fragment.message.CustomerServiceFragment;
import com.dalsatec.android.v3.fragment.message.SystemMessageFragment;

import java.util.ArrayList;
import java.util.List;

import shared.nurse.core.base.adapter.pager.Pagers;

/**
 * All messages: the system messages and the customer-service messages, one tab each. The extra
 * "type" picks the tab shown first (0 system, 1 customer service).
 */
public class MessageAllActivity extends Base1Activity {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_message_all;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getString(R.string.v3_message_title), 0);
        tabLayout = findViewById(R.id.tl_message);
        viewPager = findViewById(R.id.vp_message);
        // The order of adding fixes the indexes used below: page 0 is system, page 1 customer
        // service.
        List<Fragment> pages = new ArrayList<>();
        pages.add(new SystemMessageFragment());
        pages.add(new CustomerServiceFragment());
        viewPager.setAdapter(new Pagers(getSupportFragmentManager(), pages));
        // setupWithViewPager creates the tabs from the adapter, so the titles can only be set
        // afterwards; getTabAt(0) and getTabAt(1) rely on there being exactly two pages.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText(R.string.v3_message_system);
        tabLayout.getTabAt(1).setText(R.string.v3_message_service);
        // Any value but 1, a missing extra included, opens the system page; false skips the scroll
        // animation.
        viewPager.setCurrentItem(getIntent().getIntExtra("type", 0) == 1 ? 1 : 0, false);
    }
}
