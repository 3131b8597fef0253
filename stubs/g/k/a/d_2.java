/*
 * Stand-in for the older ImmersionBar status bar library under its shortened (obfuscated) names:
 * one instance per activity, found again by G/F and released by e(); the settings are applied to
 * the window by {@link com.gyf.immersionbar.ImmersionBar}.
 */
package g.k.a;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Per-activity status bar settings: o keyboard resize, f fit system windows, y status bar colour
 * resource, A dark status bar text, E see-through status bar, h apply, e release.
 */
public class d_2 {

    private static final Map<Activity, d_2> INSTANCES = new WeakHashMap<>();

    private final Activity activity;
    private final ImmersionBar bar;

    private d_2(Activity activity) {
        this.activity = activity;
        this.bar = ImmersionBar.with(activity);
    }

    /** The activity's instance, created on first use. */
    public static d_2 G(Activity activity) {
        synchronized (INSTANCES) {
            d_2 instance = INSTANCES.get(activity);
            if (instance == null) {
                instance = new d_2(activity);
                INSTANCES.put(activity, instance);
            }
            return instance;
        }
    }

    /** Same as {@link #G(Activity)}. */
    public static d_2 F(Activity activity) {
        return G(activity);
    }

    public d_2 o(boolean keyboardEnable) {
        bar.keyboardEnable(keyboardEnable);
        return this;
    }

    public d_2 f(boolean fitsSystemWindows) {
        bar.fitsSystemWindows(fitsSystemWindows);
        return this;
    }

    public d_2 y(int statusBarColorRes) {
        bar.statusBarColor(statusBarColorRes);
        return this;
    }

    public d_2 A(boolean darkFont) {
        bar.statusBarDarkFont(darkFont);
        return this;
    }

    public d_2 E() {
        bar.transparentStatusBar();
        return this;
    }

    /** Applies the settings to the activity's window. */
    public void h() {
        bar.init();
    }

    /** Releases this activity's instance; the next G/F starts afresh. */
    public void e() {
        synchronized (INSTANCES) {
            INSTANCES.remove(activity);
        }
    }
}
