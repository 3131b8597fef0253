/*
 * Drives the home screen: initData sets up a five-column service grid and a paged article list,
 * and onResume asks HomePresenter for the home function data and the first article page. The
 * presenter answers through showHomeFuncData, which fills the VIP, sleep score, abnormal record
 * and service sections, and through updateNotificationAndArticle, which adds each article page.
 * The fields pageNo and firstPage are shared by the load-more listener, onResume and
 * updateArticleList, so a response is placed according to the request that was last made. Click
 * handlers open other screens, and some of them depend on state set earlier, such as the
 * visibility of tvNoReport or the stored insUser. Scanning checks location, Bluetooth and runtime
 * permissions before the scanner opens, and customer service goes through CustomerServiceHelper,
 * which calls back openCustomerService to build a conversation URI.
 */
package com.dalsatec.android.v3.fragment.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.CheckPermissionsActivity;
import com.lorlerex.activity.fragment.BaseFragment;
import com.lorlerex.view.FullyGridLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.personnurse.App;
import com.dalsatec.android.personnurse.activity.WebViewActivity;
import com.dalsatec.android.personnurse.activity.bed.ScanQRCodeActivity;
import com.dalsatec.android.personnurse.activity.feedback.FeedbackActivity;
import com.dalsatec.android.personnurse.activity.realtimedata.RealTimeDataActivity;
import com.dalsatec.android.personnurse.activity.support.SupportProjectActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.activity.MainActivity;
import com.dalsatec.android.v3.activity.healtheval.EvaluateUnderstandingActivity;
import com.dalsatec.android.v3.activity.healtheval.HealthEvalActivty;
import com.dalsatec.android.v3.activity.healtheval.HistoricalAssessmentActivity;
import com.dalsatec.android.v3.activity.message.MessageAllActivity;
import com.dalsatec.android.v3.activity.person.PersonSnoreActivity;
import com.dalsatec.android.v3.activity.person.RestActivity;
import com.dalsatec.android.v3.activity.report.HealthReportActivity;
import com.dalsatec.android.v3.activity.sleepeval.SleepEvalActivity;
import com.dalsatec.android.v3.activity.vip.RedeemCodeActivity;
import com.dalsatec.android.v3.activity.vip.RightKnowActivity;
import com.dalsatec.android.v3.activity.wakeupcall.WakeUpCallActivity;
import com.dalsatec.android.v3.data.homepage.GetHomeFuncRsp;
import com.dalsatec.report.data.day.NoReportReasonRsp;
import com.dalsatec.android.v3.entity.ServiceItem;
import com.dalsatec.android.v3.entity.healtheval.EvaluateCheckData;
import com.dalsatec.android.v3.entity.healtheval.HealthItemService;
import com.dalsatec.android.v3.entity.homepage.HandlerAbnormalBean;
import com.dalsatec.android.v3.entity.homepage.InsUserBean;
import com.dalsatec.android.v3.entity.homepage.NotificationAndArticle;
import com.dalsatec.android.v3.view.circleprogress.TestProgressBar;
import com.dalsatec.android.v3.view.circleprogress.WaveView;
import com.luck.picture.lib.permissions.RxPermissions;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import lib.base.util.PreferenceStoreProvider;
import utils.ToastUtil;
import lib.nurse.app.common.im.customer.CustomerServiceHelper;
import app.shared.core.base.ui.list.callback.DataCallback;
import common.nurse.app.core.util.Logger;
import util.StringUtils;
import util.ToastUtils;
import lib.nurse.app.v3.adapter.ServiceAdapter;
import adapter.ArticleAdapter;
import lib.nurse.app.v3.presenter.HomePresenter;
import app.main.core.feature.mvp.presenter.HealthItemPresenter;
import lib.nurse.app.v3.presenter.report.ReasonPresenter;
import app.user.UserSession;
import router.ActivityRouter;
import lib.nurse.app.v3.utils.PermissionUtil;
import g.n.a.b.i.h.s.EvaluateView;
import ui.home.NotificationView;
import vb.ReportView;
import lib.nurse.app.v3.view.wave.WaveController;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * 首页fragment
 */
