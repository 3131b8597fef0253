/*
 * Base screen for the app's activities. onCreate locks portrait mode and can wrap a subclass
 * layout inside activity_base. It also records the activity in ActivityStack and registers a
 * RongIM connection listener that forces a logout when the account is blocked, kicked by another
 * client or has a bad token. Screens call setupTitleBar to inflate title-bar stubs, and
 * bindTitleBarClicks wires them to overridable hooks. Two independent PopupWindow slots each hold
 * at most one confirm-style popup, built by the build methods and shown by the show methods, and a
 * lazily created ProgressDialog serves the progress helpers.
 */
package com.billy.android.swipe.childrennurse.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.billy.android.swipe.childrennurse.activity.login.LoginActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.lzy.okgo.OkGo;

import stack.ActivityStack;
import nurse.care.app.core.base.user.UserManager;
import nurse.common.app.base.core.utils.SpUtil;
import util.ToastUtils;
import app.dialog.ProgressDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.List;

public class BaseActivity extends CheckPermissionsActivity {
    /**
     * Slot used by showPrimaryDialog and showPhoneDialog; dismissPrimaryDialog sets it back to
     * null after dismissing a showing popup.
     */
    public PopupWindow primaryPopup;
    /**
     * Slot used by showSecondaryDialog and forceLogout, separate from primaryPopup, so one popup
     * of each kind can be on screen at the same time.
     */
    public PopupWindow secondaryPopup;
    /**
     * Created on the first showProgressDialog call and reused afterwards, so the cancelable choice
     * fixed by createProgressDialog lasts for the activity's lifetime.
     */
    public ProgressDialog progressDialog;

    /**
     * Static entry used by the middle title-bar view's click listener; it forwards to
     * onMiddleClick, which is final and empty here, so middle clicks do nothing.
     */
    public static void handleMiddleClick(BaseActivity activity) {
        activity.onMiddleClick();
    }
    /**
     * The current content view must contain the titlebar_* stubs, or findViewById returns null and
     * inflate throws; an inflated ViewStub leaves the hierarchy, so this runs once per content
     * view. leftLayout 1 inflates the stub's own layout, 0 leaves it empty, anything else is a
     * layout id; rightLayout 0 and 1 both leave it empty; middleLayout may be a String title or an
     * Integer layout id, and null or any other type leaves it empty.
     */
    public void setupTitleBar(int leftLayout, Object middleLayout, int rightLayout) {
        titleLeftStub = (ViewStub) findViewById(R.id.titlebar_left);
        titleRightStub = (ViewStub) findViewById(R.id.titlebar_right);
        titleMiddleStub = (ViewStub) findViewById(R.id.titlebar_middle);
        titleDividerStub = (ViewStub) findViewById(R.id.titlebar_divider);
        // The divider is inflated on every call, whatever the three codes say.
        titleDividerStub.inflate();

        // 左上角按钮Layout设置
        if (leftLayout == 1) {
            titleLeftStub.inflate();
        } else if(leftLayout != 0) {
            titleLeftStub.setLayoutResource(leftLayout);
            titleLeftStub.inflate();
        }
        // 右上角按钮Layout设置
        if(rightLayout != 1 && rightLayout != 0) {
            titleRightStub.setLayoutResource(rightLayout);
            titleRightStub.inflate();
        }
        // 标题Layout设置
        if (middleLayout != null && middleLayout instanceof String) {
            titleMiddleStub.inflate();
            TextView titleTxt = (TextView) findViewById(R.id.title_txt);
            titleTxt.setText((String) middleLayout);
        } else if (middleLayout != null && middleLayout instanceof Integer) {
            titleMiddleStub.setLayoutResource((int) middleLayout);
            titleMiddleStub.inflate();
        }
        // Runs last because it detects inflated sections by whether each stub has already left its
        // parent.
        bindTitleBarClicks();
    }

    /**
     * 标题文字
     * @param title 标题
     */
    public void setTitleText(String title) {
        // title_txt exists only if the middle section was inflated with a String title or a layout
        // holding that id; otherwise findViewById returns null and setText throws.
        if(title != null){
            TextView titleTxt = (TextView) findViewById(R.id.title_txt);
            titleTxt.setText(title);
        }
    }

