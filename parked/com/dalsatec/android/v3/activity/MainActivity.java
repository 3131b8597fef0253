/*
 * Hosts the main screen as a four-page pager driven by a bottom radio tab bar, and shows one-time
 * guide overlays. setupViews builds the pages, wires the four tab views to onClick, then shows the
 * home guide. Each tab click moves the pager to a fixed index and checks the matching radio
 * button, so the page order in initFragments is the index contract that onClick, selectRecordTab
 * and selectServiceTab depend on. Each guide is gated by an integer preference that stays 0 until
 * the user finishes that guide; it is then written as 1 and the overlay is not inflated again.
 */
package com.dalsatec.android.v3.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.personnurse.App;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.fragment.main.HomeFragment;
import com.dalsatec.android.v3.fragment.main.MyFragment;
import com.dalsatec.android.v3.fragment.main.ServiceFragment;
import com.dalsatec.android.v3.fragment.main.record.NewRecordFragment;

import lib.base.util.PreferenceStore;
import lib.base.util.PreferenceStoreProvider;
import util.StringUtils;
import com.dalsatec.relax.MessageHandler;

import java.util.ArrayList;

/**
 * @类描述： 首页
 */
public class MainActivity extends BaseMainActivity implements View.OnClickListener {
    @BindView(R.id.viewpager) public FixedViewPager mViewPager;
    @BindView(R.id.main_tab_group) public RadioGroup group;
    @BindView(R.id.vs_guide) public ViewStub vs_guide;

