/*
 * Builds the window of every data-binding screen in code. initPage stacks a 48 dp title bar above
 * a weighted FrameLayout that receives the inflated layout, and then runs the set-up hooks. The
 * title bar, with its back chevron and its right-hand area, is created once by buildTitleBar and
 * reshaped later by initTitleBar and initTitleRight through private references to its icon and
 * text views. The custom dialog lives in the inherited dialog field and the loading dialog in
 * loadingDialog; both are reused across calls and closed in onDestroy. Most public methods forward
 * to one implementation, so a change in behaviour belongs in that one method.
 */
package com.dalsatec.android.personnurse.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.lorlerex.activity.BaseActivity;

import dialog.LoadingDialog;
import loading.LoadingView;
import stack.ActivityStack;

/**
 * Base of the app's data-binding screens, a BaseActivity that sets its page up its own way
 * (initPage, which onCreate runs). A screen names its layout through getLayoutId() or
 * getLayoutResId(); onCreate places it under a title bar and binds it, so the layout's binding is
 * ready in binding (also reachable as contentBinding and db) when a subclass's onCreate goes on
 * after super.onCreate. onCreate then runs, in order, initImmersionBar, onInitViews, setupViews,
 * onCreateBiz and onPostInit, which subclasses override to set the page up. The screen is on the
 * ActivityStack from onCreate to onDestroy.
 *
 * The title bar stays hidden until initTitleBar (or its other names) sets it up with a back
 * button, a title or custom middle view, and an optional right-hand area. A tap on the back button
 * goes to onLeftClick, which by default leads to onBackClick, then onBackPress, then finish(); a
 * tap on the right-hand area goes to onTitleRightClick, which by default leads on to onRightClick,
 * onSkip and onPageVisible. A screen overrides the step it handles.
 *
 * The screen also keeps one dialog built from a layout (show, showDialog, showCustomDialog and
 * showAlertDialog all show it, isShowing tells whether it shows, and each dismiss method closes
 * it), a loading dialog, and keyboard and toast helpers. show takes the dialog initializer of
 * ActivityAgent (BaseActivity.ResultListener), so a screen that is an ActivityAgent gets it here.
 */
public class KsBaseActivity<DB extends ViewDataBinding> extends BaseActivity implements LoadingView {

    /**
     * Fills the inflated view of a dialog shown by this screen before it appears.
     */
    public interface DialogBinder extends BaseActivity.DialogInitializer {
        /**
         * Receives the inflated layout and the dialog before it is shown, so it can find views and
         * attach listeners that close the dialog.
         */
        void bind(View view, Dialog dialog);

        @Override
        default void initialize(View view, Dialog dialog) {
            // Bridges to BaseActivity.DialogInitializer, so a DialogBinder works wherever that
            // interface is expected while implementing only bind.
            bind(view, dialog);
        }
    }

    /** The page layout's binding; null when the layout is not a data-binding layout. */
    public DB binding;
    /** The same binding as binding. */
    public DB contentBinding;
    /** The same binding as binding. */
    public DB db;

    /** The title bar; hidden until set up. */
    public RelativeLayout titleBar;
    /** The back button area on the left of the title bar. */
    public FrameLayout titleBarLeft;
    /** The same view as titleBarLeft. */
    public FrameLayout titleBack;
    /** The view in the middle of the title bar: the title text or a custom layout. */
    public View titleMiddleView;
    /** The right-hand area of the title bar. */
    public LinearLayout titleRightView;
    /** The same view as titleRightView. */
    public LinearLayout titleExtraView;
    /** The line under the title bar, also reachable under the names below. */
    public View titleBarLine;
    public View titleLine;
    public View titleDivider;
    public View titleBarDivider;
    public View mTitlebar_divider;
    public View titleView;
    public View viewStub;
    public View divider;

