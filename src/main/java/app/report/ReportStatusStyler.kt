/*
 * Maps icon codes and numeric levels from report data onto drawables, colors and localized
 * strings. It also writes them into the given ImageViews and TextViews. The get methods return a
 * resource id or value and fall back to the first entry for unknown input. Most apply methods
 * leave text empty and color 0 for unknown input. Each method reads its level on its own scale:
 * some use 1 to 4, others -1 to 2 or 0 to 3. The class holds no state, so one instance can style
 * any number of views.
 */
package app.report

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.dalsatec.report.R

class ReportStatusStyler {

    /**
     * Unknown codes, including an empty string, fall back to the same drawable as "icon001".
     */
    fun getIconRes(iconCode: String): Int {
        return when (iconCode) {
            "icon001" -> R.drawable.v4_s_status1
            "icon002" -> R.drawable.v4_h_status2
            "icon003" -> R.drawable.v4_h_status3
            "icon004" -> R.drawable.v4_h_status1
            "icon005" -> R.drawable.v4_s_status4
            "icon006" -> R.drawable.v4_s_status2
            "icon007" -> R.drawable.v4_s_status3
            else -> R.drawable.v4_s_status1
        }
    }

    /**
     * Levels outside 1 to 4 reuse the level 1 background, so 0, 1 and 5 all look the same.
     */
    fun getBackgroundRes(level: Int): Int {
        return when (level) {
            1 -> R.drawable.mr_bg_f8fffd_cdf1e1
            2 -> R.drawable.mr_bg_fffffe_fdeac2
            3 -> R.drawable.mr_bg_ffffff_ffc38e
            4 -> R.drawable.mr_bg_fef3f3_fcbebe
            else -> R.drawable.mr_bg_f8fffd_cdf1e1
        }
    }

    /**
     * Uses the same 1 to 4 scale as getBackgroundRes and getLevelText, with the same fallback to
     * level 1 for any other value.
     */
    fun getLevelColor(mContext: Context, level: Int): Int {
        return when (level) {
            1 -> mContext.resources.getColor(R.color.mr_txt_color10)
            2 -> mContext.resources.getColor(R.color.mr_txt_color13)
            3 -> mContext.resources.getColor(R.color.mr_txt_color14)
            4 -> mContext.resources.getColor(R.color.mr_txt_color15)
            else -> mContext.resources.getColor(R.color.mr_txt_color10)
        }
    }

    fun getLevelText(mContext: Context, level: Int): String {
        return when (level) {
            1 -> mContext.resources.getString(R.string.mr_report_verygood)
            2 -> mContext.resources.getString(R.string.mr_report_good)
            3 -> mContext.resources.getString(R.string.mr_report_common)
            4 -> mContext.resources.getString(R.string.mr_report_be_improved)
            else -> mContext.resources.getString(R.string.mr_report_verygood)
        }
    }

    /**
     * Uses a -1 to 2 scale: -1 and 1 share a color but show different text. Any other level sets
     * empty text and color 0, which as an ARGB int is fully transparent.
     */
    fun applyLevelLabel(mContext: Context, textView: TextView, level: Int) {
        var text = ""
        var color = 0
        when (level) {
            -1 -> { color = mContext.resources.getColor(R.color.mr_txt_color7); text = mContext.resources.getString(R.string.mr_report_low) }
            0 -> { color = mContext.resources.getColor(R.color.mr_txt_color10); text = mContext.resources.getString(R.string.mr_report_normal) }
            1 -> { color = mContext.resources.getColor(R.color.mr_txt_color7); text = mContext.resources.getString(R.string.mr_report_high) }
            2 -> { color = mContext.resources.getColor(R.color.mr_bg_color4); text = mContext.resources.getString(R.string.mr_report_building) }
        }
        textView.text = text
        textView.setTextColor(color)
    }

    /**
     * Pairs text and color like getLevelText and getLevelColor for 1 to 4, but an unmatched level
     * clears the label instead of falling back. A null view is skipped through the safe calls.
     */
    fun applyScoreLabel(mContext: Context, view: TextView?, level: Int) {
        var scoreText = ""
        var color = 0
        when (level) {
            1 -> { color = mContext.resources.getColor(R.color.mr_txt_color10); scoreText = mContext.resources.getString(R.string.mr_report_verygood) }
            2 -> { color = mContext.resources.getColor(R.color.mr_txt_color13); scoreText = mContext.resources.getString(R.string.mr_report_good) }
            3 -> { color = mContext.resources.getColor(R.color.mr_txt_color14); scoreText = mContext.resources.getString(R.string.mr_report_common) }
            4 -> { color = mContext.resources.getColor(R.color.mr_txt_color15); scoreText = mContext.resources.getString(R.string.mr_report_be_improved) }
        }
        view?.text = scoreText
        view?.setTextColor(color)
    }

