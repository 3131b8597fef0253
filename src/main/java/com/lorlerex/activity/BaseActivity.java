package com.lorlerex.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalsatec.baseactivity.R;

import java.util.ArrayList;
import java.util.List;

import dialog.LoadingDialog;
import stack.ActivityStack;
import util.ToastUtils;

/**
 * Base activity of the app's library screens: the page layout (getLayoutId) under a title bar
 * whose left, middle, right and divider parts are stubs inflated by initTitle; a custom dialog
 * filled by a DialogInitializer; a loading dialog; keyboard and toast helpers; and the pager
 * adapter over the shared fragments list. onCreate sets the content up (initContentView) and
 * then runs the page set-up steps initView, setupViews and initData.
 */
public class BaseActivity extends CheckPermissionsActivity implements loading.LoadingView {

    /**
     * Fills the inflated view of a dialog shown by this screen before it appears.
     */
    public interface DialogInitializer {
        void initialize(View view, Dialog dialog);
    }

    /**
     * Fills the inflated view of a dialog before it appears; it can be handed to show(...) as well.
     */
    public interface DialogViewListener extends ResultListener<String> {
        void bindView(View view, Dialog dialog);

        @Override
        default void initialize(View view, Dialog dialog) {
            bindView(view, dialog);
        }
    }

    /**
     * Fills the inflated view of a dialog shown through show(...) before it appears.
     */
    public interface ResultListener<T> extends DialogInitializer {
    }

    /**
     * Pages of a tab screen: the screen fills fragments before it creates the adapter, and the
     * adapter keeps a copy of that list.
     */
    public static List<Fragment> fragments = new ArrayList<>();

    /**
     * Pager adapter over the fragments list as it is when the adapter is created.
     */
    public static class FragmentsAdapter extends FragmentPagerAdapter {
        private final List<Fragment> pages;

        public FragmentsAdapter(FragmentManager fm) {
            super(fm);
            pages = fragments == null ? null : new ArrayList<>(fragments);
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }
    }

    /** The custom dialog shown by showDialog and its other names. */
    public Dialog dialog;
    /** The loading dialog. */
    public LoadingDialog progressDialog;