    /**
     * Private handles to the views that buildTitleBar creates, so the setters below can reach them
     * without looking them up.
     */
    private ImageView backIcon;
    private TextView titleText;
    private ImageView rightIcon;
    private TextView rightText;
    /**
     * Created on first use and then reused, so a screen has at most one loading dialog.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void initPage() {
        // Pushed before anything else, so even a screen without a layout is on the stack;
        // onDestroy removes it again.
        ActivityStack.getInstance().push(this);
        // Every screen built on this class is held in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // getLayoutId wins when it is positive. If getLayoutId is 0 and getLayoutResId names a
        // layout, that layout is used. If both are 0, the whole page build is skipped: binding and
        // titleBar stay null, and the title bar methods do nothing.
        int layoutId = getLayoutId() > 0 ? getLayoutId() : getLayoutResId();
        if (layoutId > 0) {
            LinearLayout page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            page.addView(buildTitleBar(), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
            FrameLayout content = new FrameLayout(this);
            // A height of 0 with weight 1 gives the content all the height left under the 48 dp
            // bar.
            page.addView(content, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            // The page is set as content before inflating, so the layout is inflated straight into
            // a view that is already in the window.
            setContentView(page);
            binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, content, true);
            // These are aliases of one object; assigning a new value to binding later does not
            // change them.
            contentBinding = binding;
            db = binding;
        }
        // The bars are styled before the subclass hooks run, so any of those hooks can restyle
        // them afterwards.
        initImmersionBar();
        onInitViews();
        setupViews();
        onCreateBiz();
        onPostInit();
    }

    /** The page layout; 0 means the screen sets its own content. */
    public int getLayoutId() {
        return 0;
    }

    /** The page layout, used when getLayoutId() gives none. */
    public int getLayoutResId() {
        return 0;
    }

    /** Styles the status and navigation bars: white, with dark status text. */
    public void initImmersionBar() {
        // fitsSystemWindows(true) keeps the page below the status bar instead of under it, and
        // keyboardEnable(true) lets the window adjust when the soft keyboard opens.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(android.R.color.white)
                .init();
    }

    /** Page set-up step of onCreate. */
    public void onInitViews() {
    }

    /** Page set-up step of onCreate. */
    public void setupViews() {
    }

    /** Page set-up step of onCreate. */
    public void onCreateBiz() {
    }

    /** Last page set-up step of onCreate. */
    public void onPostInit() {
    }

    /** Called by a page when its form is to be submitted; pages with a form override it. */
    public void submitInfo() {
    }

    /** Called when a voice recording started from this screen has run out of time. */
    public void onRecordingOver() {
    }

    /** Called by screens when their window regains focus. */
    public void onWindowFocusGained() {
    }

    // ---- title bar ----

