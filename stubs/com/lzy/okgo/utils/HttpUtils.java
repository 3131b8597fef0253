// Stand-in for the okgo HTTP library (com.lzy.okgo): its main-thread helper.
package com.lzy.okgo.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread, where okgo delivers callbacks.
 */
public class HttpUtils {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /** Posts the runnable to the main thread's queue, even when called on the main thread. */
    public static void runOnUiThread(Runnable runnable) {
        sMainHandler.post(runnable);
    }
}