    /**
     * 右上角按钮设置
     * @param idMenuResIcon 右上角按钮icon
     * @param visibleIcon icon是否显示
     * @param idMenuResText 右上角按钮按钮text
     * @param idMenuColorText 右上角按钮text颜色
     * @param visibleText 是否显示
     */
    public void setRightTitleButton(int idMenuResIcon, boolean visibleIcon, int idMenuResText, int idMenuColorText, boolean visibleText) {
        // titleRightStub is non-null once setupTitleBar has run; the image and text are looked up
        // by id and skipped if the inflated right layout lacks them.
        if(titleRightStub != null) {
            ImageView image = (ImageView) findViewById(R.id.iv_titlebar_right);
            if(image != null) {
                if (visibleIcon) {
                    image.setVisibility(View.VISIBLE);
                    // A zero id keeps whatever icon the layout already had.
                    if (idMenuResIcon != 0)
                        image.setImageResource(idMenuResIcon);
                } else {
                    image.setVisibility(View.GONE);
                }
            }
            TextView text = (TextView) findViewById(R.id.tv_titlebar_right);
            if(text != null) {
                if (visibleText) {
                    text.setVisibility(View.VISIBLE);
                    if (idMenuResText != 0) {
                        text.setText(idMenuResText);
                    }
                    // The value goes to setTextColor as a colour, not a resource id; 0 means keep
                    // the current colour, so fully transparent cannot be chosen.
                    if (idMenuColorText != 0) {
                        text.setTextColor(idMenuColorText);
                    }
                } else {
                    text.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * BaseActivity注册监听
     */
    public void registerConnectionListener(){
        // 设置连接状态变化的监听器
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
                // Only these three statuses act; every other status, including ordinary
                // disconnects, is ignored.
                switch (connectionStatus) {
                    case CONN_USER_BLOCKED:
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:
                    case TOKEN_INCORRECT:
                        // getConnectionErrorMessage has a string for each of these three cases.
                        String alertMsg = getConnectionErrorMessage(connectionStatus);
                        forceLogout(alertMsg);
                        break;
                }
            }
        });
    }

    /**
     * cancelable is forwarded as buildPrimaryDialog's hideCancel, so true hides the Cancel button.
     * Nothing happens while finishing, and any exception from building or showing is caught and
     * dropped.
     */
    public void showPrimaryDialog(View.OnClickListener onClickListener, String summary, String title, boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        try {
            // Building always puts a new, not yet shown window into primaryPopup, replacing any
            // earlier one.
            buildPrimaryDialog(onClickListener, summary, title, cancelable);
            if (primaryPopup != null && !primaryPopup.isShowing()) {
                // 设置popupwindow动画
                primaryPopup.setAnimationStyle(R.style.dialog_anim);
                // PopupWindow浮动下拉框布局位置
                primaryPopup.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                primaryPopup.setFocusable(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same flow as showPrimaryDialog but through the secondaryPopup slot, so it can appear over a
     * primary popup without closing it.
     */
    public void showSecondaryDialog(View.OnClickListener onClickListener, String summary, String title, boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        try {
            buildSecondaryDialog(onClickListener, summary, title, cancelable);
            if (secondaryPopup != null && !secondaryPopup.isShowing()) {
                // 设置popupwindow动画
                secondaryPopup.setAnimationStyle(R.style.dialog_anim);
                // PopupWindow浮动下拉框布局位置
                secondaryPopup.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                secondaryPopup.setFocusable(true);
            }
        } catch (Exception e) {
        }
    }


    /**
     * The Rong logout happens immediately. Local session state is cleared once, when the dialog
     * closes, by OK or otherwise. The dialog is built with the Cancel button hidden.
     */
    public void forceLogout(String alertMsg) {
        // Logs out of RongIM before any dialog appears, so the IM session ends even if the
        // activity is finishing and showSecondaryDialog returns early.
        RongIM.getInstance().logout();
        // One-element array so the anonymous listener can change the flag; it makes the body run
        // once, although both the OK button and the dismiss listener call it.
        final boolean[] loggedOut = {false};
        final View.OnClickListener logoutListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loggedOut[0]) {
                    return;
                }
                // Trace for OK: the first call sets the flag and clears the session.
                // dismissSecondaryDialog then dismisses the popup, the dismiss listener calls
                // onClick(null), and that second call returns above.
                loggedOut[0] = true;
                OkGo.getInstance().cancelAll();  // 退出账号,取消关联消息请求
                // 清除用户信息
                UserManager.getInstance().setLoggedIn(false);
                UserManager.getInstance().clearUserInfo();// 清除用户相关信息
                // The persisted status preference is reset to 0 alongside the in-memory user
                // state.
                SpUtil.putValue(BaseActivity.this, "status", 0);
                Intent localIntent = new Intent(BaseActivity.this, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so login becomes
                // the only screen and back cannot return to the logged-out screens.
                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                BaseActivity.this.startActivity(localIntent);
                dismissSecondaryDialog();
            }
        };
        // An empty title hides the title view, so only alertMsg is shown.
        showSecondaryDialog(logoutListener, alertMsg, "", true);
        // Back is handled by the popup window itself, which dismisses without the content view's
        // key listener seeing it, so the logout runs on any dismissal.
        if (secondaryPopup != null) {
            // This listener also fires when onDestroy dismisses the popup, so destroying the
            // activity clears the session too.
            secondaryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    logoutListener.onClick(null);
                }
            });
        }
    }

