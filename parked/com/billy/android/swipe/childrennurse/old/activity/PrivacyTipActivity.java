/*
 * Asks the presenter for the current user's agreement read state on create. If the state comes
 * back as "UNREAD", it shows a full-screen popup with the agreement HTML in a WebView and a
 * confirm button whose label counts down once per second. Confirming sets agreed, reports the read
 * through the presenter and closes the popup. Any other dismissal, such as the back key, logs the
 * user out and restarts at the login screen. RefreshHandler drives the countdown with message 0,
 * which dismissAgreementPopup and onDestroy both remove.
 */
package com.billy.android.swipe.childrennurse.old.activity;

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

import com.billy.android.swipe.childrennurse.activity.login.LoginActivity;
import com.billy.android.swipe.childrennurse.data.privacytip.GetAgreementReadStateRsp;
import com.dalsatec.android.swipe.childrennurse.R;
import com.lzy.okgo.OkGo;

import app.shared.core.base.presenter.AgreementPresenter;
import nurse.care.app.core.base.user.UserManager;
import nurse.common.app.base.core.utils.SpUtil;
import util.StringUtils;
import nurse.core.base.common.module.widget.callback.AgreementCallback;

import java.lang.ref.WeakReference;

public class PrivacyTipActivity extends Base2Activity implements AgreementCallback {

    /**
     * Holds the activity only through a weak reference, so a queued countdown message does not
     * keep a destroyed activity reachable; message 0 runs onRefresh if the activity is still
     * there.
     */
    public static class RefreshHandler extends Handler {

        public WeakReference<PrivacyTipActivity> theActivity;

