/*
 * Base activity that the app's screens extend: it styles the status bar, scales resources to a
 * fixed density, listens for RongIM connection changes, and shows popup dialogs over a dimmed
 * window. A privacy-notice receiver is registered in onResume and unregistered in onPause, so only
 * a screen in the foreground reacts to the "sq_notice" broadcast. General dialogs live in
 * dialogPopup and the forced-logout dialog lives in logoutPopup, so one never replaces the other.
 * The logout path runs forceLogout, then showLogoutDialog, and any dismissal of that popup
 * triggers goToLogin, which clears session state and restarts at LoginActivity in a fresh task.
 */
package com.dalsatec.android.v3.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.App;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.personnurse.activity.login.LoginActivity;
import com.lzy.okgo.OkGo;

import utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import app.report.PrefsUtils;
import common.core.app.base.util.PreferenceHelper;
import common.nurse.app.core.util.Logger;
import common.core.app.base.util.activity.AppManager;
import shared.nurse.core.feature.presenter.agreement.AgreementHelper;
import app.user.UserSession;
import shared.nurse.core.feature.display.DisplayUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.List;

public class Base1Activity extends BaseActivity {
    /**
     * Rebuilt on every registerNoticeReceiver call and unregistered in onPause, so it is only live
     * between onResume and onPause.
     */
    public BroadcastReceiver noticeReceiver;
    public IntentFilter noticeFilter;
    /**
     * Holds the popup from buildDialog or buildTwoButtonDialog; the two share it, so at most one
     * of those dialogs shows at a time, and it is set to null once dismissed.
     */
    public PopupWindow dialogPopup;
    /**
     * Kept apart from dialogPopup so showing an ordinary dialog never dismisses a pending
     * forced-logout dialog; set to null after dismissal.
     */
    public PopupWindow logoutPopup;
    /**
     * Replaced with a new AgreementHelper on each resume; the privacy dialog's OK button saves the
     * user's choices through it.
     */
    public AgreementHelper privacyManager;

    /**
     * Static accessor that lets the nested privacy-dialog listeners reach the outer activity's
     * current helper.
     */
    public static AgreementHelper getPrivacyManager(Base1Activity base1Activity) {
        return base1Activity.privacyManager;
    }

    /**
     * Starts the push SDK first and only then records 1 under "set_jigaung", then calls
     * AppManager.clearAll on the application context.
     */
    public void enableJiguang() {
        App.initJiguang();
        PreferenceHelper.getInstance(this.getApplicationContext()).putInt("set_jigaung", 1);
        AppManager.getInstance().clearAll(getApplicationContext());
    }

    /**
     * Unlike enableJiguang, records the "set_rong" flag before initialising RongIM.
     */
    public void enableRongIM() {
        PreferenceHelper.getInstance(this.getApplicationContext()).putInt("set_rong", 1);
        App.initRongIM();
    }

    /**
     * Records the "set_umeng" flag, then initialises the SDK through App.
     */
    public void enableUmeng() {
        PreferenceHelper.getInstance(this.getApplicationContext()).putInt("set_umeng", 1);
        App.initUmeng();
    }

