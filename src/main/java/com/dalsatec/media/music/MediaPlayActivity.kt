/*
 * Runs a music playback screen that binds to MusicService in onStart and, once connected, gives it
 * the song list and start index taken from the launching intent. Button clicks call the service
 * and swap the play and pause buttons. Strings on the "activity_control" bus channel go to
 * handleControl, which redraws the current song or pushes player progress into updateProgress.
 * Each progress update also calls refreshPlayState to re-sync the title and play button with the
 * service. initViews must run before any updateProgress call, since the companion views are
 * dereferenced with !!.
 */
package com.dalsatec.media.music

import android.animation.ObjectAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import app.player.binding.PlayerBindingBase
import app.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.media.R
import com.dalsatec.media.music.bean.Song
import com.dalsatec.media.music.service.MusicService
import com.dalsatec.module_baseactivity.activity.KsRealBaseActivity
import media.PlayerActions
import bus.EventBus
import util.Logger2
import java.util.Locale

class MediaPlayActivity : KsRealBaseActivity<PlayerBindingBase>(), View.OnClickListener{

    companion object {

        /**
         * Views and the animator are held in the companion, so they outlive any single instance.
         * The last created activity's views win, and they are dropped when it is destroyed.
         */
        private var seekBar: SeekBar? = null

        private var progressText: TextView? = null

        private var totalText: TextView? = null

        private var discAnimator: ObjectAnimator? = null

        /** Formats a time in milliseconds as mm:ss. */
        fun formatTime(milliseconds: Int): String {
            // Integer division truncates and minutes are not capped, so 61999 ms becomes 61 s and
            // shows as 01:01, while 3600000 ms shows as 60:00.
            val totalSeconds = milliseconds / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }

        fun getDiscAnimator(): ObjectAnimator? = discAnimator

        fun getProgressText(): TextView? = progressText
    }


    /**
     * Null until onServiceConnected, and every use goes through ?., so service calls made before
     * binding do nothing.
     */
    private var musicService: MusicService? = null
    /**
     * Gates the service calls in onClick and the unbind in onDestroy.
     */
    private var bound = false
    private var songList: ArrayList<Song>? = null
    /**
     * Start index from the "position" extra (default 0), also used as the fallback index whenever
     * the service or its position is null.
     */
    private var position = 0

    private var handler = Handler(Looper.getMainLooper())

    private var activityControlSub: EventBus.EventChannel<String>? = null

    private var notificationControlSub: EventBus.EventChannel<String>? = null




