/*
 * Binds Song items into a list row showing the name, an mm:ss duration and a cover image loaded
 * with Glide into a rounded image view. convert casts each untyped item to Song and hands it to
 * convertItem, which uses formatDuration for the time label.
 */
package com.dalsatec.pelrenex

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.media.music.bean.Song
import com.dalsatec.module_bed.R
import com.dalsatec.module_common.view.RoundImageView
import app.util.ImageUtils
import java.util.Locale

class PelrenexAdapter(mContext: Context) :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.adapter_pelrenex) {
    override fun convert(helper: BaseViewHolder, item: Any?) {
        // A null or non-Song item makes this cast throw, so the adapter's data must hold only
        // songs.
        convertItem(helper, item as Song)
    }

    var mContext: Context

    init {
        this.mContext = mContext
    }

    fun convertItem(helper: BaseViewHolder, item: Song) {
        helper.setText(R.id.tvName, item.audioName)
            .setText(R.id.tvDuring, formatDuration(item.audioDuration))

        // Any exception thrown while finding the view or starting the cover load is dropped, so
        // the row keeps its name and duration text either way.
        try {
            val roundImageView = helper.getView<RoundImageView>(R.id.ivItem)
            if (roundImageView != null) {
                roundImageView.setCornerRadius(mContext, 12f)
                val imageUrl = ImageUtils.toFullUrl(item.imageUrl)
                val options = RequestOptions()
                Glide.with(mContext).asBitmap().load(imageUrl).apply(options).into(
                    roundImageView
                )
            }
        } catch (e: Exception) {
        }
    }

    fun formatDuration(
        seconds: Int
    ): String {
        // Example: 125 seconds gives min 2 and sec 5, shown as 02:05; minutes are not capped at
        // 59, so 3700 seconds shows as 61:40.
        val min = seconds / 60
        val sec = seconds % 60
        return String.format(Locale.getDefault(), "%02d:%02d", min, sec)
    }
}
