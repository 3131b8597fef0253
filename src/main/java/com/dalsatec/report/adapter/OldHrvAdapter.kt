/*
 * Renders OldHrvBean rows showing title, content and value, and hides the content line when it is
 * empty. Tapping a row's icon opens a centered tip dialog filled from that row's item. A single
 * TipDialog instance is shared by all rows and by their listeners.
 */
package com.dalsatec.report.adapter

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.report.R
import com.dalsatec.report.entity.day.OldHrvBean

import util.StringUtil

import dialog.DialogHelper as TipDialog

import com.belririo.android.developer.basestyle.R as BaseR

class OldHrvAdapter(mContext: Context) :
    BaseQuickAdapter<OldHrvBean, BaseViewHolder>(R.layout.mr_item_old_hrv) {
    private var context: Context = mContext
    /**
     * Shared by every row, so dismissing it before each show closes any dialog still open from an
     * earlier tap.
     */
    var tipDialog = TipDialog()
    override fun convert(helper: BaseViewHolder, item: OldHrvBean) {
        helper.setText(R.id.tv1, item.title)
            .setText(R.id.tv2, item.content)
            .setText(R.id.tv3, item.value)
        // Passing true hides tv2 when content is empty, so blank content takes no space.
        helper.setGone(R.id.tv2, StringUtil.isEmpty(item.content))

        helper.getView<ImageView>(R.id.iv_item_js).setOnClickListener {
            tipDialog.dismiss()
            // The final true is passed straight to TipDialog.show.
            tipDialog.show(
                context,
                Gravity.CENTER,
                BaseR.layout.base_v2_alert_tip_notitle,
                TipDialogListener(item), true
            )
        }
    }

    /**
     * Captures the tapped item, so the dialog shows that row's title and explanation even after
     * the holder is rebound. Its "right" button closes the shared dialog.
     */
    inner class TipDialogListener(private val item: OldHrvBean) : TipDialog.DialogViewCallback {
        override fun initView(contentView: View?, dialog: Dialog?) {
            val tvTitle = contentView?.findViewById<View>(R.id.base_alert_title) as TextView
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = item.title
            (contentView?.findViewById<View>(R.id.base_alert_content) as TextView).text = item.explain
            contentView?.findViewById<View>(R.id.right)?.setOnClickListener {
                tipDialog.dismiss()
            }
        }
    }


}
