/*
 * Shows the privacy agreement in a full-screen popup over this activity, and the user can only
 * continue by agreeing. Half a second after onCreate it either shows a one-page agreement on first
 * launch or, if the stored flag says the agreement was read, goes straight on. onReadStateLoaded
 * makes the same choice from a server read state, with a two-page flow when a second agreement is
 * present. The dialogs share the webView, nextButton, popupWindow, tipStage and agreed fields, and
 * a handler runs a countdown that only rewrites the OK label. Closing without agreeing logs the
 * user out; agreeing reports it through the presenter and notifies a listener.
 */
package com.dalsatec.android.personnurse.activity;


import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.PopupWindow;

import com.dalsatec.android.personnurse.data.privacytip.GetAgreementReadStateRsp;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.personnurse.activity.login.LoginActivity;
import com.lzy.okgo.OkGo;

import common.nurse.app.core.session.AppSession;
import app.shared.core.base.presenter.AgreementPresenter;
import common.core.app.base.util.PreferenceHelper;
import app.report.PrefsUtils;
import util.StringUtils;
import app.shared.core.base.view.agreement.AgreementListener;
import app.shared.core.base.view.agreement.AgreementView;
import app.shared.core.module.main.listener.FallbackListener;

import java.lang.ref.WeakReference;

/**
 * 隐私政策页面
 */
public class PrivacyTipActivity extends BaseActivity implements AgreementView {

    /**
     * 同意按钮
     */
    public Button nextButton;

    /**
     * webview视图
     */
    public WebView webView;

    /**
     * 对话框
     */
    public PopupWindow popupWindow;

    /**
     * 信息处理
     */
    public ActivityHandler handler = new ActivityHandler(this);

    /**
     * 倒计时
     */
    public int countdown = 6;

    /**
     * 0、2: 协议1  1: 协议2  5: 协议3
     */
    public int tipStage = 0;

    /**
     * 是否同意协议
     */
    public boolean agreed = false;

    /**
     * 协议
     */
    public GetAgreementReadStateRsp.AgreementReadState agreementState;

    /**
     * 同意协议监听
     */
    public AgreementListener listener = null;

    /**
     * 回退监听
     */
    public FallbackListener fallbackListener = null;

