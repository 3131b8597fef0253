/*
 * Application subclass that keeps a Context in a static field so code without a Context of its own
 * can reach one.
 */
package com.dalsatec.maid;

import android.app.Application;
import android.content.Context;

public class MaiDApp extends Application {

    /**
     * Null until setAppContext runs. Nothing in this class sets it, so getAppContext returns null
     * before some other code calls the setter.
     */
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

}
