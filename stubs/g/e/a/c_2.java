/*
 * Stand-in for Glide's entry point under the short (obfuscated) names the app uses; hands on to
 * the real Glide: u = with(activity), t = with(context).
 */
package g.e.a;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Entry point of the image loader.
 */
public final class c_2 {

    private c_2() {
    }

    /** The request manager of the activity. */
    public static g_2 u(Activity activity) {
        return new g_2(Glide.with(activity));
    }

    /** The request manager of the context. */
    public static g_2 t(Context context) {
        return new g_2(Glide.with(context));
    }
}
