/*
 * A three-page home screen: initView builds the report, service and profile fragments into a pager
 * and wires the three tab buttons. Each tab click switches the pager page without animation and
 * checks the matching radio button, so the pager and the tab group stay in sync.
 */
package com.dalsatec.android.shanghai.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.personnurse.fragment.main.MyFragment;
import com.dalsatec.report.fragment.report.ReportBaseFragment;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.old.activity.MainOldBaseActivity;
import com.dalsatec.android.personnurse.fragment.main.ServiceFragment;

import app.user.UserSession;

import java.util.ArrayList;

public class MainActivity extends MainOldBaseActivity implements View.OnClickListener {
    @BindView(R.id.viewpager)
    FixedViewPager mViewPager;
    @BindView(R.id.main_tab_group)
    RadioGroup group;

    ReportBaseFragment reportFragment;
    ServiceFragment serviceFragment;
    MyFragment myFragment;
    @Override
    public int getLayoutId() {
        return R.layout.shanghai_activity_main;
    }

    public final void initFragments() {
        // Fills the inherited fragments list in page order (0 report, 1 service, 2 profile).
        // onClick's page indices depend on this order.
        fragments = new ArrayList<>();
        reportFragment = new ReportBaseFragment(UserSession.getInstance().getUserId(), 0, "", false, false);
        fragments.add(reportFragment);
        serviceFragment = new ServiceFragment();
        fragments.add(serviceFragment);

        myFragment = new MyFragment();
        fragments.add(myFragment);

        BaseActivity.FragmentsAdapter fragmentPagerAdapter = new BaseActivity.FragmentsAdapter(getSupportFragmentManager());
        // A limit of 3 is at least the page count minus one, so the pager keeps all three
        // fragments alive instead of recreating them on tab switches.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(fragmentPagerAdapter);
    }

    public final void initTabListeners() {
        findViewById(R.id.main_tab_home).setOnClickListener(this);
        findViewById(R.id.main_tab_service).setOnClickListener(this);
        findViewById(R.id.main_tab_my).setOnClickListener(this);
    }

    @Override
    public void initView() {
        // The pager and adapter are set up before tab listeners are attached, so any tab click
        // already finds its page.
        super.initView();

        initFragments();
        initTabListeners();

    }

    @Override
    public void onClick(View v) {
        // Only the home tab also resets the back icon and title text; the other tabs leave the
        // title as it was.
        switch (v.getId()) {
            case R.id.main_tab_home:
                setBackIcon(0, false);
                setTitleText(R.string.main_title);
                mViewPager.setCurrentItem(0, false);

                // Checking the radio button by hand keeps the tab highlight matching the page
                // shown.
                group.check(R.id.main_tab_home);

                break;
            case R.id.main_tab_service:
                mViewPager.setCurrentItem(1, false);
                group.check(R.id.main_tab_service);
                break;
            case R.id.main_tab_my:
                mViewPager.setCurrentItem(2, false);
                group.check(R.id.main_tab_my);
                break;
        }
    }
}
