/*
 * 智慧养老主界面: the main screen, with two tabs over a pager. onCreate creates the presenter and the
 * login checker before super.onCreate. initViews then fills the shared fragments list that the
 * adapter reads, bindTabListeners sends tab clicks through onClick to switchTab, and initPresenter
 * starts the presenter. Every onResume runs the login check and asks the presenter to refresh.
 * refreshMyData, part of the MainView contract, reloads the "my" fragment.
 */
package com.dalsatec.android.smartpension.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.old.fragment.HomeOldFragment;
import com.dalsatec.android.personnurse.activity.PrivacyTipActivity;
import com.dalsatec.android.smartpension.activity.fragment.MyFragment;
import com.dalsatec.android.swipe.childrennurse.R;

import androidx.fragment.app.FragmentPagerAdapter;

import app.nurse.main.v3.presenter.login.LoginChecker;
import app.nurse.common.smart.presenter.MainPresenter;
import app.nurse.common.smart.view.contract.MainView;

import java.util.ArrayList;
import java.util.List;

/**
 * 智慧养老主界面
 */

public class SmartPensionMainActivity extends PrivacyTipActivity implements View.OnClickListener, MainView {
    public FixedViewPager mainViewPager;
    /**
     * List order fixes the pager positions: index 0 is HomeOldFragment and index 1 is MyFragment.
     */
    public List<BaseFragment> fragments;
    public HomeOldFragment homeFragment;
    public RadioGroup tabGroup;
    public MainPresenter presenter2;
    public MyFragment myFragment;
    public LoginChecker tracker;

    @Override
    public void onBackClick() {
        onTitleLeftClick();
    }

    /**
     * The null check covers a call that arrives before initViews has created the fragment.
     */
    @Override
    public void refreshMyData() {
        if (myFragment != null) {
            myFragment.initData();
        }
    }

    public final void initPresenter() {
        // Any exception from init is printed and not rethrown, so onCreate carries on with the
        // screen already built.
        try {
            presenter2.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initViews() {
        tabGroup = findViewById(R.id.main_tab_group);
        fragments = new ArrayList<>();
        homeFragment = new HomeOldFragment();
        // Gives the home fragment a reference to this activity before it is added as page 0.
        homeFragment.setActivity(this);
        fragments.add(homeFragment);

        myFragment = new MyFragment();
        fragments.add(myFragment);

        mainViewPager = findViewById(R.id.viewpager);
        MainPagerAdapter mPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        // A limit of 5 is more than the two pages, so once both are created they stay in memory.
        mainViewPager.setOffscreenPageLimit(5);
        mainViewPager.setAdapter(mPagerAdapter);
        // Returning true consumes every touch given to this listener, so the pager does not react
        // to these events and pages change through the tab buttons.
        mainViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public final void bindTabListeners() {
        findViewById(R.id.main_tab_home).setOnClickListener(this);
        findViewById(R.id.main_tab_my).setOnClickListener(this);
    }

    /**
     * Each branch jumps without animation and also checks the matching radio button so the tab bar
     * stays in step; any other view id does nothing.
     */
    public void switchTab(int checkId) {
        if (checkId == R.id.main_tab_home) {
            mainViewPager.setCurrentItem(0, false);
            tabGroup.check(R.id.main_tab_home);
        } else if (checkId == R.id.main_tab_my) {
            mainViewPager.setCurrentItem(2, false);
            tabGroup.check(R.id.main_tab_my);
        }
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
    }

    @Override
    public void onClick(View v) {
        // Both tab views registered in bindTabListeners land here, and their ids pick the branch
        // in switchTab.
        switchTab(v.getId());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.smart_activity_smartpensionmain;
    }

    public class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener, presenter and checker are set before super.onCreate. The view work follows
        // it because initViews looks views up by id.
        setFallbackListener(this);
        presenter2 = new MainPresenter(this, this);
        tracker = new LoginChecker();

        super.onCreate(savedInstanceState);
        initViews();
        bindTabListeners();
        initPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login check and the data refresh run on every return to the foreground, not only on
        // first creation.
        tracker.check(this);
        presenter2.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
