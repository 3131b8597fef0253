/*
 * Drives a player screen for album-based music. It works out which album and song to play, hands
 * the album list to the shared music service, and keeps the play/pause buttons, titles, cover
 * image, seek bar and time labels in step with that service. On resume, initUI reads the saved
 * current song and the album list, which comes from the cache or a fetch, and resolves albumIndex
 * and songIndex. startPlayback then passes them to the service and redraws. After that, button
 * clicks call the service directly, while events on the "activity_control" channel drive redraws
 * and progress updates.
 */
package com.dalsatec.yijianrumian

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalsatec.media.music.bean.Album
import com.dalsatec.media.music.bean.CurAlbumSong
import com.dalsatec.media.music.service.RmMusicService
import com.dalsatec.module_baseactivity.fragment.KsRealBaseFragment
import com.dalsatec.module_bed.R
import app.bed.databinding.PlayerControlBaseBinding
import bus.EventBus
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Locale
import util.Logger2
import media.MusicPlayerHolder
import media.PlayerActions
import app.util.ImageUtils

class ZmPlayFragment : KsRealBaseFragment<PlayerControlBaseBinding>(), View.OnClickListener {
    /**
     * Taken from MusicPlayerHolder in initData. Every call on it is null-safe, so while it is null
     * the screen only changes its own views.
     */
    private var musicService: RmMusicService? = null
    /**
     * Only checked in onClick. When false, clicks skip the service calls and button swaps but
     * still start or pause the cover animator.
     */
    private var canControl = true
    /**
     * Albums for musicType, set in initUI from the holder's cache or a fetch. The guard in
     * refreshPlayInfo measures indexes against this list.
     */
    private var albumList: ArrayList<Album>? = null
    /**
     * Set from the saved current song in initUI, defaulting to "WHITE_NOISE". It is overwritten
     * from the service in refreshPlayInfo and sent with the play list screen intent.
     */
    var musicType: String? = null


    /**
     * Position of the song to play within albumList. initUI resets both to 0, then points them at
     * the saved album and song if found, so an unmatched save plays the first song of the first
     * album.
     */
    private var albumIndex: Int = 0
    private var songIndex: Int = 0

    //ui
    private var progressBar: SeekBar? = null
    private var currentTimeView: TextView? = null
    private var durationView: TextView? = null

    var activityControlObserver: EventBus.EventChannel<String>? = null
    var notificationControlObserver: EventBus.EventChannel<String>? = null
    var playbackHelper: PlayListRepository? = null


    /**
     * Redraws the screen for one song: button state from whether the player is playing, album
     * title, song name, cover and duration label. Indexes come either from this fragment or from
     * the service's getAlbumIndex and getSongIndex.
     */
    private fun refreshPlayInfo(albumIndex: Int, songIndex: Int) {
        // Bails out when albumIndex is past the list, the album has no songs or songIndex is past
        // its end, so the get(songIndex) calls below cannot go out of range.
        if ((albumList?.getOrNull(albumIndex)?.audioList?.size ?: 0) <= 0 || songIndex >= (albumList?.getOrNull(albumIndex)?.audioList?.size ?: 0)) {
            return
        }

        val isPlaying = musicService?.getMediaPlayer()?.isPlaying == true
        if (isPlaying) {
            contentBinding?.btnPlay?.visibility = View.GONE
            contentBinding?.btnPause?.visibility = View.VISIBLE
        } else {
            contentBinding?.btnPlay?.visibility = View.VISIBLE
            contentBinding?.btnPause?.visibility = View.GONE
        }

        musicType = musicService?.getMusicType()

        // The album is read from the service's list, not albumList, and is stored in the companion
        // field shared by all instances.
        currentAlbum = musicService?.getAlbumList()?.get(albumIndex)
        //update current album title
        contentBinding?.title?.text = currentAlbum?.album
        // Unchecks every song and then checks the selected one, so exactly one song in the album
        // is marked. With songIndex 2 in a four-song album, the flags end as false, false, true,
        // false.
        val size = currentAlbum?.audioList?.size ?: 0
        for (i in 0..<size) {
            currentAlbum?.audioList?.get(i)?.isCheck = false
        }
        currentAlbum?.audioList?.get(songIndex)?.isCheck = true
        contentBinding?.titleSmall?.text = currentAlbum?.audioList?.get(songIndex)?.audioName
        val albumName = currentAlbum?.album
        val audioName = currentAlbum?.audioList?.get(songIndex)?.audioName
        Logger2.d("changeUI title = " + albumName + ", titleSmall = " + audioName)

        contentBinding?.ivBg?.let { ivBg ->
            val imageUrl = ImageUtils.toFullUrl(currentAlbum?.imageUrl)
            val requestOptions = RequestOptions()
            Glide.with(mContext)
                .asBitmap()
                .load(imageUrl)
                .apply(requestOptions)
                .into(ivBg)
        }
        // audioDuration is treated as milliseconds, like the player's own values, so 185000
        // becomes "03:05". durationView is bound in initView, which must therefore have run.
        durationView!!.text = formatTime(currentAlbum?.audioList?.get(songIndex)?.audioDuration ?: 0)
    }


