/*
 * Two-tab screen in which each tab page is an AssistanceFragment built with index 0 or 1, and the
 * tab titles come from string resources. onCreate builds the fragment list and adapter, then links
 * the tab layout and pager; mViewPager and mTabLayout must already be bound when onCreate reaches
 * them. onDestroy releases the UMShareAPI instance for this activity.
 */
package com.dalsatec.android.v3.activity.friendassistance;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lorlerex.activity.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.fragment.friendassistance.AssistanceFragment;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

public class FriendAssistanceActivity extends Base1Activity
{
    public BaseActivity.FragmentsAdapter pagerAdapter;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.tablayout)
    public TabLayout mTabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleBar(1, getString(R.string.v3_friend_assistance_title), 0);
        titleRightView.setVisibility(View.GONE);

        String[] mTitles = new String[2];
        com.dalsatec.android.v3.fragment.friendassistance.AssistanceFragment fragment = null;
        mTitles[0] = getResources().getString(R.string.v3_friend_assistance_doing);
        mTitles[1] = getResources().getString(R.string.v3_friend_assistance_done);

        // fragments is inherited and not declared here; it is filled in page order, so index 0 is
        // the first tab.
        fragments = new ArrayList<>();
        fragment = new com.dalsatec.android.v3.fragment.friendassistance.AssistanceFragment(0);
        fragments.add(fragment);
        mTabLayout.addTab(mTabLayout.newTab());

        fragment = new com.dalsatec.android.v3.fragment.friendassistance.AssistanceFragment(1);
        fragments.add(fragment);
        mTabLayout.addTab(mTabLayout.newTab());

        pagerAdapter = new FragmentsAdapter(getSupportFragmentManager());
        mTabLayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(2);
        // Titles are applied last, after the adapter is attached. The count 2 must match the
        // number of fragments, or getTabAt returns null and setText throws.
        for (int j = 0; j < 2; j++) {
            mTabLayout.getTabAt(j).setText(mTitles[j]);
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.v3_activity_friend_assistance;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy ( );
        // The release is wrapped so that a failure in the share library is only printed and does
        // not break activity teardown.
        try
        {
            UMShareAPI.get ( FriendAssistanceActivity.this ).release ( );
        } catch ( Exception p_e )
        {
            p_e.printStackTrace ( );
        }
    }
}
