/*
 * Turns a notification's type and redirect id into a screen launch. Two static maps choose the
 * target activity for push messages and for message-center entries. createIntent builds the
 * intent, adds extras that depend on the type, and marks some types as needing fetched data first.
 * doMsgCenterBiz and doPushMsgBiz then either start the intent at once or call a presenter. That
 * presenter reports back through this class's view callbacks, which complete the stored intent and
 * start it. An optional weak activity reference lets those callbacks show dialogs instead of
 * launching a screen.
 */
package com.dalsatec.android.personnurse.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.follow.presenter.ApplyAttentionPresenter;
import app.navigation.AppNavigator;
import app.report.network.HealthCheckReportPresenter;
import app.report.network.SameDataReportPresenter;
import app.util.DateUtils;
import app.util.SpUtils;

import com.dalsatec.android.personnurse.App;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.activity.attention.MyAttentionActivity;
import com.dalsatec.android.v3.activity.follow.TobeAddedAttentionActivity;
import com.dalsatec.android.personnurse.activity.druguserisk.DrukUseRiskDetailActivity;
import com.dalsatec.android.personnurse.activity.message.MessageListActivity;
import com.dalsatec.android.personnurse.activity.pressure.PressureStepActivity;
import com.dalsatec.android.personnurse.activity.webview.HealthCheckH5Activity;
import com.dalsatec.android.personnurse.activity.webview.JiShiH5Activity;
import com.dalsatec.android.personnurse.activity.webview.QuestionnaireH5Activity;
import com.dalsatec.android.personnurse.entity.drukuserisk.DrukUseRisk;
import com.dalsatec.android.personnurse.entity.follow.ApplyAttentionListBean;
import com.dalsatec.android.personnurse.entity.message.MsgReport;
import com.dalsatec.android.personnurse.entity.message.NotificationMenusData;
import com.dalsatec.android.personnurse.entity.message.SameReport;
import com.dalsatec.android.personnurse.entity.person.ForceReport;
import com.dalsatec.android.personnurse.utils.jiguang.NotificationExtras;
import com.dalsatec.datasubmit.DataSubmitActivity;
import com.dalsatec.record_audio.ui.RecordAudioActivity;
import com.dalsatec.report.data.day.NoReportReasonRsp;
import com.dalsatec.report.relate.feekback.FeedbackActivity;
import com.dalsatec.report.relate.rest.RestNewActivity;

import account.AccountManager;

import feedback.NoReportDialog;

import report.presenter.MsgDataPresenter;

import pressure.PressurePresenter;

import pressure2.ForceReportListener;

import analytics.AnalyticsTracker;

import views.IHealthCheckReportView;

import views.ISameDataReportView;

import state.GlobalState;

import stack.ActivityStack;

import msgresult.MsgResultView;

import utils.DateFormatUtils;

import util.StringUtils;

import util.ToastUtils2;

import app.user.UserSession;