    /**
     * Phone-call prompt in the primaryPopup slot, built from dialog_layout1. Cancel and BACK
     * dismiss it, while the id_phone view runs the caller's listener and leaves dismissing to the
     * caller. Unlike the build methods, this calls onPopupShown after the window is shown.
     */
    public void showPhoneDialog(View.OnClickListener onClickListener) {
        if (isFinishing()) {
            return;
        }
        try {
            // dismissPrimaryDialog acts only on a showing popup, so a built but hidden one is
            // simply replaced.
            if (primaryPopup != null) {
                dismissPrimaryDialog();
            }

            View popupView = getLayoutInflater().inflate(R.layout.dialog_layout1, null);
            // Full-screen, focusable window; setOutsideTouchable(false) stops touches outside its
            // content from dismissing it.
            primaryPopup = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            primaryPopup.setOutsideTouchable(false);

            // The content view must be focusable in touch mode for its key listener to receive
            // BACK.
            popupView.setFocusableInTouchMode(true);
            popupView.setFocusable(true);

            //取消按钮
            Button cancelBtn = (Button) popupView.findViewById(R.id.id_cancel);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPrimaryDialog();
                }
            });

            //拨打电话按钮
            View phoneView = popupView.findViewById(R.id.id_phone);
            phoneView.setOnClickListener(onClickListener);

            popupView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismissPrimaryDialog();
                        return true;
                    }
                    return false;
                }
            });

            if (primaryPopup != null && !primaryPopup.isShowing()) {
                // 设置popupwindow动画
                primaryPopup.setAnimationStyle(R.style.dialog_anim);
                // PopupWindow浮动下拉框布局位置
                primaryPopup.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                primaryPopup.setFocusable(true);
            }
            onPopupShown();
        } catch (Exception e) {
        }
    }

    public void showKeyboard(EditText editText) {
        // Focus comes first because the input method attaches to the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 1);
    }

    /**
     * cancelable shapes the dialog only when it is first created; later calls only set
     * outside-touch cancelling to !cancelable. showProgress() passes false: touching outside
     * cancels, and BACK dismisses unless onProgressKey consumes it. Passing true ignores outside
     * touches and leaves BACK to the dialog's default handling.
     */
    public void showProgressDialog(boolean cancelable) {
        if (isFinishing()) {
            return;
        }

        if (progressDialog == null) {
            if (isFinishing()) {
                return;
            }
            createProgressDialog(cancelable);
        }
        if (progressDialog != null) {
            progressDialog.setCanceledOnTouchOutside(!cancelable);
            if (progressDialog != null && !progressDialog.isShowing()) {
                // The content view is set again on every show, right before show().
                progressDialog.setContentView(R.layout.dialog_progress_view);
                progressDialog.show();
            }
        }
    }

    /**
     * Lets background threads show a toast; the call runs later on the main thread.
     */
    public void showToastOnUiThread(final String toastInfo) {
        runOnUiThread(new Runnable() {
            public void run() {
                showToast(toastInfo);
            }

        });
    }

    /**
     * Posts showProgress to the main thread, so it always uses cancelable false.
     */
    public void showProgressOnUiThread() {
        runOnUiThread(new Runnable() {
            public void run() {
                showProgress();
            }

        });
    }

    /**
     * 关闭进度条
     */
    public void dismissProgress() {
        // Returns early while finishing, so it does nothing once finish() has been called.
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Subclasses return a layout id above 0 to have onCreate inflate it into activity_base and
     * bind ButterKnife; 0 leaves the content view to the subclass.
     */
    public int getLayoutResId() {
        return 0;
    }

    /**
     * Returns an empty string for any status other than the three that registerConnectionListener
     * reacts to.
     */
    public String getConnectionErrorMessage(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                return getResources().getString(R.string.rm_kicked_offline_by_other_client);

            case TOKEN_INCORRECT:
                return getResources().getString(R.string.rm_token_incorrect);

            case CONN_USER_BLOCKED:
                return getResources().getString(R.string.rm_conn_user_blocked);

            default:
                break;
        }
        return "";
    }

    public void closeActivity() {
        finish();
    }

    /**
     * Hook for the progress dialog's key listener: returning true consumes the key before BACK
     * handling. It is consulted only for dialogs created with cancelable false.
     */
    public boolean onProgressKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * The default left title-bar action closes the screen.
     */
    public void onTitleLeftClick() {
        this.finish();
    }

    public final void onMiddleClick() {

    }

    public void onTitleRightClick() {

    }

    public void showProgress() {
        showProgressDialog(false);
    }

    /**
     * Hook run after dismissPrimaryDialog or dismissSecondaryDialog actually dismisses a popup.
     */
    public void onPopupDismissed() {

    }

    /**
     * Acts only when the popup is showing. Clearing the field afterwards lets the next build
     * create a fresh window; a popup that exists but is not showing stays in the field.
     */
    public void dismissPrimaryDialog() {
        if (primaryPopup != null && primaryPopup.isShowing()) {
            primaryPopup.setFocusable(false);
            primaryPopup.dismiss();
            primaryPopup = null;
            onPopupDismissed();
        }
    }

    public void showToast(String toastInfo) {
        ToastUtils.showToast(this, toastInfo);
    }

    /**
     * Same as dismissPrimaryDialog for the secondary slot; for a forceLogout popup, the dismiss()
     * call here triggers the logout listener.
     */
    public void dismissSecondaryDialog() {
        if (secondaryPopup != null && secondaryPopup.isShowing()) {
            secondaryPopup.setFocusable(false);
            secondaryPopup.dismiss();
            secondaryPopup = null;
            onPopupDismissed();
        }
    }

    public void hideKeyboard() {
        // Uses the decor view's window token, so it hides the keyboard whichever view holds focus.
        InputMethodManager inputMethodManager = (InputMethodManager) BaseActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Same body as hideKeyboard but final, so onBackPressed and onDestroy keep this behaviour even
     * if a subclass overrides hideKeyboard.
     */
    public final void hideKeyboardSafely() {
        InputMethodManager inputMethodManager = (InputMethodManager) BaseActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first; keyboard and progress cleanup follow.
        super.onBackPressed();
        hideKeyboardSafely();
        dismissProgress();
    }

    /**
     * Hook called by both build methods before the window is displayed, and by showPhoneDialog
     * after it is displayed.
     */
    public void onPopupShown() {

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (getLayoutResId() > 0) {// 子类提供layout时，将其嵌入baseactivity中定义的layout
            setContentView(R.layout.activity_base);
            ViewStub viewStub = (ViewStub) findViewById(R.id.lay_content);
            viewStub.setLayoutResource(getLayoutResId());
            viewStub.inflate();
            // ButterKnife is bound only on this path; a subclass that sets its own content view
            // has to bind itself.
            ButterKnife.bind(this);
        }
        // Added here and removed in onDestroy, so the stack holds activities between creation and
        // destruction.
        ActivityStack.getInstance().addActivity(this);
        registerConnectionListener();
    }

    public void onDestroy() {
        super.onDestroy();
        hideKeyboardSafely();
        ActivityStack.getInstance().removeActivity(this);
        // Dismissing here also fires onPopupDismissed and, for a forceLogout popup, its logout
        // listener.
        dismissPrimaryDialog();
        dismissSecondaryDialog();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK finishes the activity on key down, before the superclass sees the event.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        hideKeyboard();
    }

    public void onResume() {
        super.onResume();
        // Registers again on every resume, so the listener set last belongs to the activity coming
        // to the front.
        registerConnectionListener();
    }

    /**
     * hideCancel true hides the Cancel button and the view with id view. Cancel and BACK dismiss
     * the popup; OK only runs onClickListener, which must dismiss the popup itself if needed. A
     * null or empty title hides the title view. The window is not shown here; showPrimaryDialog
     * does that.
     */
    public void buildPrimaryDialog(View.OnClickListener onClickListener, String summary, String title, boolean hideCancel) {
        // The old popup is dismissed first because the field is about to be overwritten.
        if (primaryPopup != null) {
            dismissPrimaryDialog();
        }

        View popupView = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        primaryPopup = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        primaryPopup.setOutsideTouchable(false);

        popupView.setFocusableInTouchMode(true);
        popupView.setFocusable(true);

        TextView summaryText = (TextView) popupView.findViewById(R.id.summary);
        summaryText.setText(summary);

        TextView title2 = (TextView) popupView.findViewById(butterknife.R.id.title);
        if (title != null && !title.equals("")) {
            title2.setText(title);
        } else {
            title2.setVisibility(View.GONE);
        }

        //取消按钮
        Button cancelBtn = (Button) popupView.findViewById(R.id.id_cancel);
        if (hideCancel) {
            cancelBtn.setVisibility(View.GONE);
            popupView.findViewById(R.id.view).setVisibility(View.GONE);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPrimaryDialog();
            }
        });

        //确认按钮事件
        View okBtn = popupView.findViewById(R.id.id_ok);
        okBtn.setOnClickListener(onClickListener);

        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissPrimaryDialog();
                    return true;
                }
                return false;
            }
        });

        // Called before the window is displayed.
        onPopupShown();
    }

    /**
     * Same layout and rules as buildPrimaryDialog, but every dismissal goes through
     * dismissSecondaryDialog and the window is stored in secondaryPopup.
     */
    public void buildSecondaryDialog(View.OnClickListener onClickListener, String summary, String title, boolean hideCancel) {
        if (secondaryPopup != null) {
            dismissSecondaryDialog();
        }

        View popupView = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        secondaryPopup = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        secondaryPopup.setOutsideTouchable(false);

        popupView.setFocusableInTouchMode(true);
        popupView.setFocusable(true);

        TextView summaryText = (TextView) popupView.findViewById(R.id.summary);
        summaryText.setText(summary);

        TextView title2 = (TextView) popupView.findViewById(butterknife.R.id.title);
        if (title != null && !title.equals("")) {
            title2.setText(title);
        } else {
            title2.setVisibility(View.GONE);
        }

        //取消按钮
        Button cancelBtn = (Button) popupView.findViewById(R.id.id_cancel);
        if (hideCancel) {
            cancelBtn.setVisibility(View.GONE);
            popupView.findViewById(R.id.view).setVisibility(View.GONE);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSecondaryDialog();
            }
        });

        //确认按钮事件
        View okBtn = popupView.findViewById(R.id.id_ok);
        okBtn.setOnClickListener(onClickListener);

        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissSecondaryDialog();
                    return true;
                }
                return false;
            }
        });

        onPopupShown();
    }

    public void showToastById(int toastId) {
        ToastUtils.showToastRes(this, toastId);
    }

    public void createProgressDialog(boolean cancelable) {
        // Replaces progressDialog unconditionally; showProgressDialog calls this only while the
        // field is null.
        progressDialog = ProgressDialog.create(this);
        // Captured once. With cancelable true, the listener returns false for every key, so all
        // keys, BACK included, get the dialog's default handling.
        final boolean flag = cancelable;

        if (cancelable) {
            progressDialog.setCanceledOnTouchOutside(false);
        }

        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (flag) {
                    return false;
                }
                // The subclass hook gets first refusal on each key.
                if (onProgressKey(dialog, keyCode, event)) {
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // BACK dismisses the dialog rather than cancelling it.
                    dialog.dismiss();
                    return true;
                }
                return false;
            }

        });
    }

    /**
     * Must follow setupTitleBar, which assigns the three stubs. An inflated ViewStub has removed
     * itself from its parent, so getParent() == null marks an inflated section. Only those
     * sections get listeners, and their layouts must contain the matching titlebar_*_view id.
     */
    public final void bindTitleBarClicks() {
        if(titleLeftStub.getParent() == null) {
            View left = findViewById(R.id.titlebar_left_view);
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTitleLeftClick();
                }
            });
        }
        if(titleRightStub.getParent() == null) {
            View right = findViewById(R.id.titlebar_right_view);
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTitleRightClick();
                }
            });
        }
        if(titleMiddleStub.getParent() == null) {
            View middle = findViewById(R.id.titlebar_middle_view);
            middle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleMiddleClick(BaseActivity.this);
                }
            });
        }
    }

    /**
     * Lets background threads close the progress dialog.
     */
    public void dismissProgressOnUiThread() {
        runOnUiThread(new Runnable() {
            public void run() {

                dismissProgress();
            }

        });
    }

    /**
     * True only if a running process named exactly as the package is at IMPORTANCE_FOREGROUND; a
     * null process list gives false. A process named with a suffix such as :push does not match,
     * even in the foreground.
     */
    public boolean isAppInForeground() {
        final ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        final String packageName = getApplicationContext().getPackageName();
        final List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        if (null == procInfos) {
            return false;
        }
        for (final ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }



    /**
     * Assigned by setupTitleBar and null until then; setRightTitleButton checks titleRightStub,
     * while bindTitleBarClicks assumes all four are set.
     */
    public ViewStub titleLeftStub;
    public ViewStub titleRightStub;
    public ViewStub titleMiddleStub;
    public ViewStub titleDividerStub;
}