    /**
     * Stub for the service-tab guide, inflated by showServiceGuide only while its preference flag
     * is still 0.
     */
    @BindView(R.id.vs_guide_4_service) public ViewStub vs_guide4Service;
    /**
     * The four page fragments stay null until initFragments runs, which is why the refresh helpers
     * below check for null.
     */
    public NewRecordFragment recordFragment;
    public ServiceFragment serviceFragment;
    public HomeFragment homeFragment;
    public MyFragment myFragment;

    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_main;
    }

    /**
     * Fragments are created before the tab listeners are bound, so a tab click cannot reach
     * selectRecordTab before recordFragment exists; the guide is shown last, over the finished
     * layout.
     */
    @Override
    public void setupViews() {
        super.setupViews();

        initFragments();
        bindTabClickListeners();

        // 显示页面导航
        showHomeGuide();
    }

    public void setBottomBarVisible(boolean b) {
    }

    /**
     * 初始化Fragments
     */
    public final void initFragments() {

        // The list order fixes the page indices used in onClick and the select methods: home 0,
        // record 1, service 2, my 3.
        fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);

        recordFragment =  new NewRecordFragment();
        fragments.add(recordFragment);

        serviceFragment = new ServiceFragment();
        // The service and my pages are given a reference back to this activity before they are
        // added to the list.
        serviceFragment.attachActivity(this);
        fragments.add(serviceFragment);

        myFragment = new MyFragment();
        myFragment.setMainActivity(this);
        fragments.add(myFragment);

        final BaseActivity.FragmentsAdapter adapter = new BaseActivity.FragmentsAdapter(getSupportFragmentManager());
        // With four pages the farthest page is three away, so a limit of 4 keeps every page
        // attached whichever tab is selected, and calls such as recordFragment.refresh() reach a
        // fragment that has not been torn down by the pager.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(adapter);
    }

    /**
     * 绑定tab点击事件
     */
    public final void bindTabClickListeners() {
        // All four tab views share this activity as their click listener; onClick tells them apart
        // by view id.
        findViewById(R.id.main_tab_home).setOnClickListener(this);
        findViewById(R.id.main_tab_record).setOnClickListener(this);
        findViewById(R.id.main_tab_service).setOnClickListener(this);
        findViewById(R.id.main_tab_my).setOnClickListener(this);
    }

    /**
     * Forwards a message count to the home page; the call is ignored if it arrives before
     * initFragments has created the page.
     */
    public void refreshHomeFragment(int num) {
        if (homeFragment != null) {
            homeFragment.setMsgCount(num);
        }
    }

    /**
     * Same null guard for the my page, which receives num through showAttentionCount.
     */
    public void updateMyFragment(int num) {
        if (myFragment != null) {
            myFragment.showAttentionCount(num);
        }
    }

    /***************************** Android life start **************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch intent may carry a JSON message under the "msg" extra; it is handed to
        // MessageHandler only when the string is non-empty, so a present but empty extra is
        // ignored.
        if (getIntent().hasExtra("msg")) { // 携带消息进入首页
            String json = getIntent().getStringExtra("msg");
            if (!StringUtils.isEmpty(json)) {
                MessageHandler.handle(json);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is refreshed on every return to the foreground, not just after creation.
        presenter.refresh();
    }

    /***************************** Android life end **************************************/

    @Override
    public void onClick(View v) {
        // Each branch moves the pager without smooth scrolling and checks the matching radio
        // button so the tab bar and page stay in step; only the home branch also hides the back
        // button and resets the title.
        int id = v.getId();

        if (id == R.id.main_tab_home) {
            showBackButton(false);
            setTitleText(R.string.main_title);
            // 修改标题，切换到首页
            mViewPager.setCurrentItem(0, false);
            group.check(R.id.main_tab_home);

        } else if (id == R.id.main_tab_record) {
            selectRecordTab();

        } else if (id == R.id.main_tab_service) {
            selectServiceTab();

        } else if (id == R.id.main_tab_my) {
            // Index 3 is the my page, added last in initFragments.
            mViewPager.setCurrentItem(3, false);
            group.check(R.id.main_tab_my);
        }
    }

    /**
     * Static accessor used from the guide's anonymous click listener to reach the home page
     * through the outer activity.
     */
    public static HomeFragment getHomeFragment(MainActivity a)
    {
        return a.homeFragment;
    }

    public void selectRecordTab() {
        mViewPager.setCurrentItem(1, false);
        group.check(R.id.main_tab_record);
        // The record page is refreshed on every selection, after the pager has already moved to
        // it.
        recordFragment.refresh();
    }

    public void selectServiceTab() {
        mViewPager.setCurrentItem(2, false);
        group.check(R.id.main_tab_service);
        // Selecting the service page also tries its guide; showServiceGuide does nothing once the
        // guide flag has been set.
        showServiceGuide();
    }


    /**
     * 功能导航页
     */
    public final void showHomeGuide() {
        final PreferenceStore preferenceStore = PreferenceStoreProvider.get(App.getContext());
        // The flag "ad_main" defaults to 0, so the guide shows when nothing is stored yet; any
        // non-zero value skips it.
        int mActivateCount = preferenceStore.getInt("ad_main", 0);

        if (mActivateCount == 0) {
            vs_guide.setLayoutResource(R.layout.main_guide_layout);
            // The listener has to be set before inflate(), because ViewStub calls it during
            // inflation with the inflated layout.
            vs_guide.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    final Button bt_scan = (Button) inflated.findViewById(R.id.bt_guide_scan);
                    final Button bt_wave = (Button) inflated.findViewById(R.id.bt_guide_wave);
                    final Button bt_quick_icon = (Button) inflated.findViewById(R.id.bt_guide_quick_icon);
                    final RelativeLayout scanGuide = (RelativeLayout) inflated.findViewById(R.id.rl_scan_guide);
                    final RelativeLayout waveGuide = (RelativeLayout) inflated.findViewById(R.id.rl_guide_wave);
                    final RelativeLayout quickIconGuide = (RelativeLayout) inflated.findViewById(R.id.rl_guide_quick_icon);
                    RelativeLayout all = (RelativeLayout) inflated.findViewById(R.id.rl_guide_all);

                    // The full-screen container consumes every touch, so taps cannot reach the
                    // pages underneath while the guide is visible.
                    all.setOnTouchListener(new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // 只是为了拦截。
                            return true;
                        }
                    });
                    // The guide advances in steps: the scan button reveals the wave panel, and the
                    // wave button reveals the quick-icon panel, each time hiding the other panels.
                    bt_scan.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            scanGuide.setVisibility(View.GONE);
                            waveGuide.setVisibility(View.VISIBLE);
                            quickIconGuide.setVisibility(View.GONE);
                        }
                    });
                    bt_wave.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            scanGuide.setVisibility(View.GONE);
                            waveGuide.setVisibility(View.GONE);
                            quickIconGuide.setVisibility(View.VISIBLE);
                        }
                    });
                    bt_quick_icon.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Finishing the last step hides the inflated guide, stores 1 so later
                            // launches skip it, and calls the home page's onResume directly,
                            // because hiding an overlay does not run the fragment's lifecycle.
                            vs_guide.setVisibility(View.GONE);
                            preferenceStore.putInt("ad_main", 1);
                            getHomeFragment(MainActivity.this).onResume();
                        }
                    });
                }
            });

            // Inflation replaces the stub with the guide layout and fires the listener above.
            vs_guide.inflate();
        }
    }

    /**
     * Follows the same pattern as the home guide with its own stub and flag "ad_health_service",
     * but has a single step: the quick-icon button is the only way to dismiss it.
     */
    public final void showServiceGuide() {
        final PreferenceStore preferenceStore = PreferenceStoreProvider.get(App.getContext());
        int mActivateCount = preferenceStore.getInt("ad_health_service", 0);

        if (mActivateCount == 0) {
            vs_guide4Service.setLayoutResource(R.layout.main_guide4service_layout);
            vs_guide4Service.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    RelativeLayout all = (RelativeLayout) inflated.findViewById(R.id.rl_guide_all);
                    Button bt_quick_icon = (Button) inflated.findViewById(R.id.bt_guide_quick_icon);

                    all.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // 只是为了拦截。
                            return true;
                        }
                    });
                    bt_quick_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            vs_guide4Service.setVisibility(View.GONE);
                            // Writing 1 here is what stops later selections of the service tab
                            // from inflating the guide again.
                            preferenceStore.putInt("ad_health_service", 1);
                        }
                    });
                }
            });
            vs_guide4Service.inflate();
        }
    }

}