    private val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast holds only when the service returns its LocalBinder from onBind.
            val binder = service as MusicService.LocalBinder
            musicService = binder.service
            bound = true
            // The list is handed over before playAt so that the index refers to this activity's
            // list.
            musicService?.updateSongs(songList)
            musicService?.playAt(position)
        }

        override fun onServiceDisconnected(name: ComponentName) {

            // Only the flag is cleared; musicService keeps its last reference.
            bound = false
        }
    }


    private fun observeActivityControl() {
        // Subscribes with this activity as the observer's owner and routes each action string to
        // handleControl.
        activityControlSub = EventBus.get()
            .with("activity_control", String::class.java)?.apply {
                observe(this@MediaPlayActivity, true) { action ->
                    handleControl(action)
                }
            }
    }

    private fun handleControl(action: String?) {
        // Does nothing until the service is connected and reports a position.
        if (musicService?.position == null) return
        if (action == PlayerActions.ACTION_PLAY) {
            contentBinding?.btnPlay?.visibility = View.GONE
            contentBinding?.btnPause?.visibility = View.VISIBLE
            changeUI(musicService?.position?:  this.position)
        }else if (action == PlayerActions.ACTION_PAUSE || action == PlayerActions.ACTION_PREV){
            contentBinding?.btnPlay?.visibility = View.VISIBLE
            contentBinding?.btnPause?.visibility = View.GONE
            changeUI(musicService?.position?: this.position)
        }else if (action == PlayerActions.ACTION_NEXT){
            changeUI(musicService?.position?: this.position)
        }else if (action == PlayerActions.ACTION_REFRESH){
            changeUI(musicService?.position?: this.position)
        } else if (action == PlayerActions.ACTION_PROGRESS) {
            // Reads progress and duration in milliseconds straight from the service's player,
            // using 0 when it is missing so the labels show 00:00.
            updateProgress(
                musicService?.mediaPlayer?.currentPosition ?: 0,
                musicService?.mediaPlayer?.duration ?: 0
            )
        }
    }

    private fun refreshPlayState() {
        if (musicService?.position == null) return
        // The -1 fallback is not reachable, since a null position already returned above.
        val pos = musicService?.position ?: -1
        val list = songList
        if (list != null) {
            // Bounds are checked against this activity's list, while the name compared below comes
            // from the service's list at the same index.
            if (list.size <= 0 || pos >= list.size) return
            val nameTV = contentBinding?.tvName
            val sameName = nameTV?.text?.equals(musicService?.songs?.get(pos)?.audioName)
            if (!sameName!!){
                // Redraws only when the shown title differs from the service's current song, which
                // avoids reloading the artwork on every progress tick.
                pos.apply { changeUI(this) }
            }
        }
        // Only moves the buttons toward the playing state; showing the play button is left to
        // handleControl, onClick and onResume.
        val isPlaying = musicService?.mediaPlayer?.isPlaying == true
        if (isPlaying) {
            val isGone = contentBinding?.btnPlay?.visibility == View.GONE
            if (contentBinding?.btnPlay != null && !isGone) {
                contentBinding?.btnPlay?.visibility = View.GONE
                contentBinding?.btnPause?.visibility = View.VISIBLE
            }
        }
    }


    private fun showProgressTime(progress: Int) {
        // Called from onProgressChanged, which fires for programmatic changes made by
        // updateProgress as well as for drags.
        progressText!!.text = formatTime(progress)
    }

    private fun updateProgress(progress: Int, duration: Int) {
        Logger2.d("progress : $progress")
        seekBar!!.progress = progress
        seekBar?.max = duration
        progressText!!.text = formatTime(progress)
        totalText!!.text = formatTime(duration)
        // Every progress update doubles as a play-state resync.
        refreshPlayState()
    }

    private fun initViews() {
        // Overwrites the shared companion views with this activity's views.
        progressText = findViewById(R.id.tvProgress)
        totalText = findViewById(R.id.tvTotal)
        seekBar = findViewById(R.id.seekBar)


        findViewById<View>(R.id.btnPlay).setOnClickListener(this)
        findViewById<View>(R.id.btnPause).setOnClickListener(this)
        findViewById<View>(R.id.btnPrev).setOnClickListener(this)
        findViewById<View>(R.id.btnNext).setOnClickListener(this)
        findViewById<View>(R.id.iv_titlebar_left).setOnClickListener(this)


        seekBar?.let {
            it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (progress == seekBar.max){
                        // When the bar reaches its max, the end of the track has been reached, so
                        // the animator is paused.
                        getDiscAnimator()?.pause()
                    }
                    showProgressTime(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Seeks only on release, so a drag updates the time label continuously but
                    // moves the player once; the value is in milliseconds because max holds the
                    // duration.
                    val progress = seekBar.progress
                    musicService?.seekTo(progress)
                }
            })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnPlay -> {
                // The service calls and button swaps require a binding, but the animator calls
                // below run either way.
                if (bound) {
                    musicService?.resumePlayback()
                    contentBinding?.btnPlay?.visibility = View.GONE
                    contentBinding?.btnPause?.visibility = View.VISIBLE
                }
                discAnimator?.start()
            }
            R.id.btnPause -> {
                if (bound) {
                    musicService?.pausePlayback()
                    contentBinding?.btnPlay?.visibility = View.VISIBLE
                    contentBinding?.btnPause?.visibility = View.GONE
                }
                discAnimator?.pause()
            }
            R.id.btnPrev -> {
                if (bound) {
                    musicService?.playPrevious()
                    // After Prev and Next the play button is shown even though the service was
                    // told to change track.
                    contentBinding?.btnPlay?.visibility = View.VISIBLE
                    contentBinding?.btnPause?.visibility = View.GONE
                }
                discAnimator?.pause()
            }
            R.id.btnNext -> {
                if (bound) {
                    musicService?.playNext()
                    contentBinding?.btnPlay?.visibility = View.VISIBLE
                    contentBinding?.btnPause?.visibility = View.GONE
                }
                discAnimator?.pause()
            }

            R.id.iv_titlebar_left -> finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootBinding?.constraintLayout?.fitsSystemWindows = false
        // The cast is unchecked; a missing extra leaves songList null, so changeUI draws nothing.
        songList = intent.getSerializableExtra("songList") as ArrayList<Song>?
        position = intent.getIntExtra("position", 0)


        initViews()
        observeActivityControl()
        notificationControlSub = EventBus.get()
            .with("notification_control", String::class.java)

        // Shows 00:00 on both labels; its refreshPlayState call returns at once because the
        // service is not bound yet.
        updateProgress(0,0)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (bound) {
            unbindService(serviceConnection)
            bound = false
        }
        // The companion's views are dropped with the activity that made them, so they don't keep
        // it alive.
        if (seekBar?.context === this) {
            seekBar = null
            progressText = null
            totalText = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Also true before the connection arrives, so the first resume shows the play button and
        // draws the intent's song.
        val isPlaying = musicService?.mediaPlayer?.isPlaying == true
        if (!isPlaying) {
            contentBinding?.btnPlay?.visibility = View.VISIBLE
            contentBinding?.btnPause?.visibility = View.GONE
            changeUI(musicService?.position?:  this.position)
        }
    }

    override fun onStart() {
        super.onStart()
        val intent = Intent(this, MusicService::class.java)
        // BIND_AUTO_CREATE creates the service if needed; the connection callback arrives
        // asynchronously, after this onStart returns.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun initImmersionBar() {
        // Pads the toolbar below a transparent status bar with light status icons; contentBinding
        // must already exist here.
        ImmersionBar.with(this)
            .titleBar(contentBinding!!.toolbar,false)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
    }

    private fun changeUI(position: Int) {
        Logger2.d("changeUI position = $position")
        // Draws only for an index inside the list; with 3 songs, position 3 leaves the screen
        // unchanged.
        if(songList?.size?:0 > 0 && position < songList?.size?:0) {
            contentBinding?.tvName?.text = songList?.get(position)?.audioName
            try {
                // A non-zero bgRes takes priority as a local drawable; otherwise bgImgUrl is
                // loaded through Glide with media_bg shown while loading.
                if (songList!![position].bgRes != 0) {
                    contentBinding?.ivImage?.setImageResource(songList!![position].bgRes)
                } else {
                    contentBinding?.ivImage?.let { imageView ->
                        val url = ImageUtils.toFullUrl(songList!![position].bgImgUrl)
                        val options: RequestOptions = RequestOptions().placeholder(R.drawable.media_bg)
                        Glide.with(this).asDrawable().load(url).apply(options).into(imageView)
                    }
                }
            }catch (e: Exception){

            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mediaplay
    }
}
