/*
 * Stand-in for the ImmersionBar status bar library: collects the bar settings a screen asks for
 * and applies them to the activity's window through the Android Window API when init() runs.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Fluent builder of status bar and navigation bar settings for one activity.
 */
public class ImmersionBar {

    private final Activity activity;
    private Integer statusBarColorRes;
    private Integer navigationBarColorRes;
    private boolean statusBarDarkFont;
    private boolean navigationBarDarkIcon;
    private Boolean fitsSystemWindows;
    private boolean keyboardEnable;
    private boolean transparentStatusBar;
    private View titleBarView;

    protected ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        // Always a new builder with no settings; ImmersionBar's with() returns the instance it
        // keeps for the activity, so earlier settings carry over.
        return new ImmersionBar(activity);
    }


    /** Status bar colour, given as a colour resource id. */
    public ImmersionBar statusBarColor(int colorRes) {
        this.statusBarColorRes = colorRes;
        this.transparentStatusBar = false;
        return this;
    }


    /** Dark status bar icons and text (for light bar colours) when true. */
    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.statusBarDarkFont = darkFont;
        return this;
    }


    /** Whether the screen's content keeps clear of the system bars. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fitsSystemWindows = fits;
        return this;
    }


    /** When true the window resizes for the soft keyboard, so inputs stay visible. */
    public ImmersionBar keyboardEnable(boolean enable) {
        this.keyboardEnable = enable;
        return this;
    }


    /** Navigation bar colour, given as a colour resource id. */
    public ImmersionBar navigationBarColor(int colorRes) {
        this.navigationBarColorRes = colorRes;
        return this;
    }


    /** Dark navigation bar buttons (for light bar colours) when true. */
    public ImmersionBar navigationBarDarkIcon(boolean darkIcon) {
        this.navigationBarDarkIcon = darkIcon;
        return this;
    }


    /** Lets the content draw under a see-through status bar. */
    public ImmersionBar transparentStatusBar() {
        this.transparentStatusBar = true;
        return this;
    }


    /**
     * A view at the top of the screen (a title bar) that is pushed down by the status bar height,
     * so it sits below the bar when the content draws under it. A null view is ignored.
     */
    public ImmersionBar titleBar(View view, boolean statusBarColorTransformEnable) {
        // The second argument is ignored; ImmersionBar uses it to let the view's colour follow its
        // status bar colour transform.
        this.titleBarView = view;
        return this;
    }

    /** Applies the collected settings to the activity's window. */
    public void init() {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (transparentStatusBar) {
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else if (statusBarColorRes != null) {
            window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColorRes));
        }
        if (navigationBarColorRes != null) {
            window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColorRes));
        }

        // Only the platform flag is set, which takes effect from API 23; ImmersionBar also darkens
        // the status bar text on MIUI and Flyme through their own calls.
        if (statusBarDarkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (navigationBarDarkIcon) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);

        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        if (fitsSystemWindows != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                View root = content.getChildAt(0);
                root.setFitsSystemWindows(fitsSystemWindows);
                root.requestApplyInsets();
            }
        }

        if (titleBarView != null) {
            int statusBarHeight = getStatusBarHeight(activity);
            titleBarView.setPadding(titleBarView.getPaddingLeft(),
                    titleBarView.getPaddingTop() + statusBarHeight,
                    titleBarView.getPaddingRight(), titleBarView.getPaddingBottom());
            ViewGroup.LayoutParams lp = titleBarView.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += statusBarHeight;
                titleBarView.setLayoutParams(lp);
            }
            // Applied once: a second init() on this builder does not push the view down again.
            titleBarView = null;
        }
    }

    /** Releases the bar settings of the screen; the stand-in holds nothing that needs it. */
    public void destroy() {
    }


    /** Height of the system status bar in pixels, 0 when the system does not say. */
    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
