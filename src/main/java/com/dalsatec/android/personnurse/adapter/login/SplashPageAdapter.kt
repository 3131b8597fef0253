/*
 * Supplies the four fixed pages of a ViewPager guide. Each page is inflated from ks_layout_splash
 * and given its own pair of strings by position. It also gets an underline sized to the first
 * text. The inflated view itself serves as the page key: it is added to the container, compared by
 * identity in isViewFromObject, and removed in destroyItem.
 */
package com.dalsatec.android.personnurse.adapter.login

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.util.DensityUtils2
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.dalsatec.android.personnurse.R
import utils.DensityUtils

class SplashPageAdapter(private val context: Context) : PagerAdapter() {
    override fun getCount(): Int {
        // The page count is fixed at four, which matches the four cases in instantiateItem.
        return 4
    }

    override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
        // The key returned by instantiateItem is the page view itself, so a plain identity check
        // finds the page.
        return arg0 === arg1
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = View.inflate(context, R.layout.ks_layout_splash, null)
        val ivGuide = view.findViewById<View>(R.id.ivGuide) as SubsamplingScaleImageView
        val tvTitle = view.findViewById<View>(R.id.tvTitle) as TextView
        val tvTip = view.findViewById<View>(R.id.tvTip) as TextView
        val viewLine = view.findViewById<View>(R.id.viewLine) as View
        var tip = ""
        var title = ""
        // The qd_titleN string goes to tip and is shown in tvTitle, while qd_tipN goes to title
        // and is shown in tvTip. A position outside 0 to 3 leaves both empty.
        when (position) {
            0 -> {
                tip = context.resources.getString(R.string.qd_title1)
                title = context.resources.getString(R.string.qd_tip1)
            }
            1 -> {
                tip = context.resources.getString(R.string.qd_title2)
                title = context.resources.getString(R.string.qd_tip2)
            }
            2 -> {
                tip = context.resources.getString(R.string.qd_title3)
                title = context.resources.getString(R.string.qd_tip3)
            }
            3 -> {
                tip = context.resources.getString(R.string.qd_title4)
                title = context.resources.getString(R.string.qd_tip4)
            }
        }
        tvTitle.setText(tip)
        tvTip.setText(title)
        // The underline is as wide as the title text
        val lineWidth = DensityUtils2.getTextWidth(context, tip, 28).toInt()
        // The line is 8dp high. It is pinned to the bottom of its RelativeLayout parent and raised
        // 2dp by the bottom margin.
        val lineHeight = DensityUtils.dp2px(context, 8f)
        val params = RelativeLayout.LayoutParams(lineWidth, lineHeight)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        params.setMargins(0, 0, 0, DensityUtils.dp2px(context, 2f))
        viewLine.layoutParams = params
        // The page must be attached to the container here, because the ViewPager only shows views
        // added during instantiateItem.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object passed in is the view returned by instantiateItem, so the cast holds.
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the ViewPager treat every page as changed after
        // notifyDataSetChanged, so all pages are destroyed and built again.
        return POSITION_NONE
    }
}
