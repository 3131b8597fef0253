/*
 * My-orders screen holding three order fragments in a ViewPager that only the radio tabs switch.
 * Page 0 is a support-order fragment with keyword "YANG", page 1 is the family doctor fragment,
 * and page 2 is a support-order fragment with keyword "HU". The "service_submit" extra picks the
 * starting tab and changes the title back button: without the extra the screen just closes, and
 * with it the main activity starts in a fresh task. All tab and back clicks go through onClick
 * into selectTab.
 */
package com.dalsatec.android.personnurse.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.activity.myorder.FamilyDoctorFrament;
import com.dalsatec.android.personnurse.activity.myorder.SupportOrderFragment;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.swipe.childrennurse.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import lib.app.core.feature.config.DeviceConfig;
import common.lib.app.ext.config.PresenterBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单 首页
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.viewpager)                   /**/    FixedViewPager      mViewPager;
    @BindView(R.id.rg_myorder)                  /**/    RadioGroup          mRadioGroup;
    @BindView(R.id.rb_myorder_familydoctor)     /**/    RadioButton         familyRadio;
    @BindView(R.id.tv_myorder_title)            /**/    TextView            tvMyorderTitle;

    /**
     * Filled in initView; its order fixes the page indices that selectTab uses and
     * OrderPagerAdapter reads.
     */
    private List<BaseFragment>                          fragments;
    private SupportOrderFragment                        firstSupportFragment;
    private SupportOrderFragment                        secondSupportFragment;
    /**
     * Stays -1 when no "service_submit" extra was passed. Any other value makes the back button
     * restart the main activity instead of finishing.
     */
    private int serviceSubmit = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindClickListeners();

        // The values 0, 1 and 2 select the support, family doctor and nurse tabs. Any other value
        // still sets serviceSubmit but selects no tab.
        int match = getIntent().getIntExtra("service_submit", -1);
        serviceSubmit = match;
        if (match != -1) {
            if (match == 0) {
                selectTab(R.id.rb_myorder_support);
            } else if (match == 1) {
                selectTab(R.id.rb_myorder_familydoctor);
            } else if (match == 2) {
                selectTab(R.id.rb_myorder_nurse);
            }
        }
    }

    private void bindClickListeners() {
        // These listeners are attached here rather than through the binding class, and the back
        // arrow shares the same handler.
        findViewById(R.id.rb_myorder_support).setOnClickListener(this);
        findViewById(R.id.rb_myorder_familydoctor).setOnClickListener(this);
        findViewById(R.id.rb_myorder_nurse).setOnClickListener(this);
        findViewById(R.id.iv_title_left).setOnClickListener(this);
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        // 支持包 YANG
        firstSupportFragment = new SupportOrderFragment();
        firstSupportFragment.setKeyword("YANG");
        fragments.add(firstSupportFragment);
        fragments.add(new FamilyDoctorFrament());

        // 隐藏切换栏，显示标题
        if (PresenterBase.isSingleOrderType()) {
            mRadioGroup.setVisibility(View.GONE);
            tvMyorderTitle.setVisibility(View.VISIBLE);
        }

        // 支持包 HU
        secondSupportFragment = new SupportOrderFragment();
        secondSupportFragment.setKeyword("HU");
        fragments.add(secondSupportFragment);

        OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager());
        // Keeps up to 3 pages on each side alive, so all three fragments stay created while tabs
        // are switched.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(adapter);
        // Returning true consumes every touch, so the pager cannot be swiped; pages change only
        // through setCurrentItem in selectTab.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Maps a clicked view id to an action. Each tab id moves the pager to its page without
     * animation and checks the matching radio button, keeping the two in step even when called
     * from onCreate. The back arrow id either finishes or restarts the main activity.
     */
    public void selectTab(int resId) {
        if (resId == R.id.rb_myorder_support) {
            mViewPager.setCurrentItem(0, false);
            mRadioGroup.check(R.id.rb_myorder_support);
        } else if (resId == R.id.rb_myorder_familydoctor) {
            mViewPager.setCurrentItem(1, false);
            mRadioGroup.check(R.id.rb_myorder_familydoctor);
        } else if (resId == R.id.rb_myorder_nurse) {
            mViewPager.setCurrentItem(2, false);
            mRadioGroup.check(R.id.rb_myorder_nurse);
        } else if (resId == R.id.iv_title_left) {
            if (serviceSubmit == -1) {
                finish();
            } else {
                // 拉起首页
                Intent i = new Intent(this, DeviceConfig.getInstance().getMainActivityClass());
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task,
                // this one included, before the main activity starts, so pressing back from there
                // does not return here.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The main activity receives "activity_uiid" with the value 3.
                i.putExtra("activity_uiid", 3);
                startActivity(i);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        selectTab(id);
    }

    class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the shared fragment instance. FragmentPagerAdapter calls this only when it
            // holds no fragment for that position yet.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Reports 0 until initView has built the list.
            if (fragments == null) {
                return 0;
            }
            return fragments.size();
        }
    }
}
