/*
 * Stand-in for the Umeng share/sign-in SDK: there is no sign-in service behind it. It tells
 * truthfully whether a platform's app is installed, holds no authorisation, and answers every
 * authorisation or user-info request with onError, so a sign-in never succeeds by itself.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

/**
 * Entry point of the share/sign-in SDK.
 */
public class UMShareAPI {

    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Whether the app serving the platform (WeChat for both WeChat platforms) is installed. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String appPackage;
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                appPackage = "com.tencent.mm";
                break;
            default:
                return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the app holds an authorisation for the platform; with no service it never does. */
    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /** Asks for an authorisation; there is no service to grant one, so the listener hears onError. */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            // Answers before this call returns, on the caller's thread, while the Umeng SDK
            // answers later, once the WeChat app has replied.
            listener.onError(platform, ACTION_AUTHORIZE,
                    new IllegalStateException("sign-in service not available"));
        }
    }

    /** Asks for the user's profile; there is no service to give one, so the listener hears onError. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onError(platform, ACTION_GET_PROFILE,
                    new IllegalStateException("sign-in service not available"));
        }
    }

    /**
     * Drops the app's authorisation for the platform. The stand-in holds none, so there is
     * nothing left afterwards and the listener hears onComplete, with no data.
     */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            // Also heard before deleteOauth returns.
            listener.onComplete(platform, ACTION_DELETE, Collections.<String, String>emptyMap());
        }
    }

    /** Result of a platform app's screen; with no service no such screen is ever started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Releases what the SDK holds for the current screen; the stand-in holds nothing. */
    public void release() {
    }
}