    /**
     * Level 2 here takes mr_txt_color7, not the mr_txt_color13 that getLevelColor gives level 2.
     * An unmatched level passes resource id 0 to setImageResource, which leaves the ImageView
     * without a drawable.
     */
    fun applyStatusView(mContext: Context, imageView: ImageView, textView: TextView, level: Int) {
        var resImg = 0
        var text = ""
        var color = 0
        when (level) {
            1 -> { resImg = R.drawable.v4_h_status4; text = mContext.resources.getString(R.string.mr_report_verygood); color = mContext.resources.getColor(R.color.mr_txt_color10) }
            2 -> { resImg = R.drawable.v4_h_status2; text = mContext.resources.getString(R.string.mr_report_good); color = mContext.resources.getColor(R.color.mr_txt_color7) }
            3 -> { resImg = R.drawable.v4_h_status3; text = mContext.resources.getString(R.string.mr_report_common); color = mContext.resources.getColor(R.color.mr_txt_color14) }
            4 -> { resImg = R.drawable.v4_h_status1; text = mContext.resources.getString(R.string.mr_report_be_improved); color = mContext.resources.getColor(R.color.mr_txt_color15) }
        }
        imageView.setImageResource(resImg)
        textView.text = text
        textView.setTextColor(color)
    }

    /**
     * Uses a 0 to 2 scale. Level 1 shows mr_report_more1, the string applyMoreLabel uses for its
     * level 2.
     */
    fun applyCompareLabel(mContext: Context, textView: TextView, level: Int) {
        var text = ""
        var color = 0
        when (level) {
            0 -> { color = mContext.resources.getColor(R.color.mr_txt_color10); text = mContext.resources.getString(R.string.mr_report_normal) }
            1 -> { color = mContext.resources.getColor(R.color.mr_txt_color7); text = mContext.resources.getString(R.string.mr_report_more1) }
            2 -> { color = mContext.resources.getColor(R.color.mr_txt_color14); text = mContext.resources.getString(R.string.mr_report_so_more) }
        }
        textView.text = text
        textView.setTextColor(color)
    }

    /**
     * Levels outside 0 to 3 end with empty text and color 0, so the label is blanked.
     */
    fun applyMoreLabel(mContext: Context, textView: TextView, level: Int) {
        var text = ""
        var color = 0
        when (level) {
            0 -> { color = mContext.resources.getColor(R.color.mr_txt_color10); text = mContext.resources.getString(R.string.mr_report_normal) }
            1 -> { color = mContext.resources.getColor(R.color.mr_txt_color7); text = mContext.resources.getString(R.string.mr_report_more) }
            2 -> { color = mContext.resources.getColor(R.color.mr_txt_color14); text = mContext.resources.getString(R.string.mr_report_more1) }
            // Level 3 only sets the color and leaves the text empty
            3 -> color = mContext.resources.getColor(R.color.mr_txt_color10)
        }
        textView.text = text
        textView.setTextColor(color)
    }

    /**
     * Only -1 and 2 are special; every other value, including 0, 1 and out-of-range numbers, shows
     * the normal text and color, so this label is never blanked.
     */
    fun applyStatusLabel(mContext: Context, textView: TextView, level: Int) {
        var text = ""
        var color = 0
        when (level) {
            -1 -> { color = mContext.resources.getColor(R.color.mr_txt_color15); text = mContext.resources.getString(R.string.mr_report_abnormal) }
            2 -> { color = mContext.resources.getColor(R.color.mr_bg_color4); text = mContext.resources.getString(R.string.mr_report_building) }
            else -> { color = mContext.resources.getColor(R.color.mr_txt_color10); text = mContext.resources.getString(R.string.mr_report_normal) }
        }
        textView.text = text
        textView.setTextColor(color)
    }

    /**
     * Maps levels 0 to 2 onto the s_status drawables in a different order from getIconRes. Any
     * other level gives 0 and clears the image.
     */
    fun setStatusImage(imageView: ImageView, level: Int) {
        val resId = when (level) {
            0 -> R.drawable.v4_s_status1
            1 -> R.drawable.v4_s_status2
            2 -> R.drawable.v4_s_status4
            else -> 0
        }
        imageView.setImageResource(resId)
    }
}
