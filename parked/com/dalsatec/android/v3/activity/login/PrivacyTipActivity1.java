package com.dalsatec.android.v3.activity.login;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.dalsatec.android.personnurse.data.privacytip.GetAgreementReadStateRsp.AgreementReadState;
import com.dalsatec.android.swipe.childrennurse.R;
import com.lzy.okgo.OkGo;

import core.nurse.app.common.presenter.PrivacyTipPresenter;
import app.report.PrefsUtils;
import common.core.app.base.util.PreferenceHelper;
import util.StringUtils;
import core.nurse.app.common.view.privacy.PrivacyTipView;
import privacy.PrivacyCallback;
import utils.DensityUtils;
import core.nurse.app.module.splash.ui.view.SplashView;
import app.user.UserSession;

import java.lang.ref.WeakReference;

public class PrivacyTipActivity1 extends FragmentActivity implements PrivacyTipView {
    public Button okButton;
    public WebView webView;

    public AgreementReadState agreementReadState = null;

    public PopupWindow popupWindow;
    public PrivacyTip1Handler handler = new PrivacyTip1Handler(this);
    public int timerValue = 6;

    public int which = 0;

    public boolean isAgree = false;
    public SplashView callback = null;
    public PrivacyCallback privacyCallback = null;
    public int urlIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PrivacyTipPresenter(this, this);
    }

    @Override
    public void onAgreementReadState(AgreementReadState agreementReadState) {
        if (agreementReadState != null) {
            if (StringUtils.isEmpty(agreementReadState.getReadFlag())
                    || !agreementReadState.getReadFlag().equals("UNREAD")) {
                markReadAndNotify();
            } else {
                this.agreementReadState = agreementReadState;

                if (!StringUtils.isEmpty(agreementReadState.getAgreement2())) {
                    which = 0;
                    showAgreementDialog("", 0);
                } else {
                    which = 2;
                    showConfirmDialog("", 2);
                }
            }
        }
    }

    public void markReadAndNotify() {
        PreferenceHelper.getInstance(getApplicationContext()).putInt("set_read", 1);
        if (callback != null) {
            callback.onPrivacyRead();
        } else if (privacyCallback != null) {
            privacyCallback.onPrivacyRead();
        }
    }

    public void logoutAndFinish() {
        OkGo.getInstance().cancelAll();
        UserSession.getInstance().setLoggedIn(false);
        UserSession.getInstance().logout();
        PrefsUtils.putInt(this, "login_status", 0);
        finish();
    }

    public void dismissDialog() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setFocusable(false);
            popupWindow.dismiss();
            popupWindow = null;
            restoreWindowAlpha();
        }

        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    public void resetTimer() {
        timerValue = 6;
        if (handler != null) {
            handler.removeMessages(0);
        }
        onRefresh();
        isAgree = false;
    }

    public void createDialog(View.OnClickListener listener, String title, String content, boolean showTips, int which) {
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(null);
            popupWindow.dismiss();
        }
        if (webView != null) {
            webView.destroy();
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.dialog_layout_privacy, null);
        popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);

        dialogView.setFocusableInTouchMode(true);
        dialogView.setFocusable(true);

        okButton = dialogView.findViewById(R.id.id_ok);
        okButton.setOnClickListener(listener);
        Button cancelButton = dialogView.findViewById(R.id.id_cancel);
        if (showTips) {
            cancelButton.setVisibility(View.GONE);
            dialogView.findViewById(R.id.view).setVisibility(View.GONE);
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        webView = dialogView.findViewById(R.id.webview);

        dialogView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissDialog();
                    return true;
                }
                return false;
            }
        });
        dimWindow();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreWindowAlpha();
                if (!isAgree) {
                    logoutAndFinish();
                }
            }
        });
    }

    public final void loadAgreementContent(int which) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // set support JS
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true; // current webView load web page
            }
        });
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        if (which == 0 || which == 2) {
            if (agreementReadState != null && !StringUtils.isEmpty(agreementReadState.getAgreement())) {
                webView.loadDataWithBaseURL(null, agreementReadState.getAgreement(), "text/html", "utf-8", null);
            }
        } else if (which == 1) {
            if (agreementReadState != null && !StringUtils.isEmpty(agreementReadState.getAgreement2())) {
                webView.loadDataWithBaseURL(null, agreementReadState.getAgreement2(), "text/html", "utf-8", null);
            }
        } else if (which == 5) {
            if (urlIndex == 0) {
                webView.loadUrl("https://api.nursing.example/nurse/protocol.html");
            } else {
                webView.loadUrl("https://api.nursing.example/nurse/privacy.html");
            }
        }
    }

    public boolean isDialogShowing() {
        boolean isShow = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            isShow = true;
        }

        return isShow;
    }

    public void acceptAndDismiss() {
        isAgree = true;
        dismissDialog();
        markReadAndNotify();
    }

    /**
     * 恢复background不变明度
     */
    public void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    public final void scheduleRefresh() {
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * 降低background不变明度，突出dialog显示
     */
    public void dimWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
    }

    public void setCallback(SplashView callback) {
        this.callback = callback;
    }

    public void showDialog(View.OnClickListener listener, final String title, String content, boolean showTips, int which) {
        if (isFinishing()) {
            return;
        }

        try {
            createDialog(listener, title, content, showTips, which);
            if (popupWindow != null && !popupWindow.isShowing()) {
                // 设置动画
                popupWindow.setAnimationStyle(R.style.dialog_anim);
                // 显示PopupWindow -- 传入最外层布局view和严格布局方式
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                popupWindow.setFocusable(true);
            }
        } catch (Exception e) {
        }
    }

    // 协议对话框
    public void showAgreementDialog(final String title, final int which) {
        showDialog(v -> {
            if (getState(this) == 0) {
                setState(PrivacyTipActivity1.this, 1);
                loadAgreementFor(PrivacyTipActivity1.this, getState(PrivacyTipActivity1.this));
                resetTimer();
            } else if (getState(PrivacyTipActivity1.this) == 1) {
                acceptAndDismiss();
            }
        }, title, "", false, which);
        loadAgreementContent(this.which);
        okButton.setText(getResources().getString(R.string.main_privacy_tip6));
    }

    // 隐私申明
    public void showConfirmDialog(final String title, final int which) {
        showDialog(v -> {
            if (getState(this) == 5) {
                if (getOkButton(PrivacyTipActivity1.this).getText().toString().equalsIgnoreCase(getResources().getString(R.string.main_privacy_tip6))) {
                    if (getOkButton(PrivacyTipActivity1.this).getText().toString().equalsIgnoreCase(getResources().getString(R.string.main_privacy_tip6))
                            && getUrlVariant(PrivacyTipActivity1.this) == 0) {
                        setUrlVariant(PrivacyTipActivity1.this, 1);
                        setState(PrivacyTipActivity1.this, 5);
                        loadAgreementFor(PrivacyTipActivity1.this, getState(PrivacyTipActivity1.this));
                        resetTimer();
                    } else {
                        acceptAndDismiss();
                    }
                }
            } else {
                acceptAndDismiss();
            }
        }, title, "", false, which);
        loadAgreementContent(this.which);
        resetTimer();
    }

    // 改变字体不跟随系统
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        if (Build.VERSION.SDK_INT > 23) {
            configuration.densityDpi = DensityUtils.getDensityDpi();
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public static class PrivacyTip1Handler extends Handler {
        public WeakReference<PrivacyTipActivity1> activityRef;

        public PrivacyTip1Handler(PrivacyTipActivity1 activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PrivacyTipActivity1 activity = activityRef.get();
            if (msg.what == 0 && activity != null) {
                refreshCountdown(activity);
            }
        }
    }

    public final void onRefresh() {

        if (okButton != null) {
            if (timerValue > 0) {
                timerValue--;
            }
            if (timerValue <= 0) {
                // timer end, show ok
                if (which == 1 || which == 2) {
                    okButton.setText(getResources().getString(R.string.main_privacy_tip6));
                } else if (which == 0) {
                    okButton.setText(getResources().getString(R.string.privacy_next));
                }
                if (which == 5) {
                    okButton.setText(getResources().getString(R.string.main_privacy_tip6));
                }
            } else {
                okButton.setText(getResources().getString(R.string.main_privacy_tip3) + timerValue + getResources().getString(R.string.main_privacy_tip4));
                scheduleRefresh();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        boolean isShowing = isDialogShowing();
        if (hasFocus && !isShowing) {
            if (PreferenceHelper.getInstance(this).getInt("set_read", 0) == 0) {
                which = 5;
                showConfirmDialog("", 5);
            } else {
                markReadAndNotify();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeMessages(0);
        }
        if (webView != null) {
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

    public static void refreshCountdown(PrivacyTipActivity1 activity) {
        activity.onRefresh();
    }

    public static int getState(PrivacyTipActivity1 activity) {
        return activity.which;
    }

    public static int setState(PrivacyTipActivity1 activity, int which) {
        activity.which = which;
        return which;
    }

    public static void loadAgreementFor(PrivacyTipActivity1 activity, int which) {
        activity.loadAgreementContent(which);
    }

    public static Button getOkButton(PrivacyTipActivity1 activity) {
        return activity.okButton;
    }

    public static int getUrlVariant(PrivacyTipActivity1 activity) {
        return activity.urlIndex;
    }

    public static int setUrlVariant(PrivacyTipActivity1 activity, int urlIndex) {
        activity.urlIndex = urlIndex;
        return urlIndex;
    }

    public static boolean isAgreed(PrivacyTipActivity1 activity) {
        return activity.isAgree;
    }
}
