/*
 * Fills each row of the item_service_story layout from a StoryData item. convert passes every row
 * to bindStory, which rounds the image corners and loads backImage through Glide with a default
 * placeholder. It then sets the title and creation time texts.
 */
package com.dalsatec.android.personnurse.adapter.home

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.home.StoryData
import com.dalsatec.module_common.view.RoundImageView
import onTabSwitch.DeletableItems

class StoryAdapter(private val context: Context)
    : BaseQuickAdapter<StoryData, BaseViewHolder>(R.layout.item_service_story), DeletableItems {

    override fun convert(helper: BaseViewHolder, item: StoryData) {
        bindStory(helper, item)
    }

    fun bindStory(helper: BaseViewHolder, item: StoryData) {
        val ivImage = helper.getView<RoundImageView>(R.id.ivImage)
        ivImage.setCornerRadius(context, 12f)
        // Any exception from building or starting the image load is caught and ignored, so the
        // title and time below are still set for the row.
        try {
            // A null backImage is passed to Glide as an empty string.
            val imgurl = if (item.backImage != null) item.backImage else ""
            val options = RequestOptions()
            options.placeholder(R.drawable.defaultimg)
            Glide.with(context).load(imgurl).apply(options).into(ivImage)
        } catch (e: Exception) {
        }

        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tvTime, item.createTime)
    }
}
