/*
 * Stand-in for PictureSelector (com.luck.picture.lib): short toast helper.
 */
package com.luck.picture.lib.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
