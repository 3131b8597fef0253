package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Utility class for obtaining the ID of a custom theme overlay from an AttributeSet. Also provides
 * a method for getting a Context with the custom theme overlay applied.
 */
public abstract class ThemeUtils {

    /**
     * Index 0 is the platform theme attribute and index 1 the library one; resolveThemeId reads
     * them by these positions, so order matters.
     */
    public static final int[] themeAttrs = {
        android.R.attr.theme, R.attr.theme
    };
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Returns the original context when no overlay is declared, or when it is already a
     * ContextThemeWrapper with the same overlay, so nesting never stacks the same overlay twice.
     */
    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int themeOverlayId = resolveOverlayId(context, attrs, defStyleAttr, defStyleRes);
        boolean hasWrappedContext = context instanceof ContextThemeWrapper;
        boolean hasAlreadyWrappedSameThemeOverlay =
                hasWrappedContext && (((ContextThemeWrapper) context).getThemeResId() == themeOverlayId);
        if (themeOverlayId != 0 && !hasAlreadyWrappedSameThemeOverlay) {
            Context contextThemeWrapper = new ContextThemeWrapper(context, themeOverlayId);
            // Resolve the theme from the original context's attributes and apply it to the wrapped context.
            int themeId = resolveThemeId(context, attrs);
            if (themeId != 0) {
                // Applied with force=true after the overlay, so a theme set in the layout
                // attributes wins over the overlay's values.
                contextThemeWrapper.getTheme().applyStyle(themeId, true);
            }
            return contextThemeWrapper;
        }
        return context;
    }

    public static int resolveThemeId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeId = a.getResourceId(0, 0);
        int appCompatThemeId = a.getResourceId(1, 0);
        a.recycle();
        // The platform theme attribute takes precedence; the library attribute is used only when
        // the first resolves to 0.
        return themeId != 0 ? themeId : appCompatThemeId;
    }

    /**
     * Returns 0 when no materialThemeOverlay is found in attrs, the default style attribute or the
     * default style resource.
     */
    public static int resolveOverlayId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeId = a.getResourceId(0, 0);
        a.recycle();
        return themeId;
    }
}
