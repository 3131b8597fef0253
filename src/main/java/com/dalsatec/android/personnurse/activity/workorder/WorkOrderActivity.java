/*
 * Shows three tabs of work orders, each tab a WorkOrderFragment, paged by a ViewPager linked to a
 * TabLayout. onCreate builds one fragment per entry in titles, attaches the pager adapter and
 * labels the tabs. It then gives each fragment a status filter through refreshFragments and
 * statusToKey.
 */
package com.dalsatec.android.personnurse.activity.workorder;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class WorkOrderActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewpage)
    public ViewPager mViewPager;
    /**
     * One fragment per tab, in the same order as titles; the index links fragment, tab label and
     * filter key.
     */
    public ArrayList<WorkOrderFragment> fragments;

    public class WorkOrderPagerAdapter extends FragmentPagerAdapter {
        public WorkOrderPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Reports no pages until onCreate has built the list.
            return fragments == null ? 0 : fragments.size();
        }
    }

    /**
     * Tab labels; their count sets the number of fragments, tabs and filters.
     */
    public String[] titles = {"全部", "处理中", "已完成"};

    @Override
    public int getLayoutResId() {
        return R.layout.activity_workorder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getResources().getString(R.string.myservice_title);
        initTitleBar(1, title, 0);
        titleDividerStub.setVisibility(View.GONE);

        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(new WorkOrderFragment());
            mTabLayout.addTab(mTabLayout.newTab());
        }

        // TabLayout 联动ViewPage
        mTabLayout.setupWithViewPager(mViewPager, false);
        // ViewPage适配器
        mViewPager.setAdapter(new WorkOrderPagerAdapter(getSupportFragmentManager()));
        // ViewPage 缓存数量
        mViewPager.setOffscreenPageLimit(titles.length);
        // 设置标签标题
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.getTabAt(i).setText(titles[i]);
        }

        refreshFragments();
    }

    public final void refreshFragments() {
        for (int i = 0; i < titles.length; i++) {
            // Index 0 gets the empty key, 1 gets HANDLE and 2 gets TOBEEVALUATED.
            fragments.get(i).setFilter(statusToKey(i));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Any index outside 0 to 2 falls through to the empty key, the same as the first tab.
     */
    public String statusToKey(int index) {
        switch (index) {
            case 0:
                return "";
            case 1:
                return "HANDLE";
            case 2:
                return "TOBEEVALUATED";
        }
        return "";
    }
}