public class HomeFragment extends BaseFragment implements EvaluateView, SwipeRefreshLayout.OnRefreshListener,
        NotificationView, ReportView, DataCallback {

    @BindView(R.id.scan)
    public ImageView iVscan;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_quick_item)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rl_abnormal)
    public RelativeLayout rlAbnormal;
    /**
     * Its visibility also serves as a flag: showHomeFuncData shows it when there is no daily
     * report, and clickSleepElv and toReport read it to decide where to go.
     */
    @BindView(R.id.tv_no_report)
    public TextView tvNoReport;
    @BindView(R.id.wave_view)
    public WaveView waveView;
    /**
     * Shown and hidden together with tvNoReport, so it appears only in the no-report state.
     */
    @BindView(R.id.wave_view_empty)
    public WaveView waveViewEmpty;
    @BindView(R.id.testProgressBar)
    public TestProgressBar testProgressBar;
    @BindView(R.id.rl_artical)
    public RecyclerView rlArticle;
    @BindView(R.id.rl_vip_entrance)
    public RelativeLayout rlVipEntrance;
    @BindView(R.id.iv_advisement_vip)
    public ImageView iVadvisement_vip;
    @BindView(R.id.tv_vip_end_date)
    public TextView tvVipEndDate;
    @BindView(R.id.rl_service)
    public RelativeLayout mRlService;
    @BindView(R.id.rl_home_popularscience)
    public RelativeLayout mRlHomePopularscience;
    @BindView(R.id.ll_home_popularscience)
    public LinearLayout mLlHomePopularscience;
    /**
     * Badge for the unread count, written only by updateMsgNum.
     */
    @BindView(R.id.tv_msg_num)
    public TextView mMsgNum;

    /**
     * Created in initData; onResume and the click listeners use it, so initData must run before
     * either of them.
     */
    public HomePresenter homePresenter;

    public ServiceAdapter serviceAdapter;
    public ArticleAdapter articleAdapter;
    public FullyGridLayoutManager gridLayoutManager;
    public HealthItemPresenter healthItemPresenter;
    public CustomerServiceHelper customerServiceHelper;
    /**
     * Created again on each toReport call that takes the no-report path.
     */
    public ReasonPresenter reportPresenter;
    public WaveController waveController;
    /**
     * Set to empty strings on every home data response and filled from the abnormal record when
     * one exists; toHandlerAbnormal passes both to the feedback screen.
     */
    public String abnormalName;
    public String abnormalId;
    /**
     * Set to true the first time the unread-report dialog is shown and never reset in this class,
     * so that dialog appears at most once for each fragment instance.
     */
    public boolean reminderShown = false;
    /**
     * User info from the last home data response; it stays null until the first response, and
     * clickVipAdertise then treats the user as non-VIP.
     */
    public InsUserBean insUser;

    /**
     * A page index starting at 1, sent as the page number; onResume resets it to 1 and each
     * load-more adds one.
     */
    public int pageNo = 1;
    /**
     * When true, the next article response is handled as the first page instead of being appended;
     * only onResume sets it back to true.
     */
    public boolean firstPage = true;
    /**
     * Request codes passed to the location and Bluetooth settings screens that scanQr opens.
     */
    public int locationRequestCode = 10;
    public int bluetoothRequestCode = 11;

    @Override
    public int getLayoutId() {
        return R.layout.v3_fra_home_layout;
    }

    @Override
    public void initData() {
        super.initData();
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.blue));
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // 首页数据
        homePresenter = new HomePresenter(getActivity(), this);
        healthItemPresenter = new HealthItemPresenter(getContext(), this);
        customerServiceHelper = new CustomerServiceHelper(getContext(), this);
        // The service grid has five columns, so seven service items, for example, fill one row of
        // five and a second row of two.
        gridLayoutManager = new FullyGridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false);
        // 服务列表
        serviceAdapter = new ServiceAdapter(mContext);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(serviceAdapter);

        // 文章列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.G2(LinearLayoutManager.VERTICAL);
        articleAdapter = new ArticleAdapter(getContext(), R.layout.item_home_popularscience);
        rlArticle.setLayoutManager(linearLayoutManager);
        rlArticle.setAdapter(articleAdapter);
        // Position indexes the adapter's own data, so the article that is marked as read and the
        // URL that is opened both come from the row that was tapped.
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    homePresenter.readArticle(articleAdapter.getData().get(position).getId());
                    Intent i = new Intent();
                    i.setClass(mContext, WebViewActivity.class);
                    i.putExtra("webview_url", articleAdapter.getData().get(position).getUrl());
                    i.putExtra("webview_title", getResources().getString(R.string.home_popularscience_tip));
                    startActivity(i);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // Moves to the next page and clears firstPage so the response is appended; after page 1
        // has loaded, the first load-more requests page 2.
        articleAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNo++;
                firstPage = false;
                requestPageData();
            }
        });
        serviceAdapter.setOnItemClickListener(new ServiceAdapter.ServiceItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The item is taken from the presenter's list, which is the same list handed to
                // the adapter below, so tap positions line up with the items shown.
                ServiceItem serviceItem = homePresenter.getServiceItems().get(position);
                Intent intent = new Intent();
                int drawableId = serviceItem.getDrawableId();
                boolean canIntent = true;
                // The icon's drawable id picks the target screen. The remote-control and rest
                // cases start their screen right away and clear canIntent so the shared intent is
                // not launched a second time.
                switch (drawableId) {
                    case R.drawable.realtimedata:
                        intent.setComponent(new ComponentName(getActivity(), RealTimeDataActivity.class));
                        break;
                    case R.drawable.remote_controller:
                        startActivity(new Intent(mContext, ActivityRouter.getInstance().getRemoteControlClass()));
                        canIntent = false;
                        break;
                    case R.drawable.snore_intervene:
                        intent.setComponent(new ComponentName(getActivity(), PersonSnoreActivity.class));
                        break;
                    case R.drawable.wake_service:
                        intent.setComponent(new ComponentName(getActivity(), WakeUpCallActivity.class));
                        break;
                    case R.drawable.small_sleep:
                        startActivity(new Intent(mContext, RestActivity.class));
                        canIntent = false;
                        break;
                    default:
                        break;
                }
                if (canIntent) {
                    getActivity().startActivity(intent);
                }
            }
        });
        // The raw cast needs getServiceItems to return an ArrayList instance, or a
        // ClassCastException is thrown here.
        serviceAdapter.setData((ArrayList) homePresenter.getServiceItems());
        serviceAdapter.notifyDataSetChanged();


        // The controller animates waveView; showHomeFuncData starts or stops it to match whether a
        // daily report exists, and onDestroy stops it.
        waveController = new WaveController(waveView);
        waveView.initWave(0.5f, Color.parseColor("#4C74E7"));
        // The score stays at 0 until home data arrives.
        testProgressBar.setProgress(0);

    }

    public final void requestPageData() {
        // The page size is fixed at 10, and both values are sent as strings; for example, pageNo 3
        // sends "10" and "3".
        homePresenter.getArticleList("10", pageNo + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The home data and first article page load only once the home guide has stored a non-zero
        // "ad_main"; while it reads 0 (the default when unset) every request is skipped, including
        // the one made by pull-to-refresh. MainActivity runs onResume again when the guide ends.
        boolean isAdShown = PreferenceStoreProvider.getInstance(App.getInstance()).getInt("ad_main", 0) == 0;
        if (!isAdShown) {
            homePresenter.getHomeFuncData();
            // Resets paging so that every reload on resume starts again from page 1, and the
            // response goes through the first-page path.
            pageNo = 1;
            firstPage = true;
            requestPageData();
        }
    }

    /**
     * These callbacks from the implemented interfaces are left empty, so any messages, successes,
     * failures and errors reported through them have no effect on this screen.
     */
    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onSuccess(String action, String message) {
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onError(String action, String message) {
    }

    /**
     * 数据监听, 主要是VIP信息以及评测信息以及异常反馈信息
     */
    @Override
    public void showHomeFuncData(GetHomeFuncRsp.FuncData funcData) {
        // A null response is ignored. Everything else runs inside one try, so an exception, such
        // as a failed cast of the host activity, is printed, and the sections after the failing
        // step keep their old state.
        if (funcData != null) {
            try {
                insUser = funcData.getInsUser();
                if (insUser != null) {
                    // Objects.equals handles a null level; only the exact string "VIP" shows the
                    // VIP entrance and hides the advertisement.
                    if (Objects.equals("VIP", insUser.getVipLevel())) {
                        ((MainActivity) getActivity()).setBottomBarVisible(true);
                        rlVipEntrance.setVisibility(View.VISIBLE);
                        iVadvisement_vip.setVisibility(View.GONE);
                        String vipEndDate = insUser.getVipEndDate();
                        if (!StringUtils.isEmpty(vipEndDate)) {
                            // Only the text before the first space is shown as the end date,
                            // followed by the expiry suffix, so any time part that follows the
                            // date is dropped.
                            String[] strs = vipEndDate.split(" ");
                            if (strs != null && strs.length > 0) {
                                tvVipEndDate.setText(strs[0] + "到期");
                            }
                        }
                    } else {
                        // 其他界面底部菜单栏展示
                        ((MainActivity) getActivity()).setBottomBarVisible(true);
                        rlVipEntrance.setVisibility(View.GONE);
                        iVadvisement_vip.setVisibility(View.VISIBLE);
                    }
                }
                HandlerAbnormalBean abnormalBean = funcData.getAbnormalRecord();
                // Clearing both values first means a response without an abnormal record does not
                // leave the previous record's name and id in place.
                abnormalId = "";
                abnormalName = "";
                if (abnormalBean != null) {
                    abnormalId = abnormalBean.getId();
                    abnormalName = abnormalBean.getAbnormalName();
                }
                // The daily report flag switches between the score view and the empty state; the
                // visibility of tvNoReport set here is what the report and sleep-rank clicks check
                // later.
                if (funcData.isIsHasDailyReport()) {
                    // The grade is used both as progress and as label, so a grade of 85 sets
                    // progress 85 and the text "85".
                    testProgressBar.setProgress(funcData.getSleepGrade());
                    testProgressBar.setText(funcData.getSleepGrade() + "");

                    tvNoReport.setVisibility(View.GONE);
                    waveViewEmpty.setVisibility(View.GONE);
                    waveController.start();
                } else {
                    testProgressBar.setProgress(0);
                    testProgressBar.setText("");

                    tvNoReport.setVisibility(View.VISIBLE);
                    waveViewEmpty.setVisibility(View.VISIBLE);
                    waveController.stop();
                }

                if (funcData.isIsHasAbnormal()) {
                    rlAbnormal.setVisibility(View.VISIBLE);
                } else {
                    rlAbnormal.setVisibility(View.GONE);
                }

                if (funcData.isIsHasYYH()) {
                    mRlService.setVisibility(View.VISIBLE);
                } else {
                    mRlService.setVisibility(View.GONE);
                }

                // 有未读报告消息时评测体质, 对话框显示
                if (funcData.getUnReadReportCount() > 0 && !((Base1Activity) getActivity()).isDialogShowing()
                        && !reminderShown) {
                    // The flag is set before the dialog opens, so later refreshes do not show it
                    // again; the dialog is also skipped while the host already shows one.
                    reminderShown = true;
                    ((Base1Activity) getActivity()).showCustomDialog(getContext(), Gravity.CENTER, R.layout.v3_dialog_remind_report, (view, dialog1) -> {
                        // In the dialog, the check button opens the assessment history and then
                        // dismisses, and the delete icon only dismisses.
                        Button btnCheck = view.findViewById(R.id.btn_check);
                        btnCheck.setOnClickListener(view1 -> {
                            startActivity(new Intent(getActivity(), HistoricalAssessmentActivity.class));
                            ((Base1Activity) getActivity()).dismissDialog();
                        });
                        ImageView imageView = view.findViewById(R.id.iv_dialog_delete);
                        imageView.setOnClickListener(view1 -> ((Base1Activity) getActivity()).dismissDialog());
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 文章信息, 主要是科普文章
     */
    @Override
    public void updateNotificationAndArticle(NotificationAndArticle notificationAndArticle) {
        try {
            // A null mContext means there is no context to build views with, so the response is
            // logged and dropped.
            if (null != notificationAndArticle && null != mContext) {
                updateArticleList(notificationAndArticle);

            } else {
                Logger.error("updateNotificationAndArticle null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 更新科普文章信息
     */
    public final void updateArticleList(NotificationAndArticle notificationAndArticle) {
        // 更新文章数据
        if (notificationAndArticle != null) {
            // A first-page response goes through a different adapter call from later pages, which
            // are appended with addData.
            if (firstPage) {
                articleAdapter.Z(notificationAndArticle.getList());
            } else {
                articleAdapter.addData(notificationAndArticle.getList());
            }
            // The last page, or an empty page that is not marked last, ends loading; otherwise
            // loadMoreComplete lets the next scroll trigger onLoadMore again.
            if (notificationAndArticle.isLastPage()) {
                articleAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                if (notificationAndArticle.getList().isEmpty()) {
                    articleAdapter.getLoadMoreModule().loadMoreEnd();
                    // This early return skips the visibility update below, so the section keeps
                    // its current visibility after an empty page.
                    return;
                }
                articleAdapter.getLoadMoreModule().loadMoreComplete();
            }

        }
        // 获取到数据，则显示，否则隐藏, 包括科普文章，查询不到记录的时候，不显示
        if (articleAdapter.getData().isEmpty()) {
            mRlHomePopularscience.setVisibility(View.GONE);
        } else {
            mRlHomePopularscience.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 未读消息数量, 超过99显示99
     */
    public void updateMsgNum(int msgNum) {
        try {
            // A count above 99 is capped, so 150 shows "99" and 5 shows "5"; zero or a negative
            // count hides the badge.
            if (msgNum > 0) {
                if (msgNum > 99) {
                    mMsgNum.setText("99");
                } else {
                    mMsgNum.setText("" + msgNum);
                }
                mMsgNum.setVisibility(View.VISIBLE);
            } else {
                mMsgNum.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 整理各类评测
     */
    @OnClick({R.id.evaluate_pycho, R.id.evaluate_cancer, R.id.evaluate_surgar, R.id.evaluate_china_medical})
    public void evaluOnClick(View view) {
        // Each view id maps to fixed arguments; an id not listed leaves the value null, and the
        // toast is shown instead.
        HealthItemService healthItemService = null;
        switch (view.getId()) {
            case R.id.evaluate_surgar:
                healthItemService = new HealthItemService("糖尿病风险评估", "2", "1", "NORMAL");
                break;

            case R.id.evaluate_pycho:
                healthItemService = new HealthItemService("心理健康评测", "27", "8", "NORMAL");
                break;

            case R.id.evaluate_cancer:
                healthItemService = new HealthItemService("肺癌风险评估", "24", "51", "NORMAL");
                break;

            case R.id.evaluate_china_medical:
                healthItemService = new HealthItemService("中医体质辨识", "26", "4", "NORMAL");
                break;

        }
        if (healthItemService != null) {
            // Loading is shown before the check; the result comes back through
            // openEvaluateActivity.
            showLoading(true);
            healthItemPresenter.checkEvaluate(healthItemService);
        } else {
            ToastUtil.show("界面跳转异常");
        }
    }

    @Override
    public void onRefresh() {
        // Refresh reuses the onResume reload path, so it is subject to the same "ad_main" gate;
        // when that gate skips the reload, the spinner is stopped here since no request is issued.
        onResume();
        if (PreferenceStoreProvider.getInstance(App.getInstance()).getInt("ad_main", 0) == 0) {
            stopRefreshing();
        }

    }

    @Override
    public void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 首页的排行榜点击
     */
    @OnClick(R.id.ll_health_rank)
    public void clickHealthElv() {
        startActivity(new Intent(getActivity(), HealthEvalActivty.class));
    }

    /**
     * 睡眠排行榜
     */
    @OnClick(R.id.ll_sleep_rank)
    public void clickSleepElv() {
        // A hidden or gone tvNoReport means a daily report exists; otherwise a toast explains that
        // there is none.
        if (tvNoReport.getVisibility() != View.VISIBLE) {
            startActivity(new Intent(getActivity(), SleepEvalActivity.class));
        } else {
            ToastUtil.show(mContext.getResources().getString(R.string.v3_report_null));
        }
    }

    /**
     * 去查看报告
     */
    @OnClick(R.id.rl_report)
    public void toReport() {
        // With no report, the reason is fetched first; notifyReason then opens the report screen
        // with that reason attached.
        if (tvNoReport.getVisibility() != View.VISIBLE) {
            startActivity(new Intent(getActivity(), HealthReportActivity.class));
        } else {
            reportPresenter = new ReasonPresenter(getContext(), this);
            reportPresenter.getNoReportReason(null);
            showLoading(true);
        }
    }

    /**
     * 处理异常
     */
    @OnClick({R.id.rl_deal_filed, R.id.rl_abnormal})
    public void toHandlerAbnormal() {
        // Uses the abnormal name and id from the last home data response, which are empty strings
        // when there was no record.
        Intent feedBackIntent = new Intent(getActivity(), FeedbackActivity.class);
        feedBackIntent.putExtra("feedbacktitle", abnormalName);
        feedBackIntent.putExtra("feedbackid", abnormalId);
        feedBackIntent.putExtra("feedbackid", abnormalId);
        startActivity(feedBackIntent);

    }

    /**
     * 点击扫一扫功能
     */
    @OnClick(R.id.scan)
    public void scanQr() {
        // Each service that is off opens its settings screen and shows a toast, but the method
        // goes on, so one tap can open both settings screens. The scanner opens only when both
        // services are on and all three permissions are granted.
        boolean isServiceEnabled = true;
        if (PermissionUtil.isLocationEnabled(getActivity())) {

        } else {
            PermissionUtil.openLocationSettings(getActivity(), locationRequestCode);
            ToastUtil.show("请打开定位服务使用该功能");
            isServiceEnabled = false;
        }

        if (PermissionUtil.isBluetoothEnabled(getActivity())) {

        } else {
            PermissionUtil.openBluetoothSettings(getActivity(), bluetoothRequestCode);
            ToastUtil.show("请打开蓝牙使用该功能");
            isServiceEnabled = false;
        }

        // Both permission branches below do the same thing; the casts need the host activity to be
        // a CheckPermissionsActivity.
        boolean isOpenCameraPermission = hasPermission("android.permission.CAMERA");
        boolean isOpenLocationPermission = hasPermission("android.permission.ACCESS_COARSE_LOCATION");
        boolean isOpenFineLocationPermission = hasPermission("android.permission.ACCESS_FINE_LOCATION");

        if (!isOpenCameraPermission || !isOpenLocationPermission) {
            ((CheckPermissionsActivity) getActivity()).checkPermissions();
            ((CheckPermissionsActivity) getActivity()).showPermissionDialog();
        } else if (!isOpenFineLocationPermission) {
            ((CheckPermissionsActivity) getActivity()).checkPermissions();
            ((CheckPermissionsActivity) getActivity()).showPermissionDialog();
        } else if (isServiceEnabled) {
            startActivity(new Intent(getActivity(), ScanQRCodeActivity.class));
        }
    }

    /**
     * 联系客服
     */
    @OnClick(R.id.connect_servicer)
    public void connectServicer() {
        // The helper asks for a service id for the current user; the answer arrives in
        // openCustomerService.
        customerServiceHelper.requestCustomerService(UserSession.getInstance().getUserId(), UserSession.getInstance().getUserName());
    }

    @Override
    public void openCustomerService(String serId, String userId, String phone) {
        // An empty service id shows a toast instead of opening a conversation.
        if (StringUtils.isEmpty(serId)) {
            ToastUtils.show(getResources().getString(R.string.customerservice_online_null));
        } else {
            // The id is saved before the conversation starts. userId fills the title parameter and
            // phone fills extData, which becomes the "url" query value.
            customerServiceHelper.saveServiceId(serId + "");
            startConversation(getContext(), Conversation.ConversationType.PRIVATE,
                    serId,
                    userId,
                    phone);
        }
    }

    /**
     * 开始会话界面
     */
    public void startConversation(Context context, Conversation.ConversationType conversationType, String targetId, String title, String extData) {
        // Returns after a warning when there is no context, no target or no type, so no intent is
        // built.
        if (context == null || TextUtils.isEmpty(targetId) || conversationType == null) {
            Logger.warn("startConversation. context, targetId or conversationType can not be empty!!!");
            return;
        }

        String packageName = context.getApplicationInfo().packageName;

        Uri.Builder builder = Uri.parse("rong://" + packageName).buildUpon();
        builder.appendPath("conversation").appendPath(conversationType.getName().toLowerCase(Locale.US)).appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).appendQueryParameter("url", extData);
        Uri uri = builder.build();
        Intent intent = new Intent("android.intent.action.VIEW", uri);

        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Setting the package limits intent resolution to this application's own components.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    @Override
    public void openEvaluateActivity(EvaluateCheckData evaluateCheckData, HealthItemService healthItemService) {
        // Passes both the chosen service and the check result on to the evaluation screen.
        Intent intent = new Intent(getActivity(), EvaluateUnderstandingActivity.class);
        intent.putExtra("healthitemservice", healthItemService);
        intent.putExtra("health_check_data", evaluateCheckData);
        mContext.startActivity(intent);
    }

    /**
     * 报告诊断
     */
    @Override
    public void notifyReason(NoReportReasonRsp.NoReportData reasonData) {
        // Opens the same report screen as toReport does, but with the no-report reason under the
        // "data" extra.
        startActivity(new Intent(getActivity(), HealthReportActivity.class).putExtra("data", reasonData));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the wave animation so it does not keep running after the fragment is destroyed.
        waveController.stop();
    }

    @OnClick({R.id.rl_vip_entrance, R.id.rl_member_known})
    public void clickVipRight() {
        startActivity(new Intent(getActivity(), RightKnowActivity.class));
    }

    @OnClick({R.id.iv_advisement_vip, R.id.iv_vip})
    public void clickVipAdertise() {
        // These defaults apply before any home data has loaded: not VIP, with an empty end date.
        boolean isVip = false;
        String endDate = "";
        if (insUser != null) {
            isVip = Objects.equals("VIP", insUser.getVipLevel());
            endDate = insUser.getVipEndDate();
        }
        Intent intent = new Intent(mContext, RedeemCodeActivity.class);
        intent.putExtra("isVip", isVip);
        intent.putExtra("vip_end_date", endDate);
        startActivity(intent);
    }

    @OnClick({R.id.rl_msg, R.id.go_msg_page})
    public void clickMsg() {
        startActivity(new Intent(getActivity(), MessageAllActivity.class));
    }

    @OnClick(R.id.rl_record)
    public void clickRecord() {
        ((MainActivity) getActivity()).selectRecordTab();
    }

    @OnClick(R.id.rl_health_service)
    public void onClick(View view) {
        // The switch has only one case, which matches the single id bound to this handler.
        switch (view.getId()) {
            case R.id.rl_health_service:
                ((MainActivity) getActivity()).selectServiceTab();
                break;
        }
    }

    @OnClick({R.id.rl_yanglao, R.id.rl_huli, R.id.rl_jiayi})
    public void orderService(View view) {
        // Each tile maps to a fixed type code; an id that is not listed sends an empty string.
        String type = "";
        switch (view.getId()) {
            case R.id.rl_yanglao:
                type = "YANG";
                break;
            case R.id.rl_huli:
                type = "HU";
                break;
            case R.id.rl_jiayi:
                type = "YI";
                break;
        }
        Intent intent = new Intent(mContext, SupportProjectActivity.class);
        intent.putExtra("service_type", type);
        mContext.startActivity(intent);
    }

    public boolean hasPermission(String permissionName) {
        // A new RxPermissions is created on each call, bound to the current host activity, and
        // only reports whether the permission is granted without asking for it.
        return new RxPermissions(getActivity()).isGranted(permissionName);
    }
}
