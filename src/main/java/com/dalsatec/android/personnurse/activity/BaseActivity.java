/*
 * Base activity that most screens extend. It supplies a shared title bar, a loading dialog,
 * generic Dialog helpers and full-screen PopupWindow prompts that dim the window while shown.
 * onCreate wraps the subclass layout (from getLayoutResId) inside activity_base through a ViewStub
 * and binds views. If the "set_rong" preference is 1, it also installs a connection listener. Each
 * onResume registers a receiver for the "sq_notice" broadcast that shows a three-checkbox
 * agreement dialog, and onPause unregisters it. A blocked, kicked-offline or bad-token connection
 * status calls forceLogout, whose popup runs logout2 when dismissed to clear the session and
 * restart at LoginActivity.
 */
package com.dalsatec.android.personnurse.activity;

import android.app.ActionBar;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.dalsatec.android.personnurse.App;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.personnurse.activity.login.LoginActivity;
import com.lzy.okgo.OkGo;
import com.lorlerex.activity.CheckPermissionsActivity;

import utils.ToastUtil;
import stack.ActivityStack;
import common.nurse.app.core.session.AppSession;
import dialog.LoadingDialog;
import common.nurse.app.core.util.Logger;
import app.report.PrefsUtils;
import common.core.app.base.util.PreferenceHelper;
import util.ToastUtils;
import common.core.app.base.util.activity.AppManager;
import shared.nurse.core.feature.presenter.agreement.AgreementHelper;
import shared.nurse.core.feature.display.DisplayUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.List;

/**
 * Popup, dialog and progress fields are single slots: each show call replaces the previous
 * instance, and the matching dismiss method only acts on the instance currently stored.
 */
public class BaseActivity extends CheckPermissionsActivity {

    public String statusCode = "10";
    /**
     * Rebuilt on every registerNoticeReceiver call, so it is null until the first onResume and is
     * replaced on each later resume.
     */
    public AgreementHelper agreementHelper;
    /**
     * Created lazily by the first showProgress or showProgressWithMessage call and reused
     * afterwards, so the persistent flag of that first call decides its key handling for the
     * activity's lifetime.
     */
    public LoadingDialog progressDialog;
    /**
     * Holds only the most recent dialog from showCenterDialog or showBottomDialog; an earlier one
     * still on screen is no longer reachable through dismissDialog.
     */
    public Dialog dialog;
    /**
     * A new receiver is created on each onResume and unregistered in onPause, so at most one is
     * registered while the activity is resumed.
     */
    public BroadcastReceiver noticeReceiver;
    public IntentFilter noticeIntentFilter;
    /**
     * Looked up again on every title-bar setter call rather than cached at creation.
     */
    public RelativeLayout titleBarRoot;

    // 全屏弹窗
    public PopupWindow fullPopup;

    /**
     * Second popup slot kept apart from fullPopup, because dismissing this one also logs the user
     * out (see showDialogPopup).
     */
    public PopupWindow dialogPopup;

    /**
     * Returns null if the activity has not yet been resumed, since registerNoticeReceiver creates
     * the helper.
     */
    public static AgreementHelper getAgreementHelper(BaseActivity activity) {
        return activity.agreementHelper;
    }

    /**
     * No null check, so the current layout must contain ll_title_root.
     */
    public void setTitleBackground(int resource) {
        titleBarRoot = findViewById(R.id.ll_title_root);
        titleBarRoot.setBackgroundResource(resource);
    }

