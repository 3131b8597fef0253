/*
 * Every method forwards in one line: text overloads go to ToastUtils2.showText and int overloads
 * to ToastUtils2.showResource. Each passes the caller's context or null. With null, ToastUtils2
 * uses the context it remembered earlier, or the running application.
 */
package util;

import android.content.Context;

/**
 * Short toasts for the older screens; each call hands on to {@link ToastUtils2}, which finds the
 * context, shows the {@link android.widget.Toast} on the main thread and skips empty messages.
 */
public class ToastUtils {

    public static void show(String message) {
        ToastUtils2.showText(null, message);
    }

    public static void show(Context context, String message) {
        // Passing a context also makes ToastUtils2 remember its application context for later
        // calls that pass none.
        ToastUtils2.showText(context, message);
    }

    public static void showToast(String message) {
        ToastUtils2.showText(null, message);
    }

    public static void showToast(int resId) {
        // resId must name a string resource; ToastUtils2 loads it with getString, which throws
        // Resources.NotFoundException for an unknown id.
        ToastUtils2.showResource(null, resId);
    }

    public static void showToast(Context context, String message) {
        ToastUtils2.showText(context, message);
    }

    public static void showText(String message) {
        ToastUtils2.showText(null, message);
    }

    public static void showText(Context context, String message) {
        ToastUtils2.showText(context, message);
    }

    public static void showShort(String message) {
        ToastUtils2.showText(null, message);
    }

    public static void showToastResource(int resId) {
        ToastUtils2.showResource(null, resId);
    }

    public static void showResource(Context context, int resId) {
        ToastUtils2.showResource(context, resId);
    }

    public static void showRes(int resId) {
        ToastUtils2.showResource(null, resId);
    }

    public static void showToastRes(Context context, int resId) {
        ToastUtils2.showResource(context, resId);
    }
}
