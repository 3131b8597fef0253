/*
 * Supplies tag views for a flow layout on the yoga screen. Each string becomes a TextView inflated
 * from yoga_item_text, with 4dp horizontal margins and padding of 4dp across and 1dp vertically.
 * It inflates against the activity's binding.rvTag without attaching, then swaps in its own layout
 * params.
 */
package com.dalsatec.yoga

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bed.databinding.ActivityYogaBinding
import com.dalsatec.module_bed.R
import com.dalsatec.module_common.view.tagflowlayout.TagAdapter
import com.zhy.view.flowlayout.FlowLayout
import utils.DensityUtils

class YogaTagAdapter(list: ArrayList<String>?, val activity: YogaActivity) :
    TagAdapter<String?>(list as List<String?>?) {
    override fun getView(layout1: FlowLayout, position: Int, o: String?): View {
        return createView(layout1, position, o)
    }

    fun createView(parent: FlowLayout, position: Int, item: String?): View {
        // Passing rvTag as parent with attachToRoot false resolves the XML against that parent but
        // does not add the view to it.
        val tv = activity.layoutInflater.inflate(
            R.layout.yoga_item_text,
            activity.binding.rvTag, false
        ) as TextView
        tv.text = item
        // These new params replace the ones inflation produced, so any margins set on the item
        // XML's root are lost.
        val lp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(
            DensityUtils.dp2px(activity, 4f), DensityUtils.dp2px(activity, 0f),
            DensityUtils.dp2px(activity, 4f), DensityUtils.dp2px(activity, 0f)
        )
        tv.setPadding(
            DensityUtils.dp2px(activity, 4f), DensityUtils.dp2px(activity, 1f),
            DensityUtils.dp2px(activity, 4f), DensityUtils.dp2px(activity, 1f)
        )
        tv.layoutParams = lp
        return tv
    }
}
