/*
 * Hosts the two pages of one add-follow form in a ViewPager under a TabLayout: page 0 adds a
 * follow with a phone and SMS verification code, and page 1 with an account and password. onCreate
 * builds both AddFollowFragment instances, links the tabs to the pager and then writes the tab
 * titles. When the activity is told a verification code was sent, it forwards that to the code
 * page, which runs its own countdown.
 */
package com.dalsatec.android.personnurse.activity.follow;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.childrennurse.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import nurse.shared.app.core.view.follow.listener.IVerifyCodeView;

import java.util.ArrayList;

public class AddFollowActivity extends BaseActivity implements IVerifyCodeView {
    @BindView(R.id.data_tablayout)
    public TabLayout mTabLayout;
    @BindView(R.id.data_viewpage)
    public ViewPager mViewPager;
    /**
     * Pages in tab order. The adapter reads this list directly, so index i here is tab i and
     * tabTitles[i].
     */
    public ArrayList<BaseFragment> fragments;
    public String[] tabTitles = {"验证码添加", "账号密码添加"};
    public FollowPagerAdapter pagerAdapter;
    /**
     * In the code shown this is always the type-0 (verification code) page, so onVerifyCodeSent
     * only ever reaches that page.
     */
    public AddFollowFragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addfollow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.follow_add_title), 0);
        titleDividerStub.setVisibility(View.GONE);
        fragments = new ArrayList<>();
        currentFragment = new AddFollowFragment(0);
        fragments.add(currentFragment);
        mTabLayout.addTab(mTabLayout.newTab());
        fragments.add(new AddFollowFragment(1));
        mTabLayout.addTab(mTabLayout.newTab());
        pagerAdapter = new FollowPagerAdapter(getSupportFragmentManager());
        // 将ViewPage与TabLayout绑定
        mTabLayout.setupWithViewPager(mViewPager, false);
        // Pages come only from the adapter set here, and it supplies no page titles, so the titles
        // are written afterwards by the loop below.
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 2 covers both pages, so neither is torn down while the other is shown and
        // typed input survives tab switches.
        mViewPager.setOffscreenPageLimit(2);
        for (int i = 0; i < tabTitles.length; i++) {
            // getTabAt returns null past the last tab, so tabTitles must never be longer than the
            // page list.
            mTabLayout.getTabAt(i).setText(tabTitles[i]);
        }
    }

    /**
     * 用于ViewPage指示器的适配器
     */
    public class FollowPagerAdapter extends FragmentPagerAdapter {
        public FollowPagerAdapter(FragmentManager fm) {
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
    public void onVerifyCodeSent() {
        if (currentFragment != null) {
            currentFragment.onVerifyCodeSent();
        }
    }
}
