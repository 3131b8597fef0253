/*
 * Shows a horizontal list of yoga routines loaded by YogaPresenter. For the selected routine it
 * fills in the name, time, tags, an explanation (shortened, with a "more" link that opens a bottom
 * dialog) and the routine's video. The start button checks the bound bed data and the remote
 * service, starts the video, then sends a routine-specific command to the bed; the first two
 * routines instead run a timed tick loop that keeps resending setLevel(0). ActivityHandler holds
 * the activity weakly and carries both the tick messages and the delayed runnables. Fullscreen
 * moves the video layout between two containers and restores its height from cachedHeight; the
 * playback position is kept across pause, resume and state restore.
 */
package com.dalsatec.yoga

import android.app.Dialog
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.module_bed.R
import com.universalvideoview.UniversalMediaController
import com.dalsatec.module_video.MyUniversalVideoView
import util.Logger2
import util.ToastUtils2
import app.bed.databinding.ActivityYogaBinding
import app.sytatec.socket.RmManager
import media.MusicPlayerHolder
import span.ClickableLinkSpan
import app.util.ClickThrottle
import util.StringUtils
import app.util.VibrateUtils
import java.lang.ref.WeakReference

/**
 * 瑜伽动作
 */
class YogaActivity : V4BedActivity<ActivityYogaBinding>(), MyUniversalVideoView.VideoViewCallback {
    private var adapter: YogaAdapter? = null
    /**
     * Positions in this list match adapter positions; each item's check flag is 1 for the selected
     * routine and 0 for the rest.
     */
    private var yogaList: ArrayList<YogaBean>? = null
    var mVideoLayout: View? = null //视频的layout
    private var presenter: YogaPresenter? = null
    private var videoView: MyUniversalVideoView? = null
    private var mediaController: UniversalMediaController? = null
    /**
     * Recorded in onPause only while the video is playing, saved to and restored from the instance
     * Bundle, and sought to in onResume; it starts at 0.
     */
    private var mSeekPosition = 0
    /**
     * Height from scheduleVideoResize, 405/720 of the layout width, reused when leaving
     * fullscreen; it stays 0 until a resize has run.
     */
    private var cachedHeight = 0
    private var isFullscreen = false
    /**
     * Set by showYoga; the start and stop buttons use it to pick the routine.
     */
    private var currentIndex = 0
    var bindBedData: GetBindBedRsp.BindBedData? = null
    /**
     * Tick budget for onCountDown: the start button sets it to 5900 and each tick subtracts 100.
     */
    private var countDown: Int = 0

    //进入页面时音乐是否在播放
    private var musicWasPlaying = false

    /**
     * Built during activity construction, so it is bound to the main thread's looper; onDestroy
     * clears its countdown messages.
     */
    var handler: ActivityHandler = ActivityHandler(this@YogaActivity)

    /**
     * Companion values are shared by all instances; currentVideoPath keeps the last path set by
     * showYoga, and seekPositionKey is the Bundle key for mSeekPosition.
     */
    companion object {
        var currentVideoPath:String = ""
        var seekPositionKey = "SEEK_POSITION_KEY"
    }

    /**
     * Looper.myLooper()!! throws if the constructing thread has no looper.
     */
    class ActivityHandler(activity: YogaActivity) : Handler(Looper.myLooper()!!) {
        /**
         * Weak reference, so queued delayed messages do not keep a finished activity reachable;
         * once it is collected, countdown messages are ignored.
         */
        private var activityRef: WeakReference<YogaActivity?>? = null

        init {
            activityRef = WeakReference<YogaActivity?>(activity)
        }

        override fun handleMessage(msg: Message) {
            val activity = activityRef!!.get()
            when (msg.what) {
                countDownWhat -> if (activity != null) {
                    activity.onCountDown()
                }
            }
        }

