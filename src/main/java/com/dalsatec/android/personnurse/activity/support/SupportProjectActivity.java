/*
 * Shows service projects of one service type as vertical tabs paired with swipeable pages.
 * onCreate reads the type from the launching Intent, records it in the app session and asks the
 * presenter for the project types. The presenter's answer arrives in showSupportProjectTypes. With
 * results, it builds tabs and one SupportProjectFragment per usable type through initData; with
 * none, it shows an empty panel whose click repeats the request. Tab selection and page changes
 * are wired to each other so both stay on the same position.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.entity.support.SupportProjectType;
import com.dalsatec.android.swipe.childrennurse.R;

import lib.nurse.app.base.presenter.support.SupportProjectPresenter;
import common.nurse.app.core.session.AppSession;
import lib.nurse.app.base.ui.view.support.SupportProjectView;
import util.StringUtils;

import java.util.ArrayList;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

/**
 * 服务项目列表
 */

public class SupportProjectActivity extends BaseActivity implements SupportProjectView, VerticalTabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpage)
    public ViewPager mViewPager;
    @BindView(R.id.tablayout)
    public VerticalTabLayout mTabLayout;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mRlSearchEmpty;
    @BindView(R.id.rl_service_project)
    public RelativeLayout mRlServiceProject;
    @BindView(R.id.ll_search_empty)
    public LinearLayout mLlSearchEmpty;
    @BindView(R.id.tv_search_empty1)
    public TextView mTvSearchEmpty1;
    @BindView(R.id.tv_search_empty2)
    public TextView mTvSearchEmpty2;
    @BindView(R.id.tv_search_empty3)
    public TextView mTvSearchEmpty3;
    private SupportProjectPresenter presenter;
    private String serviceType;
    /**
     * Tab titles in display order. buildTabs rebuilds it, and both the tab adapter and the pager
     * adapter read it, so it must hold one entry per fragment.
     */
    private ArrayList<String> pageTitles = new ArrayList<>();
    /**
     * Types from the last non-empty presenter response; entries may be null or have empty content,
     * and those are skipped when building tabs and pages.
     */
    private ArrayList<SupportProjectType> projectTypes = new ArrayList<>();
    /**
     * Null until initData runs, which is why the pager adapter's getCount checks for null.
     */
    private ArrayList<SupportProjectFragment> fragments;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_supportproject;
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // Opens the search screen; the icon for this title button is set in onCreate.
        Intent intent = new Intent(SupportProjectActivity.this, SupportProjectSearchActivity.class);
        startActivity(intent);
    }

    public final void buildTabs() {
        // Starts from a fresh list and keeps only types that are non-null with non-empty content,
        // e.g. contents ["A", null entry, "", "B"] give titles ["A", "B"] and two tabs.
        pageTitles = new ArrayList<>();
        for (int i = 0; i < projectTypes.size(); i++) {
            if (projectTypes.get(i) != null && !StringUtils.isEmpty(projectTypes.get(i).getContent())) {
                String title = projectTypes.get(i).getContent();
                pageTitles.add(title);
            }
        }

        // The adapter reads the pageTitles field on every call, so it follows the list assigned
        // above; no icon or badge is supplied.
        mTabLayout.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                return pageTitles.size();
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                ITabView.TabTitle.Builder builder = new ITabView.TabTitle.Builder();
                builder.setContent(pageTitles.get(position));
                return builder.build();
            }

            @Override
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }

            @Override
            public int getBackground(int position) {
                return -1;
            }

            @Override
            public ITabView.TabBadge getBadge(int i) {
                return null;
            }
        });
    }

    public final void initData() {
        // 根据类型生成导航
        buildTabs();
        //设置fragment
        fragments = new ArrayList<>();
        // Pages are only created when at least one tab title exists; with none, the pager gets no
        // adapter, but the listeners below are still registered.
        if (pageTitles != null && pageTitles.size() > 0) {
            for (int i = 0; i < projectTypes.size(); i++) {
                // Skips the same entries as buildTabs, so page positions match tab positions.
                if (projectTypes.get(i) == null || StringUtils.isEmpty(projectTypes.get(i).getContent())) {
                    continue;
                }
                SupportProjectFragment fragment = new SupportProjectFragment();
                if (projectTypes != null && projectTypes.get(i) != null) {
                    fragment.setSupportProjects(projectTypes.get(i).getCategories());
                }
                fragments.add(fragment);
            }
            // The adapter draws on the fragments and pageTitles fields, so both must be filled
            // before it is attached.
            SupportPagerAdapter pagerAdapter = new SupportPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            // A limit equal to the page count keeps every fragment alive while switching tabs
            // instead of recreating distant ones.
            mViewPager.setOffscreenPageLimit(pageTitles.size());
            mTabLayout.setupWithViewPager(mViewPager);
        }

        // 设置viewpager状态监控，
        mViewPager.setOnPageChangeListener(this);
        // Registers this activity for tab selection. onTabSelected moves the pager, and onPageSelected moves
        // the tab back, which keeps the two in step both ways.
        mTabLayout.addOnTabSelectedListener(this);
        // Starts on the first tab; through onTabSelected this also moves the pager to page 0.
        mTabLayout.setTabSelected(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when the extra is absent. It is still stored in the session and sent to the
        // presenter, and only the three known codes get a titled bar.
        serviceType = getIntent().getStringExtra("service_type");
        if (!StringUtils.isEmpty(serviceType)) {
            if (serviceType.equals("YANG")) {
                initTitleBar(1, getResources().getString(R.string.support_title), R.layout.titlebar_right);
            } else if (serviceType.equals("YI")) {
                initTitleBar(1, getResources().getString(R.string.support_title2), R.layout.titlebar_right);
            } else if (serviceType.equals("HU")) {
                initTitleBar(1, getResources().getString(R.string.support_title1), R.layout.titlebar_right);
            }
        }
        AppSession.getInstance().setServiceType(serviceType);
        // Puts the search icon on the right of the title bar; tapping it reaches
        // onTitleRightClick.
        setTitleRightView(R.drawable.search_icon1, true, 0, 0, false);
        mRlSearchEmpty.setVisibility(View.GONE);
        // Presenter
        presenter = new SupportProjectPresenter(this, this);
        // The reply comes back through showSupportProjectTypes.
        presenter.requestSupportProjects(serviceType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showSupportProjectTypes(ArrayList<SupportProjectType> projectTypes) {
        // A null or empty list falls to the empty-state branch and leaves the current projectTypes
        // as they are.
        if (projectTypes != null && projectTypes.size() > 0) {
            // Empties the previous list before the field is pointed at the new one.
            this.projectTypes.clear();
            this.projectTypes = projectTypes;
            initData();
            mRlSearchEmpty.setVisibility(View.GONE);
            mRlServiceProject.setVisibility(View.VISIBLE);
        } else {
            mRlSearchEmpty.setVisibility(View.VISIBLE);
            mRlServiceProject.setVisibility(View.GONE);
            // Tapping the empty panel repeats the same request, so this method runs again with the
            // new result.
            mLlSearchEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.requestSupportProjects(serviceType);
                }
            });
            mLlSearchEmpty.setVisibility(View.VISIBLE);
            mTvSearchEmpty1.setText(getResources().getString(R.string.support_service_empty1));
            mTvSearchEmpty2.setText(getResources().getString(R.string.support_service_empty2));
            mTvSearchEmpty3.setText(getResources().getString(R.string.support_service_empty3));
        }
    }

    @Override
    public void onTabReselected(TabView tab, int position) {

    }

    @Override
    public void onTabSelected(TabView tab, int position) {
        // Only moves the pager; onPageSelected then selects the same tab again.
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab in step when the user swipes pages.
        mTabLayout.setTabSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    // region 适配器
    public class SupportPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public SupportPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position is bounded by getCount, which is fragments.size().
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on pageTitles having the same length as fragments, which initData's matching
            // filter ensures.
            return pageTitles == null ? "" : pageTitles.get(position);
        }
    }
    // endregion
}
