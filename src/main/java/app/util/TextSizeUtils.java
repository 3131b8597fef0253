/*
 * Applies the text-size theme stored under "txtsize", which defaults to the normal size.
 */
package app.util;

import android.content.Context;

import com.dalsatec.common.R;

/**
 * 字体大小工具类
 */
public abstract class TextSizeUtils {
    /**
     * 应用字体
     */
    public static void applyTextSize(Context activity) {
        int textSize = (Integer) SpUtils.get(activity, "txtsize", 1);
        // 1 selects normal and 2 selects big; any other stored value leaves the current theme
        // unchanged. It must run before views are inflated for the theme to take effect.
        if (textSize == 1) {
            activity.setTheme(R.style.TextSize_Normal);
        } else if (textSize == 2) {
            activity.setTheme(R.style.TextSize_Big);
        }
    }
}