    @Override
    public boolean isAppOnForeground() {
        // Scans the running processes for one whose name equals the package name exactly and whose
        // importance is IMPORTANCE_FOREGROUND; a secondary process such as "pkg:remote" never
        // matches.
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // The platform may return null instead of an empty list; treat that as not in the
        // foreground.
        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called from both onCreate and onResume, so the listener is registered again each time this
     * activity comes back to the front.
     */
    public void registerConnectionListener() {
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
                // Only the three fatal statuses force a logout; the case block falls into a single
                // handler, and every other status, such as connecting or connected, is ignored.
                switch (connectionStatus) {
                    case CONN_USER_BLOCKED:
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:
                    case TOKEN_INCORRECT: {
                        // The status text is both logged and shown as the logout dialog's message.
                        String status = getConnectionStatusText(connectionStatus);
                        Logger.e("setConnectionStatusListener = " + status);
                        Base1Activity.this.forceLogout(status);
                    }
                    break;
                }
            }
        });
    }

    @Override
    public void dimWindow() {
        // Lowers the window alpha to 0.6 behind a popup; restoreWindowAlpha sets it back to 1.0.
        WindowManager.LayoutParams localLayoutParams = this.getWindow().getAttributes();
        localLayoutParams.alpha = 0.6f;
        this.getWindow().setAttributes(localLayoutParams);
    }

    @Override
    public void restoreWindowAlpha() {
        // Safe to call more than once: both dismissDialog and the popup's dismiss listener call
        // it, and each call just sets alpha to 1.0 again.
        WindowManager.LayoutParams localLayoutParams = this.getWindow().getAttributes();
        localLayoutParams.alpha = 1.0f;
        this.getWindow().setAttributes(localLayoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the window exists before ImmersionBar styles it.
        setupStatusBar();
        registerConnectionListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state that setupStatusBar created for this activity.
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // unregisterReceiver throws if the receiver was never registered, for example when
        // registration failed in registerNoticeReceiver; the catch keeps onPause from crashing in
        // that case.
        try {
            unregisterReceiver(noticeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so every resume builds a fresh receiver and
        // AgreementHelper.
        registerNoticeReceiver();
        registerConnectionListener();
    }

    /**
     * Maps the three statuses handled by the listener to localized strings; any other status
     * yields an empty string.
     */
    public String getConnectionStatusText(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        String text = "";
        switch (status) {
            case CONN_USER_BLOCKED:
                text = getResources().getString(R.string.rm_conn_user_blocked);
                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                text = getResources().getString(R.string.rm_kicked_offline_by_other_client);
                break;
            case TOKEN_INCORRECT:
                text = getResources().getString(R.string.rm_token_incorrect);
                break;
        }
        return text;
    }

    public void forceLogout(String message) {
        // Ends the RongIM session first, then takes this activity out of AppManager's tracking; a
        // failure there is only logged, so the dialog still appears.
        RongIM.getInstance().logout();
        try {
            AppManager.getInstance().removeActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeDialog();
        // Shows the message with no title and with the cancel button hidden; OK only dismisses,
        // and the dismiss listener from buildLogoutDialog then calls goToLogin.
        showLogoutDialog(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 dismissLogoutDialog();
                             }
                         }
                , message, "", true);

    }

    public void goToLogin() {
        // Cancels all pending OkGo requests so no late response runs against the cleared session.
        OkGo.getInstance().cancelAll();
        UserSession.getInstance().setLoginState(false);
        UserSession.getInstance().clear();
        // Records login_status as 0 alongside clearing UserSession.
        PrefsUtils.putPref(Base1Activity.this, "login_status", 0);
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back cannot return to a
        // logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void showDialog(View.OnClickListener onClickListener, String s1, String title, boolean hideCancel) {
        // A popup cannot be attached to the window of a finishing activity, so the call does
        // nothing then.
        if (isFinishing()) {
            return;
        }
        try {
            // buildDialog always leaves a new, unshown popup in dialogPopup, so the isShowing
            // check passes whenever the build succeeds; any exception while building or showing is
            // swallowed and no dialog appears.
            buildDialog(onClickListener, s1, title, hideCancel);
            if (dialogPopup != null && !dialogPopup.isShowing()) {
                dialogPopup.setAnimationStyle(R.style.dialog_anim);
                dialogPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                dialogPopup.setFocusable(true);
            }
        } catch (Exception e) {

        }
    }

    /** Closes the dialog shown by showDialog (and its variants). */
    public void dismissPopup() {
        dismiss();
    }

    /** Hides the soft keyboard once an input has been sent. */
    public void resetInput() {
        hideKeyboard();
    }

    public void showMessage(int resId) {
        // Resolves the string resource first and passes the text to showToast.
        showToast(getString(resId));
    }

    public void dismissDialog() {
        // Does nothing unless a dialog is currently showing; clearing focus before dismissing
        // returns key input to the activity.
        if (dialogPopup != null && dialogPopup.isShowing()) {
            dialogPopup.setFocusable(false);
            dialogPopup.dismiss();
            dialogPopup = null;
            restoreWindowAlpha();
        }
    }

    public void dismissLogoutDialog() {
        // Dismissing fires the listener set in buildLogoutDialog, so every successful call here
        // also leads to goToLogin.
        if (logoutPopup != null && logoutPopup.isShowing()) {
            logoutPopup.setFocusable(false);
            logoutPopup.dismiss();
            logoutPopup = null;
            restoreWindowAlpha();
        }
    }

    public void registerNoticeReceiver() {
        // A fresh AgreementHelper per resume; getPrivacyManager hands it to the OK button's
        // listener.
        privacyManager = new AgreementHelper(this);

        noticeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.i("myReceiver", "onReceive>");
                // Each matching broadcast opens a centered privacy dialog whose body is the HTML
                // in the intent's "msg" extra.
                showCustomDialog(context, Gravity.CENTER, R.layout.dialog_layout_privacy1, new DialogInitializer() {
                    @Override
                    public void initialize(View view, Dialog dialog) {
                        final CheckBox cb_check1 = view.findViewById(R.id.cb_check1);
                        final CheckBox cb_check2 = view.findViewById(R.id.cb_check2);
                        final CheckBox cb_check3 = view.findViewById(R.id.cb_check3);

                        WebView web_view = view.findViewById(R.id.webview);

                        String msg = intent.getStringExtra("msg");
                        web_view.loadData(msg, "text/html", "utf-8");
                        View id_ok = view.findViewById(R.id.id_ok);
                        id_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // OK does nothing until at least one box is ticked; it shows a
                                // toast and returns instead.
                                if (!cb_check1.isChecked() && !cb_check2.isChecked() && !cb_check3.isChecked()) {
                                    ToastUtil.show("请勾选同意或拒绝服务");
                                    return;
                                }
                                // Each box becomes "YES" or "NO"; for example, with only box 3
                                // ticked the saved values are NO, NO, YES.
                                String check1_Status = cb_check1.isChecked() ? "YES" : "NO";
                                String check2_Status = cb_check2.isChecked() ? "YES" : "NO";
                                String check3_Status = cb_check3.isChecked() ? "YES" : "NO";
                                getPrivacyManager(Base1Activity.this).saveAgreement(check1_Status, check2_Status, check3_Status);

                                // The dialog only closes after the choices have been saved.
                                closeDialog();
                            }
                        });


                        cb_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                // Box 3 excludes boxes 1 and 2: while box 3 is ticked, ticking box
                                // 1 is undone at once; boxes 1 and 2 can be ticked together.
                                if (cb_check3.isChecked() && b) {
                                    cb_check1.setChecked(false);
                                }
                            }
                        });

                        cb_check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                // Same rule as box 1: it cannot be ticked while box 3 is ticked.
                                if (cb_check3.isChecked() && b) {
                                    cb_check2.setChecked(false);
                                }
                            }
                        });

                        cb_check3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                // Box 3 cannot be ticked while box 1 or box 2 is ticked, which
                                // completes the two-way exclusion.
                                if ((cb_check1.isChecked() || cb_check2.isChecked()) && b) {
                                    cb_check3.setChecked(false);
                                }
                            }
                        });
                    }
                });
            }
        };
        noticeFilter = new IntentFilter();
        // Only intents whose action is "sq_notice" reach the receiver.
        noticeFilter.addAction("sq_notice");
        try {
            // On API 33 and above the platform call takes the flag directly; below that
            // ContextCompat applies it. Either way RECEIVER_NOT_EXPORTED keeps other apps from
            // sending to this receiver. Failures are only logged, and the catch in onPause then
            // absorbs the unregister error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(noticeReceiver, noticeFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                ContextCompat.registerReceiver(this, noticeReceiver, noticeFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Starts from a default Configuration, so only densityDpi is set on top of defaults before
        // being applied to the resources this activity uses.
        Configuration config = new Configuration();
        config.setToDefaults();
        // The density is overridden only above API 23; on API 23 and lower the default config is
        // applied without a density override.
        if (Build.VERSION.SDK_INT > 23) {
            int dpi = App.getDensityDpi();
            // A value of -1 from App means no density was stored, so the value from DisplayUtils
            // is used instead.
            if (dpi == -1) {
                dpi = DisplayUtils.getDensityDpi();
            }
            config.densityDpi = dpi;
        }
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public void buildDialog(View.OnClickListener onClickListener, String message, String title, boolean hideCancel) {
        // Any previous dialog is closed first, so opening a new one replaces rather than stacks.
        if (dialogPopup != null) {
            dismissDialog();
        }

        View view = this.getLayoutInflater().inflate(R.layout.dialog_layout, null);
        // The constructor's true makes the popup focusable, and the view is made focusable in
        // touch mode so the Back-key listener below receives key events.
        dialogPopup = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        dialogPopup.setOutsideTouchable(false);
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);

        TextView summary = view.findViewById(R.id.summary);
        summary.setText(message);

        TextView titleTv = view.findViewById(R.id.title);
        // A null or empty title hides the title view entirely instead of leaving an empty line.
        if (title != null && !title.equals("")) {
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        Button button_cancel = view.findViewById(R.id.id_cancel);
        // Hiding cancel also hides the divider view next to it, leaving the OK button on its own.
        if (hideCancel) {
            button_cancel.setVisibility(View.GONE);
            View viewLine = view.findViewById(R.id.view);
            viewLine.setVisibility(View.GONE);
        }
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        Button confirmBtn = view.findViewById(R.id.id_ok);
        // The caller's listener handles OK and must close the dialog itself, for example by
        // calling dismissDialog.
        confirmBtn.setOnClickListener(onClickListener);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Back closes the dialog and consumes the event so the activity does not also
                // handle it.
                if (i == KeyEvent.KEYCODE_BACK) {
                    dismissDialog();
                    return true;
                }
                return false;
            }
        });
        // The window is dimmed while the dialog is built; the dismiss listener restores it however
        // the popup closes.
        dimWindow();
        dialogPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                restoreWindowAlpha();
            }
        });
    }

    public void showLogoutDialog(View.OnClickListener onClickListener, String s1, String title, boolean hideCancel) {
        // Same flow as showDialog, but uses logoutPopup, so it does not disturb a general dialog.
        if (isFinishing()) {
            return;
        }
        try {
            buildLogoutDialog(onClickListener, s1, title, hideCancel);
            if (logoutPopup != null && !logoutPopup.isShowing()) {
                logoutPopup.setAnimationStyle(R.style.dialog_anim);
                logoutPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                logoutPopup.setFocusable(true);
            }
        } catch (Exception e) {

        }
    }

    public void showTwoButtonDialog(View.OnClickListener onClickListener, View.OnClickListener clickListener,
                                    String s1, String title, boolean hideCancel) {
        if (isFinishing()) {
            return;
        }
        try {
            // Shares dialogPopup with showDialog, so opening this dialog replaces any general
            // dialog that is showing.
            buildTwoButtonDialog(onClickListener, clickListener, s1, title, hideCancel);
            if (dialogPopup != null && !dialogPopup.isShowing()) {
                dialogPopup.setAnimationStyle(R.style.dialog_anim);
                dialogPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                dialogPopup.setFocusable(true);
            }
        } catch (Exception e) {

        }
    }

    public void buildTwoButtonDialog(View.OnClickListener onClickListener, View.OnClickListener clickListener,
                                     String message, String title, boolean hideCancel) {
        // Differs from buildDialog in two ways: the cancel button runs the caller's second
        // listener instead of closing the dialog, and no Back-key listener is installed.
        if (dialogPopup != null) {
            dismissDialog();
        }

        View view = this.getLayoutInflater().inflate(R.layout.dialog_layout, null);
        dialogPopup = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        dialogPopup.setOutsideTouchable(false);
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);

        TextView summary = view.findViewById(R.id.summary);
        summary.setText(message);

        TextView titleTv = view.findViewById(R.id.title);
        if (title != null && !title.equals("")) {
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        Button button_cancel = view.findViewById(R.id.id_cancel);
        if (hideCancel) {
            button_cancel.setVisibility(View.GONE);
            View viewLine = view.findViewById(R.id.view);
            viewLine.setVisibility(View.GONE);
        }
        // Closing on cancel is left to the caller's listener.
        button_cancel.setOnClickListener(clickListener);
        view.findViewById(R.id.id_ok).setOnClickListener(onClickListener);
        dimWindow();
        dialogPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                restoreWindowAlpha();
            }
        });
    }

    public void buildLogoutDialog(View.OnClickListener onClickListener, String message, String title, boolean hideCancel) {
        // Uses the separate logoutPopup field; otherwise built the same way as buildDialog.
        if (logoutPopup != null) {
            dismissLogoutDialog();
        }

        View view = this.getLayoutInflater().inflate(R.layout.dialog_layout, null);
        logoutPopup = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        logoutPopup.setOutsideTouchable(false);
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);

        TextView summary = view.findViewById(R.id.summary);
        summary.setText(message);

        TextView titleTv = view.findViewById(R.id.title);
        if (title != null && !title.equals("")) {
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        Button button_cancel = view.findViewById(R.id.id_cancel);
        if (hideCancel) {
            button_cancel.setVisibility(View.GONE);
            View viewLine = view.findViewById(R.id.view);
            viewLine.setVisibility(View.GONE);
        }
        // Cancel, Back and the caller's OK listener all end by dismissing this popup, so each path
        // reaches goToLogin through the dismiss listener.
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissLogoutDialog();
            }
        });

        Button confirmBtn = view.findViewById(R.id.id_ok);
        confirmBtn.setOnClickListener(onClickListener);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    dismissLogoutDialog();
                    return true;
                }
                return false;
            }
        });
        dimWindow();
        logoutPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // The dismiss listener restores the window alpha and then calls goToLogin, so
                // closing this dialog always leaves the session.
                restoreWindowAlpha();
                goToLogin();
            }
        });
    }

    public void setupStatusBar() {
        // 状态栏亮色且为白色
        ImmersionBar statusBar = ImmersionBar.with(this);
        // Dark status-bar icons stay readable on the white bar set below.
        statusBar.statusBarDarkFont(true);
        // fitsSystemWindows pads the content so it does not draw under the status bar.
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.white);
        // keyboardEnable lets ImmersionBar adjust the layout when the soft keyboard opens.
        statusBar.keyboardEnable(true);
        // Nothing is applied until init runs, so it must come after all the settings above.
        statusBar.init();
    }

    /** Shows or hides a screen's calendar; screens with one override it. */
    public void toggleView() {
    }
}