    //update musicService
    fun startPlayback() {
        // The play list is handed over on every call, but the index is set and play started only
        // if nothing is playing. Returning to the screen during playback therefore keeps the
        // current song running.
        musicService?.setPlayList(mContext, albumList, musicType)
        val isPlaying = musicService?.getMediaPlayer()?.isPlaying == true
        if (!isPlaying) {
            musicService?.setPlayIndex(albumIndex, songIndex)
            musicService?.play()
        }
        // The redraw uses this fragment's indexes, which can differ from the service's when it was
        // already playing.
        refreshPlayInfo(albumIndex, songIndex)
    }

    fun registerActivityControl() {
        activityControlObserver =
            EventBus.get().with<String>("activity_control", String::class.java)
        // PLAY and PAUSE/CLOSE set the buttons first, but refreshPlayInfo then sets them again
        // from the player's isPlaying. PREV and NEXT redraw from the service's indexes, and
        // PROGRESS reads position and duration in ms from the media player. Other actions are
        // ignored. A null service gives indexes 0,0 and progress 0.
        activityControlObserver?.observe(this, true) { action ->
            val binding = contentBinding
            if (action == PlayerActions.ACTION_PLAY) { //播放
                binding?.btnPlay?.visibility = View.GONE
                binding?.btnPause?.visibility = View.VISIBLE

                refreshPlayInfo(musicService?.getAlbumIndex() ?: 0, musicService?.getSongIndex() ?: 0)
            } else if (action == PlayerActions.ACTION_PAUSE //暂停
                || action == PlayerActions.ACTION_CLOSE //关闭
            ) {
                binding?.btnPlay?.visibility = View.VISIBLE
                binding?.btnPause?.visibility = View.GONE

                refreshPlayInfo(musicService?.getAlbumIndex() ?: 0, musicService?.getSongIndex() ?: 0)
            } else if (action == PlayerActions.ACTION_PREV) { // 上一首
                refreshPlayInfo(musicService?.getAlbumIndex() ?: 0, musicService?.getSongIndex() ?: 0)
            } else if (action == PlayerActions.ACTION_NEXT) { // 下一首
                refreshPlayInfo(musicService?.getAlbumIndex() ?: 0, musicService?.getSongIndex() ?: 0)
            } else if (action == PlayerActions.ACTION_PROGRESS) { // 进度
                val currentPosition = musicService?.getMediaPlayer()?.currentPosition ?: 0
                val duration = musicService?.getMediaPlayer()?.duration ?: 0
                updateProgress(currentPosition, duration)
            }
        }
    }

    /**
     * Feeds the seek bar and both labels in milliseconds. A progress change can fire
     * onProgressChanged, which rewrites the current time label again. All three views are
     * dereferenced with !!, so initView must bind them first.
     */
    private fun updateProgress(progress: Int, duration: Int) {

        progressBar!!.progress = progress
        progressBar?.max = duration

        currentTimeView!!.text = formatTime(progress)
        durationView!!.text = formatTime(duration)
    }

    /**
     * The service is fetched before the observer is registered, so event handlers can reach it.
     * updateProgress(0, 0) resets the seek bar and both labels to "00:00".
     */
    override fun initData() {
        super.initData()
        musicService = MusicPlayerHolder.getInstance().musicService
        playbackHelper = PlayListRepository()
        registerActivityControl()
        notificationControlObserver =
            EventBus.get().with<String>("notification_control", String::class.java)
        updateProgress(0, 0)
        initListener()
    }