        public RefreshHandler(PrivacyTipActivity activity) {
            theActivity = new WeakReference<PrivacyTipActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    PrivacyTipActivity activity = theActivity.get();
                    if (activity != null) {
                        activity.onRefresh();
                    }
                    break;
            }
        }
    }

    /**
     * Created with the instance, so it exists before onCreate starts any countdown.
     */
    public RefreshHandler refreshHandler = new RefreshHandler(this);

    public PopupWindow agreementPopup;
    public WebView agreementWebView;
    public GetAgreementReadStateRsp.AgreementReadState agreementState;
    public Button confirmAgree;
    public AgreementPresenter presenter;

    /**
     * Starting value of the label countdown. The first onRefresh lowers it to 5, so the label
     * reads 5 through 1 before switching to the final text.
     */
    public int countdown = 6;
    /**
     * Must be true before the popup is dismissed, or the dismiss listener logs the user out.
     */
    public boolean agreed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AgreementPresenter(this, this);
        // The reply arrives through onAgreementReadState, which shows the popup when needed.
        presenter.queryReadState(UserManager.getInstance().getUserId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshHandler != null) {
            // Removing message 0 stops a countdown still queued for this activity.
            refreshHandler.removeMessages(0);
        }
        if (agreementWebView != null) {
            // The WebView is detached from its parent and stopped before destroy; destroy errors
            // are swallowed.
            ViewParent parent = agreementWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(agreementWebView);
            }
            agreementWebView.stopLoading();
            agreementWebView.getSettings().setJavaScriptEnabled(false);
            agreementWebView.clearHistory();
            agreementWebView.clearView();
            agreementWebView.removeAllViews();

            try {
                agreementWebView.destroy();
                agreementWebView = null;
            } catch (Throwable ignore) {
            }
        }
    }

    @Override
    public void onAgreementReadState(GetAgreementReadStateRsp.AgreementReadState rspData) {
        if (rspData == null)
            return;
        // Only an exact "UNREAD" flag shows the popup; a null response, an empty flag or any other
        // value leaves the screen as it is.
        if (!StringUtils.isEmpty(rspData.getReadFlag())
                && rspData.getReadFlag().equals("UNREAD")) {
            // Stored before the popup is built, because initView reads it to load the agreement
            // HTML.
            this.agreementState = rspData;
            showAgreementRequired("");
            // Called after the popup exists, so confirmAgree is set and the countdown starts at
            // once instead of after a one-second delay.
            onRefresh();
        }
    }

    public void showAgreementRequired(String summary) {
        showAgreementPopup(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Set before dismissing so the dismiss listener does not log the user out.
                agreed = true;
                presenter.confirmRead(UserManager.getInstance().getUserId());
                dismissAgreementPopup();
            }
        }, summary, "", true);
    }

    public final void sendCountdownMessage() {
        // Schedules the next countdown step one second from now.
        refreshHandler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Needs the popup to have been built; while confirmAgree is null this does nothing and
     * schedules nothing. Trace: 6 becomes 5 at once, then one step per second, and at 0 (about 5
     * s) the final text is shown and no further message is sent.
     */
    public final void onRefresh() {
        if (confirmAgree != null) {
            if (countdown > 0) {
                countdown -= 1;
            }

            if (countdown <= 0) {
                confirmAgree.setText(getResources().getString(
                        R.string.main_privacy_tip6));
            } else {
                confirmAgree.setText(getResources().getString(
                        R.string.main_privacy_tip3)
                        + countdown
                        + getResources().getString(R.string.main_privacy_tip4));
                sendCountdownMessage();
            }
        }
    }

    /**
     * Clears the popup slot, restores alpha and cancels the pending countdown even when no popup
     * is showing.
     */
    public void dismissAgreementPopup() {
        if (agreementPopup != null && agreementPopup.isShowing()) {
            agreementPopup.setFocusable(false);
            agreementPopup.dismiss();
            agreementPopup = null;
            resetWindowAlpha();
        }
        if (refreshHandler != null) {
            refreshHandler.removeMessages(0);
        }
    }

    public void buildAgreementPopup(final View.OnClickListener confirmListener,
                                    String promptText, String title, final boolean hideCancel) {
        if (agreementPopup != null) {
            dismissAgreementPopup();
        }

        // The popup is focusable through the constructor's last argument and does not close on an
        // outside touch, so the back key or the confirm button closes it.
        View view = getLayoutInflater().inflate(R.layout.dialog_layout_privacy, null);
        agreementPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        agreementPopup.setOutsideTouchable(false);
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);

        confirmAgree = (Button) view.findViewById(R.id.id_ok);
        confirmAgree.setOnClickListener(confirmListener);
        agreementWebView = (WebView) view.findViewById(R.id.webview);
        // The WebView must be assigned before initView, which configures it and loads the
        // agreement.
        initView();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissAgreementPopup();
                    return true;
                }
                return false;
            }
        });
        dimWindow();
        // Every dismissal goes through this listener; unless agreed was set first, it leads to
        // logoutToLogin.
        agreementPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                resetWindowAlpha();
                if (!agreed) {
                    logoutToLogin();
                }
            }
        });
    }

    public final void initView() {
        // 设置能够与 Javascript 交互
        agreementWebView.getSettings().setJavaScriptEnabled(true);
        agreementWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and above, the WebView is drawn with a software layer.
            agreementWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // HTML is loaded only when the stored state holds non-empty agreement text; otherwise the
        // WebView stays blank.
        if (agreementState != null
                && !StringUtils.isEmpty(agreementState.getAgreement())) {
            agreementWebView.loadDataWithBaseURL(null, agreementState.getAgreement(),
                    "text/html", "utf-8", null);
        }
    }

    public void logoutToLogin() {
        // Pending network requests are cancelled and local login state is cleared before the login
        // screen opens.
        OkGo.getInstance().cancelAll();
        UserManager.getInstance().setLogin(false);
        UserManager.getInstance().clearUserInfo();
        SpUtil.save(this, "status", 0);

        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK starts login in a fresh task and removes the
        // activities already in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void showAgreementPopup(final View.OnClickListener confirmListener,
                            String promptText, String title, final boolean hideCancel) {
        // Build or show failures are swallowed, as in showConfirmPopup; the window is already
        // dimmed by the build step when showing starts.
        if (isFinishing()) {
            return;
        }
        try {
            buildAgreementPopup(confirmListener, promptText, title, hideCancel);
            if (agreementPopup != null && !agreementPopup.isShowing()) {
                agreementPopup.setAnimationStyle(R.style.dialog_anim);
                agreementPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                agreementPopup.setFocusable(true);
            }
        } catch (Exception ignore) {
        }

    }

    @Override
    public void resetWindowAlpha() {
        WindowManager.LayoutParams layoutParams = getWindow()
                .getAttributes();
        layoutParams.alpha = 1.0f;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void dimWindow() {
        WindowManager.LayoutParams layoutParams = getWindow()
                .getAttributes();
        layoutParams.alpha = 0.4f;
        getWindow().setAttributes(layoutParams);
    }

}