        companion object {
            /**
             * Message code 0 marks a countdown tick.
             */
            val countDownWhat = 0
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_yoga

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(1, resources.getString(R.string.yoga_title), 0)
        titleRightView.setVisibility(GONE)
        // When the extra is absent bindBedData stays null, and the start and stop checks then read
        // deviceId and online through safe calls.
        bindBedData = intent.getSerializableExtra("bind_bed") as GetBindBedRsp.BindBedData?

        val mPlayer = MusicPlayerHolder.getInstance().musicService
        // True only when the music service exists and its player reports that it is playing; this
        // is sampled before loadCurAlbumSong runs and is read later by togglePlayback.
        musicWasPlaying = mPlayer != null && (mPlayer.getMediaPlayer()?.isPlaying == true)

        MusicPlayerHolder.getInstance().loadCurAlbumSong(this)

        presenter = YogaPresenter(this@YogaActivity)
        binding?.rvYoga?.layoutManager = LinearLayoutManager(this@YogaActivity, RecyclerView.HORIZONTAL, false)
        //瑜伽类型
        adapter = YogaAdapter(this@YogaActivity)
        yogaList = presenter?.loadYogaList()
        // The presenter list is handed to the adapter as List<Any?>, so the adapter and yogaList
        // refer to the same items.
        adapter?.setNewInstance(yogaList as List<Any?>?)
        binding?.rvYoga?.adapter = adapter

        // Marks only the tapped item as checked, refreshes the whole list, then shows that
        // routine.
        adapter?.setOnItemClickListener { adapter, view, i ->
            for (w in 0..<(yogaList?.size ?: 0)) {
                if (i == w) {
                    yogaList?.get(w)?.check = 1
                } else {
                    yogaList?.get(w)?.check = 0
                }
            }
            this.adapter?.notifyDataSetChanged()
            showYoga(i)
        }

        // Must run before showYoga, which uses videoView and mVideoLayout; if these were unset,
        // the null-safe calls would skip loading the video and resizing it.
        initVideoViews()
        showYoga(0)

        //点击开始按钮
        binding?.btnStart?.setOnClickListener { view: View? ->
            if (!ClickThrottle.checkRepeat(
                    R.id.btnOpen,
                    3000
                )
            ) {
                // The same three gates guard start and stop, in order: no device id, a bed not
                // reported online (a null online value counts as offline), and a remote service
                // that exists but is not running. Each shows a toast and returns; a null service
                // passes the third gate.
                VibrateUtils.vibrateFor(this, 500)
                if (StringUtils.isEmptyOrNull(bindBedData?.deviceId)) {
                    ToastUtils2.show(
                        this@YogaActivity,
                        resources.getString(R.string.bed_connect_please)
                    )
                    return@setOnClickListener
                } else if (bindBedData?.online != true) {
                    ToastUtils2.show(
                        this@YogaActivity,
                        resources.getString(R.string.bed_outline_check)
                    )
                    return@setOnClickListener
                }
                val rmManager = RmManager.getInstance()
                val rmService = rmManager.getRmService()
                if (rmService != null && !rmService.isRunning()) {
                    ToastUtils2.show(
                        this@YogaActivity,
                        resources.getString(R.string.bedc_isconnecttip)
                    )
                    return@setOnClickListener
                }

                // Video playback starts, or is deferred by two seconds, before the bed command is
                // chosen.
                togglePlayback()

                // The routine is matched by comparing yogaName with string resources, so the
                // presenter's names must equal those localized strings exactly.
                if(yogaList?.get(currentIndex) != null){
                    val yogaBean = yogaList!!.get(currentIndex)
                    if(yogaBean.yogaName == resources.getString(R.string.yoga_body_type1) || yogaBean.yogaName == resources.getString(R.string.yoga_body_type2)){
                        val wifi = rmManager.getRmListener()?.sytaTec
                        wifi?.setLegMassage(false)

                        // Tick trace: calls see 5900, 5800 … 100, 0, which makes 60 calls, each
                        // one 350 ms after the previous; the last, at 0, sends setLevel(0) without
                        // rescheduling. The loop therefore lasts about 21 s.
                        countDown = 5900
                        this@YogaActivity.handler.sendEmptyMessageDelayed(
                            ActivityHandler.countDownWhat,
                            350
                        )
                    }else if(yogaBean.yogaName == resources.getString(R.string.yoga_body_type3)){
                        // Routines 3 to 5 first cancel any pending tick, then send a single bed
                        // command 500 ms later.
                        this@YogaActivity.handler.removeMessages(ActivityHandler.countDownWhat)
                        this@YogaActivity.handler.postDelayed({
                            sendBodyType3Command()
                        }, 500)

                    }else if(yogaBean.yogaName == resources.getString(R.string.yoga_body_type4)){
                        this@YogaActivity.handler.removeMessages(ActivityHandler.countDownWhat)
                        this@YogaActivity.handler.postDelayed({
                            sendBodyType4Command()
                        }, 500)

                    }else if(yogaBean.yogaName == resources.getString(R.string.yoga_body_type5)){
                        this@YogaActivity.handler.removeMessages(ActivityHandler.countDownWhat)
                        this@YogaActivity.handler.postDelayed({
                            sendBodyType5Command()
                        }, 500)

                    }
                }
            }
        }

        //点击停止按钮
        binding?.btnStop?.setOnClickListener { view: View? ->
            if (!ClickThrottle.checkRepeat(
                    R.id.btnOpen,
                    3000
                )
            ) {
                VibrateUtils.vibrateFor(this, 500)

                if (StringUtils.isEmptyOrNull(bindBedData?.deviceId)) {
                    ToastUtils2.show(
                        this@YogaActivity,
                        resources.getString(R.string.bed_connect_please)
                    )
                    return@setOnClickListener
                } else if (bindBedData?.online != true) {
                    ToastUtils2.show(
                        this@YogaActivity,
                        resources.getString(R.string.bed_outline_check)
                    )
                    return@setOnClickListener
                }
                val rmManager = RmManager.getInstance()
                val rmService = rmManager.getRmService()
                if (rmService != null && !rmService.isRunning()) {
                    ToastUtils2.show(
                        this@YogaActivity,
                        resources.getString(R.string.bedc_isconnecttip)
                    )
                    return@setOnClickListener
                }

                //停掉倒计时
                handler.removeMessages(ActivityHandler.countDownWhat)

                // Stopping turns off leg massage and clears the video path; showYoga then reloads
                // the current routine's video and shows the start overlay again.
                val wifi = rmManager.getRmListener()?.sytaTec
                wifi?.setLegMassage(false)
                //停当前视频
                videoView?.setVideoPath("")

                //重新显示当前瑜伽
                showYoga(currentIndex)
            }

        }

    }