    private View buildTitleBar() {
        titleBar = new RelativeLayout(this);
        titleBar.setBackgroundColor(Color.WHITE);
        // Created hidden: a screen that never calls initTitleBar shows no bar, and because the
        // LinearLayout skips a GONE child, the bar takes no height either.
        titleBar.setVisibility(View.GONE);

        titleBarLeft = new FrameLayout(this);
        titleBack = titleBarLeft;
        // The back chevron is drawn in code by BackArrow (10 dp with a 2 dp stroke) and centred in
        // a 48 dp touch square.
        backIcon = new ImageView(this);
        backIcon.setScaleType(ImageView.ScaleType.CENTER);
        backIcon.setImageDrawable(new BackArrow(dp(10), dp(2)));
        titleBarLeft.addView(backIcon, new FrameLayout.LayoutParams(dp(48), dp(48)));
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleBar.addView(titleBarLeft, leftParams);
        // A tap anywhere in the left area, not only on the icon, goes through onLeftClick; a
        // layout that initTitleBar puts here inherits this listener.
        titleBarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftClick();
            }
        });

        titleText = new TextView(this);
        titleText.setId(com.dalsatec.android.personnurse.R.id.title_txt);
        titleText.setTextColor(Color.BLACK);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setSingleLine(true);
        // Single line with the end cut off, so a long title ends in an ellipsis instead of
        // wrapping inside the 48 dp bar.
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setGravity(Gravity.CENTER);
        titleMiddleView = titleText;
        titleBar.addView(titleText, middleParams());

        titleRightView = new LinearLayout(this);
        titleExtraView = titleRightView;
        titleRightView.setGravity(Gravity.CENTER_VERTICAL);
        titleRightView.setPadding(dp(12), 0, dp(12), 0);
        // The icon and the text are the first two children and start hidden; initTitleRight
        // toggles them, and any layout added by initTitleBar comes after them.
        rightIcon = new ImageView(this);
        rightIcon.setVisibility(View.GONE);
        titleRightView.addView(rightIcon);
        rightText = new TextView(this);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setVisibility(View.GONE);
        titleRightView.addView(rightText);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        titleBar.addView(titleRightView, rightParams);
        // The area stays hidden until initTitleBar adds a right layout or initTitleRight shows the
        // icon or the text.
        titleRightView.setVisibility(View.GONE);
        titleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleRightClick();
            }
        });

        View divider = new View(this);
        divider.setBackgroundColor(Color.rgb(0xe5, 0xe5, 0xe5));
        RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1);
        dividerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        titleBar.addView(divider, dividerParams);
        // All eight fields point at this one view, so hiding the line under any name hides the
        // same line.
        titleBarLine = divider;
        titleLine = divider;
        titleDivider = divider;
        titleBarDivider = divider;
        mTitlebar_divider = divider;
        titleView = divider;
        viewStub = divider;
        this.divider = divider;
        return titleBar;
    }

    private RelativeLayout.LayoutParams middleParams() {
        // A new object on every call, because the custom middle view from initTitleBar needs
        // params of its own. The 56 dp side margins clear the 48 dp back button on both sides, so
        // a centred title never runs under it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.leftMargin = dp(56);
        params.rightMargin = dp(56);
        return params;
    }

    /**
     * Shows the title bar. left: 0 no back button, 1 the standard back arrow, otherwise a layout
     * for the left area. middle: a title string, or a layout id (Integer) for a custom middle view.
     * right: 0 or 1 no right-hand area, otherwise a layout placed in the right-hand area, whose
     * icon and text are then set with initTitleRight.
     */
    public void initTitleBar(int left, Object middle, int right) {
        // No title bar exists for a screen without a layout, so the call is ignored.
        if (titleBar == null) {
            return;
        }
        titleBar.setVisibility(View.VISIBLE);
        if (left == 0) {
            titleBarLeft.setVisibility(View.GONE);
        } else {
            titleBarLeft.setVisibility(View.VISIBLE);
            // 1 keeps the built-in chevron. Any other non-zero value is taken as a layout id: the
            // chevron view is removed and the inflated layout takes its place.
            if (left != 1) {
                titleBarLeft.removeAllViews();
                LayoutInflater.from(this).inflate(left, titleBarLeft, true);
            }
        }
        if (middle instanceof String) {
            titleText.setText((String) middle);
        } else if (middle instanceof Integer) {
            // Inflated with titleBar as parent only to get its layout params, then put in the
            // centre slot; the view it replaces is removed from the bar (the title text the first
            // time).
            View custom = LayoutInflater.from(this).inflate((Integer) middle, titleBar, false);
            titleBar.removeView(titleMiddleView);
            titleBar.addView(custom, middleParams());
            titleMiddleView = custom;
        }
        // 0 and 1 both mean no right layout. A layout id is appended after the icon and the text
        // and the area is made visible; each call appends another layout and never replaces one.
        if (right != 0 && right != 1) {
            LayoutInflater.from(this).inflate(right, titleRightView, true);
            titleRightView.setVisibility(View.VISIBLE);
        }
    }

    /** Same as initTitleBar. */
    public void setTitleBar(int left, Object middle, int right) {
        initTitleBar(left, middle, right);
    }

    /** Same as initTitleBar. */
    public void initTitle(int left, Object middle, int right) {
        initTitleBar(left, middle, right);
    }

    /** Same as initTitleBar. */
    public void setupTitle(int left, Object middle, int right) {
        initTitleBar(left, middle, right);
    }

    /** Same as initTitleBar. */
    public void setupTitleBar(int left, Object middle, int right) {
        initTitleBar(left, middle, right);
    }

    public void setTitleText(String text) {
        // A null text leaves the current title unchanged.
        if (text != null && titleText != null) {
            titleText.setText(text);
        }
    }

    /** Title text colour (a colour value; 0 keeps the current one). */
    public void setTitleTextColor(int color) {
        // Because 0 means "keep", a fully transparent colour (the int 0) cannot be set through
        // this method.
        if (color != 0 && titleText != null) {
            titleText.setTextColor(color);
        }
    }

    /** Same as setTitleTextColor. */
    public void setTitleColor(int color) {
        setTitleTextColor(color);
    }

    /** Same as setTitleTextColor. */
    public void setTitleBarTextColor(int color) {
        setTitleTextColor(color);
    }

    /** Title bar background from a colour or drawable resource. */
    public void setTitleBarColor(int resId) {
        // Takes a resource id rather than a colour value, unlike setTitleTextColor; the divider
        // line stays drawn over the new background.
        if (titleBar != null) {
            titleBar.setBackgroundResource(resId);
        }
    }

    /** Same as setTitleBarColor. */
    public void setBarColor(int resId) {
        setTitleBarColor(resId);
    }

    /** Same as setTitleBarColor. */
    public void setTitleBackground(int resId) {
        setTitleBarColor(resId);
    }

    /** Same as setTitleBarColor. */
    public void setTitleBarBackground(int resId) {
        setTitleBarColor(resId);
    }

    /** Same as setTitleBarColor. */
    public void setTitleBarBgColor(int resId) {
        setTitleBarColor(resId);
    }

    /**
     * Tints the title bar with a colour resource, so a white title and back icon stand out on it;
     * used together with a status bar of the same colour.
     */
    public void setIconTint(int colorRes) {
        // Only the bar background changes here; the icon and title colours are not touched.
        setTitleBarColor(colorRes);
    }

    /** The back button's image (0 keeps it) and whether the back button shows. */
    public void setBackIcon(int drawableRes, boolean visible) {
        // backIcon is null only before buildTitleBar has run, that is for a screen without a
        // layout.
        if (backIcon == null) {
            return;
        }
        if (drawableRes != 0) {
            backIcon.setImageResource(drawableRes);
        }
        // Only the icon's visibility changes; titleBarLeft itself stays as initTitleBar left it.
        backIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Same as setBackIcon. */
    public void setLeftIcon(int drawableRes, boolean visible) {
        setBackIcon(drawableRes, visible);
    }

    /** Same as setBackIcon. */
    public void setTitleBarBackIcon(int drawableRes, boolean visible) {
        setBackIcon(drawableRes, visible);
    }

    /**
     * The right-hand area: an icon (shown when showImage, its image set unless imageRes is 0) and
     * a text (shown when showText, its text set unless textRes is 0, its colour unless color is 0).
     */
    public void initTitleRight(int imageRes, boolean showImage, int textRes, int color, boolean showText) {
        if (titleRightView == null) {
            return;
        }
        // imageRes 0 keeps whatever image the icon already shows.
        if (showImage && imageRes != 0) {
            rightIcon.setImageResource(imageRes);
        }
        rightIcon.setVisibility(showImage ? View.VISIBLE : View.GONE);
        if (showText && textRes != 0) {
            rightText.setText(textRes);
        }
        // The colour is applied even while the text is hidden, so it is ready for a later call
        // that shows the text.
        if (color != 0) {
            rightText.setTextColor(color);
        }
        rightText.setVisibility(showText ? View.VISIBLE : View.GONE);
        // More than two children means initTitleBar added a layout, and that keeps the area
        // visible. With showImage and showText both false and one added layout there are three
        // children, so the area still shows; with no added layout it hides.
        titleRightView.setVisibility(showImage || showText || titleRightView.getChildCount() > 2
                ? View.VISIBLE : View.GONE);
    }

    /** Same as initTitleRight. */
    public void setTitleRight(int imageRes, boolean showImage, int textRes, int color, boolean showText) {
        initTitleRight(imageRes, showImage, textRes, color, showText);
    }

    /** Same as initTitleRight. */
    public void setRightTitle(int imageRes, boolean showImage, int textRes, int color, boolean showText) {
        initTitleRight(imageRes, showImage, textRes, color, showText);
    }

    /** Same as initTitleRight. */
    public void setRightText(int imageRes, boolean showImage, int textRes, int color, boolean showText) {
        initTitleRight(imageRes, showImage, textRes, color, showText);
    }

    /** Same as initTitleRight. */
    public void setRightButton(int imageRes, boolean showImage, int textRes, int color, boolean showText) {
        initTitleRight(imageRes, showImage, textRes, color, showText);
    }

    /** Same as initTitleRight. */
    public void setRightIcon(int imageRes, boolean showImage, int textRes, int color, boolean showText) {
        initTitleRight(imageRes, showImage, textRes, color, showText);
    }

    /** Same as initTitleRight. */
    public void initRightIcon(int imageRes, boolean showImage, int textRes, int color, boolean showText) {
        initTitleRight(imageRes, showImage, textRes, color, showText);
    }

    /** Tap on the back button; leads to onBackClick. */
    public void onLeftClick() {
        onBackClick();
    }

    /** Leads to onBackPress. */
    public void onBackClick() {
        onBackPress();
    }

    /** Closes the screen. */
    public void onBackPress() {
        // Calls finish directly, so a tap on the title bar's back button does not go through
        // onBackPressed.
        finish();
    }

    /** Tap on the title bar's right-hand area; leads to onRightClick. */
    public void onTitleRightClick() {
        onRightClick();
    }

    /** Leads to onSkip. */
    public void onRightClick() {
        onSkip();
    }

    /** Leads to onPageVisible. */
    public void onSkip() {
        // Overriding a step without calling super ends the chain there; a screen that overrides
        // onRightClick never reaches onSkip or onPageVisible.
        onPageVisible();
    }

    /** Last step of a right-hand tap; does nothing unless overridden. */
    public void onPageVisible() {
    }

    // ---- dialogs ----

    /**
     * Shows a dialog made from the layout at the given gravity, spanning the screen width; the
     * binder fills the view first. A dialog already shown by this screen is closed first.
     */
    public void show(Context context, int gravity, int layoutId, BaseActivity.ResultListener<String> binder) {
        // Any earlier dialog is closed first, so at most one shows; the field is then pointed at
        // the new dialog below.
        dismiss();
        Dialog newDialog = new Dialog(context);
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only touches outside are ignored. The back key can still cancel the dialog, because
        // setCancelable is left at its default.
        newDialog.setCanceledOnTouchOutside(false);
        // Inflated without a parent, so the root's own layout params are dropped and the window
        // size set below decides the size.
        View view = View.inflate(context, layoutId, null);
        if (binder != null) {
            // The binder runs before setContentView and show, so it fills the view before the view
            // is attached.
            binder.initialize(view, newDialog);
        }
        newDialog.setContentView(view);
        Window window = newDialog.getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog frame, so only the
            // layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Stored before show, so isShowing and dismiss already see the new dialog.
        dialog = newDialog;
        newDialog.show();
    }

    /** Same as show. */
    public void showDialog(Context context, int gravity, int layoutId, DialogBinder binder) {
        show(context, gravity, layoutId, asListener(binder));
    }

    /** Same as show, centred. */
    public void showDialog(Context context, int layoutId, DialogBinder binder) {
        // The only difference from the four-argument form is that Gravity.CENTER is passed.
        show(context, Gravity.CENTER, layoutId, asListener(binder));
    }

    /** Same as show. */
    public void showCustomDialog(Context context, int gravity, int layoutId, DialogBinder binder) {
        show(context, gravity, layoutId, asListener(binder));
    }

    /** Same as show. */
    public void showAlertDialog(Context context, int gravity, int layoutId, DialogBinder binder) {
        show(context, gravity, layoutId, asListener(binder));
    }

    private static BaseActivity.ResultListener<String> asListener(DialogBinder binder) {
        // A method reference turns the binder into the ResultListener that show takes; a null
        // binder stays null, so show skips the binding step.
        return binder == null ? null : binder::bind;
    }

    /** Whether the dialog shown by show is showing. */
    public boolean isShowing() {
        // A dialog that the user or dismiss has closed is still held, but reports false here.
        return dialog != null && dialog.isShowing();
    }

    /** Same as isShowing. */
    public boolean isDialogShowing() {
        return isShowing();
    }

    public void dismiss() {
        // The closed dialog object stays in the field until the next show replaces it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Same as dismiss. */
    public void dismissDialog() {
        dismiss();
    }

    /** Same as dismiss. */
    public void dismissCustomDialog() {
        dismiss();
    }

    // ---- loading ----

    public void showLoading() {
        // Not persistent, so a touch outside closes it.
        showLoading(false);
    }

    /**
     * Shows the loading dialog. When persistent, touching outside does not close it.
     */
    public void showLoading(boolean persistent) {
        showLoadingDialog(persistent, null);
    }

    /** Same as showLoading(). */
    public void showProgress() {
        showLoading(false);
    }

    /** Same as showLoading(). */
    public void showProgressDialog() {
        showLoading(false);
    }

    /**
     * Shows the loading dialog with a message under the spinner (none when message is empty).
     */
    public void showLoadingDialog(boolean persistent, String message) {
        // Skipped while the screen is finishing, because showing a dialog on a window that is
        // closing can fail.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(this);
        }
        // Applied on every call, even while the dialog already shows, so a later call can switch
        // it between persistent and not.
        loadingDialog.setCanceledOnTouchOutside(!persistent);
        // The content is rebuilt only while the dialog is hidden; a second call with another
        // message while it shows keeps the first message.
        if (!loadingDialog.isShowing()) {
            LinearLayout content = new LinearLayout(this);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            content.addView(new ProgressBar(this));
            // A null message and an empty one both mean no text under the spinner.
            if (!TextUtils.isEmpty(message)) {
                TextView text = new TextView(this);
                text.setText(message);
                text.setTextColor(Color.WHITE);
                content.addView(text);
            }
            loadingDialog.setContentView(content);
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        // Not dismissed while the screen is finishing; onDestroy closes it in that case.
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    /** Same as hideLoading. */
    public void dismissProgress() {
        hideLoading();
    }

    /** Same as hideLoading. */
    public void dismissLoading() {
        hideLoading();
    }

    /** Same as hideLoading. */
    public void hideProgress() {
        hideLoading();
    }

    /** Same as hideLoading. */
    public void hideLoadingDialog() {
        hideLoading();
    }

    // ---- keyboard and toasts ----

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view, and nothing is hidden
        // then.
        View view = getWindow().peekDecorView();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Same as hideKeyboard. */
    public void hideSoftKeyboard() {
        hideKeyboard();
    }

    /** Same as hideKeyboard. */
    public void hideSoftInput() {
        hideKeyboard();
    }

    /** Same as hideKeyboard. */
    public void closeKeyboard() {
        hideKeyboard();
    }

    public void showKeyboard(EditText editText) {
        // Focus comes first, since the soft keyboard is shown for a focused view; SHOW_IMPLICIT is
        // a request that the system may decline.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows a string resource as a toast. */
    public void showTip(int messageRes) {
        Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // The screen leaves ActivityStack and both dialogs are closed before super.onDestroy,
        // while the window is still there to dismiss them from.
        ActivityStack.getInstance().remove(this);
        dismiss();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    private int dp(int value) {
        // Converts dp to pixels with the screen density and rounds; 48 dp at density 2.75 gives
        // 132 pixels.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * The standard back button: a left-pointing chevron drawn in dark grey.
     */
    private static class BackArrow extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * size is both the intrinsic width and the intrinsic height; the stroke width doubles as
         * the inset, so the rounded ends are not cut off at the top and bottom.
         */
        private final int size;

        BackArrow(int size, int stroke) {
            this.size = size;
            paint.setColor(Color.DKGRAY);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            float inset = paint.getStrokeWidth();
            Path path = new Path();
            // At density 3 (size 30, stroke 6) the path runs from (21, 6) to (6, 15) to (21, 24):
            // two strokes that meet at the left, middle point.
            path.moveTo(size * 0.7f, inset);
            path.lineTo(size * 0.2f, size / 2f);
            path.lineTo(size * 0.7f, size - inset);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT because only the stroke is drawn and the rest of the bounds stays
            // transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
