/*
 * Lists one album's songs, each row showing a two-digit index, the name, an mm:ss duration and a
 * play button. The button shows the stop icon only while the shared RmMusicService is playing and
 * the song's isCheck flag is set. A tap goes to togglePlayPause. It pauses when the service is
 * already playing this album at this position. Otherwise it reloads the playlist, starts playback
 * and broadcasts the change.
 */
package com.dalsatec.yijianrumian

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.media.music.bean.Album
import com.dalsatec.media.music.bean.Song
import com.dalsatec.media.music.service.RmMusicService
import com.dalsatec.module_bed.R

import onTabSwitch.DeletableItems

import media.MusicPlayerHolder
import media.PlayerActions

import java.util.Locale

class SongAdapter (
    private val mContext: Context,
    private val musicService: RmMusicService?,
    private val album: Album,
    private val mMusicType: String,
    private val albumIndex: Int
) : BaseQuickAdapter<Song, BaseViewHolder>(R.layout.rm_adapter_song), DeletableItems {

    override fun convert(holder: BaseViewHolder, item: Song) {
        bindSong(holder, item)
    }

    private fun bindSong(holder: BaseViewHolder, item: Song) {
        // Row numbers are 1-based and zero-padded: position 0 shows "01" and position 11 shows
        // "12".
        val position = getItemPosition(item)
        holder.setText(R.id.tvNum, String.format("%02d", position + 1))
            .setText(R.id.tvSongName, item.audioName)
            .setText(R.id.tvDuring, formatDuration(item.audioDuration))
        val ivPlayPause = holder.getView<ImageView>(R.id.ivPlayPause)
        // The click uses the position captured at this bind.
        ivPlayPause.setOnClickListener { view ->
            togglePlayPause(position, ivPlayPause, item)
        }
        // A null service or null media player counts as not playing.
        val isPlaying = musicService != null && musicService.getMediaPlayer()?.isPlaying == true
        if (isPlaying && item.isCheck) {
            ivPlayPause.setImageResource(R.drawable.playitem_stop)
        } else {
            ivPlayPause.setImageResource(R.drawable.playitem_start)
        }
    }

    private fun togglePlayPause(position: Int, ivPlayPause: ImageView, item: Song) {
        val isPlaying = musicService != null && musicService.getMediaPlayer()?.isPlaying == true
        if (isPlaying) {
            val albumList = musicService?.getAlbumList()
            // The service's album index is looked up in its own album list, and the album id found
            // there is compared with this adapter's album.
            val currentAlbumId = albumList?.get(musicService?.getAlbumIndex() ?: 0)?.albumId
            // Both the album id and the song index must match; playing a different song or album
            // falls through and starts this one.
            if (currentAlbumId == album.albumId && musicService != null && musicService.getSongIndex() == position) {
                musicService.pause()
                ivPlayPause.setImageResource(R.drawable.playitem_start)
                return
            }
        }
        ivPlayPause.setImageResource(R.drawable.playitem_stop)
        // The playlist is reloaded from MusicPlayerHolder for mMusicType before each play, so
        // albumIndex must index into that list.
        musicService?.setPlayList(
            mContext,
            MusicPlayerHolder.getInstance().getAlbums(mContext, mMusicType),
            mMusicType
        )
        musicService?.play(albumIndex, position)
        Intent().apply {
            action = PlayerActions.ACTION_LIST_UI_CHANGE1
            // The song is flagged isCheck before the album is put in the extra, so receivers get
            // it flagged.
            album.audioList?.get(position)?.isCheck = true
            putExtra("album", album)
            putExtra("audioId", item.audioId)
            mContext.sendBroadcast(this)
        }
    }

    /**
     * Treats duration as seconds, and minutes are not capped: 125 gives "02:05", and 3725 gives
     * "62:05".
     */
    private fun formatDuration(duration: Int): String {
        val minute = duration / 60
        val second = duration % 60
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second)
    }
}
