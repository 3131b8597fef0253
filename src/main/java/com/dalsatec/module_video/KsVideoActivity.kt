/*
 * Plays a video whose address arrives as the "video_url" intent extra, linking the bound video
 * view to its media controller and taking its callbacks on this activity. onCreate sets the path,
 * sizes the container once it has been laid out, and starts playback. The container's measured
 * height is kept so that leaving fullscreen can restore it. The playback position is captured in
 * onPause, kept in the instance state bundle, and sought to in onResume.
 */
package com.dalsatec.module_video

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import binding.VideoActivityBinding
import com.dalsatec.module_baseactivity.activity.KsRealBaseActivity
import com.universalvideoview.UniversalMediaController
import util.Logger2

/**
 * 视频播放 界面
 *
 */
class KsVideoActivity : KsRealBaseActivity<VideoActivityBinding>(), MyUniversalVideoView.VideoViewCallback {
    var mVideoLayout: View? = null
    private var videoView: MyUniversalVideoView? = null
    private var mediaController: UniversalMediaController? = null
    private var seekPosition = 0
    /**
     * Container height restored on leaving fullscreen; stays 0 until the posted adjustVideoLayout
     * has run.
     */
    private var videoHeight = 0
    private var isFullscreen = false

    companion object{
        /**
         * Shared by all instances, and overwritten by each onCreate.
         */
        var videoUrl:String = ""
        var seekPositionKey = "SEEK_POSITION_KEY"
    }

    override fun getLayoutId(): Int {
        return R.layout.ks_video_activity
    }

    override fun initImmersionBar() {
    }

    private fun onBackClick(view: View) {
        finish()
    }

    fun adjustVideoLayoutDeferred() {
        // Posting waits until the view has been laid out, so its width and height are real rather
        // than 0.
        mVideoLayout?.post{adjustVideoLayout()}
    }

    private fun adjustVideoLayout() {
        val width:Int = mVideoLayout?.width?:0
        videoHeight = mVideoLayout?.height?:0
        val layoutParams = mVideoLayout!!.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT //这里是宽度和高度的布局参数
        // Fixes the height at its current measured value, which onFullscreenChanged later
        // restores.
        layoutParams.height = videoHeight
        mVideoLayout?.layoutParams = layoutParams
        videoView?.requestFocus()
    }

    override fun onFullscreenChanged(fullscreen: Boolean) {
        isFullscreen = fullscreen
        if (fullscreen) {
            val layoutParams = mVideoLayout!!.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            mVideoLayout!!.layoutParams = layoutParams
        } else {
            val layoutParams = mVideoLayout!!.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = videoHeight
            mVideoLayout!!.layoutParams = layoutParams
        }
        // The title bar is hidden in fullscreen so the video can fill the screen.
        contentBinding?.titleBar?.visibility = if (fullscreen) View.GONE else View.VISIBLE
    }

    override fun onVideoPaused(mediaPlayer: MediaPlayer) {
        Logger2.d("onPause")
    }

    override fun onVideoStarted(mediaPlayer: MediaPlayer) {
        Logger2.d("onStart")
    }

    override fun onBufferingEnded(mediaPlayer: MediaPlayer) {
        Logger2.d("onBufferingEnd")
    }

    override fun onBufferingStarted(mediaPlayer: MediaPlayer) {
        Logger2.d("onBufferingStart")
    }

    override fun onBackPressed() {
        // In fullscreen, back only leaves fullscreen; the next press closes the activity.
        if (isFullscreen) {
            videoView?.setFullscreen(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        contentBinding?.back?.setOnClickListener { onBackClick(it) }
        videoView = contentBinding?.videoView
        mediaController = contentBinding?.mediaController
        videoView?.setMediaController(mediaController)
        videoView?.setVideoViewCallback(this)
        mVideoLayout = contentBinding?.videoLayout
        videoView?.pause()

        // A missing extra becomes an empty path.
        videoUrl = (intent.getStringExtra("video_url")?:"")
        videoView?.setVideoPath(videoUrl)
        adjustVideoLayoutDeferred()

        // Starts playback only if the view is not already playing.
        if ((videoView != null) && !(videoView!!.isVideoPlaying())) {
            videoView!!.start()
        }
    }


    override fun onPause() {
        super.onPause()
        videoView?.let {
            if (it.isVideoPlaying()) {
                // Recorded only while playing; a paused video keeps the earlier value.
                seekPosition = it.currentPosition
                Logger2.d("onPause mSeekPosition=$seekPosition")
                it.pause()
            }
        }
    }

    override fun onRestoreInstanceState(outState: Bundle) {
        super.onRestoreInstanceState(outState)
        // A missing key gives 0, so onResume seeks to the start.
        seekPosition = outState.getInt(seekPositionKey)
        Logger2.d("onRestoreInstanceState Position=$seekPosition")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, when the position is still 0.
        videoView?.seekToPosition(seekPosition)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger2.d("onSaveInstanceState Position=" + videoView?.currentPosition)
        // Stores the position captured in onPause, not the current position logged above.
        outState.putInt(seekPositionKey, seekPosition)

    }
}