    /**
     * Registers this activity as the video callback so fullscreen changes reach
     * onFullscreenChanged; tapping the rlStart overlay goes through togglePlayback.
     */
    private fun initVideoViews() {
        videoView = binding?.videoView
        mediaController = binding?.mediaController
        videoView?.setMediaController(mediaController)
        videoView?.setVideoViewCallback(this)
        mVideoLayout = binding?.videoLayout

        // 设置播放按钮点击事件
        binding?.rlStart?.setOnClickListener { v: View? ->
            togglePlayback()
        }
    }

    /**
     * 倒计时
     */
    internal fun onCountDown() {
        // Runs once per tick. Each tick resends setLevel(0), so the bed keeps receiving the
        // command for as long as the countdown lasts.
        Logger2.d(("onCountDown mSecond = $countDown"))
        val wifi = RmManager.getInstance().getRmListener()?.sytaTec
        wifi?.setLevel(0)

        if (countDown > 0) {
            // The next tick is scheduled before the decrement, so the tick that finds countDown at
            // 100 still schedules one more call, which runs with 0.
            this@YogaActivity.handler.sendEmptyMessageDelayed(
                ActivityHandler.countDownWhat,
                350
            )
            countDown -= 100
        }

    }

    /**
     * A null list returns early; an index outside the list throws from ArrayList.get.
     */
    private fun showYoga(w: Int) {
        currentIndex = w
        val yogaBean = yogaList?.get(w) ?: return
        binding?.tvName?.text = yogaBean.yogaName
        binding?.tvTime?.text = yogaBean.time.toString() + resources.getString(R.string.yoga_body_time)
        val textList = yogaBean.markList
        setMarkList(textList)

        val displayText = presenter?.formatSummary(yogaBean.explain) ?: ""
        // Long text is cut to 78 characters plus "..." and a clickable "more" span is appended.
        // For example, 120 characters of text show 81 characters before the link.
        // LinkMovementMethod is needed for the span to receive clicks, and the transparent
        // highlight hides the press color.
        if (displayText.length > 80) {
            try {
                val text = displayText.substring(0, 78)
                val shortened = "$text..."
                val ss1 = SpannableString(shortened)
                val ss2 = SpannableString(resources.getString(R.string.yoga_explain_more))
                ss2.setSpan(ClickableLinkSpan(this, resources.getString(R.string.yoga_explain_more)) {
                    showExplainDialog(yogaBean.yogaName, yogaBean.explain)
                }, 0, resources.getString(R.string.yoga_explain_more).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding?.tvExplain?.text = ss1
                binding?.tvExplain?.append(ss2)
                binding?.tvExplain?.highlightColor = Color.TRANSPARENT
                binding?.tvExplain?.movementMethod = LinkMovementMethod.getInstance()
            } catch (e: Exception) {
            }
        } else {
            binding?.tvExplain?.text = yogaBean.explain
        }

        // video
        videoView?.pause()
        // 切换功能不同的视频地址
        currentVideoPath =  yogaBean.yogaVideo
        videoView?.setVideoPath(currentVideoPath)
        // 显示开始播放布局
        binding?.rlStart?.visibility = VISIBLE
        binding?.ivYoga?.setImageResource(yogaBean.yogaResource)
        scheduleVideoResize()
    }

    /**
     * 进入全屏时的状态栏处理
     */
    private fun applyFullscreenStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.color_00000000)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(com.smartpension.R.color.black)
            .init()
    }