    /**
     * Binds the views used by updateProgress and setCurrentTimeText and routes the four buttons to
     * onClick.
     */
    override fun initView(view: View) {
        super.initView(view)
        currentTimeView = contentBinding?.tvProgress
        durationView = contentBinding?.tvTotal
        progressBar = contentBinding?.seekBar
        contentBinding?.btnPlay?.setOnClickListener(this)
        contentBinding?.btnPause?.setOnClickListener(this)
        contentBinding?.btnPrev?.setOnClickListener(this)
        contentBinding?.btnNext?.setOnClickListener(this)
        progressBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for user drags and programmatic updates alike, since fromUser is not checked.
            // Reaching max pauses the shared cover animator.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (progress == seekBar.max) {
                    getAnimator()?.pause()
                }
                setCurrentTimeText(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Seeks only when the drag ends. The bar's progress is in the player's milliseconds
            // because its max is set to the player's duration.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val progress = seekBar.progress
                musicService?.seekTo(progress)
            }
        })
    }


    /**
     * Prev and Next show the play button until an activity_control event redraws the real state.
     */
    override fun onClick(v: View) {
        reportClick(v)
        val id = v.id
        if (id == R.id.btnPlay) {
            if (canControl) {
                musicService?.resume()
                contentBinding?.btnPlay?.visibility = View.GONE
                contentBinding?.btnPause?.visibility = View.VISIBLE
            }
                coverAnimator?.start()
        } else if (id == R.id.btnPause) {
            if (canControl) {
                musicService?.pause()
                contentBinding?.btnPlay?.visibility = View.VISIBLE
                contentBinding?.btnPause?.visibility = View.GONE
            }
                coverAnimator?.pause()
        } else if (id == R.id.btnPrev) {
            if (canControl) {
                musicService?.previous()
                contentBinding?.btnPlay?.visibility = View.VISIBLE
                contentBinding?.btnPause?.visibility = View.GONE
            }
                coverAnimator?.pause()
        } else if (id == R.id.btnNext) {
            if (canControl) {
                musicService?.next()
                contentBinding?.btnPlay?.visibility = View.VISIBLE
                contentBinding?.btnPause?.visibility = View.GONE
            }
                coverAnimator?.pause()
        }
    }

    /**
     * initUI may finish later if it has to fetch, so this redraw uses the service's indexes as
     * they stand now.
     */
    override fun onResume() {
        super.onResume()
        initUI()
        musicService?.run{
            refreshPlayInfo(getAlbumIndex(), getSongIndex())
        }

    }
    /**
     * 初始化界面
     */
    private fun initUI() {
        // The saved album id, audio id and type decide both which album list to load and which
        // song to resume.
        val cas = MusicPlayerHolder.getInstance().loadCurAlbumSong(mContext)
        val albumId = cas?.albumId
        val audioId = cas?.audioId
        Logger2.d("initUI albumId = " + albumId + ", audioId = " + audioId + ", mMusicType = " + cas?.type)
        musicType = cas?.type ?: "WHITE_NOISE"
        albumList = MusicPlayerHolder.getInstance().getAlbums(mContext, musicType) as ArrayList<Album>?
        lifecycleScope.launch {
            if (albumList == null) {
                // The async block yields another deferred, so the result is awaited twice before
                // being read as PlayListRsp. A null response or one without data leaves albumList
                // null.
                val deferred = async(block = ZmPlayFragmentInitUIDeferredResultClosure1x1(this@ZmPlayFragment))
                var rsp: PlayListRsp? = null
                rsp = deferred.await()?.await() as PlayListRsp?
                if (rsp != null && rsp.data != null) {
                    albumList = rsp.data!!
                    // Caching the list under the same musicType lets the next initUI skip the
                    // fetch.
                    MusicPlayerHolder.getInstance().setAlbums(musicType, rsp.data!! as ArrayList<Any>)
                }
            }
            albumIndex = 0
            songIndex = 0
            if (albumList != null) {
                if (cas == null) {
                    val model = CurAlbumSong()
                    // Saves the first song as the current one when nothing was saved. Nothing is
                    // saved if the list or its first album is empty.
                    val firstAudio = albumList!!.getOrNull(albumIndex)?.audioList?.getOrNull(songIndex)
                    if (firstAudio != null) {
                        model.setAlbumId(albumList!![albumIndex].albumId)
                        model.setAudioId(firstAudio.audioId)
                        model.setType(musicType)

                        MusicPlayerHolder.getInstance().saveCurAlbumSong(mContext, model);
                    }
                } else {
                    // Ids are compared case-sensitively. The break leaves only the song loop, so
                    // if a later album also holds a match, that later album's indexes are kept.
                    val size1 = albumList!!.size
                    for (j in 0..<size1) {
                        if (albumList!![j].albumId.equals(cas.albumId, false)) {
                            val size2 = albumList!![j].audioList?.size ?: 0
                            for (k in 0..<size2) {
                                if (albumList!![j].audioList?.get(k)?.audioId
                                        .equals(cas.audioId, false)
                                ) {
                                    albumIndex = j
                                    songIndex = k
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // Runs even when albumList is still null. The service then receives a null list and
            // the indexes 0,0.
            startPlayback()
        }
    }

    private fun setCurrentTimeText(progress: Int) {
        currentTimeView!!.text = formatTime(progress)
    }


    private fun initListener() {

        // Opens the play list screen, passing the current musicType as the "musicType" extra.
        contentBinding?.ivMusicMore?.setOnClickListener(View.OnClickListener { _ ->
            // 打开播放列表界面
            mContext.startActivity(Intent(mContext, ZmPlayListActivity::class.java).putExtra("musicType", musicType))
        })
    }

    private fun reportClick(view: View) {
        when (view.id) {
            R.id.btnPrev,
            R.id.btnPlay,
            R.id.btnPause,
            R.id.btnNext,
                 -> Unit
        }
    }

    override fun getLayoutId() : Int{
        return R.layout.rm_fragment_play
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        /**
         * The animator and current album are held in the companion, so all instances of this
         * fragment share them, and the last initView wins.
         */
        private var coverAnimator: ObjectAnimator? = null

        fun getAnimator(): ObjectAnimator? {
            return ZmPlayFragment.Companion.coverAnimator
        }

        private var currentAlbum: Album? = null

        /**
         * Integer division drops the sub-second part, so 125999 ms is 125 s, or 2 min 5 s, giving
         * "02:05". Minutes are not capped at an hour, so 6000000 ms prints "100:00".
         */
        fun formatTime(milliseconds: Int): String {
            val seconds = milliseconds / 1000
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds)
        }
    }
}
