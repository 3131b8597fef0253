/*
 * Applies the stored text-size preference (default 1) as a theme, only for Chinese locales. Stored
 * values other than 1 or 2 leave the theme unchanged.
 */
package app.report

import android.content.Context
import com.dalsatec.common.R

open class TextSizeHelper {

    open fun applyTextSize(activity: Context) {
        val textSize = PrefsUtils.getPref(activity, "txtsize", 1) as Int
        if (LocaleUtils.isChineseLocale(activity)) {
            when (textSize) {
                1 -> activity.setTheme(R.style.TextSize_Normal)
                2 -> activity.setTheme(R.style.TextSize_Big)
            }
        }
    }
}
