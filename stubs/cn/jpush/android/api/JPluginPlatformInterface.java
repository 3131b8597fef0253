/*
 * Stand-in for the JPush push SDK's vendor-channel plugin: there is no push service behind it, so
 * its lifecycle calls do nothing.
 */
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

/**
 * Vendor push channel helper tied to one activity's lifecycle.
 */
public class JPluginPlatformInterface {

    public JPluginPlatformInterface(Context context) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }
}
