/*
 * Screen with two tabs over a ViewPager, where each page is a PlayAllFragement showing a paged
 * list. onCreate sets up the title bar, builds the two fragments, gives them to PlayPagerAdapter,
 * links the tabs to the pager and labels the tabs from mTitles. Selecting a page calls that page's
 * onResume, which reloads its first page.
 */
package com.billy.android.swipe.childrennurse.old.activity.play;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;

import nurse.care.app.core.base.user.UserManager;
import app.nurse.client.android.main.module.adapter.PlayPagerAdapter;

import java.util.ArrayList;

public class PlayActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)

    public ViewPager viewpager;

    /**
     * Tab titles in page order: index 0 labels the unfiltered list and index 1 the list filtered
     * by the user's phone.
     */
    public String[] mTitles = {"全部活动", "已报名活动"};

    public PlayPagerAdapter mPagerAdapter;
    public ArrayList<PlayAllFragement> fragments;

    public PlayAllFragement allFragment, reportedFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.old_activity_play;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBackground(R.color.tip_background);
        initTitleBar(R.layout.old_include_back, getResources().getString(R.string.main_play), 0);
        titleDividerStub.setVisibility(View.GONE);

        fragments = new ArrayList<>();

        // The constructor argument becomes the fragment's category for every load: the current
        // user's phone here, and the empty string for allFragment.
        reportedFragment = new PlayAllFragement(UserManager.getInstance().getPhone());
        allFragment = new PlayAllFragement("");

        // Add order fixes page order, so allFragment is page 0 and reportedFragment is page 1,
        // matching mTitles.
        fragments.add(allFragment);
        tablayout.addTab(tablayout.newTab());
        fragments.add(reportedFragment);
        tablayout.addTab(tablayout.newTab());

        mPagerAdapter = new PlayPagerAdapter(getSupportFragmentManager(), (ArrayList) fragments);
        tablayout.setupWithViewPager(viewpager, false);
        viewpager.setAdapter(mPagerAdapter);

        // A limit of 2 covers both pages, so neither fragment is torn down while the other is
        // shown.
        viewpager.setOffscreenPageLimit(2);
        // 为每个标签设置标题
        for (int i = 0; i < mTitles.length; i++) {
            // getTabAt returns null for an index that has no tab, so at least mTitles.length tabs
            // must exist by this point.
            tablayout.getTabAt(i).setText(mTitles[i]);
        }

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Forces a reload of page 1 for the selected fragment each time the user switches
                // to it.
                mPagerAdapter.getFragment(position).onResume();
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
