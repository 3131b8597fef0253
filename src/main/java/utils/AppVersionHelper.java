/*
 * Both methods are identical pass-throughs to AppUtils.getVersionName. Changing one and not the
 * other would make the header value differ from what the screens show.
 */
package utils;

import android.content.Context;

import base.common.util.AppUtils;

/**
 * The app version as shown on the about and settings screens and sent in the request headers;
 * both methods give the installed versionName.
 */
public final class AppVersionHelper {

    private AppVersionHelper() {
    }

    /**
     * The versionName sent as the app-version request header.
     */
    public static String getVersion(Context context) {
        return AppUtils.getVersionName(context);
    }

    public static String getVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }
}