    /**
     * 退出全屏后的状态栏处理
     */
    private fun applyNormalStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_00000000)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(com.smartpension.R.color.white)
            .init()
    }

    override fun initImmersionBar() {
        applyNormalStatusBar()
    }

    /**
     * 显示标签列表
     */
    private fun setMarkList(textList: ArrayList<String>) {
        // A new tag adapter is created for every routine; binding!! throws if the binding is null.
        val adapter = YogaTagAdapter(textList,this@YogaActivity)
        binding!!.rvTag.adapter = adapter
    }

    /** 切换视频全屏通知 */
    override fun onFullscreenChanged(b: Boolean) {
        // The content area and the title bar are hidden in fullscreen and shown again otherwise.
        isFullscreen = b
        binding?.contentLayout?.visibility = if (b) GONE else VISIBLE

        // 缓存当前视频播放状态与位置
        var currentPos = videoView?.getCurrentPosition() ?: 0
        val wasPlaying = videoView?.isPlaying()

        if (b) {
            // 全屏模式
            applyFullscreenStatusBar()

            // 设置全屏模式的视频布局
            var lp = mVideoLayout!!.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            mVideoLayout!!.layoutParams = lp

            // 将视频布局从原容器移到全屏容器
            binding?.videoContainer?.removeView(mVideoLayout) // 先从原容器移除
            try {
                handler.postDelayed({
                    binding?.fullscreenContainer?.addView(mVideoLayout)
                    binding?.fullscreenContainer?.visibility = VISIBLE
                }, 100)
            } catch (e: Exception) {
            }

            // 恢复播放位置，检查播放状态
            videoView?.seekTo(currentPos)
            if (wasPlaying == true) {
                videoView?.start()
            }

        } else {
            // 普通模式
            applyNormalStatusBar()

            // 设置普通模式的视频布局
            var lp = mVideoLayout!!.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Uses the height computed by scheduleVideoResize; MATCH_PARENT would stretch the
            // video over the whole screen.
            lp.height = this@YogaActivity.cachedHeight // 使用缓存高度
            mVideoLayout!!.layoutParams = lp

            // 将视频布局从全屏容器移回原容器
            binding?.fullscreenContainer?.removeView(mVideoLayout) // 从全屏容器移除
            binding?.fullscreenContainer?.visibility = GONE

            try {
                // The re-add to videoContainer is also deferred by 100 ms, after
                // fullscreenContainer has been hidden.
                handler.postDelayed({ binding?.videoContainer?.addView(mVideoLayout) }, 100)
            } catch (e: Exception) {
            }

            // 恢复播放位置，检查播放状态
            videoView?.seekTo(currentPos)
            if (wasPlaying == true) {
                videoView?.start()
            }
        }

        // 更新 UI
        titleBar?.visibility = if (b) GONE else VISIBLE
    }

    override fun onPause() {
        super.onPause()
        if (videoView!= null) {
            // A paused video keeps the previously recorded position, so onResume seeks to the last
            // position captured while playing.
            if (videoView!!.isPlaying()) {
                mSeekPosition = videoView!!.getCurrentPosition()
                Logger2.d("onPause mSeekPosition=$mSeekPosition")
                videoView!!.pause()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger2.d("onSaveInstanceState Position=" + videoView?.getCurrentPosition())
        // Stores mSeekPosition, the value recorded in onPause, rather than the current position
        // that is logged.
        outState.putInt(seekPositionKey, mSeekPosition)
    }

    override fun onRestoreInstanceState(outState: Bundle) {
        super.onRestoreInstanceState(outState)
        mSeekPosition = outState.getInt(seekPositionKey)
        Logger2.d("onRestoreInstanceState Position=$mSeekPosition")
    }

    override fun onResume() {
        super.onResume()
        videoView?.seekTo(mSeekPosition)
    }

    override fun onBackPressed() {
        // In fullscreen, back asks the video view to leave fullscreen instead of closing the
        // activity.
        if (this.isFullscreen) {
            if (videoView != null) {
                videoView!!.setFullscreen(false)
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onVideoStarted(mediaPlayer: MediaPlayer) {
        Logger2.d("onStart")
    }

    override fun onVideoPaused(mediaPlayer: MediaPlayer) {
        Logger2.d("onPause")
    }

    override fun onBufferingStarted(mediaPlayer: MediaPlayer) {
        Logger2.d("onBufferingStart")
    }

    override fun onBufferingEnded(mediaPlayer: MediaPlayer) {
        Logger2.d("onBufferingEnd")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the tick loop, so no further setLevel(0) is sent after destruction.
        handler.removeMessages(ActivityHandler.countDownWhat)
    }

    /**
     * 开始播放视频；进入页面时音乐在播放则延迟后再播放
     */
    private fun togglePlayback() {
        // Only the first call after the activity was entered with music playing is deferred by 2
        // s; later calls start the video only when it is not playing. This method never pauses.
        if (musicWasPlaying) {
            musicWasPlaying = false
            // 2 秒后恢复视频播放
            handler.postDelayed({ resumeVideoAfterDelay() }, 2000)
        } else {
            if (videoView?.isPlaying() == false) {
                videoView?.start()
                binding?.rlStart?.visibility = GONE
            }
        }
    }

    /**
     * 显示说明弹窗
     */
    private fun showExplainDialog(
        title: String,
        content: String
    ) {
        // Any open dialog is dismissed first, so only one explanation dialog is shown at a time.
        dismissDialog()
        showDialog(this, Gravity.BOTTOM, R.layout.rm_dialog_js) { view, dialog ->
            bindExplainDialog(
                title,
                content,
                view,
                dialog
            )
        }
    }

    /**
     * 绑定说明弹窗内容
     */
    private fun bindExplainDialog(
        title: String,
        content: String,
        view: View,
        dialog: Dialog
    ) {
        // The dialog closes on an outside touch or on the delete icon; the presenter fills llJs
        // with the title and the full text.
        dialog.setCanceledOnTouchOutside(true)
        view.findViewById<ImageView>(R.id.ivDelete).setOnClickListener(View.OnClickListener { this@YogaActivity.dismissDialog() })
        presenter?.addTitledItem(
            view.findViewById<LinearLayout>(R.id.llJs),
            title,
            content
        )
    }

    /**
     * 延迟后恢复视频播放
     */
    private fun resumeVideoAfterDelay() {
        // Pausing first makes isPlaying false, so the start that follows runs and the overlay is
        // hidden.
        videoView?.pause()
        if (videoView != null && !videoView!!.isPlaying()) {
            videoView?.start()
            binding?.rlStart?.visibility = GONE
        }
    }

    /**
     * 计算并调整视频高度
     */
    private fun scheduleVideoResize() {
        // Posting delays the calculation until after layout, when the width is measured. A width
        // of 1080 gives 1080 × 405 / 720 = 607.5, stored as 607; an unmeasured width of 0 gives 0.
        mVideoLayout?.post {
            val layoutWidth = mVideoLayout?.width ?: 0
            val camera = 405f
            val camera2 = 720f
            cachedHeight = (layoutWidth * camera / camera2).toInt()

            val lp = mVideoLayout!!.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = cachedHeight
            mVideoLayout?.layoutParams = lp

            videoView?.requestFocus()
        }
    }

    private fun sendBodyType3Command() {
        //第一步：提起小腿
        val wifi = RmManager.getInstance().getRmListener()?.sytaTec
        // One-shot command for routine 3, sent 500 ms after start.
        wifi?.setKneeBend(true)
    }
    private fun sendBodyType4Command() {
        //第一步：提起脚
        val wifi = RmManager.getInstance().getRmListener()?.sytaTec
        // One-shot command for routine 4, sent 500 ms after start.
        wifi?.setFootUp(true)
    }

    private fun sendBodyType5Command() {
        //第一步：腰颈按摩启动
        val wifi = RmManager.getInstance().getRmListener()?.sytaTec
        // One-shot command for routine 5, sent 500 ms after start.
        wifi?.setWaistMassage(true)
    }
}