    /**
     * Unlike setTitleBackground, this does nothing when the layout has no ll_title_root.
     */
    public void setTitleBarVisible(boolean b) {
        titleBarRoot = findViewById(R.id.ll_title_root);
        if (titleBarRoot != null) {
            if (b) {
                titleBarRoot.setVisibility(View.VISIBLE);
            } else if (!b) {
                titleBarRoot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The initializer runs before setContentView so it can find child views and attach listeners
     * while the dialog is not yet shown. The dialog cannot be closed by an outside tap; it closes
     * through its own buttons or dismissDialog.
     */
    public void showCenterDialog(Context context, int gravity, int layoutId, DialogViewInitializer initializer) {
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(context, layoutId, null);
        if (initializer != null) {
            initializer.fillView(view, dialog);
        }
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(gravity);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
        dialogWindow.setLayout(-1, -2);
        dialog.show();

    }

    /**
     * Same as showCenterDialog with gravity fixed to the bottom of the screen.
     */
    public void showBottomDialog(Context context, int layoutId, DialogViewInitializer initializer) {
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(context, layoutId, null);
        if (initializer != null) {
            initializer.fillView(view, dialog);
        }
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(-1, -2);
        dialog.show();

    }

    public final void enableConnectionListener() {
        registerConnectionListener();
    }

    /**
     * showFullPopup only builds the popup and dims the window; this method displays it, centred
     * over the decor view. Any exception is swallowed, so a failure to show leaves nothing on
     * screen and no error for the caller.
     */
    public void showFullPopupIfAlive(View.OnClickListener onClickListener,
                                     String summary, String title, boolean hideCancel) {
        if (isFinishing()) {
            return;
        }

        try {
            showFullPopup(onClickListener, summary, title, hideCancel);
            // The isShowing check keeps a popup that is already displayed from being shown a
            // second time.
            if (fullPopup != null && !fullPopup.isShowing()) {
                fullPopup.setAnimationStyle(R.style.dialog_anim);
                fullPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                fullPopup.setFocusable(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same pattern as showFullPopupIfAlive, but for the dialogPopup slot, so closing this popup
     * leads to logout2.
     */
    public void showDialogPopupIfAlive(View.OnClickListener onClickListener,
                                       String summary, String title, boolean hideCancel) {
        if (isFinishing()) {
            return;
        }

        try {
            showDialogPopup(onClickListener, summary, title, hideCancel);
            if (dialogPopup != null && !dialogPopup.isShowing()) {
                dialogPopup.setAnimationStyle(R.style.dialog_anim);
                dialogPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                dialogPopup.setFocusable(true);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Logs the IM client out and drops this activity from AppManager. It then shows message s with
     * no title and no cancel button. Pressing OK dismisses dialogPopup, and its dismiss listener
     * then calls logout2.
     */
    public void forceLogout(final String s) {
        RongIM.getInstance().logout();
        try {
            AppManager.getInstance().removeActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty title makes showDialogPopup hide the title view; hideCancel true leaves OK as
        // the only button.
        showDialogPopupIfAlive(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPopup();
            }
        }, s, "", true);
    }

    /**
     * Builds and shows a full-screen popup from dialog_layout1 with a cancel button and a phone
     * button. Unlike showFullPopup, it displays itself, so no IfAlive wrapper is needed.
     */
    public void showPhonePopup(View.OnClickListener onClickListener) {
        if (isFinishing()) {
            return;
        }

        try {
            // Closing the previous popup first also nulls the field and restores the window alpha
            // before the new one dims it again.
            if (fullPopup != null) {
                dismissFullPopup();
            }

            View contentView = getLayoutInflater().inflate(R.layout.dialog_layout1, null);
            // Passing focusable true lets the content view receive key events, which the back-key
            // listener below relies on.
            fullPopup = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
            fullPopup.setOutsideTouchable(false);

            // The content view must be focusable, including in touch mode, to get the back key
            // while the user is using touch.
            contentView.setFocusableInTouchMode(true);
            contentView.setFocusable(true);

            contentView.findViewById(R.id.id_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissFullPopup();
                }
            });

            contentView.findViewById(R.id.id_phone).setOnClickListener(onClickListener);


            contentView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismissFullPopup();
                        return true;
                    }
                    return false;
                }
            });


            if (fullPopup != null && !fullPopup.isShowing()) {
                fullPopup.setAnimationStyle(R.style.dialog_anim);
                fullPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                fullPopup.setFocusable(true);
            }

            // Dims after showing. The dismiss listener and dismissFullPopup both set alpha back to
            // 1, so a restore can happen twice with the same result.
            dimWindow();

            fullPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    restoreWindowAlpha();
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Shows a two-button popup in the fullPopup slot. Both buttons run caller listeners, so the
     * caller must close the popup, for example with dismissFullPopup.
     */
    public void showTwoButtonPopupIfAlive(View.OnClickListener onClickListener,
                                          View.OnClickListener onClickListener2,
                                          String summary, String title, boolean hideCancel) {
        if (isFinishing()) {
            return;
        }

        try {
            showTwoButtonPopup(onClickListener, onClickListener2, summary, title, hideCancel);
            if (fullPopup != null && !fullPopup.isShowing()) {
                fullPopup.setAnimationStyle(R.style.dialog_anim);
                fullPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                fullPopup.setFocusable(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Cancels every pending OkGo request, marks the session logged out, clears user info and
     * stores login_status 0. It then opens LoginActivity with NEW_TASK|CLEAR_TASK, which finishes
     * every activity in the current task.
     */
    public void logout2() {
        OkGo.getInstance().cancelAll();
        AppSession.getInstance().setLoggedIn(false);
        AppSession.getInstance().clearUserInfo();
        PrefsUtils.putPref(this, "login_status", 0);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void showDefaultProgress() {
        showProgress(false);
    }

    /**
     * Focus is requested first because showSoftInput applies to the focused view; SHOW_IMPLICIT is
     * a soft request that the system may decline.
     */
    public void showKeyboard(EditText et) {
        et.requestFocus();
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * If persistent is true, an outside tap does not close the dialog. Only outside-touch
     * cancellation changes on later calls; the key handling was fixed when initProgressDialog
     * first ran.
     */
    public void showProgress(final boolean persistent) {
        if (isFinishing())
            return;

        if (progressDialog == null && !isFinishing())
            initProgressDialog(persistent);

        if (progressDialog != null) {
            progressDialog.setCanceledOnTouchOutside(!persistent);

            if (progressDialog != null && !progressDialog.isShowing()) {
                // The content view is set on every show, so alternating with
                // showProgressWithMessage swaps between the two progress layouts.
                progressDialog.setContentView(R.layout.dialog_progress_view);
                progressDialog.show();
            }
        }
    }

    public void showProgressWithMessage(final boolean persistent, String message) {
        if (isFinishing())
            return;

        if (progressDialog == null && !isFinishing())
            initProgressDialog(persistent);

        if (progressDialog != null) {
            progressDialog.setCanceledOnTouchOutside(!persistent);

            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.setContentView(R.layout.dialog_progress_view1);
                // dialog_progress_view1 must contain a TextView with id message; it is made
                // visible only in this variant.
                TextView tv = progressDialog.findViewById(R.id.message);
                tv.setText(message);
                tv.setVisibility(View.VISIBLE);
                progressDialog.show();
            }
        }
    }

    public void showToastResource(int resId) {
        ToastUtils.showResource(this, resId);
    }

    /**
     * Posts to the UI thread, so background callbacks can call it.
     */
    public void showToastAsync(final String toastMessage) {
        runOnUiThread(new Runnable() {
            public void run() {
                showToast(toastMessage);
            }
        });
    }

    public void dismissDialog() {
        if (isDialogShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Only blocked, kicked-offline and bad-token statuses have a text; any other status gives an
     * empty string.
     */
    public String getConnectionStatusMessage(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        String s = "";
        switch (connectionStatus) {
            case CONN_USER_BLOCKED:
                s = getResources().getString(R.string.rm_conn_user_blocked);
                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                s = getResources().getString(R.string.rm_kicked_offline_by_other_client);
                break;
            case TOKEN_INCORRECT:
                s = getResources().getString(R.string.rm_token_incorrect);
                break;
        }

        return s;
    }

    /**
     * Dismisses full popup.
     */
    public void dismissFullPopup() {
        if (fullPopup != null && fullPopup.isShowing()) {
            fullPopup.setFocusable(false);
            fullPopup.dismiss();
            fullPopup = null;
            restoreWindowAlpha();
        }
    }

    /**
     * Dismissing here also fires the dismiss listener set in showDialogPopup, which calls logout2.
     * This includes the call from onDestroy while the popup is showing.
     */
    public void dismissDialogPopup() {
        if (dialogPopup != null && dialogPopup.isShowing()) {
            dialogPopup.setFocusable(false);
            dialogPopup.dismiss();
            dialogPopup = null;
            restoreWindowAlpha();
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public final void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * peekDecorView returns null when no decor view exists yet, so the keyboard is hidden only if
     * there is a window to take its token from.
     */
    public void hideKeyboardIfVisible() {
        InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        View view = getWindow().peekDecorView();
        if (view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hook for the progress dialog's key listener: subclasses return true to consume a key before
     * the default back-key dismissal. It is used only when the dialog is non-persistent.
     */
    public boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Set by initTitleBar to the view inflated from the middle stub, whether it holds the default
     * text title or a custom layout.
     */
    public View inflatedTitleView;

    /**
     * Called on every onResume. It accepts only the "sq_notice" action and registers the receiver
     * as not exported, so only broadcasts from this app reach it. Each broadcast opens the
     * agreement dialog built below.
     */
    public void registerNoticeReceiver() {
        agreementHelper = new AgreementHelper(this);
        noticeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.i("myReceiver", "onReceive>"
                );
                // The dialog is created with the receiver's context argument, and the dialog field
                // is replaced, so a second broadcast hides the first dialog from dismissDialog.
                showCenterDialog(context, Gravity.CENTER, R.layout.dialog_layout_privacy1, new DialogViewInitializer() {
                    @Override
                    public void fillView(View view, Dialog dialog) {
                        CheckBox cb_check1 = view.findViewById(R.id.cb_check1);
                        CheckBox cb_check2 = view.findViewById(R.id.cb_check2);
                        CheckBox cb_check3 = view.findViewById(R.id.cb_check3);
                        WebView wv_text = view.findViewById(R.id.webview);
                        // The "msg" extra is shown as HTML in the WebView.
                        wv_text.loadData(intent.getStringExtra("msg"), "text/html", "utf-8");
                        view.findViewById(R.id.id_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // At least one box must be ticked before the choice is saved;
                                // otherwise a toast is shown and the dialog stays open.
                                if (!cb_check1.isChecked() && !cb_check2.isChecked() && !cb_check3.isChecked()) {
                                    ToastUtil.show("请勾选同意或拒绝服务");
                                    return;
                                }
                                // Each box becomes "YES" or "NO" and is passed to saveAgreement in
                                // order 1, 2, 3. For example, only box 3 ticked gives "NO", "NO",
                                // "YES".
                                String s1 = "", s2 = "", s3 = "";
                                if (cb_check1.isChecked()) {
                                    s1 = "YES";
                                } else {
                                    s1 = "NO";
                                }
                                if (cb_check2.isChecked()) {
                                    s2 = "YES";
                                } else {
                                    s2 = "NO";
                                }
                                if (cb_check3.isChecked()) {
                                    s3 = "YES";
                                } else {
                                    s3 = "NO";
                                }
                                getAgreementHelper(BaseActivity.this).saveAgreement(s1, s2, s3);
                                dismissDialog();
                            }
                        });
                        // Box 3 excludes boxes 1 and 2. With 3 ticked, ticking 1 calls this with
                        // isChecked true and resets it. That reset fires the listener again with
                        // false, which changes nothing.
                        cb_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (cb_check3.isChecked() && isChecked) {
                                    cb_check1.setChecked(false);
                                }
                            }
                        });
                        cb_check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (cb_check3.isChecked() && isChecked) {
                                    cb_check2.setChecked(false);
                                }
                            }
                        });
                        cb_check3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Box 3 is refused while box 1 or 2 is ticked, so the two groups
                                // can never be ticked together.
                                if ((cb_check1.isChecked() || cb_check2.isChecked()) && isChecked) {
                                    cb_check3.setChecked(false);
                                }
                            }
                        });
                    }
                });
            }
        };
        noticeIntentFilter = new IntentFilter();
        noticeIntentFilter.addAction("sq_notice");
        try {
            // From API 33 the platform overload takes the export flag directly; earlier versions
            // go through ContextCompat. A registration failure is only logged, and onPause then
            // catches the failing unregister.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(noticeReceiver, noticeIntentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                ContextCompat.registerReceiver(this, noticeReceiver, noticeIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the popup in the fullPopup slot and dims the window but does not show it; callers
     * such as showFullPopupIfAlive must display it. The OK listener comes from the caller and does
     * not close the popup by itself.
     */
    public void showFullPopup(View.OnClickListener onClickListener, String summary, String title, boolean hideCancel) {
        if (fullPopup != null) {
            dismissFullPopup();
        }

        View contentView = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        fullPopup = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        fullPopup.setOutsideTouchable(false);

        contentView.setFocusableInTouchMode(true);
        contentView.setFocusable(true);


        TextView contentTxt = contentView.findViewById(R.id.summary);
        contentTxt.setText(summary);

        TextView titleTxt = contentView.findViewById(R.id.title);
        // A null or empty title hides the title view, so the layout has no empty title gap.
        if (title != null && !title.equals(""))
            titleTxt.setText(title);
        else
            titleTxt.setVisibility(View.GONE);


        Button cancel = contentView.findViewById(R.id.id_cancel);
        // Hides both the cancel button and the view with id view beside it; the cancel listener
        // below is still attached.
        if (hideCancel) {
            cancel.setVisibility(View.GONE);
            contentView.findViewById(R.id.view).setVisibility(View.GONE);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissFullPopup();
            }
        });

        contentView.findViewById(R.id.id_ok).setOnClickListener(onClickListener);


        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissFullPopup();
                    return true;
                }
                return false;
            }
        });
        dimWindow();

        fullPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreWindowAlpha();
            }
        });

    }

    /**
     * Same layout and options as showFullPopup, but in the dialogPopup slot. Every way this popup
     * closes (cancel, back key, dismissDialogPopup or a caller's dismiss) ends in logout2 through
     * the dismiss listener.
     */
    public void showDialogPopup(View.OnClickListener onClickListener, String summary, String title, boolean hideCancel) {
        if (dialogPopup != null) {
            dismissDialogPopup();
        }

        View contentView = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        dialogPopup = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        dialogPopup.setOutsideTouchable(false);

        contentView.setFocusableInTouchMode(true);
        contentView.setFocusable(true);


        TextView contentTxt = contentView.findViewById(R.id.summary);
        contentTxt.setText(summary);

        TextView titleTxt = contentView.findViewById(R.id.title);
        if (title != null && !title.equals(""))
            titleTxt.setText(title);
        else
            titleTxt.setVisibility(View.GONE);


        Button cancel = contentView.findViewById(R.id.id_cancel);
        if (hideCancel) {
            cancel.setVisibility(View.GONE);
            contentView.findViewById(R.id.view).setVisibility(View.GONE);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPopup();
            }
        });

        contentView.findViewById(R.id.id_ok).setOnClickListener(onClickListener);

        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissDialogPopup();
                    return true;
                }
                return false;
            }
        });

        dimWindow();

        dialogPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreWindowAlpha();
                // Runs after the alpha is restored; starting LoginActivity clears the task, so
                // this activity does not stay in the back stack.
                logout2();
            }
        });


    }

    /**
     * Builds without showing, like showFullPopup. No back-key listener is attached here, and the
     * cancel button runs onClickListener2 instead of dismissing.
     */
    public void showTwoButtonPopup(View.OnClickListener onClickListener,
                                   View.OnClickListener onClickListener2,
                                   String summary, String title, boolean hideCancel) {
        if (fullPopup != null) {
            dismissFullPopup();
        }

        View contentView = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        fullPopup = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        fullPopup.setOutsideTouchable(false);

        contentView.setFocusableInTouchMode(true);
        contentView.setFocusable(true);


        TextView contentTxt = contentView.findViewById(R.id.summary);
        contentTxt.setText(summary);

        TextView titleTxt = contentView.findViewById(R.id.title);
        if (title != null && !title.equals(""))
            titleTxt.setText(title);
        else
            titleTxt.setVisibility(View.GONE);


        Button cancel = contentView.findViewById(R.id.id_cancel);
        if (hideCancel) {
            cancel.setVisibility(View.GONE);
            contentView.findViewById(R.id.view).setVisibility(View.GONE);
        }

        cancel.setOnClickListener(onClickListener2);

        contentView.findViewById(R.id.id_ok).setOnClickListener(onClickListener);


        dimWindow();

        fullPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreWindowAlpha();
            }
        });

    }

    /**
     * Re-initialises push through App, stores a flag of 1 under "set_jigaung" and clears the push
     * alias through AppManager.
     */
    public void clearPushConfig() {
        App.initPush();
        PreferenceHelper.getInstance(getApplicationContext()).putInt("set_jigaung", 1);
        AppManager.getInstance().clearPushAlias(getApplicationContext());
    }

    /**
     * In persistent mode the listener returns false for every key, leaving the dialog's default
     * handling. Otherwise onDialogKey runs first, and an unconsumed back key dismisses the dialog
     * and is consumed.
     */
    public void initProgressDialog(final boolean persistent) {
        progressDialog = LoadingDialog.create(this);
        if (persistent) {
            progressDialog.setCanceledOnTouchOutside(false);
        }

        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (persistent) {
                    return false;
                }

                if (onDialogKey(dialogInterface, keyCode, keyEvent)) {
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialogInterface.dismiss();
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Storing "set_rong" 1 makes each later onCreate register the connection listener before
     * App.initRong runs.
     */
    public void enableRong() {
        PreferenceHelper.getInstance(getApplicationContext()).putInt("set_rong", 1);
        App.initRong();
    }

    /**
     * An inflated ViewStub is removed from its parent, so getParent() returning null marks a part
     * that was inflated. Only those parts get click handlers. initTitleBar must run first, or the
     * stub fields are null.
     */
    public final void bindTitleBarClicks() {

        if (titleLeftStub.getParent() == null) {
            View titleLeftView = findViewById(R.id.titlebar_left_view);
            titleLeftView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTitleLeftClick();
                }
            });
        }

        if (titleRightStub.getParent() == null) {
            View titleRightView = findViewById(R.id.titlebar_right_view);
            titleRightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTitleRightClick();
                }
            });
        }

        if (titleMiddleStub.getParent() == null) {
            View titleMiddleView = findViewById(R.id.titlebar_middle_view);
            titleMiddleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTitleMiddleClick();
                }
            });
        }
    }

    /**
     * False when no dialog has been created yet.
     */
    public boolean isDialogShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    /**
     * Called for every resource lookup. It builds a default Configuration and, above API 23, sets
     * densityDpi to the saved density, or to DisplayUtils when the saved value is -1. Because it
     * starts from defaults, fields it does not set, such as fontScale, take default values rather
     * than the system's.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        if (Build.VERSION.SDK_INT > 23) {
            int dpi = App.getSavedDensityDpi();
            if (dpi == -1) {
                dpi = DisplayUtils.getDensityDpi();
            }
            config.densityDpi = dpi;
        }
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Returns true only when a running process whose name equals the package name has
     * IMPORTANCE_FOREGROUND. A process with a suffixed name never matches, and a null process list
     * gives false.
     */
    public boolean isAppInForeground() {
        // Get the Activity Manager
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);

        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(packageName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Gives the same result as isDialogShowing.
     */
    public boolean isDialogVisible() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * Posts dismissProgress to the UI thread so background code can call it.
     */
    public void dismissProgressAsync() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
            }
        });
    }

    /**
     * Posts a non-persistent progress show to the UI thread.
     */
    public void showProgressAsync() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showDefaultProgress();
            }
        });
    }

    /**
     * Empty hook for a click on the middle title view; override to handle it.
     */
    public void onTitleMiddleClick() {

    }

    public void onTitleRightClick() {

    }

    /**
     * By default the left title view acts as a back button.
     */
    public void onTitleLeftClick() {
        finish();
    }

    /**
     * Assigned by initTitleBar; they stay null until then, and the title setters below check this.
     */
    public ViewStub titleLeftStub;
    public ViewStub titleMiddleStub;
    public ViewStub titleRightStub;
    public ViewStub titleDividerStub;

    /**
     * Every screen is locked to portrait.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // When a subclass returns a layout id, it is inflated into the lay_content stub of
        // activity_base. ButterKnife binds only after that inflation so the subclass views exist.
        // A subclass returning 0 must set its own content view and do its own binding.
        if (getLayoutResId() > 0) {
            setContentView(R.layout.activity_base);
            ViewStub v = (ViewStub) this.findViewById(R.id.lay_content);
            v.setLayoutResource(getLayoutResId());
            v.inflate();

            ButterKnife.bind(this);
        }

        // Registered here and removed in onDestroy, so the stack holds only live activities.
        ActivityStack.getInstance().addActivity(this);

        if (PreferenceHelper.getInstance(BaseActivity.this).getInt("set_rong", 0) == 1) {
            enableConnectionListener();
        }
    }

    /**
     * leftResId 1 inflates the stub's default layout, 0 leaves the left side empty and any other
     * value is used as a layout id. For the right side, 0 and 1 both leave it empty. A String
     * title uses the default middle layout with title_txt, an Integer is used as a layout id, and
     * other types leave the middle empty. A stub can inflate only once, so this must run once per
     * layout.
     */
    public void initTitleBar(int leftResId, Object objTitle, int rightResId) {

        titleLeftStub = findViewById(R.id.titlebar_left);
        titleRightStub = findViewById(R.id.titlebar_right);
        titleMiddleStub = findViewById(R.id.titlebar_middle);
        titleDividerStub = findViewById(R.id.titlebar_divider);
        // The divider is inflated on every call, whatever arguments are passed.
        titleDividerStub.inflate();


        if (leftResId == 1) {
            titleLeftStub.inflate();
        } else if (leftResId != 0) {
            titleLeftStub.setLayoutResource(leftResId);
            titleLeftStub.inflate();
        }

        if (rightResId != 1 && rightResId != 0) {
            titleRightStub.setLayoutResource(rightResId);
            titleRightStub.inflate();
        }

        // The instanceof test already excludes null, so a null title leaves the middle stub
        // uninflated.
        if (objTitle != null && objTitle instanceof String) {
            inflatedTitleView = titleMiddleStub.inflate();
            TextView titleView = findViewById(R.id.title_txt);
            titleView.setText((String) objTitle);
        } else if (objTitle != null && objTitle instanceof Integer) {
            titleMiddleStub.setLayoutResource((int) objTitle);
            inflatedTitleView = titleMiddleStub.inflate();
        }

        bindTitleBarClicks();
    }

    /**
     * A null text is ignored; otherwise title_txt must exist, which holds only when the middle
     * stub used its default layout.
     */
    public void setTitleText(String stringText) {
        if (stringText != null) {
            TextView titileTxt = findViewById(R.id.title_txt);
            titileTxt.setText(stringText);
        }
    }

    /**
     * No null check: this needs title_txt in the current layout.
     */
    public void setTitleResText(Integer intId) {
        TextView titileTxt = findViewById(R.id.title_txt);
        titileTxt.setText(intId);
    }

    /**
     * A color of 0 means no change, so a fully transparent color cannot be set this way.
     */
    public void setTitleTextColor(int color) {
        if (0 != color) {
            TextView titileTxt = findViewById(R.id.title_txt);
            titileTxt.setTextColor(color);
        }
    }

    /**
     * Size is read as dp, while setTitleRightTextSize uses sp.
     */
    public void setTitleTextSize(int size) {
        TextView titileTxt = findViewById(R.id.title_txt);
        if (titileTxt != null) {
            titileTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        }
    }

    /**
     * imageResId 0 makes the image visible but keeps its current drawable.
     */
    public void setTitleLeftImage(int imageResId, boolean bVisible) {
        if (titleLeftStub != null) {
            ImageView titleLeftImg = findViewById(R.id.iv_title_left);
            if (titleLeftImg != null) {
                if (bVisible) {
                    titleLeftImg.setVisibility(View.VISIBLE);
                    if (0 != imageResId) {
                        titleLeftImg.setImageResource(imageResId);
                    }
                } else {
                    titleLeftImg.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The image and text are set independently: bImage and btText choose visibility, and an id or
     * color of 0 leaves that property unchanged.
     */
    public void setTitleRightView(int imageId, boolean bImage, int stringId, int color, boolean btText) {
        if (titleRightStub != null) {
            ImageView rightImg = findViewById(R.id.iv_titlebar_right);
            if (rightImg != null) {
                if (bImage) {
                    rightImg.setVisibility(View.VISIBLE);
                    if (imageId != 0) {
                        rightImg.setImageResource(imageId);
                    }
                } else {
                    rightImg.setVisibility(View.GONE);
                }
            }

            TextView rightTxt = findViewById(R.id.tv_titlebar_right);
            if (rightTxt != null) {
                if (btText) {
                    rightTxt.setVisibility(View.VISIBLE);
                    if (stringId != 0) {
                        rightTxt.setText(stringId);
                    }
                    if (0 != color) {
                        rightTxt.setTextColor(color);
                    }
                } else {
                    rightTxt.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setTitleRightTextSize(int size) {
        if (titleRightStub != null) {
            TextView rightTxt = findViewById(R.id.tv_titlebar_right);
            if (rightTxt != null) {
                rightTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        }
    }

    /**
     * After inflation a ViewStub passes visibility on to the inflated view. 1 means VISIBLE and
     * any other value means INVISIBLE, which keeps the space reserved.
     */
    public void setTitleRightVisible(int visible) {
        if (titleRightStub != null) {
            if (visible == 1) {
                titleRightStub.setVisibility(View.VISIBLE);
            } else {
                titleRightStub.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Acts only after initTitleBar, and only if the layout contains rl_unread; 1 shows it,
     * anything else makes it INVISIBLE.
     */
    public void setUnreadVisible(int visible) {
        if (titleMiddleStub != null) {
            RelativeLayout unreadStub = findViewById(R.id.rl_unread);
            if (unreadStub != null) {
                if (visible == 1) {
                    unreadStub.setVisibility(View.VISIBLE);
                } else {
                    unreadStub.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Subclasses return a layout id above 0 to use the shared activity_base wrapper built in
     * onCreate.
     */
    public int getLayoutResId() {
        return 0;
    }

    /**
     * The default back handling finishes the activity first; the keyboard and progress dialog are
     * then closed so neither stays attached to the closing window.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideInputMethod();
        dismissProgress();
    }

    /**
     * Removes this activity from the stack and closes both popups. A showing dialogPopup triggers
     * logout2 through its dismiss listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideInputMethod();
        ActivityStack.getInstance().removeActivity(this);
        dismissFullPopup();
        dismissDialogPopup();
    }

    /**
     * The back key finishes the activity here, and super.onKeyDown still runs afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void closeActivity() {
        finish();
    }

    /**
     * Skipped while finishing; a dialog still showing then goes away with the activity window.
     */
    public void dismissProgress() {
        if (!isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    public void showToast(String content) {
        ToastUtils.showText(this, content);
    }

    /**
     * Sets the whole activity window to 60% opacity behind popups; restoreWindowAlpha sets it back
     * to 1.
     */
    public void dimWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
    }

    public void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is registered on every resume and matched by the unregister in onPause.
        registerNoticeReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
        try {
            // Throws if registration in registerNoticeReceiver failed; the exception is only
            // logged.
            unregisterReceiver(noticeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passed to showCenterDialog and showBottomDialog; fillView runs after inflation and before
     * the view becomes the dialog content.
     */
    public interface DialogViewInitializer {
        void fillView(View view, Dialog dialog);
    }

    /**
     * The listener is set through the static RongIM entry point. Only the three statuses below
     * lead to forceLogout with the matching message; any other status is ignored.
     */
    public void registerConnectionListener() {
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
                switch (connectionStatus) {
                    case TOKEN_INCORRECT:
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:
                    case CONN_USER_BLOCKED:
                        String s = getConnectionStatusMessage(connectionStatus);
                        Logger.error("setConnectionStatusListener = " + s);
                        forceLogout(s);
                        break;
                }
            }
        });
    }

}
