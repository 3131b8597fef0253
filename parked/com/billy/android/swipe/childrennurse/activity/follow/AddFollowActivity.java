/*
 * Hosts the two ways of following someone as two swipeable pages under a tab strip. onCreate
 * builds both AddFollowFragment pages, hands them to a pager adapter that reads the fragments
 * list, and then labels the tabs from tabTitles by index. The activity's own FollowView callback
 * forwards only to the first page.
 */
package com.billy.android.swipe.childrennurse.activity.follow;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import com.billy.android.swipe.childrennurse.activity.fragment.BaseFragment;
import com.billy.android.swipe.childrennurse.ui.view.FollowView;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 添加关注
 */
public class AddFollowActivity extends Base1Activity implements FollowView {
    @BindView(R.id.data_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.data_viewpage)
    ViewPager mViewPager;
    /**
     * One title per page, matched by index to the fragments list; the loop at the end of onCreate
     * reads tabs 0 and 1 with these two entries.
     */
    private String[] tabTitles = {"验证码添加", "账号密码添加"};
    /**
     * The formType 0 page, kept so startCountdown can reach it; the second page is not stored in a
     * field.
     */
    private AddFollowFragment currentFragment;

    private ArrayList<BaseFragment> fragments;
    private AddFollowPagerAdapter pagerAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addfollow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar(R.layout.old_include_back, this.getResources().getString(R.string.follow_add_title), 0);
        titleDividerStub.setVisibility(View.GONE);
        fragments = new ArrayList<>();
        // formType 0 becomes the first page; the fragment also stores the value in its arguments,
        // so a recreated page keeps its form.
        currentFragment = new AddFollowFragment(0);
        fragments.add(currentFragment);
        mTabLayout.c(mTabLayout.newTab());

        fragments.add(new AddFollowFragment(1));
        mTabLayout.c(mTabLayout.newTab());

        pagerAdapter = new AddFollowPagerAdapter(getSupportFragmentManager());
        mTabLayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count, two here, keeps both pages' views alive while the user
        // swipes between them.
        mViewPager.setOffscreenPageLimit(fragments.size());
        for (int i = 0; i < tabTitles.length; i++) {
            mTabLayout.getTabAt(i).o(tabTitles[i]);
        }
    }

    @Override
    public void startCountdown() {
        // Only the first page is told to start a countdown; the null check covers calls that
        // arrive before onCreate has built it.
        if (currentFragment != null)
            currentFragment.startCountdown();
    }


    class AddFollowPagerAdapter extends FragmentPagerAdapter {
        public AddFollowPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Reports zero pages until onCreate has created the list.
            return fragments == null ? 0 : fragments.size();
        }
    }
}