    /**
     * Built in onCreate with this activity passed twice; acceptAgreement uses it to report
     * acceptance.
     */
    public AgreementPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AgreementPresenter(this, this);
        // 延时显示对话框
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The delayed run can fire after the user has left the screen, so no popup is
                // built on a finishing activity.
                if (isFinishing()) {
                    return;
                }
                // set_read becomes 1 in markReadAndContinue, so 0 (also the default when the key
                // is absent) means the agreement was never accepted here; that case shows the
                // fixed-URL agreement as stage 5.
                int firstLauncher = PreferenceHelper.getInstance(
                        PrivacyTipActivity.this).getInt("set_read", 0);
                if (firstLauncher == 0) { // 第一次启动
                    tipStage = 5;
                    showAcceptDialog("", tipStage);
                } else {
                    markReadAndContinue();
                }
            }
        }, 500);
    }

    @Override
    public void onReadStateLoaded(GetAgreementReadStateRsp.AgreementReadState readState) {
        // Called through AgreementView with the server read state; a null state leaves everything
        // unchanged.
        if (readState == null) {
            // 无数据
            return;
        }

        // 未读
        if (!StringUtils.isEmpty(readState.getReadFlag()) && readState.getReadFlag().equals("UNREAD")) {
            // Kept so loadAgreementContent can read both agreement texts later.
            agreementState = readState;

            // 用户协议
            if (!StringUtils.isEmpty(agreementState.getAgreement2())) {
                // With a second agreement the user pages through two texts: stage 0 shows the
                // first, and its OK moves on to stage 1. Without one, stage 2 shows only the first
                // text and OK accepts at once.
                tipStage = 0;
                showAgreementDialog("", tipStage);
            } else {
                tipStage = 2;
                showAcceptDialog("", tipStage);
            }
        } else {
            // 已读
            markReadAndContinue();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 移除消息
        if (handler != null) {
            // Drops any pending countdown tick so onRefresh does not run after teardown.
            handler.removeMessages(0);
        }

        if (webView != null) {
            // The WebView is detached from its parent and stopped, and its JavaScript and history
            // are cleared before destroy; an exception from destroy is ignored.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            try {
                webView.destroy();
                webView = null;
            } catch (Throwable ex) {
            }
        }
    }

    /**
     * Runs from the popup's dismiss listener when the user closes it without agreeing. It cancels
     * all OkGo requests, clears the session's login flag and cache, stores login_status 0 and then
     * opens LoginActivity.
     */
    @Override
    public void logout2() {
        // 取消所有网络请求
        OkGo.getInstance().cancelAll();
        // 设置登录标示为false
        AppSession.getInstance().setLogin(false);
        //清空登录缓存状态
        AppSession.getInstance().clearLoginCache();
        // 清除登录状态
        PrefsUtils.putPref(this, "login_status", 0);
        // 跳转登录页面
        Intent intent = new Intent(PrivacyTipActivity.this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task, this one
        // included, so Back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Storing set_read = 1 makes the next onCreate skip the first-launch dialog. Only one listener
     * is told: listener wins when both are set, and with neither set only the flag is written.
     */
    public void markReadAndContinue() {
        // 标记已读并通知监听
        PreferenceHelper.getInstance(getApplicationContext()).putInt("set_read", 1);

        if (listener != null) {
            listener.onAccept();
        } else if (fallbackListener != null) {
            fallbackListener.onAccept();
        }
    }

    /**
     * 移除对话框
     */
    public void dismissDialog2() {
        // dismiss fires the OnDismissListener from buildDialog, which logs out unless agreed is
        // already true. The field is then nulled, so a second call skips this block.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setFocusable(false);
            popupWindow.dismiss();
            popupWindow = null;
            restoreWindowAlpha();
        }

        if (handler != null) {
            // Stops the countdown so no tick rewrites the button of a closed popup.
            handler.removeMessages(0);
        }
    }

    /**
     * 重置倒计时
     */
    public void resetCountdown() {
        // Starting from 6, the immediate onRefresh drops it to 5 and shows 5, and ticks 1000 ms
        // apart show 4, 3, 2 and 1. The fifth tick reaches 0 and sets the final label, so the wait
        // is five seconds.
        countdown = 6;
        if (handler != null) {
            // Pending ticks are cleared first so a restart on a page change never runs two
            // countdown chains at once.
            handler.removeMessages(0);
        }
        onRefresh();
        agreed = false;
    }

    /**
     * Builds a new full-screen focusable popup from dialog_layout_privacy and points nextButton
     * and webView at its views; title, message and stage are not read. It dims the window at once
     * but does not show the popup, which is left to showDialog.
     */
    public void buildDialog(View.OnClickListener listener, String title, String message, boolean noTip, int stage) {
        View layout = getLayoutInflater().inflate(R.layout.dialog_layout_privacy, null);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        layout.setFocusableInTouchMode(true);
        layout.setFocusable(true);

        Button okButton = (Button) layout.findViewById(R.id.id_ok);
        this.nextButton = okButton;
        okButton.setOnClickListener(listener);
        Button cancelButton = (Button) layout.findViewById(R.id.id_cancel);
        // noTip hides the cancel button and the view with id view, so only OK and Back can close
        // the popup.
        if (noTip) {
            cancelButton.setVisibility(View.GONE);
            layout.findViewById(R.id.view).setVisibility(View.GONE);
        }
        // Cancel goes through dismissDialog2, and because agreed is still false the dismissal logs
        // the user out.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog2();
            }
        });

        webView = (WebView) layout.findViewById(R.id.webview);

        // 设置回退键监听
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back on the focused layout dismisses the popup just like Cancel and consumes the
                // key; any other key passes through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissDialog2();
                    return true;
                }
                return false;
            }
        });

        // 背景变暗
        dimWindow();

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreWindowAlpha();
                // Every dismissal restores full window alpha; a dismissal without acceptance also
                // logs out.
                if (!agreed) {
                    logout2();
                }
            }
        });
    }

    /**
     * Picks the page by stage: 0 and 2 load the first agreement's HTML, 1 loads the second's and 5
     * a fixed URL. Any other stage, a missing state or empty text loads nothing, and it returns
     * early when no popup has been built.
     */
    public final void loadAgreementContent(int tipStage) {
        if (webView == null) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // Returning true after loadUrl keeps followed links inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        if (Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        if (0 == tipStage || 2 == tipStage) {
            if (agreementState != null && !StringUtils.isEmpty(agreementState.getAgreement())) { // 数据有效
                // The HTML string is loaded with no base URL as UTF-8 text.
                webView.loadDataWithBaseURL(null, agreementState.getAgreement(), "text/html", "utf-8", null);
            }
        } else if (1 == tipStage) {
            if (agreementState != null && !StringUtils.isEmpty(agreementState.getAgreement2())) { // 数据有效
                webView.loadDataWithBaseURL(null, agreementState.getAgreement2(), "text/html", "utf-8", null);
            }
        } else if (5 == tipStage) {
            webView.loadUrl("https://ins-mobile.api.example/person/agreement.html");
        }
    }

    public void acceptAgreement() {
        // 选择同意
        agreed = true;
        // Reports acceptance for the session's user id, then closes the popup and hands off to the
        // listener.
        presenter.markAgreed(AppSession.getInstance().getUserId());
        dismissDialog2();
        markReadAndContinue();
    }

    public final void scheduleCountdownTick() {
        // Each tick is message 0, which ActivityHandler turns into one onRefresh call.
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Holds the activity weakly so a pending tick does not keep a finished activity in memory. A
     * tick that arrives after the activity is collected is ignored, as is any message other than
     * 0.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<PrivacyTipActivity> activityRef;

        public ActivityHandler(PrivacyTipActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PrivacyTipActivity activity = activityRef.get();
            if ((0 == msg.what) && (activity != null)) {
                activity.onRefresh();
            }
        }
    }

    /**
     * markReadAndContinue checks this listener before fallbackListener.
     */
    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    public void setFallbackListener(FallbackListener listener) {
        this.fallbackListener = listener;
    }

    // 显示对话框
    public void showDialog(View.OnClickListener listener, String title, String message, boolean noTip, int stage) {
        if (isFinishing()) {
            return;
        }

        // Any exception from building or showing is swallowed and the popup stays hidden.
        try {
            buildDialog(listener, title, message, noTip, stage);
            if (popupWindow != null && !popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.dialog_anim);
                // The popup is centred on the decor view with the dialog_anim style, and focus is
                // set afterwards so the layout receives Back.
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                popupWindow.setFocusable(true);
            }
        } catch (Exception e) {
        }
    }

    public void showAgreementDialog(String title, int stage) {
        // OK acts on the current tipStage field, not on the stage argument: stage 0 turns to stage
        // 1 with the second text and restarts the five-second countdown, and stage 1 accepts.
        showDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (0 == tipStage) {// 第一次显示协议1后切换到协议2
                    tipStage = 1;
                    loadAgreementContent(tipStage);
                    resetCountdown();
                } else if (1 == tipStage) { // 同意协议
                    acceptAgreement();
                }
            }
        }, title, "", false, stage);

        // The content is loaded after showDialog because buildDialog is what assigns webView. If
        // showDialog returned early, webView may be null and nothing is loaded.
        loadAgreementContent(tipStage);
        resetCountdown();
    }

    public void showAcceptDialog(String title, int stage) {
        // Single-page variant where OK accepts directly. The content is picked by the tipStage
        // field, which each caller sets to 2 or 5 first.
        showDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptAgreement();
            }
        }, title, "", false, stage);

        loadAgreementContent(tipStage);
        resetCountdown();
    }

    @Override
    public void restoreWindowAlpha() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 1.0 undoes the 0.4 alpha set by dimWindow.
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
    }

    @Override
    public void dimWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Makes the whole activity window 40% opaque behind the popup until restoreWindowAlpha.
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
    }

    /**
     * Does nothing until buildDialog has set nextButton. Above zero it shows the remaining seconds
     * between two string resources and schedules the next tick. At zero it stops ticking and sets
     * the final label: privacy_next on stage 0 and main_privacy_tip6 on stages 1, 2 and 5.
     */
    public final void onRefresh() {
        // 倒计时
        if (nextButton != null) {
            // countdown never goes below zero, so any further call keeps the final label.
            if (countdown > 0) {
                countdown--;
            }

            if (countdown <= 0) {
                if ((1 == tipStage) || (2 == tipStage)) {
                    nextButton.setText(getResources().getString(R.string.main_privacy_tip6));
                } else if (0 == tipStage) {
                    nextButton.setText(getResources().getString(R.string.privacy_next));
                } else if (5 == tipStage) {
                    nextButton.setText(getResources().getString(R.string.main_privacy_tip6));
                }
            } else {
                nextButton.setText(getResources().getString(R.string.main_privacy_tip3)
                        + countdown + getResources().getString(R.string.main_privacy_tip4));
                scheduleCountdownTick();
            }
        }
    }
}
