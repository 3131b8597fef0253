/*
 * The MediaPlayer is captured when the prepared listener runs. start and pause report to the
 * callback only after that, while buffering starts and ends come from the info listener.
 * setFullscreen only records the flag and reports a real change. The callback and the controller
 * are plain fields that the screen sets, and each can be null.
 */
package com.dalsatec.module_video

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.widget.VideoView
import com.universalvideoview.UniversalMediaController

/**
 * The video screen's player view: a VideoView that keeps the media controller laid over it and
 * tells a VideoViewCallback when playback starts or pauses, when buffering starts or ends, and
 * when fullscreen is switched (the screen resizes its layout itself).
 */
class MyUniversalVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    interface VideoViewCallback {
        fun onFullscreenChanged(fullscreen: Boolean)
        fun onVideoPaused(mediaPlayer: MediaPlayer)
        fun onVideoStarted(mediaPlayer: MediaPlayer)
        fun onBufferingEnded(mediaPlayer: MediaPlayer)
        fun onBufferingStarted(mediaPlayer: MediaPlayer)
    }

    private var videoViewCallback: VideoViewCallback? = null
    private var universalMediaController: UniversalMediaController? = null
    /**
     * This stays null until the first prepare, so start and pause before then reach no callback.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var fullscreen = false

    init {
        setOnPreparedListener { mp -> mediaPlayer = mp }
        setOnInfoListener { mp, what, _ ->
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> videoViewCallback?.onBufferingStarted(mp)
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> videoViewCallback?.onBufferingEnded(mp)
            }
            // Returning false reports the info as not handled.
            false
        }
    }

    fun setMediaController(controller: UniversalMediaController?) {
        universalMediaController = controller
    }

    fun setVideoViewCallback(callback: VideoViewCallback?) {
        videoViewCallback = callback
    }

    fun isVideoPlaying(): Boolean = isPlaying

    fun seekToPosition(position: Int) {
        seekTo(position)
    }

    fun setFullscreen(fullscreen: Boolean) {
        // Setting the same value again calls nothing.
        if (this.fullscreen == fullscreen) {
            return
        }
        this.fullscreen = fullscreen
        videoViewCallback?.onFullscreenChanged(fullscreen)
    }

    override fun start() {
        super.start()
        // The callback is told after super.start(), and only once a player has been prepared.
        mediaPlayer?.let { videoViewCallback?.onVideoStarted(it) }
    }

    override fun pause() {
        super.pause()
        // As with start, the callback is told only after super.pause() and only with a prepared
        // player.
        mediaPlayer?.let { videoViewCallback?.onVideoPaused(it) }
    }
}