import message.MsgReportView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MessgeResolv implements MsgReportView, MsgResultView, ForceReportListener,
        IHealthCheckReportView, Serializable, ISameDataReportView {
    /**
     * Kept so the presenter callbacks can add extras and start it later; every callback uses it
     * without a null check, so a callback must follow a do…Biz call that produced a non-null
     * intent.
     */
    private Intent intent;
    private Context context;
    private String type;
    /**
     * Rewritten in createIntent for DAY_REPORT, DAY_REPORT_NO_LOOK and SHORT_REST, so after that
     * call it holds the formatted date rather than the raw value.
     */
    private String redirectId;
    private SameDataReportPresenter mSameDataReportPresenter;
    private HealthCheckReportPresenter mMsgReportPresenter;
    private PressurePresenter mPressurePresenter;
    /**
     * Lookups use the exact type string, while the extra-adding branches in createIntent compare
     * mostly ignoring case.
     */
    private static Map<String, Class> pushMsgIntentMap = new HashMap<String, Class>();
    private static Map<String, Class> msgCenterIntentMap = new HashMap<String, Class>();
    private WeakReference<Activity> weakReference;

    /**
     * Set only in createIntent and never cleared, so it reflects the type of the last createIntent
     * call.
     */
    private boolean getData = false;

    static {
        pushMsgIntentMap.clear();
        pushMsgIntentMap.put("ATTENTION_HANDLE_REMIND", MyAttentionActivity.class);
        pushMsgIntentMap.put("ATTENTION_APPLY_REMIND", TobeAddedAttentionActivity.class);
        pushMsgIntentMap.put("SHORT_REST", RestNewActivity.class);
        // The day-report activity class is read from AccountManager once, when this class is first
        // initialised, not on each lookup.
        pushMsgIntentMap.put("DAY_REPORT_NO_LOOK", AccountManager.getInstance().getDayReportActivity());
        pushMsgIntentMap.put("DAY_REPORT", AccountManager.getInstance().getDayReportActivity());
        pushMsgIntentMap.put("NO_DAY_REPORT", AccountManager.getInstance().getDayReportActivity());
        pushMsgIntentMap.put("NO_REPORT", AccountManager.getInstance().getDayReportActivity());
        pushMsgIntentMap.put("SAME_SOURCE_DAILY_REPORT_REMIND", AccountManager.getInstance().getDayReportActivity());
        pushMsgIntentMap.put("ABNORMAL_TO_KINSFOLK_REMIND", FeedbackActivity.class);
        pushMsgIntentMap.put("ABNORMAL_FEEDBACK_REMIND", FeedbackActivity.class);
        pushMsgIntentMap.put("HEALTH_REPORT_REMIND", HealthCheckH5Activity.class);
        pushMsgIntentMap.put("ARTIFICIAL_ANALYSIS_REPORT_REMIND", HealthCheckH5Activity.class);
        // ANALYSIS_REPORT_FAIL_REMIND and ARTIFICIAL_REPORT_FAIL_REMIND appear only in the push
        // map, so from the message center they produce no intent.
        pushMsgIntentMap.put("ANALYSIS_REPORT_FAIL_REMIND", MessageListActivity.class);
        pushMsgIntentMap.put("ARTIFICIAL_REPORT_FAIL_REMIND", HealthCheckH5Activity.class);
        pushMsgIntentMap.put("IMMEDIATE_EVALUATION_GENERATOR_REMIND", JiShiH5Activity.class);
        pushMsgIntentMap.put("IMMEDIATE_EVALUATION_REMIND", PressureStepActivity.class);
        pushMsgIntentMap.put("BASIC_QUESTIONNAIRE_REPORT_REMIND", QuestionnaireH5Activity.class);
        pushMsgIntentMap.put("DIETARY_QUESTIONNAIRE_REPORT_REMIND", QuestionnaireH5Activity.class);
        pushMsgIntentMap.put("PHARMACY_REPORT_REMIND", DrukUseRiskDetailActivity.class);
        pushMsgIntentMap.put("NO_DAY_REPORT_SWITCH_OFF_REMIND", DataSubmitActivity.class);


        // Holds the same entries as the push map except the two report-failure types.
        msgCenterIntentMap.clear();
        msgCenterIntentMap.put("ATTENTION_HANDLE_REMIND", MyAttentionActivity.class);
        msgCenterIntentMap.put("ATTENTION_APPLY_REMIND", TobeAddedAttentionActivity.class);
        msgCenterIntentMap.put("SHORT_REST", RestNewActivity.class);
        msgCenterIntentMap.put("DAY_REPORT_NO_LOOK", AccountManager.getInstance().getDayReportActivity());
        msgCenterIntentMap.put("DAY_REPORT", AccountManager.getInstance().getDayReportActivity());
        msgCenterIntentMap.put("NO_DAY_REPORT", AccountManager.getInstance().getDayReportActivity());
        msgCenterIntentMap.put("NO_REPORT", AccountManager.getInstance().getDayReportActivity());
        msgCenterIntentMap.put("ABNORMAL_TO_KINSFOLK_REMIND", FeedbackActivity.class);
        msgCenterIntentMap.put("ABNORMAL_FEEDBACK_REMIND", FeedbackActivity.class);
        msgCenterIntentMap.put("HEALTH_REPORT_REMIND", HealthCheckH5Activity.class);
        msgCenterIntentMap.put("ARTIFICIAL_ANALYSIS_REPORT_REMIND", HealthCheckH5Activity.class);
        msgCenterIntentMap.put("IMMEDIATE_EVALUATION_GENERATOR_REMIND", JiShiH5Activity.class);
        msgCenterIntentMap.put("IMMEDIATE_EVALUATION_REMIND", PressureStepActivity.class);
        msgCenterIntentMap.put("BASIC_QUESTIONNAIRE_REPORT_REMIND", QuestionnaireH5Activity.class);
        msgCenterIntentMap.put("DIETARY_QUESTIONNAIRE_REPORT_REMIND", QuestionnaireH5Activity.class);
        msgCenterIntentMap.put("PHARMACY_REPORT_REMIND", DrukUseRiskDetailActivity.class);
        msgCenterIntentMap.put("SAME_SOURCE_DAILY_REPORT_REMIND", AccountManager.getInstance().getDayReportActivity());
        msgCenterIntentMap.put("NO_DAY_REPORT_SWITCH_OFF_REMIND", DataSubmitActivity.class);
    }

    /**
     * The context is always the application context, so any activity started later needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public MessgeResolv(String type, String requestId) {
        this.type = type;
        redirectId = requestId;
        this.context = App.getAppContext();
    }

    /**
     * When data is non-empty, it is stored in the user session as NotificationExtras keyed by this
     * type before any intent is built; empty or null data stores nothing.
     */
    public MessgeResolv(String type, String redirectId, String data) {
        this.type = type;
        this.redirectId = redirectId;
        boolean isEmpty = StringUtils.isEmpty(data);
        if (!isEmpty) {
            NotificationExtras mMenuExtras = new NotificationExtras();
            mMenuExtras.setType(type);
            mMenuExtras.setExtraContent(data);
            UserSession.getInstance().setNotificationExtras(mMenuExtras);
        }
        context = App.getAppContext();
    }

    /* Push messages and the message center use separate type-to-screen maps */
    private Intent createIntent(boolean needPush) {

        // Stays null when the chosen map has no entry for the type, including a null type; callers
        // treat null as nothing to open.
        Intent msgIntent = null;

        if (needPush) {
            if (pushMsgIntentMap.containsKey(type)) {
                msgIntent = new Intent(App.getAppContext(), pushMsgIntentMap.get(type));
                // Required because the intent is started from the application context rather than
                // from an activity.
                msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Only the day-report screen gets the user id extra, and the session's user info
                // is copied into the account store before it opens.
                if (Objects.equals(msgIntent.getComponent().getClassName(),
                        AccountManager.getInstance().getDayReportActivity().getName())) {
                    msgIntent.putExtra("userid", UserSession.getInstance().getUserId());
                    AccountManager.getInstance().getUserStore().setUser(UserSession.getInstance().getUserInfo());
                }
            }
        } else {
            if (msgCenterIntentMap.containsKey(type)) {
                msgIntent = new Intent(App.getAppContext(), msgCenterIntentMap.get(type));
                msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Objects.equals(msgIntent.getComponent().getClassName(),
                        AccountManager.getInstance().getDayReportActivity().getName())) {
                    msgIntent.putExtra("userid", UserSession.getInstance().getUserId());
                    AccountManager.getInstance().getUserStore().setUser(UserSession.getInstance().getUserInfo());
                }
            }
        }

        if ("DAY_REPORT_NO_LOOK".equalsIgnoreCase(type) || "DAY_REPORT".equalsIgnoreCase(type)) {
            /* 消息中心 晚报或者日报 */
            redirectId = DateFormatUtils.format(Long.parseLong(redirectId));
            if (msgIntent != null) {
                msgIntent.putExtra("date", redirectId);
            }
        } else if ("SHORT_REST".equalsIgnoreCase(type)) {
            /* 短休*/
            if (msgIntent != null) {
                // The number is read as epoch seconds and formatted with the pattern yyyy-MM-dd;
                // an id that is not numeric throws here.
                redirectId = DateUtils.formatDate(DateUtils.dateFromEpochSeconds(Long.parseLong(redirectId)),
                        "yyyy-MM-dd");
                msgIntent.putExtra("date", redirectId);
            }
        } else if ("NO_DAY_REPORT".equalsIgnoreCase(type) || "NO_REPORT".equalsIgnoreCase(type)) {
            /* 消息中心 晚报 未生成 */
            if (msgIntent != null) {
                msgIntent.putExtra("id", redirectId);
            }
        } else if ("STRESS_REPORT_GENERATOR_REMIND".equalsIgnoreCase(type)) {
            if (msgIntent != null) {
                msgIntent.putExtra("activity_reportid", redirectId)
                        .putExtra("showfeedback", 1);
            }
        } else if ("ABNORMAL_TO_KINSFOLK_REMIND".equalsIgnoreCase(type) ||
                "ABNORMAL_FEEDBACK_REMIND".equalsIgnoreCase(type)) {
            if (msgIntent != null) {
                msgIntent.putExtra("feedbackid", redirectId);
                msgIntent.putExtra("feedbackstate", 0);
            }
        } else if ("IMMEDIATE_EVALUATION_GENERATOR_REMIND".equals(type)) {
            if (msgIntent != null) {
                msgIntent.putExtra("activity_reportid", redirectId);
            }
        } else if ("PHARMACY_REPORT_REMIND".equals(type)) {
            DrukUseRisk drukRisk = new DrukUseRisk();
            drukRisk.setId(redirectId);
            if (msgIntent != null) {
                msgIntent.putExtra("DrukUseRisk", (Serializable) drukRisk);
            }
            // Tracked whether or not an intent exists, so the analytics event fires even with no
            // matching screen.
            maiDReport("PHARMACY_REPORT");
        } else if ("ANALYSIS_REPORT_FAIL_REMIND".equals(type) || "ARTIFICIAL_REPORT_FAIL_REMIND".equals(type)) {
            if (msgIntent != null) {
                // Used only on the push path, the only map with these two types; the list screen
                // receives a menu of type P_REPORT_PUSH.
                NotificationMenusData menusData = new NotificationMenusData();
                menusData.setType("P_REPORT_PUSH");
                msgIntent.putExtra("pushNotification", menusData);
            }
        } else if ("NO_DAY_REPORT_SWITCH_OFF_REMIND".equals(type)) {
            if (msgIntent != null) {
                msgIntent.putExtra("toset", 2);
            }
            // Like the pharmacy branch, the event is tracked even if no intent was built.
            AnalyticsTracker.getInstance().trackEvent("91");
        }

        /* These types fetch data first and open the screen from the callback */
        if ("ATTENTION_APPLY_REMIND".equalsIgnoreCase(type) || "HEALTH_REPORT_REMIND".equalsIgnoreCase(type)
                || "ARTIFICIAL_ANALYSIS_REPORT_REMIND".equalsIgnoreCase(type)
                || "NO_DAY_REPORT".equalsIgnoreCase(type)
                || "NO_REPORT".equalsIgnoreCase(type)
                || "IMMEDIATE_EVALUATION_GENERATOR_REMIND".equalsIgnoreCase(type)
                || "BASIC_QUESTIONNAIRE_REPORT_REMIND".equalsIgnoreCase(type)
                || "DIETARY_QUESTIONNAIRE_REPORT_REMIND".equalsIgnoreCase(type)
                || "SAME_SOURCE_DAILY_REPORT_REMIND".equalsIgnoreCase(type)) {
            // Set even when msgIntent is null, but both callers return on a null intent before
            // reading it.
            getData = true;
        }
        return msgIntent;
    }


    /**
     * Maps a report type to an analytics event; VIP_BREATH_REPORT and VIP_ANALYSIS_REPORT share
     * one event, and any other type records nothing.
     */
    private void maiDReport(String type) {
        if ("VIP_BREATH_REPORT".equals(type) || "VIP_ANALYSIS_REPORT".equals(type)) {
            AnalyticsTracker.getInstance().trackEvent("86");
        } else if ("IMMEDIATE_EVALUATION_REPORT".equals(type)) {
            AnalyticsTracker.getInstance().trackEvent("85");
        } else if ("BASIC_QUESTIONNAIRE_REPORT".equals(type)) {
            AnalyticsTracker.getInstance().trackEvent("88");
        } else if ("DIETARY_QUESTIONNAIRE_REPORT".equals(type)) {
            AnalyticsTracker.getInstance().trackEvent("89");
        } else if ("PHARMACY_REPORT".equals(type)) {
            AnalyticsTracker.getInstance().trackEvent("87");
        }
    }

    public void doMsgCenterBiz() throws Exception {
        // The message-center map is used, so the two report-failure types end here with no screen.
        intent = createIntent(false);
        if (intent == null) {
            return;
        }

        // Each type that sets getData has exactly one branch below, so every such type sends one
        // request and waits for its callback to start the intent.
        if (getData) {
            if ("ATTENTION_APPLY_REMIND".equalsIgnoreCase(type)) {
                ApplyAttentionPresenter presenter = new ApplyAttentionPresenter(context, this);
                presenter.requestAttentionUnbind(redirectId);
            } else if ("NO_DAY_REPORT".equalsIgnoreCase(type) || "NO_REPORT".equalsIgnoreCase(type)) {
                // This presenter reports back through notifyReason, notifyDeviceChange or
                // notifyNoDevice, depending on the result.
                MsgDataPresenter msgDataPresenter = new MsgDataPresenter(context, this, true);
                msgDataPresenter.requestNoReportReason(redirectId);
            } else if ("HEALTH_REPORT_REMIND".equalsIgnoreCase(type)
                    || "ARTIFICIAL_ANALYSIS_REPORT_REMIND".equalsIgnoreCase(type)) {
                mMsgReportPresenter = new HealthCheckReportPresenter(context, this);
                mMsgReportPresenter.loadHealthReport(redirectId);
            } else if ("IMMEDIATE_EVALUATION_GENERATOR_REMIND".equalsIgnoreCase(type)) {
                mPressurePresenter = new PressurePresenter(context, this, true);
                mPressurePresenter.loadForceReport(redirectId);
            } else if ("BASIC_QUESTIONNAIRE_REPORT_REMIND".equalsIgnoreCase(type)) {
                mMsgReportPresenter = new HealthCheckReportPresenter(context, this);
                // The questionnaire kind is passed as "11" here and "12" in the dietary branch;
                // both replies arrive in setMsgReport.
                mMsgReportPresenter.loadMsgReport(redirectId, "11");
            } else if ("DIETARY_QUESTIONNAIRE_REPORT_REMIND".equalsIgnoreCase(type)) {
                mMsgReportPresenter = new HealthCheckReportPresenter(context, this);
                mMsgReportPresenter.loadMsgReport(redirectId, "12");
            } else if ("SAME_SOURCE_DAILY_REPORT_REMIND".equalsIgnoreCase(type)) {
                mSameDataReportPresenter = new SameDataReportPresenter(context, this);
                mSameDataReportPresenter.loadSameReportStatus(redirectId);
            }
        } else {
            // Types that need no data open at once with the extras added in createIntent.
            context.startActivity(intent);
        }
    }

    public void doPushMsgBiz() throws Exception {
        intent = createIntent(true);
        if (intent == null) {
            // Types with no entry in the push map are handled here, and any other unmapped type
            // does nothing.
            if ("SOBOT_MSG_REMIND".equals(type)) {
                if (GlobalState.Companion.getInstance().getInfo() != null) {
                    GlobalState.Companion.getInstance().getInfo().openChat();
                }
            } else if (("INTELLEGENCE_SLEEP_REMIND").equals(type)) {
                AppNavigator.getInstance().openHomePage(0);
                // Handler() with no looper argument binds to the calling thread's looper, so this
                // must run on a thread that has one, normally the main thread; the broadcast goes
                // out 500 ms after the home page is requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.setAction("INTELLEGENCE_SLEEP_REMIND");
                        MessgeResolv.this.context.sendBroadcast(intent);
                    }
                }, 500);
            } else if ("UPLOAD_SNORE_VOICE_REMIND".equalsIgnoreCase(type)) {
                // The flag is stored before navigation, and the home page opens only when the
                // record-audio screen is not already on top of the activity stack.
                SpUtils.put(App.getAppContext(), "record_audio", 1);
                if (!RecordAudioActivity.class.getName().equals(
                        ActivityStack.getInstance().getTopActivity().getComponentName().getClassName())) {
                    AppNavigator.getInstance().openHomePage(0);
                }
            }
            return;
        }

        // Same request dispatch as doMsgCenterBiz, but the intent comes from the push map.
        if (getData) {
            if ("ATTENTION_APPLY_REMIND".equalsIgnoreCase(type)) {
                ApplyAttentionPresenter presenter = new ApplyAttentionPresenter(context, this);
                presenter.requestAttentionUnbind(redirectId);
            } else if ("NO_DAY_REPORT".equalsIgnoreCase(type) || "NO_REPORT".equalsIgnoreCase(type)) {
                MsgDataPresenter msgDataPresenter = new MsgDataPresenter(context, this, true);
                msgDataPresenter.requestNoReportReason(redirectId);
            } else if ("HEALTH_REPORT_REMIND".equalsIgnoreCase(type)
                    || "ARTIFICIAL_ANALYSIS_REPORT_REMIND".equalsIgnoreCase(type)) {
                mMsgReportPresenter = new HealthCheckReportPresenter(context, this);
                mMsgReportPresenter.loadHealthReport(redirectId);
            } else if ("IMMEDIATE_EVALUATION_GENERATOR_REMIND".equalsIgnoreCase(type)) {
                mPressurePresenter = new PressurePresenter(context, this, true);
                mPressurePresenter.loadForceReport(redirectId);
            } else if ("BASIC_QUESTIONNAIRE_REPORT_REMIND".equalsIgnoreCase(type)) {
                mMsgReportPresenter = new HealthCheckReportPresenter(context, this);
                mMsgReportPresenter.loadMsgReport(redirectId, "11");
            } else if ("DIETARY_QUESTIONNAIRE_REPORT_REMIND".equalsIgnoreCase(type)) {
                mMsgReportPresenter = new HealthCheckReportPresenter(context, this);
                mMsgReportPresenter.loadMsgReport(redirectId, "12");
            } else if ("SAME_SOURCE_DAILY_REPORT_REMIND".equalsIgnoreCase(type)) {
                mSameDataReportPresenter = new SameDataReportPresenter(context, this);
                mSameDataReportPresenter.loadSameReportStatus(redirectId);
            }
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void getHandleCondition(SameReport sameReport) {
        if (sameReport != null) {
            // Only a flag of "1" opens the report with its sleep date; any other value shows a
            // toast instead, and a null reply does nothing.
            if ("1".equals(sameReport.getSameReportFlag())) {
                intent.putExtra("report_date", sameReport.getSleepDate());
                context.startActivity(intent);
            } else {
                ToastUtils2.show("已反馈");
            }
        }
    }

    @Override
    public void notifyDataJishi(ForceReport forceReportRsp) {
        // A null report does nothing; otherwise the web view receives the report URL and a fixed
        // title, and the launch is tracked as IMMEDIATE_EVALUATION_REPORT.
        if (forceReportRsp != null) {
            intent.putExtra("webview_url", forceReportRsp.getReportUrl())
                    .putExtra("webview_title", context.getResources().getString(R.string.v4_home_report_jishi))
                    .putExtra("activity_reporttype", "IMMEDIATE_EVALUATION_REPORT");
            context.startActivity(intent);
            maiDReport("IMMEDIATE_EVALUATION_REPORT");
        }
    }

    @Override
    public void notifyReason(NoReportReasonRsp.NoReportData noReportReason) {

        if (noReportReason == null) {
            return;
        }

        // A reply already marked "yes", in any letter case, only shows a toast and opens nothing.
        if ("yes".equalsIgnoreCase(noReportReason.isReply())) {
            ToastUtils2.show("已反馈");
            return;
        }

        // When a live activity was supplied, the reason dialog replaces the screen launch; without
        // one, the day-report screen opens for that date.
        if (weakReference != null && weakReference.get() != null) {
            new NoReportDialog()
                    .showReasonDialog(noReportReason, weakReference.get());
            return;
        }

        intent.putExtra("report_date", noReportReason.getDate());
        context.startActivity(intent);
    }

    @Override
    public void setMsgReport(MsgReport msgReport) {
        if (msgReport != null) {
            // Stays empty for report types other than the two questionnaires, which also get no
            // analytics event.
            String title = "";
            if ("BASIC_QUESTIONNAIRE_REPORT".equalsIgnoreCase(msgReport.getReportType())) {
                title = context.getResources().getString(R.string.v4_eval_base_report);
                maiDReport("BASIC_QUESTIONNAIRE_REPORT");
            } else if ("DIETARY_QUESTIONNAIRE_REPORT".equalsIgnoreCase(msgReport.getReportType())) {
                title = context.getResources().getString(R.string.v4_eval_eat_report);
                maiDReport("DIETARY_QUESTIONNAIRE_REPORT");
            }
            intent.putExtra("webview_url", msgReport.getReportUrl())
                    .putExtra("webview_title", title)
                    .putExtra("activity_reportid", msgReport.getReportId())
                    .putExtra("activity_reporttype", msgReport.getReportType());
            context.startActivity(intent);
        }
    }

    @Override
    public void notifyDeviceChange() {
        // Shows nothing unless setWeakReference was called with an activity that is still alive.
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        new NoReportDialog()
                .showDeviceChangeDialog(weakReference.get());

    }

    @Override
    public void notifyNoDevice() {
        // Like notifyDeviceChange, this needs a live activity from setWeakReference and is
        // otherwise ignored.
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        new NoReportDialog()
                .showNoDeviceDialog(weakReference.get());
    }

    @Override
    public void showAttentionUnBindData(ApplyAttentionListBean bean) {
        // No null check, so a null bean is passed on as the extra and the screen still opens.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void showHealthReport(String id, String url) {
        // Both values must be non-null, or nothing opens and no feedback is sent.
        if (id != null && url != null) {
            String title = context.getResources().getString(R.string.v3_hc_tip12);
            intent.putExtra("webview_url", url)
                    .putExtra("webview_title", title)
                    .putExtra("activity_reportid", id)
                    .putExtra("user_id", UserSession.getInstance().getUserId())
                    .putExtra("activity_reporttype", "VIP_BREATH_REPORT");
            // Relies on mMsgReportPresenter set by the health-report branch; feedback is sent
            // before the screen starts.
            mMsgReportPresenter.sendReportFeedback(id, "HEALTH_REPORT_REMIND");
            context.startActivity(intent);
            // The extra says VIP_BREATH_REPORT while the event uses VIP_ANALYSIS_REPORT;
            // maiDReport maps both to the same event.
            maiDReport("VIP_ANALYSIS_REPORT");
        }
    }

    /**
     * Returns this so that it can be chained before doMsgCenterBiz or doPushMsgBiz. The weak
     * reference does not keep the activity alive, so callbacks that arrive after it is collected
     * skip the dialog.
     */
    public MessgeResolv setWeakReference(Activity activity) {
        this.weakReference = new WeakReference<Activity>(activity);
        return this;
    }
}
