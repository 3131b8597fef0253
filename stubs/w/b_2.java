/*
 * Stand-in for AndroidX's ContextCompat under the short (obfuscated) name of a copy of the core
 * library in the app; hands on to the real androidx ContextCompat: d = getDrawable.
 */
package w;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Context helpers.
 */
public final class b_2 {

    private b_2() {
    }

    /** The drawable resource, styled for the context's theme. */
    public static Drawable d(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
