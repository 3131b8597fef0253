/*
 * onCreate records the instance and the starting density, and registers lifecycle callbacks that
 * track the resumed activity; the static getters expose these values to the rest of the app. None
 * of the SDK start-up methods runs from onCreate: callers invoke them once consent has been given.
 * Several names lead to the same call: initPush and initJiguang lead to initJPush, initRongIM to
 * initRong, and initSdk to initSdks. initServices and initModules group those calls in pairs.
 */
package com.dalsatec.android.personnurse;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.sobot.chat.ZCSobotApi;
import com.umeng.socialize.UMShareAPI;

import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.RongIM;
import sdk.SdkInitializer;

/**
 * The application. It holds the application context and the activity in front, keeps the screen
 * density the app started with (screens pin their density to it), and starts the outside SDKs
 * (push, IM, share, customer service) once the user has agreed to the privacy terms.
 */
public class App extends Application {
    /**
     * Set in onCreate. Before then, getInstance returns null, and getAppContext and every init
     * method built on it throw NullPointerException.
     */
    private static App instance;
    private static Activity currentActivity;
    private static int savedDensityDpi = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Read once at start, so later changes to the system density do not alter the saved value.
        savedDensityDpi = getResources().getDisplayMetrics().densityDpi;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Set on every resume, so it still names the last resumed activity after that
                // activity pauses or stops.
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the destroyed activity is the one recorded; destroying a
                // background activity leaves the front one in place.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    /** The activity last resumed, or null when none is alive. */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /** The density the app started with, or -1 before it started. */
    public static int getSavedDensityDpi() {
        return savedDensityDpi;
    }

    public static int getDensityDpi() {
        return getSavedDensityDpi();
    }

    public static void initJPush() {
        // Every SDK start here gets the application context, never an activity, so the SDK holds
        // no screen through this call.
        JPushInterface.init(getAppContext());
    }

    public static void initPush() {
        initJPush();
    }

    public static void initJiguang() {
        initJPush();
    }

    public static void initRong() {
        RongIM.init(getAppContext());
    }

    public static void initRongIM() {
        initRong();
    }

    public static void initUmeng() {
        UMShareAPI.get(getAppContext());
    }

    public static void initSobot() {
        ZCSobotApi.init(getAppContext());
    }

    public static void initSdks() {
        // Delegates to SdkInitializer's singleton, separately from the per-SDK methods above.
        SdkInitializer.getInstance().init(getAppContext());
    }

    public static void initSdk() {
        initSdks();
    }

    /** The background services: push and IM. */
    public static void initServices() {
        initJPush();
        initRong();
    }

    /** The share and customer-service modules. */
    public static void initModules() {
        initUmeng();
        initSobot();
    }
}
