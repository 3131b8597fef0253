/*
 * Shows one tutorial video as a thumbnail with its subtitle, and opens a player screen on tap.
 * Thumbnails load through Glide as bitmaps. The tap sends the item's videoUrl to KsVideoActivity
 * under the key "video_url". NoviceVideosAdapter creates one of these adapters for each group row.
 */
package com.dalsatec.android.personnurse.adapter.person

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.person.NoviceVideo
import com.dalsatec.module_video.KsVideoActivity

class NoviceVideoAdapter(@JvmField val context: Context) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.ks_item_novicevide_single) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        var noviceVideo = item as NoviceVideo
        holder.setText(R.id.tvItem, noviceVideo.subTitle)
        var requestOptions = RequestOptions()
        var ivItem = holder.getView<ImageView>(R.id.ivItem)
        // Glide is bound to the adapter's context, so the request follows that context's
        // lifecycle. The empty RequestOptions adds nothing beyond Glide's defaults.
        Glide.with(context)
            .asBitmap()
            .load(noviceVideo.imageUrl)
            .apply(requestOptions)
            .into(ivItem)
        // The listener captures this bind's noviceVideo, and a recycled row replaces it on its
        // next bind.
        holder.getView<RelativeLayout>(R.id.rlItem).setOnClickListener {
            var intent = Intent(context, KsVideoActivity::class.java)
            intent.putExtra("video_url",noviceVideo.videoUrl)
            context.startActivity(intent)
        }
    }
}
