/*
 * Shows a pager of followed users and, for the selected user, a summary of yesterday's sleep
 * report, a service section and a paged list of abnormal records. onResume and pull-to-refresh
 * call resetList, which asks the attention presenter for users. Its callback
 * onAttentionUsersLoaded fills the pager and loads the first user. loadAttentionUser resets paging
 * and asks the health-care presenter for that user's report and first record page. The callbacks
 * onHealthCareLoaded and onRecordsLoaded then fill the views, sharing pageNumber, isFirstPage,
 * selectedUser and userID with the request side. updateEmptyTip shows the empty notice when none
 * of the three sections is visible.
 */
package com.dalsatec.android.v3.fragment.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.activity.feedback.FeedbackActivity;
import com.dalsatec.android.personnurse.activity.support.SupportProjectActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.MainActivity;
import com.dalsatec.android.personnurse.activity.attention.SearchAttentionActivity;
import com.dalsatec.android.v3.activity.report.HealthReportActivity;
import com.dalsatec.android.personnurse.entity.follow.AttentionUser;
import com.dalsatec.report.entity.day.attention.AttentionUsersInfo;
import com.dalsatec.android.personnurse.entity.follow.InsUser;
import com.dalsatec.android.v3.entity.homepage.AbnormalRecord;
import com.dalsatec.android.v3.entity.homepage.HealthCareInfo;
import com.dalsatec.android.v3.entity.homepage.ListAbnormalRecords;
import com.dalsatec.android.v3.view.MaxHeightRecyclerView;
import com.lzy.okgo.utils.HttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DateUtils;
import g.n.a.b.h.ImageUrlUtils;
import util.StringUtils;
import util.ToastUtils;
import app.nurse.common.module.adapter.HealthServiceAdapter;
import app.nurse.common.module.adapter.pager.AttentionPagerAdapter;
import app.nurse.common.module.presenter.HealthCarePresenter;
import app.presenter.AttentionPresenter;
import app.user.UserSession;
import lib.app.core.feature.config.DeviceConfig;
import display.ScreenUtils;
import app.nurse.common.module.view.AttentionPageTransformer;
import app.core.android.feature.view.fragment.follow.AttentionUsersView;
import app.nurse.common.module.view.contract.health.HealthServiceView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class ServiceFragment extends BaseFragment implements AttentionUsersView, HealthServiceView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    public MaxHeightRecyclerView mRecyclerView;

    @BindView(R.id.rl_list)
    public RelativeLayout mRlList;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rl_yesterday_report)//昨日报告
    public RelativeLayout mRlYesterdayReport;
    @BindView(R.id.rl_yyh)
    public RelativeLayout mRlYyh;//医养护
    @BindView(R.id.iv_sleep_prograss)//睡眠进度条
    public ImageView mSleepPrograss;
    @BindView(R.id.tv_yesterday_sleep_score)//昨日睡眠总评分
    public TextView mYesterdaySleepScore;

    @BindView(R.id.tv_heart_rate)//心跳
    public TextView mHeartRate;
    @BindView(R.id.tv_breath)//呼吸
    public TextView mBreath;

    @BindView(R.id.tv_bedtime)//卧床时间
    public TextView mBedTime;

    @BindView(R.id.rl_null_tip)//无报告提醒
    public RelativeLayout mRlNull;

    @BindView(R.id.tv_attention_num)//关注对象人数
    public TextView mAttentionNum;
    @BindView(R.id.viewpage)
    public ViewPager mViewPager;

    @BindView(R.id.rl_service_1)//服务
    public RelativeLayout mRlService1;
    @BindView(R.id.rl_service_2)
    public RelativeLayout mRlService2;
    @BindView(R.id.rl_service_3)
    public RelativeLayout mRlService3;

    @BindView(R.id.attention_one)//单个关注对象
    public RelativeLayout mAttentionOne;

    /**
     * Holds the record rows; onRecordsLoaded replaces its list on a first page and appends on
     * later pages.
     */
    public HealthServiceAdapter healthServiceAdapter;

    public AttentionPagerAdapter pagerAdapter;

    /**
     * Width given to the user pager, 70% of the screen width, computed in setupViewPager.
     */
    public int pageWidth;

    /**
     * Read only in onAttentionUsersLoaded, where each use is null-checked before updating the
     * count shown in the other tab.
     */
    public MainActivity mainActivity;

    public HealthCarePresenter recordPresenter;//健康播报获取
    /**
     * User whose records are paged; set by loadAttentionUser and read by loadRecordPage to request
     * the next page for the same user.
     */
    public AttentionUser selectedUser;//当前用户

    /**
     * One-based index of the record page to request; load-more increments it and loadAttentionUser
     * resets it to 1.
     */
    public int pageNumber = 1;
    /**
     * Tells onRecordsLoaded whether a response replaces the list (true) or is appended to it
     * (false).
     */
    public boolean isFirstPage = true;//是否是第一页

    /**
     * Root view from initView; showAttentionUser looks up the single-user card's children through
     * it.
     */
    public View view;

    public void attachActivity(MainActivity mainActivity) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.v3_fragment_service;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        this.view = view;
        setupViewPager();
        // The service section starts hidden and only becomes visible when onHealthCareLoaded sees
        // the flag "1".
        mRlYyh.setVisibility(View.GONE);

        if (DeviceConfig.getInstance().isCustomVersion())  // 定制版本不显示健康播报
        {
            mRlList.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();

        recordPresenter = new HealthCarePresenter(mContext, this);
        listPresenter = new AttentionPresenter(mContext, this);

        //初始化健康播报adapter
        healthServiceAdapter = new HealthServiceAdapter(mContext, this, R.layout.v3_adapter_healthservice_change, null);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setItemViewCacheSize(110);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(healthServiceAdapter);
        //上啦加载监听
        healthServiceAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNumber++;
                isFirstPage = false;
                loadRecordPage();
            }
        });

        pagerAdapter = new AttentionPagerAdapter(mContext, this);
    }

    public final void setupViewPager() {
        // 设置缓存的页面数量
        mViewPager.setOffscreenPageLimit(2);
        // Example: on a screen 1080 pixels wide the pager becomes 756 pixels wide.
        pageWidth = (int) (getResources().getDisplayMetrics().widthPixels * 7f / 10f);// pageWidth总屏幕的7/10
        ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
        // A pager without layout params yet gets new ones, with pageWidth as width and
        // match-parent height; otherwise only the width is changed.
        if (params == null) {
            params = new ViewGroup.LayoutParams(pageWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = pageWidth;
        }
        mViewPager.setLayoutParams(params);
        mViewPager.setPageTransformer(true, new AttentionPageTransformer());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Remembers the last selected position, because the user load is deferred until
            // scrolling stops.
            private int selectedPage;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    // Loading only once the pager is idle means a fling across several pages sends
                    // one request, for the page where it settles.
                    case ViewPager.SCROLL_STATE_IDLE://判断在静止状态下切换的页面
                        try {
                            ArrayList<AttentionUser> mList = pagerAdapter.getList();

                            // Any exception while reading the list or loading the user is caught
                            // and ignored, so the previously shown user's data stays on screen.
                            if (mList != null&&mList.size()>=selectedPage) {
                                AttentionUser attentionUser = mList.get(selectedPage);
                                loadAttentionUser(selectedPage, attentionUser);
                            }
                        } catch (Exception e) {
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 显示单个关注对象的信息
     */
    public void showAttentionUser(AttentionUser list) {
        InsUser insUser = list.getInsUser();
        if (null == list || null == insUser) {
            return;
        }

        // The name shown is the remark when one is set, else the user name; nothing is written
        // when the user name is empty.
        if (!StringUtils.isEmpty(insUser.getUserName())) {
            String userRemark = list.getUserRemark();
            if (StringUtils.isEmpty(userRemark)) {
                userRemark = insUser.getUserName();
            }
            ((TextView) view.findViewById(R.id.tv_attention_name)).setText(userRemark);
        }

        //设置时间
        if (!StringUtils.isEmpty(list.getCreateTime())) {
            ((TextView) view.findViewById(R.id.tv_attention_time)).setText(DateUtils.formatTime(list.getCreateTime()));
        }
        // If the followed user is the signed-in user, self wording is shown; otherwise the
        // relation text and its tip are set only when typeValue is non-empty.
        if (insUser.getUserId().equalsIgnoreCase(UserSession.getInstance().getUserId())) {
            ((TextView) view.findViewById(R.id.tv_attention_relation)).setText(mContext.getResources().getString(R.string.v3_attention_self_tip));
            ((TextView) view.findViewById(R.id.tv_attention_time_tip1)).setText(mContext.getResources().getString(R.string.v3_attention_time_tip2));
        } else {
            //设置关系
            if (!StringUtils.isEmpty(list.getTypeValue())) {
                ((TextView) view.findViewById(R.id.tv_attention_relation)).setText(list.getTypeValue());
                ((TextView) view.findViewById(R.id.tv_attention_time_tip1)).setText(mContext.getResources().getString(R.string.v3_attention_time_tip1));
            }
        }

        // One of two VIP icons is chosen from the user's VIP flag, and the icon is made visible at
        // the end in either case.
        if (insUser.isVip()) {
            ((ImageView) view.findViewById(R.id.iv_attention_vip)).setImageResource(R.drawable.v3_people_vip);
        } else {
            ((ImageView) view.findViewById(R.id.iv_attention_vip)).setImageResource(R.drawable.v3_people_vip1);
        }

        // The avatar is loaded as a bitmap through Glide with a default-head placeholder; any
        // exception here is ignored, leaving the card's other fields set.
        try {

            // 给定一个imageView
            CircleImageView imageView = (CircleImageView) view.findViewById(R.id.iv_my_image);

            String ava = insUser.getPortrait();
            // The stored portrait value is turned into a loadable URL before Glide receives it.
            ava = ImageUrlUtils.getImageUrl(ava);

            RequestOptions specialTypeOptions = new RequestOptions();
            specialTypeOptions.placeholder(R.drawable.defaulthead);// 默认头像
            RequestBuilder<Bitmap> bitmapOption = Glide.with(mContext)
                    .asBitmap();
            bitmapOption.load(ava);
            bitmapOption.apply(specialTypeOptions);
            bitmapOption.into(imageView);
        } catch (Exception e) {

        }


        ((ImageView) view.findViewById(R.id.iv_attention_vip)).setVisibility(View.VISIBLE);
    }

    public void loadAttentionUser(int position, AttentionUser list) {
        // userID is cleared first, so if list is null the report click handler finds it empty and
        // refuses to navigate.
        userID="";
        if (null == list) {
            return;
        }

        selectedUser = list;
        // Both report sections are hidden until onHealthCareLoaded decides again for the new user.
        mRlYyh.setVisibility(View.GONE);//医养护
        mRlYesterdayReport.setVisibility(View.GONE);//昨日报告
        userID = list.getUserId();

        recordPresenter.requestHealthCare(selectedUser.getUserId());

        // Old rows are cleared immediately, and paging is reset to page 1 with isFirstPage true,
        // so the response for this user replaces the list.
        healthServiceAdapter.setList(new ArrayList<AbnormalRecord>());//健康影响
        healthServiceAdapter.notifyDataSetChanged();
        pageNumber = 1;
        isFirstPage = true;
        // Pages are requested ten records at a time; both numbers are sent as strings.
        recordPresenter.requestRecords(selectedUser.getUserId(), pageNumber + "", "10");//刷新
    }

    // 加载当前用户下一页健康播报
    public final void loadRecordPage() {
        // Nothing is requested when no user is selected; pageNumber has already been incremented
        // by the caller in that case.
        AttentionUser selectedUser = this.selectedUser;
        if (selectedUser != null) {
            recordPresenter.requestRecords(selectedUser.getUserId(), "" + pageNumber, "10");
        }
    }

    /**
     * 获取关注用户
     */
    @Override
    public void onAttentionUsersLoaded(AttentionUsersInfo attentionUsersInfo) {

        try {


            if (mainActivity != null) {
                // The count shown elsewhere is first set to 0, then updated to the real count
                // below when the list is non-empty.
                mainActivity.updateMyFragment(0);//更新“我的”模块的关注人数
            }

            // A null result returns here, before the pager adapter is attached further down.
            if (null == attentionUsersInfo) {
                return;
            }

            ArrayList<AttentionUser> mList = attentionUsersInfo.getList();
            if (mList != null && mList.size() > 0) {

                // With exactly one user the pager is hidden and the single-user card is filled
                // instead; with two or more the card is hidden.
                if (mList.size() == 1) {
                    mViewPager.setVisibility(View.GONE);
                    mAttentionOne.setVisibility(View.VISIBLE);
                    showAttentionUser(mList.get(0));
                } else {
                    mViewPager.setVisibility(View.VISIBLE);
                    mAttentionOne.setVisibility(View.GONE);
                }
                // The count text is the number of users placed between two string resources.
                mAttentionNum.setText(mContext.getResources().getString(R.string.v3_attention_user_num_l) + mList.size() + mContext.getResources().getString(R.string.v3_attention_user_num_r));
                pagerAdapter.setList(mList);
                pagerAdapter.notifyDataSetChanged();

                if (mainActivity != null) {
                    mainActivity.updateMyFragment(mList.size());//更新“我的”模块的关注人数
                }

                // The first user's report and records are requested straight away, without waiting
                // for the pager to settle on page 0.
                loadAttentionUser(0, mList.get(0));//默认加载第一个
            } else {

                // With no users, the count and pager are cleared, but the previous user's report
                // and record views are left as they are.
                mAttentionNum.setText("");
                pagerAdapter.setList(new ArrayList<AttentionUser>());
                pagerAdapter.notifyDataSetChanged();
            }

            // 在主线程中运行
            HttpUtils.runOnUiThread(
                    new Runnable() {
                        // 在工作线程中，需要刷新UI时，调用此方法，运行在UI线程
                        @Override
                        public void run() {
                            // 运行在UI线程，可以安全地操作UI了。
                            Handler handler = new Handler();
                            // The adapter is attached to the pager 500 ms after this callback, and
                            // page 0 is selected 200 ms after that, about 700 ms in all; the
                            // selection only happens when the list is non-empty.
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    if (null != mViewPager) {
                                        mViewPager.setAdapter(pagerAdapter);
                                    }
                                    pagerAdapter.notifyDataSetChanged();

                                    Handler selectHandler = new Handler();
                                    selectHandler.postDelayed(new Runnable() {
                                        public void run() {
                                            if (null != pagerAdapter && null != mViewPager) {
                                                if (null != pagerAdapter.getList() && pagerAdapter.getList().size() > 0) {
                                                    mViewPager.setCurrentItem(0);//默认第一个view
                                                }
                                            }
                                        }
                                    }, 200);
                                }
                            }, 500);
                        }
                    }
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHealthCareLoaded(HealthCareInfo healthCareInfo) {
        try {

            if (null != healthCareInfo) {
                // The daily report is shown only when the flag equals "YES" exactly,
                // case-sensitive; an empty or other value hides it.
                if (StringUtils.isEmpty(healthCareInfo.getIsShowDailyReport()) ||
                        !healthCareInfo.getIsShowDailyReport().equals("YES")) {
                    mRlYesterdayReport.setVisibility(View.GONE);//昨日报告
                } else {
                    if (null != healthCareInfo.getDailyReport()) {//昨日报告不为空
                        // Fields are cleared first so no value from the previous user remains
                        // where this report has none.
                        clearSummary();
                        //昨日评分
                        if (!StringUtils.isEmpty(healthCareInfo.getDailyReport().getSleepGrade())) {

                            mYesterdaySleepScore.setText(healthCareInfo.getDailyReport().getSleepGrade());
                            // A present score is shown large and bold (44, scaled for the screen),
                            // while the no-report text below uses 18 and normal weight.
                            mYesterdaySleepScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ScreenUtils.scaleSize(mContext, 44.0F));
                            mYesterdaySleepScore.setTextColor(getResources().getColor(R.color.textcolor90));
                            mYesterdaySleepScore.setTypeface(null, Typeface.BOLD);
                            try {
                                // Example: grade "87.6" rounds to 88 and selects the 80-band
                                // image; non-numeric text throws and is ignored, leaving the
                                // earlier progress image.
                                double sleepGrade = Double.valueOf(healthCareInfo.getDailyReport().getSleepGrade());
                                sleepGrade = Math.round(sleepGrade);
                                setSleepProgress((int) sleepGrade);
                            } catch (Exception e) {
                            }
                        } else {
                            mYesterdaySleepScore.setText(getResources().getString(R.string.v3_service_no_report));
                            mYesterdaySleepScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ScreenUtils.scaleSize(mContext, 18.0F));
                            mYesterdaySleepScore.setTextColor(getResources().getColor(R.color.textcolor91));
                            mYesterdaySleepScore.setTypeface(null, Typeface.NORMAL);
                        }
                        //心跳
                        if (!StringUtils.isEmpty(healthCareInfo.getDailyReport().getAvgHeartRate())) {

                            mHeartRate.setText(healthCareInfo.getDailyReport().getAvgHeartRate());
                        } else {
                            mHeartRate.setText(getResources().getString(R.string.v3_service_data_null));
                        }
                        //呼吸
                        if (!StringUtils.isEmpty(healthCareInfo.getDailyReport().getAvgBreathRate())) {

                            mBreath.setText(healthCareInfo.getDailyReport().getAvgBreathRate());
                        } else {
                            mBreath.setText(getResources().getString(R.string.v3_service_data_null));
                        }
                        //卧床
                        if (!StringUtils.isEmpty(healthCareInfo.getDailyReport().getSleepDurationTime())) {

                            mBedTime.setText(healthCareInfo.getDailyReport().getSleepDurationTime());
                        } else {
                            mBedTime.setText(getResources().getString(R.string.v3_service_data_null));
                        }
                        mRlYesterdayReport.setVisibility(View.VISIBLE);
                    } else {
                        // Flagged but missing report: the section is still shown, with the
                        // no-report text, progress 0 and the no-data text in each metric.
                        mRlYesterdayReport.setVisibility(View.VISIBLE);
                        mYesterdaySleepScore.setText(getResources().getString(R.string.v3_service_no_report));
                        mYesterdaySleepScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ScreenUtils.scaleSize(mContext, 18.0F));
                        mYesterdaySleepScore.setTypeface(null, Typeface.NORMAL);
                        mYesterdaySleepScore.setTextColor(getResources().getColor(R.color.textcolor91));
                        setSleepProgress(0);
                        mHeartRate.setText(getResources().getString(R.string.v3_service_data_null));
                        mBreath.setText(getResources().getString(R.string.v3_service_data_null));
                        mBedTime.setText(getResources().getString(R.string.v3_service_data_null));

                    }
                }

                // The service section is shown only when the flag is the string "1".
                if (healthCareInfo.getYyh().equals("1")) {
                    mRlYyh.setVisibility(View.VISIBLE);
                } else {
                    mRlYyh.setVisibility(View.GONE);
                }

            }

            // When healthCareInfo is null, only the empty notice is recomputed and all sections
            // keep their current state.
            updateEmptyTip();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空健康数据
     */
    public void clearSummary() {
        mYesterdaySleepScore.setText("");
        mHeartRate.setText("");
        mBreath.setText("");
        mBedTime.setText("");
    }

    /**
     * 设置进度
     */
    public final void setSleepProgress(int sleepGrade) {
        // Maps the grade to one of eleven images in bands of ten. Example: 47 selects image 4, and
        // 100 or more selects image 10. A negative grade matches no branch and leaves the image
        // unchanged.
        if (sleepGrade >= 100) {
            mSleepPrograss.setImageResource(R.drawable.v3_sleep_prograss_10);
        } else if (sleepGrade >= 90) {
            mSleepPrograss.setImageResource(R.drawable.v3_sleep_prograss_9);
        } else if (sleepGrade >= 80) {
            mSleepPrograss.setImageResource(R.drawable.v3_sleep_prograss_8);
        } else if (sleepGrade >= 70) {
            mSleepPrograss.setImageResource(R.drawable.v3_sleep_prograss_7);
        } else if (sleepGrade >= 60) {
            mSleepPrograss.setImageResource(R.drawable.v3_sleep_prograss_6);
        } else if (sleepGrade >= 50) {
            mSleepPrograss.setImageResource(R.drawable.v3_sleep_prograss_5);
        } else if (sleepGrade >= 40) {
            mSleepPrograss.setImageResource(R.drawable.v3_sleep_prograss_4);
        } else if (sleepGrade >= 30) {
            mSleepPrograss.setImageResource(R.drawable.v3_sleep_prograss_3);
        } else if (sleepGrade >= 20) {
            mSleepPrograss.setImageResource(R.drawable.v3_sleep_prograss_2);
        } else if (sleepGrade >= 10) {
            mSleepPrograss.setImageResource(R.drawable.v3_sleep_prograss_1);
        } else if (sleepGrade >= 0) {
            mSleepPrograss.setImageResource(R.drawable.v3_sleep_prograss_0);
        }
    }

    /**
     * Id of the user whose health report the report click opens; empty until loadAttentionUser
     * sets it.
     */
    public String userID;

    /**
     * 获取健康播报
     */
    @Override
    public void onRecordsLoaded(ListAbnormalRecords listData) {

        try {

            // The refresh spinner is stopped on every response, including empty ones.
            stopRefreshing();
            if (mRecyclerView != null && healthServiceAdapter != null) {

                // An empty first page hides the list; an empty later page keeps the rows already
                // appended and ends loading more.
                if (listData == null || listData.getList() == null || listData.getList().size() == 0) {
                    if (isFirstPage) {
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        healthServiceAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                    updateEmptyTip();
                    return;
                }
                mRecyclerView.setVisibility(View.VISIBLE);
                // Example with 25 records: page 1 replaces the list, page 2 is appended and marked
                // complete so scrolling to the end loads again, and page 3 (5 rows, flagged last)
                // is appended and ends load-more.
                boolean isLastPage = listData.isLastPage();
                if (isFirstPage) {// 第一页
                    healthServiceAdapter.setList(listData.getList());
                    if (isLastPage)
                        healthServiceAdapter.getLoadMoreModule().loadMoreEnd();
                } else {//不是第一页
                    if (isLastPage) {//最后一页，没有更多了
                        healthServiceAdapter.addData(listData.getList());
                        healthServiceAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {//不是最后一页
                        healthServiceAdapter.addData(listData.getList());
                        healthServiceAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }

            updateEmptyTip();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //判断显示“空对象”
    @Override
    public void updateEmptyTip() {

        try {

            // The empty notice is shown only when the yesterday report, the service section and
            // the record list are all hidden.
            if (mRlYesterdayReport.getVisibility() == View.VISIBLE || mRlYyh.getVisibility() == View.VISIBLE
                    || mRecyclerView.getVisibility() == View.VISIBLE) {
                mRlNull.setVisibility(View.GONE);
            } else {
                mRlNull.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRecordClick(AbnormalRecord abnormalRecord) {
        Intent it = new Intent();
        it.setClass(mContext, FeedbackActivity.class);
        // Opens the feedback screen for the tapped record, passing its id and a state of 0.
        it.putExtra("feedbackid", abnormalRecord.getId());
        it.putExtra("feedbackstate", 0);
        mContext.startActivity(it);
    }

    /**
     * Requests the list of followed users; created in initData and used by resetList.
     */
    public AttentionPresenter listPresenter;

    public void resetList() {
        // The pager is emptied before the request, so it shows nothing until
        // onAttentionUsersLoaded delivers page 1.
        pagerAdapter.setList(new ArrayList<AttentionUser>());
        pagerAdapter.notifyDataSetChanged();
        listPresenter.requestAttentionUsers(1);
    }

    @Override
    public void onRefresh() {
        // The reset is posted with a 1 ms delay rather than run inside the refresh callback
        // itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                resetList();
            }
        }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the followed users and, through onAttentionUsersLoaded, the first
        // user's report and records.
        resetList();
    }

    @Override
    public void stopRefreshing() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * These six ids are routed to this handler, which branches on the clicked view's id.
     */
    @OnClick({R.id.iv_people_add, R.id.iv_show_report, R.id.rl_yesterday_report,
            R.id.rl_service_1, R.id.rl_service_2, R.id.rl_service_3
    })
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_people_add: {
                startActivity(new Intent(mContext, SearchAttentionActivity.class));
                break;
            }
            //健康影响
            case R.id.iv_show_report:
            case R.id.rl_yesterday_report: {
                // Opening the report needs the userID set by loadAttentionUser; without it a toast
                // is shown and nothing opens.
                if (StringUtils.isEmpty(userID)) {
                    ToastUtils.show("跳转异常userId");
                    return;
                }
                Intent intent = new Intent(getActivity(), HealthReportActivity.class);
                intent.putExtra("userId", userID);
                getActivity().startActivity(intent);
                break;
            }
            case R.id.rl_service_1:
                // The three service entries open the same activity and differ only in the
                // service_type extra they pass.
                mContext.startActivity(new Intent(mContext, SupportProjectActivity.class).putExtra("service_type", "YANG"));
                break;
            case R.id.rl_service_2:
                mContext.startActivity(new Intent(mContext, SupportProjectActivity.class).putExtra("service_type", "YI"));
                break;
            case R.id.rl_service_3:
                mContext.startActivity(new Intent(mContext, SupportProjectActivity.class).putExtra("service_type", "HU"));
                break;
            default:
                break;
        }
    }

}
