/*
 * Fills a home screen from two presenter results: a user-info result drives the warning panel, the
 * alarm-process timeline, the sleep-report block, the patient header and the scrolling list of
 * today's services, and a notification-and-article result drives the service row, the message list
 * and the article list. loadUserData starts both requests on every onResume and after a
 * pull-to-refresh, and the presenter calls back through the HomeView methods below. initViews must
 * run before initData, which must run before any load, because the WebView and the presenter are
 * set up in that order. Each render method builds a new child layout and swaps it into a bound
 * container, or hides the section when its data is null or empty. The last YesterdaySleepInfo is
 * kept in a field, so the respond button can pass its abnormal id on.
 */
package com.dalsatec.android.personnurse.activity.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalsatec.android.personnurse.activity.WebViewActivity;
import com.dalsatec.android.personnurse.activity.feedback.MessageActivity;
import com.dalsatec.report.relate.feekback.FeedbackActivity;
import com.dalsatec.android.personnurse.activity.health.HealthDataActivity;
import com.dalsatec.android.personnurse.activity.person.PersonArchivesActivity;
import com.dalsatec.android.personnurse.activity.realtimedata.RealTimeDataActivity;
import com.dalsatec.android.personnurse.activity.support.SupportProjectActivity;
import com.dalsatec.android.personnurse.data.homepage.GetUserInfoRsp;
import com.dalsatec.android.personnurse.entity.homepage.AbnormalRecords;
import com.dalsatec.android.v3.entity.homepage.ArticleData;
import com.dalsatec.android.personnurse.entity.homepage.NotificationAndArticle;
import com.dalsatec.android.personnurse.entity.homepage.NotificationData;
import com.dalsatec.android.personnurse.entity.homepage.OrCreateGroupData;
import com.dalsatec.android.personnurse.entity.homepage.ServiceData;
import com.dalsatec.android.personnurse.entity.homepage.ServiceListData;
import com.dalsatec.android.personnurse.entity.homepage.UserData;
import com.dalsatec.android.personnurse.entity.person.OrderHistory;
import com.dalsatec.android.personnurse.entity.person.WarningServiceData;
import com.dalsatec.android.personnurse.entity.person.YesterdaySleepInfo;
import com.dalsatec.android.personnurse.entity.rong.GroupEx;
import com.dalsatec.android.personnurse.view.LuckyNoticeView;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.entity.homepage.AbnormalRecord;
import com.dalsatec.android.v3.entity.homepage.ListAbnormalRecords;

import app.common.core.module.presenter.AbnormalRecordPresenter;
import lib.nurse.app.v3.presenter.HomePresenter;
import com.nurse.app.core.presenter.web.WebViewPresenter;
import common.nurse.app.core.session.AppSession;
import g.n.a.b.h.ImageUrlUtils;
import common.nurse.app.core.util.Logger;
import util.StringUtils;
import util.ToastUtils;
import com.nurse.app.core.view.main.HomeListener;
import app.common.core.base.ui.home.view.AbnormalRecordView;
import com.nurse.app.core.view.main.home.HomeView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：首页数据
 */