    /** The title bar, hidden until initTitle shows it; also reachable as titleBarView. */
    public View titleBar;
    public View titleBarView;
    public ViewStub titleLeftStub;
    public ViewStub titleMiddleStub;
    public ViewStub titleRightStub;
    /** The line under the title bar, also reachable under the names below. */
    public ViewStub titleDividerStub;
    public View titleDivider;
    public View titleRightView;
    public View mRightView;
    public View titleExtraView;
    public View mTitleBarExtraView;
    /** The inflated middle of the title bar. */
    public View inflatedTitleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPage();
    }

    /** Sets the page up: its content (initContentView), the title views, then initView, setupViews and initData. */
    public void initPage() {
        initContentView();
        findTitleViews();
        initView();
        setupViews();
        initData();
    }

    /**
     * Sets the title bar layout with the page layout (getLayoutId) in its content stub; a layout
     * id of 0 or less leaves the content to the screen.
     */
    public void initContentView() {
        if (getLayoutId() > 0) {
            setContentView(R.layout.base_activity_title_content);
            ViewStub content = findViewById(R.id.lay_content);
            content.setLayoutResource(getLayoutId());
            content.inflate();
            // Binds the page's @BindView fields and @OnClick methods (its _ViewBinding class).
            ButterKnife.bind(this);
        }
    }

    /** Finds the title bar and its stubs in the content set up by initContentView. */
    public void findTitleViews() {
        titleBar = findViewById(R.id.ll_title_root);
        titleBarView = titleBar;
        titleLeftStub = findViewById(R.id.titlebar_left);
        titleMiddleStub = findViewById(R.id.titlebar_middle);
        titleRightStub = findViewById(R.id.titlebar_right);
        titleDividerStub = findViewById(R.id.titlebar_divider);
        titleDivider = titleDividerStub;
        titleRightView = titleDividerStub;
        mRightView = titleDividerStub;
        titleExtraView = titleDividerStub;
        mTitleBarExtraView = titleDividerStub;
    }

    /** The page layout; 0 means the screen sets its own content. */
    public int getLayoutId() {
        return 0;
    }

    /** Page set-up step of onCreate. */
    public void initView() {
    }

    /** Page set-up step of onCreate. */
    public void setupViews() {
    }

    /** Page set-up step of onCreate, after the views. */
    public void initData() {
    }

    // ---- title bar ----

    /**
     * Shows the title bar. left: 0 no back button, 1 the standard back arrow, otherwise a layout
     * for the left part. middle: a title string, or a layout id (Integer) for a custom middle.
     * right: 0 or 1 no right part, otherwise a layout for the right part, whose icon and text are
     * then set with setTitleRight.
     */
    public void initTitleBar(int left, Object middle, int right) {
        if (titleBar == null) {
            findTitleViews();
        }
        if (titleBar != null) {
            titleBar.setVisibility(View.VISIBLE);
        }
        if (titleDividerStub != null && titleDividerStub.getParent() != null) {
            titleDividerStub.setLayoutResource(R.layout.titlebar_divider);
            titleDividerStub.inflate();
        }
        if (titleLeftStub != null && titleLeftStub.getParent() != null && left != 0) {
            titleLeftStub.setLayoutResource(left == 1 ? R.layout.titlebar_left : left);
            titleLeftStub.inflate();
            View leftView = findViewById(R.id.titlebar_left_view);
            if (leftView != null) {
                leftView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTitleLeftClick();
                    }
                });
            }
        }
        if (titleRightStub != null && titleRightStub.getParent() != null && right != 0 && right != 1) {
            titleRightStub.setLayoutResource(right);
            View rightView = titleRightStub.inflate();
            rightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTitleRightClick();
                }
            });
        }
        if (titleMiddleStub != null && titleMiddleStub.getParent() != null) {
            if (middle instanceof Integer) {
                titleMiddleStub.setLayoutResource((Integer) middle);
                inflatedTitleView = titleMiddleStub.inflate();
            } else if (middle != null) {
                titleMiddleStub.setLayoutResource(R.layout.titlebar_middle);
                inflatedTitleView = titleMiddleStub.inflate();
                setTitleText(middle.toString());
            }
        } else if (middle instanceof String) {
            setTitleText((String) middle);
        }
    }

    public void initTitle(int left, Object middle, int right) {
        initTitleBar(left, middle, right);
    }

    public void setTitleBar(int left, Object middle, int right) {
        initTitleBar(left, middle, right);
    }

    public void setupTitleBar(int left, Object middle, int right) {
        initTitleBar(left, middle, right);
    }

    public void setupTitle(int left, Object middle, int right) {
        initTitleBar(left, middle, right);
    }

    public void setToolbarTitle(int left, Object middle, int right) {
        initTitleBar(left, middle, right);
    }

    public void setTitleText(String text) {
        TextView title = findViewById(R.id.title_txt);
        if (title != null && text != null) {
            title.setText(text);
        }
    }

    public void setTitleText(int resId) {
        setTitleText(getString(resId));
    }

    /** The title text shown in the title bar, or "" when there is none. */
    public String getTitleText() {
        TextView title = findViewById(R.id.title_txt);
        return title == null ? "" : title.getText().toString();
    }

    /** A colour value (not a resource id); 0 keeps the current colour. */
    public void setTitleTextColor(int color) {
        TextView title = findViewById(R.id.title_txt);
        if (title != null && color != 0) {
            title.setTextColor(color);
        }
    }

    /** Sets the title bar background from a colour resource. */
    public void setTitleBarColor(int colorRes) {
        View bar = findViewById(R.id.ll_title_root);
        if (bar != null) {
            bar.setBackgroundColor(getResources().getColor(colorRes));
        }
    }

    public void setTitleBarBackground(int colorRes) {
        setTitleBarColor(colorRes);
    }

    /** Shows the back icon, with the given drawable when it is not 0, or hides it. */
    public void setBackIcon(int drawableRes, boolean visible) {
        ImageView back = findViewById(R.id.iv_title_left);
        if (back != null) {
            back.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible && drawableRes != 0) {
                back.setImageResource(drawableRes);
            }
        }
    }

    public void setLeftIcon(int drawableRes, boolean visible) {
        setBackIcon(drawableRes, visible);
    }

    public void showBackButton(boolean visible) {
        setBackIcon(0, visible);
    }

    /**
     * Sets the right part of the title bar: its icon (when showImage; 0 keeps the layout's icon)
     * and its text (when showText; 0 keeps the text, and a colour value of 0 keeps the colour).
     */
    public void setTitleRight(int imageRes, boolean showImage, int textRes, int color, boolean showText) {
        ImageView rightIcon = findViewById(R.id.iv_titlebar_right);
        if (rightIcon != null) {
            rightIcon.setVisibility(showImage ? View.VISIBLE : View.GONE);
            if (showImage && imageRes != 0) {
                rightIcon.setImageResource(imageRes);
            }
        }
        TextView rightText = findViewById(R.id.tv_titlebar_right);
        if (rightText != null) {
            rightText.setVisibility(showText ? View.VISIBLE : View.GONE);
            if (showText && textRes != 0) {
                rightText.setText(textRes);
            }
            if (showText && color != 0) {
                rightText.setTextColor(color);
            }
        }
    }

    /** The right-hand text of the title bar in sp. */
    public void setTitleRightTextSize(int sp) {
        TextView rightText = findViewById(R.id.tv_titlebar_right);
        if (rightText != null) {
            rightText.setTextSize(sp);
        }
    }

    public void setRightText(int imageRes, boolean showImage, int textRes, int color, boolean showText) {
        setTitleRight(imageRes, showImage, textRes, color, showText);
    }

    public void setTitleRightIcons(int imageRes, boolean showImage, int textRes, int color, boolean showText) {
        setTitleRight(imageRes, showImage, textRes, color, showText);
    }

    public void setRightButton(int imageRes, boolean showImage, int textRes, int color, boolean showText) {
        setTitleRight(imageRes, showImage, textRes, color, showText);
    }

    public void initTitleRight(int imageRes, boolean showImage, int textRes, int color, boolean showText) {
        setTitleRight(imageRes, showImage, textRes, color, showText);
    }

    /** The back arrow: closes the screen. */
    public void onTitleLeftClick() {
        onBackClick();
    }

    public void onBackClick() {
        closeActivity();
    }

    /** The right part of the title bar was clicked; screens with one override this. */
    public void onTitleRightClick() {
        onRightClick();
    }

    public void onRightClick() {
    }

    public void closeActivity() {
        finish();
    }

    // ---- dialogs ----

    /**
     * Shows layoutId in a dialog of the given style at gravity, full width; the initializer
     * fills the view first. The dialog is kept in dialog until one of the dismiss methods closes
     * it.
     */
    public void showDialog(Context context, int gravity, int layoutId, int style, DialogInitializer initializer) {
        dialog = new Dialog(context, style);
        dialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(context, layoutId, null);
        if (initializer != null) {
            initializer.initialize(view, dialog);
        }
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void showDialog(Context context, int gravity, int layoutId, DialogInitializer initializer) {
        showDialog(context, gravity, layoutId, R.style.DialogTheme, initializer);
    }

    public void showCustomDialog(Context context, int gravity, int layoutId, DialogInitializer initializer) {
        showDialog(context, gravity, layoutId, initializer);
    }

    /** Shows the dialog centred. */
    public void showCustomDialog(Context context, int layoutId, DialogInitializer initializer) {
        showDialog(context, Gravity.CENTER, layoutId, initializer);
    }

    public void showCenterDialog(Context context, int gravity, int layoutId, DialogInitializer initializer) {
        showDialog(context, gravity, layoutId, initializer);
    }

    public void showLayoutDialog(Context context, int gravity, int layoutId, DialogInitializer initializer) {
        showDialog(context, gravity, layoutId, initializer);
    }

    public void showAlertDialog(Context context, int gravity, int layoutId, DialogInitializer initializer) {
        showDialog(context, gravity, layoutId, initializer);
    }

    public void showStyledDialog(Context context, int gravity, int layoutId, int style, DialogInitializer initializer) {
        showDialog(context, gravity, layoutId, style, initializer);
    }

    /** Shows the dialog centred, in the given style. */
    public void showLayoutDialogWithStyle(Context context, int style, int layoutId, DialogInitializer initializer) {
        showDialog(context, Gravity.CENTER, layoutId, style, initializer);
    }

    public void show(Context context, int gravity, int layoutId, ResultListener<String> listener) {
        showDialog(context, gravity, layoutId, listener);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Closes the dialog shown by showDialog, if it is showing. */
    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissDialogOrNothing() {
        dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }

    public void closeDialog() {
        dismiss();
    }

    public void dismissCustomDialog() {
        dismiss();
    }

    public void dismissCurrentDialog() {
        dismiss();
    }

    public void hideDialog() {
        dismiss();
    }

    // ---- loading dialog ----

    /** Shows the loading dialog; a persistent one is not closed by touches outside or Back. */
    public void showProgress(final boolean persistent) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = LoadingDialog.create(this);
        }
        progressDialog.setCanceledOnTouchOutside(!persistent);
        progressDialog.setCancelable(!persistent);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void showProgress() {
        showProgress(false);
    }

    public void showProgressDialog(boolean persistent) {
        showProgress(persistent);
    }

    public void showProgressDialog() {
        showProgress(false);
    }

    /**
     * Progress of a firmware update (step of total: 1 download, 2 install; progress in percent):
     * keeps the loading dialog up, not cancellable, until dismissProgress.
     */
    public void updateProgress(int progress, int step, int total) {
        showProgress(true);
    }

    public void showLoading() {
        showProgress(false);
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    public void hideProgress() {
        dismissProgress();
    }

    // ---- window, keyboard and toast ----

    /** Dims the window behind a popup. */
    public void dimWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
    }

    /** Restores the window's full brightness. */
    public void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    public void dimBackground() {
        dimWindow();
    }

    public void restoreBackground() {
        restoreWindowAlpha();
    }

    /** A popup of this screen was dismissed: the window gets its brightness back. */
    public void onPopupDismissed() {
        restoreWindowAlpha();
    }

    /** Whether this app's process is in the foreground. */
    public boolean isAppOnForeground() {
        android.app.ActivityManager manager =
                (android.app.ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = getApplicationContext().getPackageName();
        for (android.app.ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void showSoftInput(EditText editText) {
        showKeyboard(editText);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public void hideSoftInput() {
        hideKeyboard();
    }

    /** Hides the keyboard shown for view in activity. */
    public static void hideSoftInput(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismiss();
        dismissProgress();
        ActivityStack.getInstance().removeActivity(this);
    }
}
