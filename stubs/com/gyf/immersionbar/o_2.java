/*
 * Stand-in for the ImmersionBar status bar library under its shortened (obfuscated) class name:
 * the same builder as {@link ImmersionBar}, reached through t0.
 */
package com.gyf.immersionbar;

import android.app.Activity;

/**
 * Entry point to {@link ImmersionBar} under the library's short class name.
 */
public final class o_2 {

    private o_2() {
    }

    /** Same as {@link ImmersionBar#with(Activity)}. */
    public static ImmersionBar t0(Activity activity) {
        return ImmersionBar.with(activity);
    }
}
