/*
 * Stateless static wrappers that forward unchanged to ContextCompat, which picks the platform call
 * matching the running API level.
 */
package color;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Colors, drawables and permission checks through {@link ContextCompat}. */
public class ColorUtil {

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    public static Drawable getDrawable(Context context, int drawableResId) {
        return ContextCompat.getDrawable(context, drawableResId);
    }

    /** {@link android.content.pm.PackageManager#PERMISSION_GRANTED} or PERMISSION_DENIED. */
    public static int checkPermission(Context context, String permission) {
        // Only reports the current state; it never asks the user for the permission.
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
