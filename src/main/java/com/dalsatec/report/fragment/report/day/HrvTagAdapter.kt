/*
 * Builds each tag view for a TagFlowLayout from a list of report strings. Every view is inflated
 * from the same item layout without being attached. It then gets a fixed 36dp height, right and
 * bottom margins of 6dp and 2dp, and 12dp padding on each side, all converted to pixels with the
 * report's context.
 */
package com.dalsatec.report.fragment.report.day

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalsatec.report.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import utils.DensityUtils as DensityUtil

class HrvTagAdapter(list: ArrayList<String?>?,
                    private val report: HrvReport, private val layout: TagFlowLayout
) :
    TagAdapter<String?>(list) {
    override fun getView(parent: FlowLayout, position: Int, s: String?): View {
        // Passing the flow layout as parent with attach set to false keeps the view detached, and
        // the layout params set below replace whatever inflate assigned.
        val tagView = LayoutInflater.from(report.mContext).inflate(R.layout.mr_item_xf, layout, false) as TextView
        tagView.text = s
        val params =
            ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                DensityUtil.dp2px(report.mContext, 36.toFloat()))
        params.setMargins(
            DensityUtil.dp2px(report.mContext, 0.toFloat()),
            DensityUtil.dp2px(report.mContext, 0.toFloat()),
            DensityUtil.dp2px(report.mContext, 6.toFloat()),
            DensityUtil.dp2px(report.mContext, 2.toFloat()))
        tagView.setPadding(DensityUtil.dp2px(report.mContext, 12.toFloat()),
            DensityUtil.dp2px(report.mContext, 0.toFloat()),
            DensityUtil.dp2px(report.mContext, 12.toFloat()),
            DensityUtil.dp2px(report.mContext, 0.toFloat()))
        tagView.layoutParams = params
        return tagView
    }
}