public class HomeFragment
        extends BaseFragment
        implements HomeView, AbnormalRecordView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * initData turns this layout on and listens to it, and stopRefresh is the only place in this
     * class that clears its spinner.
     */
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The patient header views are filled by showAttentioner and blanked by onError.
     */
    @BindView(R.id.tv_community)
    public TextView mAttentionerCommunity;
    @BindView(R.id.tv_doctor)
    public TextView mAttentionerDoctor;
    @BindView(R.id.tv_name)
    public TextView mAttentionerName;
    @BindView(R.id.center_photo)
    public CircleImageView mAttentionerHeadImage;

    /**
     * showServices removes this container's children and adds one horizontal row of service tiles.
     */
    @BindView(R.id.ll_home_service)
    public LinearLayout mLlHomeService;
    /**
     * Holds the vertical message list built by showNotifications. The wrapper below is shown or
     * hidden depending on whether that list has data.
     */
    @BindView(R.id.ll_home_message)
    public LinearLayout mLlHomeMessage;
    @BindView(R.id.rl_home_message)
    public RelativeLayout mRlHomeMessage;
    @BindView(R.id.rl_message_more)
    public RelativeLayout mRlMessageMore;

    /**
     * Holds the vertical article list built by showArticles. The wrapper below is hidden when
     * there are no articles.
     */
    @BindView(R.id.ll_home_popularscience)
    public LinearLayout mLlHomePopularscience;
    @BindView(R.id.rl_home_popularscience)
    public RelativeLayout mRlHomePopularscience;

    /**
     * updateWarning and onUserInfoLoaded both set this panel's visibility. onUserInfoLoaded runs
     * second, so the report flag makes the final choice.
     */
    @BindView(R.id.rl_intelligent_bedding)
    public RelativeLayout mRlIntelligentBedding;

    @BindView(R.id.iv_intelligent_bedding_tip)
    public ImageView mIntelligentBeddingTip;
    @BindView(R.id.iv_intelligent_bedding)
    public ImageView mIntelligentBedding;

    /**
     * showSleepInfo writes the average rates here as raw values, with no units or formatting
     * added.
     */
    @BindView(R.id.tv_breathing)
    public TextView mBreathing;
    @BindView(R.id.tv_heart_rate)
    public TextView mHeartRate;

    /**
     * Hidden when today's service list is empty and shown otherwise.
     */
    @BindView(R.id.rl_today_service)
    public RelativeLayout mRlTodayService;

    /**
     * onUserInfoLoaded shows exactly one of this block and the no-report block below, based on
     * isHasReport.
     */
    @BindView(R.id.ll_sleep_report)
    public LinearLayout mSleepReport;
    @BindView(R.id.rl_sleep_no_report)
    public RelativeLayout mSleepNoReport;

    /**
     * showServices hides this wrapper when no non-null service entry arrives.
     */
    @BindView(R.id.rl_service)
    public RelativeLayout mRlService;

    /**
     * Created in initData. loadUserData calls it without a null check, so initData must have run
     * before the first load.
     */
    public HomePresenter homePresenter;
    /**
     * Passed as the first argument to loadUserInfo. Within this class it is only ever set to true,
     * by onRefresh, so once the user pulls to refresh, later onResume loads pass true as well.
     */
    public boolean needRefresh;

    /**
     * Looked up in initViews and handed to a WebViewPresenter in initData.
     */
    public WebView webView;

    /**
     * A divider that is shown together with the alarm-process block and hidden with it.
     */
    @BindView(R.id.view_home_item)
    public View mViewHomeItem;

    /**
     * Shown only when the organisation name is non-empty and differs from a fixed string resource.
     */
    @BindView(R.id.rl_community_tip)
    public RelativeLayout mRlCommunityTip;

    @BindView(R.id.tv_sleep_score)
    public TextView mSleepScore;

    @BindView(R.id.tv_bed_time)
    public TextView mBedTime;

    /**
     * The icon and tip text for the process state. updateWarning sets them for the RESPONSED and
     * INPROCESS states.
     */
    @BindView(R.id.iv_alarm_process)
    public ImageView mAlarmProcess;

    @BindView(R.id.tv_process_tip)
    public TextView mProcessTip;

    /**
     * renderAlarmProcess replaces this container's content with the timeline rows.
     */
    @BindView(R.id.ll_alarm_process)
    public LinearLayout mLlAlarmProcess;

    /**
     * The outer wrapper of the timeline. It is hidden for a missing or empty warning status and
     * for any status other than the two handled ones.
     */
    @BindView(R.id.rl_alarm_process)
    public RelativeLayout mRlAlarmProcess;

    /**
     * Receives the content strings of today's services as notices, and flipping starts after each
     * update.
     */
    @BindView(R.id.lnv_point_notice)
    public LuckyNoticeView mVPTodayService;

    /**
     * Shows either a fixed status text or the abnormal types from the sleep info, tinted in the
     * state colour.
     */
    @BindView(R.id.tv_intelligent_bedding_tip)
    public TextView mIntelligentBeddingTxtTip;

    /**
     * Visible only while the warning status is INPROCESS. Clicking it opens feedback for the
     * stored sleep info.
     */
    @BindView(R.id.rl_response)
    public RelativeLayout mRlReaponse;

    /**
     * Receives the full service list before null entries are skipped. It may be null, in which
     * case nothing is notified.
     */
    public HomeListener homeListener;
    /**
     * Set from each user-info result. rl_response reads it later to fill the feedbackid extra.
     */
    public YesterdaySleepInfo sleepInfo;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // This must run before initData, which passes this view to WebViewPresenter.
        webView = view.findViewById(R.id.webview);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Also called by onRefresh just before reloading.
     */
    @Override
    public void setNeedRefresh(boolean flag) {
        needRefresh = flag;
    }

    /**
     * Builds a vertical timeline with one inflated item_alarm_process row per history entry. For
     * RESPONSED, each row hides rl_view and rl_view1 and uses rl_view2 for middle rows and
     * rl_view3 for the last row; other statuses use the opposite pair. The last row gets 14sp text
     * in the status colour, and earlier rows get 12sp text in textcolor48. Example: with 3
     * RESPONSED entries, rows 0 and 1 show rl_view2 (row 0 also hides view2_2), and row 2 shows
     * rl_view3 with view3_3 hidden.
     */
    public final void renderAlarmProcess(String status, WarningServiceData warningService) {

        ArrayList<OrderHistory> history = warningService.getHistory();
        // A null or empty history goes to the else branch, which restyles the container and adds
        // no rows.
        if (history != null && history.size() > 0) {

            // This colour stays 0 unless the status is RESPONSED or INPROCESS, which are the only
            // statuses updateWarning passes in.
            int processColor = 0;

            // status must be non-null here. updateWarning only calls this method after checking
            // that the status is non-empty.
            if (status.equals("RESPONSED")) {
                processColor = getResources().getColor(R.color.textcolor49);
                if (mRlReaponse != null) {
                    mRlReaponse.setVisibility(View.GONE);
                }
            } else if (status.equals("INPROCESS")) {
                processColor = getResources().getColor(R.color.background7);
                if (mRlReaponse != null) {
                    mRlReaponse.setVisibility(View.VISIBLE);
                }
            }

            // A new container is built on each call, and it replaces the old one in
            // mLlAlarmProcess further down, so rows never pile up across refreshes.
            LinearLayout llProcess = new LinearLayout(mContext);
            llProcess.setOrientation(LinearLayout.VERTICAL);

            llProcess.removeAllViews();

            for (int i = 0; i < history.size(); i++) {

                // The row is inflated with no parent, so its LayoutParams are set explicitly
                // before it is added.
                View viewProcess = View.inflate(mContext, R.layout.item_alarm_process, null);
                if (status.equals("RESPONSED")) {
                    viewProcess.findViewById(R.id.rl_view).setVisibility(View.GONE);
                    viewProcess.findViewById(R.id.rl_view1).setVisibility(View.GONE);

                    TextView tvProcess = (TextView) viewProcess.findViewById(R.id.tv_alarm_process_txt);
                    TextView tvTime = (TextView) viewProcess.findViewById(R.id.tv_alarm_process_time);

                    tvProcess.setText(history.get(i).getContent());
                    tvTime.setText(history.get(i).getTime());

                    // The last entry is styled as the current step, with its trailing connector
                    // piece view3_3 hidden.
                    if (i == history.size() - 1) {
                        viewProcess.findViewById(R.id.rl_view2).setVisibility(View.GONE);
                        viewProcess.findViewById(R.id.rl_view3).setVisibility(View.VISIBLE);
                        viewProcess.findViewById(R.id.view3_3).setVisibility(View.GONE);

                        // A single entry is both first and last, so the leading connector view3_2
                        // is also hidden, which leaves no line above or below it.
                        if (i == 0) {
                            viewProcess.findViewById(R.id.view3_2).setVisibility(View.GONE);
                        }

                        tvProcess.setTextColor(processColor);
                        tvProcess.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);    //文字大小
                    } else {
                        viewProcess.findViewById(R.id.rl_view2).setVisibility(View.VISIBLE);
                        viewProcess.findViewById(R.id.rl_view3).setVisibility(View.GONE);

                        // On the first row that is not the last, the leading connector piece is
                        // hidden so the timeline starts at this row.
                        if (i == 0) {
                            viewProcess.findViewById(R.id.view2_2).setVisibility(View.GONE);
                            if (history.size() == 1) {
                                viewProcess.findViewById(R.id.view2_3).setVisibility(View.GONE);
                            }
                        }

                        tvProcess.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);    //文字大小
                        tvProcess.setTextColor(getResources().getColor(R.color.textcolor48));
                    }
                } else {

                    // For statuses other than RESPONSED, the rl_view and rl_view1 connector set is
                    // used with the same first-row and last-row rules.
                    viewProcess.findViewById(R.id.rl_view2).setVisibility(View.GONE);
                    viewProcess.findViewById(R.id.rl_view3).setVisibility(View.GONE);

                    TextView tvProcess = (TextView) viewProcess.findViewById(R.id.tv_alarm_process_txt);
                    TextView tvTime = (TextView) viewProcess.findViewById(R.id.tv_alarm_process_time);

                    tvProcess.setText(history.get(i).getContent());
                    tvTime.setText(history.get(i).getTime());

                    // As in the RESPONSED branch, the last row is emphasised and its trailing
                    // piece view1_3 is hidden.
                    if (i == history.size() - 1) {
                        viewProcess.findViewById(R.id.rl_view).setVisibility(View.GONE);
                        viewProcess.findViewById(R.id.rl_view1).setVisibility(View.VISIBLE);
                        viewProcess.findViewById(R.id.view1_3).setVisibility(View.GONE);

                        if (i == 0) {
                            viewProcess.findViewById(R.id.view1_2).setVisibility(View.GONE);
                        }

                        tvProcess.setTextColor(processColor);
                        tvProcess.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);    //文字大小
                    } else {
                        viewProcess.findViewById(R.id.rl_view).setVisibility(View.VISIBLE);
                        viewProcess.findViewById(R.id.rl_view1).setVisibility(View.GONE);

                        if (i == 0) {
                            viewProcess.findViewById(R.id.view2).setVisibility(View.GONE);
                            if (history.size() == 1) {
                                viewProcess.findViewById(R.id.view3).setVisibility(View.GONE);
                            }
                        }

                        tvProcess.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);    //文字大小
                        tvProcess.setTextColor(getResources().getColor(R.color.textcolor48));
                    }
                }

                // Height 0 with weight 1 makes every row share the container's height equally.
                viewProcess.setLayoutParams(
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1)
                );
                llProcess.addView(viewProcess);
            }

            if (mLlAlarmProcess != null) {
                // Clearing first ensures only the newly built timeline is shown.
                mLlAlarmProcess.removeAllViews();
                mLlAlarmProcess.addView(llProcess);
                mLlAlarmProcess.setVisibility(View.VISIBLE);
                mLlAlarmProcess.setBackgroundResource(R.drawable.background_5);
            }
        } else {
            // With no history the block stays visible but switches to a white background instead
            // of background_5.
            if (mLlAlarmProcess != null) {
                mLlAlarmProcess.setVisibility(View.VISIBLE);
                mLlAlarmProcess.setBackgroundColor(getResources().getColor(com.luck.picture.lib.R.color.white));
            }
        }
    }

    /**
     * 描述：刷新预警提示信息
     */
    public final void updateWarning(WarningServiceData warningService, YesterdaySleepInfo sleepInfo) {

        // With no warning or an empty status, the panel, the timeline and the divider are hidden,
        // and the method returns without touching the tip text.
        if (warningService == null || StringUtils.isEmpty(warningService.getStatus())) {

            if (mRlIntelligentBedding != null) {
                mRlIntelligentBedding.setVisibility(View.GONE);
            }

            if (mRlAlarmProcess != null) {
                mRlAlarmProcess.setVisibility(View.GONE);
            }

            if (mViewHomeItem != null) {
                mViewHomeItem.setVisibility(View.GONE);
            }

            return;
        }

        String status = warningService.getStatus();
        // The tint for the tip text. It stays 0 if the view check below fails or no branch sets
        // it.
        int state = 0;

        // If any of these views is null, the visual update is skipped and control falls through to
        // the abnormal-types text with state still 0.
        if (mRlIntelligentBedding == null
                || mIntelligentBeddingTip == null
                || mAlarmProcess == null
                || mProcessTip == null
                || mViewHomeItem == null
                || mRlAlarmProcess == null) {

        } else {

            mRlIntelligentBedding.setVisibility(View.VISIBLE);
            if (status.equals("RESPONSED")) {

                state = getResources().getColor(R.color.textcolor69);
                mIntelligentBeddingTip.setImageResource(R.drawable.icon_warn1);
                mAlarmProcess.setImageResource(R.drawable.response_ok_icon);
                // RESPONSED state: the finished icons are set and the timeline is rebuilt, and
                // rl_response is hidden inside renderAlarmProcess.
                renderAlarmProcess(status, warningService);
                mRlIntelligentBedding.setBackgroundResource(R.drawable.background_type_1);
                mProcessTip.setText(getResources().getString(R.string.person_alarm_process1));
                mViewHomeItem.setVisibility(View.VISIBLE);
                mRlAlarmProcess.setVisibility(View.VISIBLE);
            } else if (status.equals("INPROCESS")) {

                state = getResources().getColor(R.color.textcolor53);
                mIntelligentBeddingTip.setImageResource(R.drawable.icon_warn);
                mAlarmProcess.setImageResource(R.drawable.icon_process);
                // INPROCESS state: the in-progress icons are set, the timeline is rebuilt, and
                // rl_response is made visible.
                renderAlarmProcess(status, warningService);
                mRlIntelligentBedding.setBackgroundResource(R.drawable.background_type_2);
                mProcessTip.setText(getResources().getString(R.string.person_alarm_process));
                mViewHomeItem.setVisibility(View.VISIBLE);
                mRlAlarmProcess.setVisibility(View.VISIBLE);
            } else {

                // Any other status hides the timeline and divider, shows a fixed status text, and
                // returns early, so abnormal types are never shown for it.
                state = getResources().getColor(R.color.textcolor70);
                mIntelligentBeddingTip.setImageResource(R.drawable.icon_warn2);
                mRlAlarmProcess.setVisibility(View.GONE);
                mViewHomeItem.setVisibility(View.GONE);

                if (mRlIntelligentBedding != null) {
                    mRlIntelligentBedding.setBackgroundResource(R.drawable.background_type_3);
                }

                if (mIntelligentBeddingTxtTip != null) {
                    mIntelligentBeddingTxtTip.setText(getResources().getString(R.string.person_alarm_status));
                    mIntelligentBeddingTxtTip.setTextColor(state);
                }
                return;
            }
        }

        // Reached for RESPONSED or INPROCESS. If abnormal types are empty, the tip text keeps
        // whatever it held before.
        if (sleepInfo != null && !StringUtils.isEmpty(sleepInfo.getAbnormalTypes())) {
            if (mIntelligentBeddingTxtTip != null) {
                mIntelligentBeddingTxtTip.setText("" + sleepInfo.getAbnormalTypes());
                mIntelligentBeddingTxtTip.setTextColor(state);
            }
        }
    }

    /**
     * 描述：刷新预约服务信息
     */
    public final void showServices(ArrayList<ServiceData> resultData) {

        // Nothing changes unless the wrapper is bound and the fragment has a context.
        if (mRlService != null && mContext != null) {
            if (resultData != null && resultData.size() > 0) {

                // The listener gets the raw list, null entries included, before any view is built.
                if (homeListener != null) {
                    homeListener.onServicesLoaded(resultData);
                }

                // A new horizontal row is built on each call. It replaces the previous row in
                // mLlHomeService below.
                LinearLayout llService = new LinearLayout(mContext);
                llService.setOrientation(LinearLayout.HORIZONTAL);

                // Becomes true once any non-null entry is found. For example, a list of only nulls
                // adds an empty row but hides the section.
                boolean isValidate = false;

                for (int i = 0; i < resultData.size(); i++) {
                    ServiceData serviceData = resultData.get(i);
                    if (serviceData != null) {

                        isValidate = true;

                        View viewService = View.inflate(mContext, R.layout.item_appointment_service, null);

                        ImageView ivService = (ImageView) viewService.findViewById(R.id.iv_appointment_service);
                        // Any exception from building the URL or starting the Glide load is
                        // swallowed. The placeholder covers the time until the image loads.
                        try {
                            String pic = ImageUrlUtils.toFullUrl(resultData.get(i).getPicUrl());
                            RequestOptions IVRequestOptions = new RequestOptions().placeholder(R.drawable.defaultimg);
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(pic)
                                    .apply(IVRequestOptions)
                                    .into(ivService);
                        } catch (Exception e) {

                        }

                        // Concatenating with an empty string turns a null name into the text
                        // "null", so the equals checks in the click handler never see null.
                        String serviceName = "" + resultData.get(i).getName();
                        // Copied into effectively final locals, so the click listener keeps this
                        // entry's values.
                        boolean canUse = resultData.get(i).isCanUse();

                        viewService.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The name is compared with three fixed strings, each mapped to a
                                // service_type extra (YANG, YI or HU) for SupportProjectActivity.
                                // When canUse is false, a toast is shown instead of navigating.
                                // Any other name makes the click do nothing.
                                if (serviceName.equals("养")) {

                                    if (!canUse) {
                                        ToastUtils.show(mContext.getResources().getString(R.string.home_services_cannouse));
                                        return;
                                    }

                                    Intent intent = new Intent(mContext, SupportProjectActivity.class);
                                    intent.putExtra("service_type", "YANG");
                                    mContext.startActivity(intent);
                                } else if (serviceName.equals("医")) {

                                    if (!canUse) {
                                        ToastUtils.show(mContext.getResources().getString(R.string.home_services_cannouse));
                                        return;
                                    }

                                    Intent intent = new Intent(mContext, SupportProjectActivity.class);
                                    intent.putExtra("service_type", "YI");
                                    mContext.startActivity(intent);
                                } else if (serviceName.equals("护")) {


                                    if (!canUse) {
                                        ToastUtils.show(mContext.getResources().getString(R.string.home_services_cannouse));
                                        return;
                                    }

                                    Intent intent = new Intent(mContext, SupportProjectActivity.class);
                                    intent.putExtra("service_type", "HU");
                                    mContext.startActivity(intent);
                                }
                            }
                        });

                        llService.addView(viewService);
                    }
                }

                if (mLlHomeService != null) {
                    mLlHomeService.removeAllViews();
                    mLlHomeService.addView(llService);
                }

                // Hiding depends only on whether a non-null entry existed, not on whether any
                // image loaded.
                if (!isValidate) {
                    mRlService.setVisibility(View.GONE);
                    Logger.log("updateNotificationAndArticle mRlService.setVisibility(View.GONE) 0");
                } else {
                    mRlService.setVisibility(View.VISIBLE);
                    Logger.log("updateNotificationAndArticle mRlService.setVisibility(View.VISIBLE)");
                }

            } else {
                // A null or empty list hides the section. The listener is not notified in that
                // case.
                mRlService.setVisibility(View.GONE);
                Logger.log("updateNotificationAndArticle mRlService.setVisibility(View.GONE) 1");
            }
        }
    }

    /**
     * 描述：刷新通知信息
     */
    public final void showNotifications(ArrayList<NotificationData> resultData) {

        // For a non-empty list with a null context, nothing changes, and the section keeps its
        // previous state.
        if (resultData != null && resultData.size() > 0) {

            if (mContext != null) {
                LinearLayout llMessage = new LinearLayout(mContext);
                llMessage.setOrientation(LinearLayout.VERTICAL);

                for (int i = 0; i < resultData.size(); i++) {

                    // Declared final so the click listener can read this entry.
                    final NotificationData notification = resultData.get(i);
                    if (notification != null) {

                        View viewMessage = View.inflate(mContext, R.layout.item_home_message, null);

                        if (viewMessage != null) {
                            CircleImageView imageView = (CircleImageView) viewMessage.findViewById(R.id.iv_message_icon);
                            try {
                                // The head URL is passed through ImageUrlUtils.toFullUrl before
                                // loading, and failures are ignored.
                                String avatarUrl = ImageUrlUtils.toFullUrl(resultData.get(i).getHeadUrl());
                                RequestOptions IVRequestOptions = new RequestOptions().placeholder(R.drawable.defaulthead);
                                Glide.with(mContext)
                                        .asBitmap()
                                        .load(avatarUrl)
                                        .apply(IVRequestOptions)
                                        .into(imageView);
                            } catch (Exception e) {

                            }

                            TextView mTitle = (TextView) viewMessage.findViewById(R.id.tv_message_title);
                            // Null fields show as "null" because of the string concatenation.
                            mTitle.setText("" + notification.getName());

                            TextView mDesc = (TextView) viewMessage.findViewById(R.id.tv_message_desc);
                            mDesc.setText("" + notification.getContent());

                            TextView mTime = (TextView) viewMessage.findViewById(R.id.tv_message_time);
                            mTime.setText("" + notification.getTime());

                            // Only the last row hides its bottom divider, so dividers appear only
                            // between rows.
                            if (i == resultData.size() - 1) {
                                viewMessage.findViewById(R.id.view_bottom_line).setVisibility(View.GONE);
                            }

                            // Opens FeedbackActivity with the entry's abnormal id, its name, and a
                            // fixed feedbackstate of 1, started through the fragment rather than
                            // mContext.
                            viewMessage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Intent intent = new Intent();
                                    intent.setClass(mContext, FeedbackActivity.class);
                                    intent.putExtra("feedbackid", notification.getAbnormalId());
                                    intent.putExtra("feedbacktitle", notification.getName());
                                    intent.putExtra("feedbackstate", 1);
                                    startActivity(intent);
                                }
                            });

                            // Height 0 with weight 1 gives each message row an equal share of the
                            // container's height.
                            viewMessage.setLayoutParams(
                                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1)
                            );
                            llMessage.addView(viewMessage);
                        }
                    }
                }

                if (mLlHomeMessage != null) {
                    // Replacing the children drops the rows from the previous load.
                    mLlHomeMessage.removeAllViews();
                    mLlHomeMessage.addView(llMessage);
                }

                if (mRlHomeMessage != null) {
                    mRlHomeMessage.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A null or empty list hides the whole message section.
            if (mRlHomeMessage != null) {
                mRlHomeMessage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 描述：刷新文章信息
     */
    public final void showArticles(ArrayList<ArticleData> resultData) {
        // Requires a non-empty list and a context. Otherwise the section is hidden, if its wrapper
        // is bound.
        if (resultData != null && resultData.size() > 0 && mContext != null) {

            LinearLayout ll = new LinearLayout(mContext);
            ll.setOrientation(LinearLayout.VERTICAL);

            for (int i = 0; i < resultData.size(); i++) {

                final ArticleData article = resultData.get(i);
                if (article != null) {
                    View viewArticle = View.inflate(mContext, R.layout.item_home_popularscience, null);

                    ImageView imageView = (ImageView) viewArticle.findViewById(R.id.iv_popularscience_icon);
                    try {
                        // Unlike services and messages, the thumbnail URL is loaded as given,
                        // without toFullUrl.
                        String tumbUrl = article.getTumbUrl();
                        RequestOptions IVRequestOptions = new RequestOptions().placeholder(R.drawable.defaultimg);
                        Glide.with(mContext)
                                .asBitmap()
                                .load(tumbUrl)
                                .apply(IVRequestOptions)
                                .into(imageView);
                    } catch (Exception e) {

                    }

                    TextView mTitle = (TextView) viewArticle.findViewById(R.id.tv_popularscience_title);
                    mTitle.setText("" + article.getTitle());

                    TextView mAuthor = (TextView) viewArticle.findViewById(R.id.tv_popularscience_author);
                    mAuthor.setText("" + article.getAuthor());

                    // Only the last article hides its bottom divider.
                    if (i == resultData.size() - 1) {
                        viewArticle.findViewById(R.id.view_bottom_line).setVisibility(View.GONE);
                    }

                    // Opens WebViewActivity with the article URL and a title taken from a string
                    // resource.
                    viewArticle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent intent = new Intent();
                            intent.setClass(mContext, WebViewActivity.class);
                            intent.putExtra("webview_url", article.getUrl());
                            intent.putExtra("webview_title", getResources().getString(R.string.home_popularscience_tip));
                            startActivity(intent);
                        }
                    });

                    // Height 0 with weight 1 gives each article row an equal share of the height.
                    viewArticle.setLayoutParams(
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1)
                    );
                    ll.addView(viewArticle);
                }
            }

            if (mLlHomePopularscience != null) {
                // Replacing the children drops the previous article list.
                mLlHomePopularscience.removeAllViews();
                mLlHomePopularscience.addView(ll);
            }

            if (mRlHomePopularscience != null) {
                mRlHomePopularscience.setVisibility(View.VISIBLE);
                Logger.log("updateNotificationAndArticle mRlHomePopularscience.setVisibility(View.VISIBLE)");
            }
        } else {
            if (mRlHomePopularscience != null) {
                mRlHomePopularscience.setVisibility(View.GONE);
                Logger.log("updateNotificationAndArticle mRlHomePopularscience.setVisibility(View.GONE)");
            }
        }
    }

    /**
     * 描述：刷新患者基础信息
     */
    public final void showAttentioner(UserData userInfo) {
        // Nothing is updated unless the data and all five header views are present.
        if (userInfo != null && mAttentionerHeadImage != null &&
                mAttentionerName != null &&
                mAttentionerDoctor != null &&
                mRlCommunityTip != null &&
                mAttentionerCommunity != null) {

            try {
                // The portrait goes through toFullUrl, and the default head is the placeholder.
                // Exceptions are ignored.
                String pic = ImageUrlUtils.toFullUrl(userInfo.getPortrait());
                RequestOptions IVRequestOptions = new RequestOptions().placeholder(R.drawable.defaulthead);
                Glide.with(mContext)
                        .asBitmap()
                        .load(pic)
                        .apply(IVRequestOptions)
                        .into(mAttentionerHeadImage);
            } catch (Exception e) {

            }

            // A null user name shows as "null".
            mAttentionerName.setText("" + userInfo.getUserName());

            if (!StringUtils.isEmpty(userInfo.getDoctor())) {
                // When the organisation equals the name_dalsatec string, the doctor is shown as
                // the empty-doctor text even if a doctor is set, and the community tip below is
                // hidden.
                if (!StringUtils.isEmpty(userInfo.getOrgnation()) && userInfo.getOrgnation().equals(getResources().getString(R.string.name_dalsatec))) {
                    mAttentionerDoctor.setText(getResources().getString(R.string.home_doctor_null));
                } else {
                    mAttentionerDoctor.setText("" + userInfo.getDoctor());
                }
            } else {
                mAttentionerDoctor.setText(getResources().getString(R.string.home_doctor_null));
            }

            // An empty organisation leaves the community tip in whatever state the previous load
            // set.
            if (StringUtils.isEmpty(userInfo.getOrgnation())) {

            } else {

                // A match with the fixed organisation string hides the tip. Any other value is
                // shown in the tip.
                if (userInfo.getOrgnation().equals(getResources().getString(R.string.name_dalsatec))) {
                    mRlCommunityTip.setVisibility(View.GONE);
                } else {
                    mAttentionerCommunity.setText(userInfo.getOrgnation());
                    mRlCommunityTip.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 描述：停止刷新
     */
    @Override
    public void stopRefresh() {
        // The spinner started by the swipe gesture stays visible until this method runs.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 描述：实时监护数据点击跳转
     */
    @OnClick(R.id.fab)
    public void fab(View view) {
        // Opens RealTimeDataActivity with no extras.
        Intent intent = new Intent(mContext, RealTimeDataActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();

        // The presenter must exist before onResume triggers loadUserData.
        homePresenter = new HomePresenter(mContext, this);

        // Both presenters are created without a stored reference, and this fragment's
        // AbnormalRecordView callbacks below are empty.
        new AbnormalRecordPresenter(mContext, this);
        // webView here is the one looked up in initViews.
        new WebViewPresenter(mContext, webView);

        // The layout is enabled and this fragment is registered as its refresh listener, which
        // routes the swipe gesture to onRefresh.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * These abnormal-record callbacks are implemented with no action.
     */
    @Override
    public void onAbnormalRecordsLoaded(AbnormalRecords resultData) {

    }

    @Override
    public void onListAbnormalRecordsLoaded(ListAbnormalRecords resultData) {

    }

    @Override
    public void onAbnormalRecordLoaded(AbnormalRecord abnormalRecord) {

    }

    /**
     * 描述：加载失败
     */
    @Override
    public void onError() {
        // Resets the header to the default head image and empty texts. The other sections keep
        // their previous content.
        if (mAttentionerHeadImage != null) {
            mAttentionerHeadImage.setImageResource(R.drawable.defaulthead);
        }

        if (mAttentionerName != null) {
            mAttentionerName.setText("");
        }

        if (mAttentionerDoctor != null) {
            mAttentionerDoctor.setText("");
        }

        if (mAttentionerCommunity != null) {
            mAttentionerCommunity.setText("");
        }
    }

    /**
     * 描述：没有任何数据显示
     */
    @Override
    public void onLoadEmpty() {

    }

    /**
     * 描述：拖拽刷新
     */
    @Override
    public void onRefresh() {

        // The reload is posted to a new Handler with a 1 ms delay, so it runs in a later message
        // rather than inside the listener callback. needRefresh is set before the load reads it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setNeedRefresh(true);
                loadUserData();
            }
        }, 1);
    }

    /**
     * 描述：数据刷新
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, using the current needRefresh value.
        loadUserData();
    }

    public void loadUserData() {
        // With no user in AppSession, no request is made and the screen keeps its previous
        // content.
        if (AppSession.getInstance().getUser() != null) {
            // Two requests use the same user and organisation ids. Their results arrive in
            // onUserInfoLoaded and onNotificationAndArticleLoaded.
            homePresenter.loadUserInfo(needRefresh, AppSession.getInstance().getUser().getUserId(), AppSession.getInstance().getUser().getOrgId());
            Logger.log("updateNotificationAndArticle getUserId = " + AppSession.getInstance().getUser().getUserId() + ", getOrgId = " + AppSession.getInstance().getUser().getOrgId());
            homePresenter.loadNotificationAndArticle(AppSession.getInstance().getUser().getUserId(), AppSession.getInstance().getUser().getOrgId());
        }
    }

    public void setHomeListener(HomeListener listener) {
        this.homeListener = listener;
    }

    @Override
    public void onUserInfoLoaded(GetUserInfoRsp.UserInfo userinfo) {
        // A null result or a missing context leaves the screen unchanged.
        if (userinfo != null && mContext != null) {

            WarningServiceData warningService = userinfo.getWarningService();
            // Stored in the field so rl_response can use its abnormal id later.
            sleepInfo = userinfo.getSleepInfo();

            ArrayList<ServiceListData> todayServices = userinfo.getServiceList();
            UserData userInfo = userinfo.getUser();

            // Runs before the report check, so the report flag below has the final say on the
            // bedding panel's visibility. For example, an INPROCESS warning with isHasReport false
            // ends with the panel hidden.
            updateWarning(warningService, sleepInfo);

            if (userinfo.isHasReport()) {
                if (mSleepReport != null) {
                    mSleepReport.setVisibility(View.VISIBLE);
                }

                if (mSleepNoReport != null) {
                    mSleepNoReport.setVisibility(View.GONE);
                }

                if (mRlIntelligentBedding != null) {
                    mRlIntelligentBedding.setVisibility(View.VISIBLE);
                }

            } else {
                if (mSleepReport != null) {
                    mSleepReport.setVisibility(View.GONE);
                }

                if (mSleepNoReport != null) {
                    mSleepNoReport.setVisibility(View.VISIBLE);
                }

                if (mRlIntelligentBedding != null) {
                    mRlIntelligentBedding.setVisibility(View.GONE);
                }
            }

            // These are called after the warning update. Each one checks its own data and views
            // for null.
            showSleepInfo(sleepInfo);
            showAttentioner(userInfo);
            showTodayServices(todayServices);
        }
    }

    public final void showSleepInfo(YesterdaySleepInfo sleepInfo) {
        // Skipped when the sleep info or any of the four text views is null.
        if (sleepInfo != null &&
                mBreathing != null &&
                mHeartRate != null &&
                mSleepScore != null &&
                mBedTime != null
                ) {
            mBreathing.setText("" + sleepInfo.getAvgBreathRate());
            mHeartRate.setText("" + sleepInfo.getAvgHeartRate());
            mSleepScore.setText("" + sleepInfo.getSleepGrade());
            mBedTime.setText("" + sleepInfo.getSleepDuration());

            String deviceStatus = sleepInfo.getBedStatus();
            //离线
            if (StringUtils.isEmpty(deviceStatus) || !deviceStatus.equals("ONLINE")) {
                if (mIntelligentBedding != null) {
                    mIntelligentBedding.setImageResource(R.drawable.icon_outline);
                }
            } else {
                if (mIntelligentBedding != null) {
                    mIntelligentBedding.setImageResource(R.drawable.icon_online_man);
                }
            }
        }
    }

    public final void showTodayServices(ArrayList<ServiceListData> todayServices) {
        // A null list leaves the section unchanged. An empty list hides the wrapper but still
        // passes an empty notice list and starts flipping.
        if (todayServices != null) {

            List<String> content = new ArrayList<String>();

            for (int i = 0; i < todayServices.size(); i++) {
                // Only the content strings are kept, in list order, for the notice view.
                content.add(todayServices.get(i).getContent());
            }

            if (content.size() == 0) {
                if (mRlTodayService != null) {
                    mRlTodayService.setVisibility(View.GONE);
                }
            } else {
                if (mRlTodayService != null) {
                    mRlTodayService.setVisibility(View.VISIBLE);
                }
            }

            if (mVPTodayService != null) {
                mVPTodayService.setNotices(content);
                mVPTodayService.startFlipping();
            }
        }
    }

    /**
     * Builds a RongIM group from the result, refreshes RongIM's group cache, saves a GroupEx copy
     * in AppSession, and then opens the group conversation.
     */
    @Override
    public void onGroupCreated(OrCreateGroupData orCreateGroupData) {
        if (orCreateGroupData != null) {
            Conversation.ConversationType conversationType;
            conversationType = Conversation.ConversationType.GROUP;

            String groupId = orCreateGroupData.getRongGroupId();
            // The group title combines the user name and the abnormal name.
            String groupTitle = StringUtils.combine(orCreateGroupData.getUserName(), orCreateGroupData.getAbnormalName());
            String groupHead = orCreateGroupData.getPortrait();
            // A null portrait gives a null Uri, so no parse is attempted.
            final Group kf = new Group(groupId, groupTitle, groupHead == null ? null : Uri.parse(groupHead));
            RongIM.getInstance().refreshGroupInfoCache(kf);

            // GroupEx stores only the path part of the portrait Uri, or an empty string when there
            // is none.
            String path = "";
            if (kf.getPortraitUri() != null) {
                path = kf.getPortraitUri().getPath();
            }

            GroupEx ex = new GroupEx(kf.getId(), kf.getName(), path);
            AppSession.getInstance().saveGroup(ex);
            // The conversation opens with the same id and title that were cached above.
            RongIM.getInstance().startConversation(mContext, conversationType, groupId, groupTitle, null);
        }
    }

    @OnClick({R.id.rl_health_record})
    public void rl_health_record(View view) {
        // Opens PersonArchivesActivity with no extras.
        Intent intent = new Intent(mContext, PersonArchivesActivity.class);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.rl_health_detail})
    public void rl_health_detail(View view) {
        Intent intent = new Intent(mContext, HealthDataActivity.class);
        // Passes the session user's id as the oldpeopleid extra.
        intent.putExtra("oldpeopleid", AppSession.getInstance().getUser().getUserId());
        mContext.startActivity(intent);
    }

    @OnClick({R.id.rl_message_more})
    public void rl_message_more(View view) {

        // Opens MessageActivity with no extras.
        Intent intent = new Intent(mContext, MessageActivity.class);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.rl_response})
    public void rl_response(View view) {
        Intent intent = new Intent(mContext, FeedbackActivity.class);

        // When no sleep info has loaded yet, the feedbackid extra is omitted. Otherwise the
        // abnormal id is sent as a string, and a null id becomes "null".
        if (sleepInfo != null) {
            intent.putExtra("feedbackid", "" + sleepInfo.getAbnormalId());
        }
        mContext.startActivity(intent);
    }

    @Override
    public void onNotificationAndArticleLoaded(NotificationAndArticle resultData) {
        // A null result only logs. Each of the three renderers handles its own null or empty list,
        // usually by hiding its section.
        if (resultData != null && mContext != null) {

            Logger.logValue("updateNotificationAndArticle data = ", resultData.toString());

            ArrayList<ServiceData> service = resultData.getService();
            ArrayList<NotificationData> notificationData = resultData.getNotfication();
            ArrayList<ArticleData> articleData = resultData.getArticle();

            // Services, then notifications, then articles. The three do not depend on each other,
            // and each replaces only its own container.
            showServices(service);
            showNotifications(notificationData);
            showArticles(articleData);

        } else {
            Logger.log("updateNotificationAndArticle null");
        }
    }
}
