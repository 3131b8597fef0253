/*
 * Gives the v3 screens a toast facade under two names, show and showToast, each with and without a
 * context. Every overload forwards its arguments unchanged to the matching ToastUtils2 method, so
 * behaviour changes belong there.
 */
package utils;

import android.content.Context;

import util.ToastUtils2;

/**
 * Short toasts for the v3 screens; each call hands on to {@link ToastUtils2}, which finds the
 * context, shows the {@link android.widget.Toast} on the main thread and skips empty messages.
 */
public class ToastUtil {

    public static void show(String message) {
        ToastUtils2.show(message);
    }

    public static void show(Context context, String message) {
        ToastUtils2.show(context, message);
    }

    public static void showToast(String message) {
        ToastUtils2.showToast(message);
    }

    public static void showToast(Context context, String message) {
        ToastUtils2.showToast(context, message);
    }
}
