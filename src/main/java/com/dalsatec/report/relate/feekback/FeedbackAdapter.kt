/*
 * Binds each FeedbackChat to a chat row: it sets padding by position, loads the sender's avatar
 * through Glide, then fills in the name, time and content text.
 */
package com.dalsatec.report.relate.feekback

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.report.relate.R
import app.util.ImageUtils
import utils.DensityUtils

/**
 * 聊天列表适配器
 */
class FeedbackAdapter(private val mContext: Context) :
    BaseQuickAdapter<FeedbackChat, BaseViewHolder>(R.layout.v4_adapter_feedbackn) {

    override fun convert(helper: BaseViewHolder, item: FeedbackChat) {

        var rlItem = helper.getView<RelativeLayout>(R.id.rlItem)
        // The first row gets top and bottom padding and no indent; every other row is indented
        // 48dp from the left and has bottom padding only.
        if (getItemPosition(item) == 0) {
            rlItem.setPadding(
                0,
                DensityUtils.dp(mContext, 16f),
                0,
                DensityUtils.dp(mContext, 28f)
            )
        } else {
            rlItem.setPadding(
                DensityUtils.dp(mContext, 48f),
                0,
                0,
                DensityUtils.dp(mContext, 28f)
            )
        }

        // Any exception while building the URL or starting the image load is swallowed so the row
        // still gets its text below; the placeholder shows until the avatar loads.
        try {
            var url = item.url
            url = ImageUtils.toFullUrl(url)
            val options = RequestOptions()
                .placeholder(R.drawable.defaultheadimg)
            Glide.with(mContext)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(helper.getView<ImageView>(R.id.ivHeader))
        } catch (e: Exception) {
        }

        helper.setText(R.id.tvName, item.senderName)
            .setText(R.id.tvDate, item.createTime)
            .setText(R.id.tvContent, item.content)
    }
}
