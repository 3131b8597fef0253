/*
 * Binds each Album into an expandable card with its title, track count, a background image sized
 * to its track list, a cover image and a nested SongAdapter listing its audio entries. The expand
 * state is stored on the Album itself in isOpen. bindAlbum applies that state on every bind
 * through updateExpandState. The AlbumClickListener on the arrow flips the flag and calls the same
 * method on the views it holds, without notifying the adapter. The music service and music type
 * pass unchanged to each nested SongAdapter, along with the album's position in this list.
 */
package com.dalsatec.yijianrumian

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.media.music.bean.Album
import com.dalsatec.media.music.service.RmMusicService
import com.dalsatec.module_bed.R
import com.dalsatec.module_common.view.RoundImageView

import app.util.ImageUtils

import utils.DensityUtils

/**
 * musicService may be null; it is handed to every SongAdapter, which then treats playback as
 * stopped.
 */
class AlbumAdapter (
    private val mContext: Context,
    private var musicService: RmMusicService?,
    private val mMusicType: String
) : BaseQuickAdapter<Album, BaseViewHolder>(R.layout.rm_adapter_zmplay) {

    override fun convert(holder: BaseViewHolder, item: Album) {
        bindAlbum(holder, item)
    }

    private fun bindAlbum(helper: BaseViewHolder, item: Album) {
        helper.setText(R.id.ablumName, item.album)
            .setText(R.id.ablumNum, mContext.resources.getString(R.string.rumian_music_num, item.audioNum))
        val ivCardBg = helper.getView<ImageView>(R.id.ivCardBg)
        val rvListSong = helper.getView<RecyclerView>(R.id.rvListSong)
        val ablumName = helper.getView<TextView>(R.id.ablumName)
        val ablumNum = helper.getView<TextView>(R.id.ablumNum)
        val ivDownUp = helper.getView<ImageView>(R.id.ivDownUp)
        // A null audioList counts as zero tracks, both for the card height and for the nested
        // list.
        val size = item.audioList?.size ?: 0
        // The background height grows with the track count, 72 dp per track plus a fixed 88 dp: 3
        // tracks give 3 * 72 + 88 = 304 dp, which dp2px then converts to pixels.
        ivCardBg?.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(mContext, size * 72f + 88f)
        )
        ivCardBg?.let {
            // Empty options, so Glide loads with its defaults; the URL is built from bgPicUrl by
            // ImageUtils.toFullUrl.
            val options = RequestOptions()
            Glide.with(mContext)
                .asBitmap()
                .load(ImageUtils.toFullUrl(item.bgPicUrl))
                .apply(options)
                .into(it)
        }
        // A new listener is set on each bind, replacing the one a recycled view still carried, so
        // each click acts on this album and this holder's views.
        ivDownUp.setOnClickListener(
            AlbumClickListener(
                album = item,
                adapter = this,
                ivCardBg = ivCardBg,
                rvListSong = rvListSong,
                ablumName = ablumName,
                ablumNum = ablumNum,
                ivDownUp = ivDownUp
            )
        )
        // Applied on each bind so a recycled row shows this album's stored isOpen state and not
        // the previous item's.
        updateExpandState(item, ivCardBg, rvListSong, ablumName, ablumNum, ivDownUp)
        val imageView = helper.getView<RoundImageView>(R.id.ablumPic)
        imageView?.let {
            it.setCornerRadius(mContext, 16f)
            val options = RequestOptions()
            Glide.with(mContext)
                .asBitmap()
                .load(ImageUtils.toFullUrl(item.imageUrl))
                .apply(options)
                .into(it)
        }
        // A fresh SongAdapter is built on each bind; albumIndex is this album's position here, and
        // SongAdapter later passes it to play as the album index.
        val songAdapter = SongAdapter(
            mContext = mContext,
            musicService = musicService,
            album = item,
            mMusicType = mMusicType,
            albumIndex = getItemPosition(item)
        )
        rvListSong.adapter = songAdapter
        rvListSong.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // A null audioList binds as an empty list.
        songAdapter.setList(item.audioList ?: arrayListOf())
    }

    /**
     * GONE rather than INVISIBLE, so a collapsed card takes no space for its list or background.
     * When open, the text turns white and light grey with an up arrow; when closed, it turns dark
     * grey with a down arrow.
     */
    private fun updateExpandState(
        album: Album,
        ivCardBg: ImageView?,
        rvListSong: RecyclerView,
        ablumName: TextView,
        ablumNum: TextView,
        ivDownUp: ImageView
    ) {
        val isOpen = album.isOpen
        rvListSong.visibility = if (isOpen) View.VISIBLE else View.GONE
        ivCardBg?.visibility = if (isOpen) View.VISIBLE else View.GONE
        if (isOpen) {
            ablumName.setTextColor(mContext.resources.getColor(R.color.white))
            ablumNum.setTextColor(mContext.resources.getColor(R.color.color_cccccc))
            ivDownUp.setImageResource(R.drawable.playitem_up)
        } else {
            ablumName.setTextColor(mContext.resources.getColor(R.color.color_2c2c2c))
            ablumNum.setTextColor(mContext.resources.getColor(R.color.color_808080))
            ivDownUp.setImageResource(R.drawable.playitem_down)
        }
    }

    /**
     * Keeps the views of the holder it was created for; the toggled isOpen lives on the Album, so
     * later rebinds restore the same state.
     */
    class AlbumClickListener(
        private val album: Album,
        private val adapter: AlbumAdapter,
        private val ivCardBg: ImageView?,
        private val rvListSong: RecyclerView,
        private val ablumName: TextView,
        private val ablumNum: TextView,
        private val ivDownUp: ImageView
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val isOpen = !album.isOpen
            album.isOpen = isOpen
            adapter.updateExpandState(album, ivCardBg, rvListSong, ablumName, ablumNum, ivDownUp)
        }
    }
}
