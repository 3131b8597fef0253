/*
 * Shows drink-care articles as cards, each with a title, summary text and a rounded thumbnail.
 * Glide loads the thumbnail from a URL that ImageUtils.toFullUrl completes. Tapping a card opens
 * the article in a web activity through the account launcher.
 */
package com.dalsatec.drinkcare

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import app.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.module_bed.R
import com.dalsatec.module_common.view.RoundImageView
import account.AccountManager

class DrinkAdapter(private val context: Context) : BaseQuickAdapter<DrinkCareArticle, BaseViewHolder>(R.layout.adapter_science, null) {

    /**
     * item 点击事件
     */
    private fun onItemClick(item: DrinkCareArticle, view: View) {
        // Along with the article url and the screen title, the launcher receives the full
        // thumbnail URL, the title and the content.
        AccountManager.getInstance().launcher.startWebActivity(context, context.resources.getString(R.string.drink_science), item.url, 1, ImageUtils.toFullUrl(item.tumbUrl), item.title, item.content)
    }

    override fun convert(helper: BaseViewHolder, item: DrinkCareArticle) {
        helper.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvJs, item.content)
        val imvIcon = helper.getView<RoundImageView>(R.id.ivIcon)
        imvIcon?.let {
            // The radius is applied on every bind, so the rounded corners stay the same across
            // recycled views.
            imvIcon.setCornerRadius(context, 12f)
            val itemUrl = ImageUtils.toFullUrl(item.tumbUrl)
            val options = RequestOptions()
            // The image is decoded as a bitmap with default request options before it is loaded
            // into the rounded view.
            Glide.with(context).asBitmap().load(itemUrl).apply(options).into(imvIcon)
        }
        val cardView = helper.getView<CardView>(R.id.cardView)
        // The listener is reset on every bind, so a recycled card opens the article it now shows.
        cardView.setOnClickListener {
            onItemClick(item, it)
        }
    }
}
