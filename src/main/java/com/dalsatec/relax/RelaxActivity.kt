/*
 * Runs the screen for a bed relax program. The start button checks the bound bed and opens a
 * three-step countdown dialog, which ends by calling setLegMassage(true) on RmManager's listener;
 * the long press and a confirmed back both call setLegMassage(false). From then on, state comes
 * from RmBean messages on the "realtime_control" EventBus channel. They set startState and mode
 * and map elapsed time to a step, and updateProgress then swaps the GIF, the progress scale and
 * the detail text. A bound MusicService holds a one-song list built from GifProvider.url(), and
 * those messages start or pause it.
 */
package com.dalsatec.relax

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import app.bed.databinding.GuideBaseBinding
import app.util.ClickThrottle
import util.StringUtils
import app.util.VibrateUtils
import com.bumptech.glide.Glide
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.media.music.bean.Song
import com.dalsatec.media.music.service.MusicService
import com.dalsatec.module_bed.R
import com.dalsatec.yijianrumian.rmservice.RealTime
import com.dalsatec.yijianrumian.rmservice.RmBean
import app.sytatec.socket.MassageKeys
import app.sytatec.socket.RmManager
import dialog.DialogHelper
import bus.EventBus
import util.Logger2
import util.ToastUtils2
import media.MusicPlayerHolder
import java.lang.ref.WeakReference

class RelaxActivity : V4BedActivity<GuideBaseBinding>() {

    /**
     * Shared by every RelaxActivity instance and read by MessageHandler by index. updateProgress
     * reads indices 0 to 3, so gifList must hold at least four URLs once loadGifList has run.
     */
    companion object {
        internal var currentGifIndex = 0
        internal var gifList = arrayListOf<String>()
    }

    /**
     * Stays 1 until a realtime message says otherwise; 0 comes from RmBean.rmStart and makes
     * onBackClick ask before leaving. onResume puts it back to 1.
     */
    private var startState: Int = 1
    /**
     * Copied from RmBean.rmStep. 0 shows the idle layout, 1 uses step-based GIFs and music, and
     * any other value shows gifList[0].
     */
    private var mode: Int = 0
    /**
     * 0, 1 or 2, set only by updateStepByTime and read by updateProgress when mode is 1.
     */
    private var step: Int = 0

    /**
     * Main-looper handler for the delayed dismissDialogAndStop and disableBedWifi posts.
     */
    internal val handler = Handler(Looper.getMainLooper())

    internal var isBound = false
    internal var musicService: MusicService? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as MusicService.LocalBinder
            musicService = binder.service
            isBound = true

            // Replaces the service playlist with one song whose fileUrl comes from
            // gifProvider.url(); playAt(0) in updateProgress plays this entry.
            val songList = arrayListOf<Song>()
            val song = Song()
            gifProvider?.let {
                song.fileUrl = it.url()
            }
            songList.add(song)
            musicService?.songs = songList
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // Only isBound is cleared; musicService keeps its last reference.
            isBound = false
        }
    }

    private var realtimeSubscription: EventBus.EventChannel<Any>? = null

    private var countImage: ImageView? = null
    private var tipText: TextView? = null

    internal val messageHandler = MessageHandler(this)
    /**
     * Next countdown step to show: 1 to 3 pick the icon and tip, and 4 ends the countdown.
     */
    private var countdownStep: Int = 1

    private var bindBedData: GetBindBedRsp.BindBedData? = null

    /**
     * One DialogHelper serves the stopping and back-confirm dialogs; its isShowing() decides
     * whether an rmStart 1 message closes a dialog.
     */
    internal var dialogManager = DialogHelper()

    private var jsContentHelper: RelaxJsContentHelper? = null
    /**
     * Created in onCreate; it supplies both gifList and the single song URL.
     */
    var gifProvider: GifProvider? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar(1, com.dalsatec.common.R.layout.titlebar_middle_text_with_image, 0)
        titleDivider.visibility = View.GONE

        // Without "bind_bed" in the intent, bindBedData?.deviceId is null, which onStartClick
        // checks first.
        bindBedData = intent.getSerializableExtra("bind_bed") as GetBindBedRsp.BindBedData?
        jsContentHelper = RelaxJsContentHelper(this)
        gifProvider = GifProvider()

        // gifList must be filled before initModes, because updateProgress(-1) there loads
        // gifList[1].
        loadGifList()
        initTitleBar()
        initModes()
        bindClickListeners()
        subscribeRealtime()

        MusicPlayerHolder.getInstance()?.resetPlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending countdown ticks so tickCountdown cannot send setLegMassage(true) after the
        // screen is gone.
        messageHandler.removeMessages(0)
        if (isBound) {
            unbindService(serviceConnection)
            isBound = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground shows the idle layout again; the next RmBean message
        // restores the running state.
        startState = 1
        mode = 0
        updateProgress(-1)
    }

    override fun onStart() {
        super.onStart()
        // musicService stays null until onServiceConnected runs, so every music call in this class
        // goes through a safe call.
        bindService(Intent(this, MusicService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun initTitleBar() {
        val icon = titleBarView.findViewById<ImageView>(com.dalsatec.common.R.id.ivTitle)
        icon?.setImageResource(com.dalsatec.common.R.drawable.common_title_js)
        icon?.setOnClickListener { onJsClick(it) }

        val title = titleBarView.findViewById<TextView>(com.dalsatec.common.R.id.tvTitle)
        title?.text = this.getString(R.string.relax_title)
    }

    private fun initModes() {
        binding?.includeHc?.ivItemNum?.setImageResource(R.drawable.icon_num1)
        binding?.includeHc?.tvItemTitle?.text = this.getString(R.string.relax_mode_hc)
        binding?.includeHc?.tvContent?.text = jsContentHelper?.formatSummary(this.getString(R.string.relax_mode_hc_content))

        binding?.includeYjs?.ivItemNum?.setImageResource(R.drawable.icon_num2)
        binding?.includeYjs?.tvItemTitle?.text = this.getString(R.string.relax_mode_yjs)
        binding?.includeYjs?.tvContent?.text = jsContentHelper?.formatSummary(this.getString(R.string.relax_mode_yjs_content))

        binding?.includeG?.ivItemNum?.setImageResource(R.drawable.icon_num3)
        binding?.includeG?.tvItemTitle?.text = this.getString(R.string.relax_mode_g)
        binding?.includeG?.tvContent?.text = jsContentHelper?.formatSummary(this.getString(R.string.relax_mode_g_content))

        mode = 0
        updateProgress(-1)
    }

    private fun bindClickListeners() {
        binding?.rlStart?.setOnClickListener { onStartClick(it) }
        binding?.rlStart1?.setOnLongClickListener { onStartLongClick(it) }
        binding?.ivTipJs?.setOnClickListener { onHelpClick(it) }
    }

    private fun onJsClick(view: View) {
        showJsDialog(-1, 0)
    }

    /**
     * Checks run in order: a deviceId, the listener's showWifiTipIfNeeded() result, the bed's
     * online flag and a running RmService. A null listener or service skips its check, and only
     * taps that pass every check reach the 3000 ms throttle.
     */
    private fun onStartClick(view: View) {
        VibrateUtils.vibrate2(this)
        if (StringUtils.isEmptyOrNull(bindBedData?.deviceId)) {
            ToastUtils2.show(this, this.resources.getString(R.string.bed_connect_please))
            return
        }
        val rmManager = RmManager.getInstance()
        val rmListener = rmManager.getRmListener()
        if (rmListener != null && !rmListener.showWifiTipIfNeeded()) {
            return
        }
        if (bindBedData?.online != true) {
            ToastUtils2.show(this, this.resources.getString(R.string.bed_outline_check))
            return
        }
        val rmService = rmManager.getRmService()
        if (rmService != null && !rmService.isRunning()) {
            ToastUtils2.show(this, this.resources.getString(R.string.bedc_isconnecttip))
            return
        }

        if (ClickThrottle.checkRepeat(R.id.rlStart, 3000)) {
            return
        }

        mode = 0
        updateProgress(-1)
        // The bed is started only when the countdown ends, in tickCountdown.
        showCountdownDialog()
    }

    /**
     * Returns true in every case, so the long press is consumed.
     */
    private fun onStartLongClick(view: View): Boolean {
        VibrateUtils.vibrate2(this)
        if (ClickThrottle.checkRepeat(R.id.rlStart1, 3000)) {
            return true
        }
        showStoppingDialog()
        // The stopping dialog stays up until an RmBean with rmStart 1 arrives;
        // dismissDialogAndStop then closes it a second later.
        stopCountdown()
        return true
    }

    private fun onHelpClick(view: View) {
        showHelpDialog()
    }

    /**
     * Holds the activity weakly so queued ticks do not keep it alive. what 0 calls tickCountdown,
     * and what 1 loads gifList[arg1] with arg2 passed on as isJump. It is built on the looper of
     * the thread that creates the activity, which must have one.
     */
    internal class MessageHandler(activity: RelaxActivity) : Handler(Looper.myLooper()!!) {
        private val activityRef: WeakReference<RelaxActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
            when (msg.what) {
                0 -> activity?.tickCountdown()
                1 -> {
                    val url = gifList[msg.arg1]
                    activity?.loadGif(url, msg.arg1, msg.arg2)
                }
            }
        }
    }

    private fun loadGifList() {
        // gifList is the shared companion list and is replaced by the provider's list, so a null
        // gifProvider leaves it empty.
        gifList.clear()
        gifProvider?.let {
            gifList = it.gifs()
        }
    }

    private fun showHelpDialog() {
        dismissDialogOrNothing()
        // The help and JS dialogs share the rm_dialog_js layout and differ only in how
        // jsContentHelper fills llJs.
        showDialog(this, Gravity.BOTTOM, R.layout.rm_dialog_js) { view, dialog ->
            initHelpDialog(view, dialog)
        }
    }

    private fun initHelpDialog(view: View, dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(true)
        view.findViewById<ImageView>(R.id.ivDelete).setOnClickListener {
            onHelpCloseClick(it)
        }
        jsContentHelper?.showJsItems(view.findViewById(R.id.llJs))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onHelpCloseClick(view: View) {
        dismissDialogOrNothing()
    }

    /**
     * The title icon passes jsProgress -1 and jsStep 0, which go to loadJsItems unchanged.
     */
    private fun showJsDialog(jsProgress: Int, jsStep: Int) {
        dismissDialogOrNothing()
        showDialog(this, Gravity.BOTTOM, R.layout.rm_dialog_js) { view, dialog ->
            initJsDialog(jsProgress, jsStep, view, dialog)
        }
    }

    private fun initJsDialog(jsProgress: Int, jsStep: Int, view: View, dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(true)
        view.findViewById<ImageView>(R.id.ivDelete).setOnClickListener {
            onJsCloseClick(it)
        }
        jsContentHelper?.loadJsItems(view.findViewById(R.id.llJs), jsProgress, jsStep)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onJsCloseClick(view: View) {
        dismissDialogOrNothing()
    }

    fun loadGif(gifUrl: String, index : Int, isJump: Int) {
        // currentGifIndex is set before Glide finishes, so updateProgress's index checks skip a
        // GIF that is already requested. isJump goes to CarouselImageListener; updateProgress
        // passes 1 only for the idle layout.
        currentGifIndex = index
        binding?.gifView?.let {
            Glide.with(this)
                .asGif()
                .load(gifUrl)
                .listener(CarouselImageListener(isJump, this))
                .into(it)
        }
    }

    private fun subscribeRealtime() {
        realtimeSubscription = EventBus.get().with<Any>("realtime_control", String::class.java)
        // Messages reach onRealtimeMessage as Any and are filtered by type there.
        realtimeSubscription?.observe(this, true) { data -> onRealtimeMessage(data) }
    }

    private fun onRealtimeMessage(data: Any?) {
        // Only an RmBean whose type equals MassageKeys.rmData, ignoring case, is used. rmStart 0
        // with rmPp 8 is treated as progress with elapsed time in timeDuring, and rmStart 1
        // returns the screen to idle.
        if (data is RealTime && MassageKeys.rmData.equals(data.type, true)) {
            if (data is RmBean && MassageKeys.rmData.equals(data.type, true)) {
                val rmBean = data
                Logger2.debug("zhiling,${rmBean.rmStart}, ${rmBean.rmPp}, ${rmBean.rmStep}, ${rmBean.timeDuring}")
                startState = rmBean.rmStart
                mode = rmBean.rmStep
                // The step must be updated before the progress, since updateProgress picks the GIF
                // from step. Example: timeDuring 350 gives step 1 and a scale of 58.3, and in mode
                // 1 it shows gifList[2].
                if (rmBean.rmStart == 0 && rmBean.rmPp.toInt() == 8) {
                    updateStepByTime(rmBean.timeDuring)
                    updateProgress(rmBean.timeDuring)
                } else if (rmBean.rmStart == 1) {
                    mode = 0
                    updateProgress(-1)
                    musicService?.pausePlayback()
                    if (dialogManager.isShowing()) {
                        // The delay keeps the stopping dialog visible for a second before it
                        // closes and setLegMassage(false) is sent.
                        handler.postDelayed({ dismissDialogAndStop() }, 1000)
                    }
                }
            }
        }
    }

    private fun dismissDialogAndStop() {
        dialogManager.dismiss()
        disableBedWifi()
    }

    // Maps the elapsed time of the relax program to its current step
    private fun updateStepByTime(timeDuring: Int) {
        // The ranges cycle 0,1,2 then 0,1 then 0,1 then 2. For example, 100 gives 0, 250 gives 2,
        // 320 gives 0, 540 gives 1, and anything above 570 gives 2. Values at or below 120,
        // negatives included, give 0.
        step = if (timeDuring <= 120) {
            0
        } else if (timeDuring in 121..195) {
            1
        } else if (timeDuring in 196..299) {
            2
        } else if (timeDuring in 300..340) {
            0
        } else if (timeDuring in 341..389) {
            1
        } else if (timeDuring in 390..510) {
            0
        } else if (timeDuring in 511..570) {
            1
        } else {
            2
        }
        // loadDetail receives the mode from the same RmBean, since onRealtimeMessage sets mode
        // before calling this.
        jsContentHelper?.loadDetail(mode, step)
    }

    private fun updateProgress(progress: Int) {
        // In mode 0 only progress -1 changes the screen; any other progress in mode 0 leaves the
        // views as they are.
        if (mode == 0) {
            if (progress == -1) {
                val tip0 = this.getString(R.string.relax_tip0)
                val tip01 = this.getString(R.string.relax_tip0_1)
                binding?.tvTip0?.text = tip0
                binding?.tvTip1?.text = tip01

                binding?.rlStart?.visibility = View.VISIBLE
                binding?.rlStart1?.visibility = View.GONE
                binding?.ivTipJs?.visibility = View.GONE
                binding?.scaleView?.progress = 0f

                binding?.includeYjs?.container?.visibility = View.VISIBLE
                binding?.includeG?.container?.visibility = View.VISIBLE
                binding?.includeHc?.container?.visibility = View.VISIBLE
                binding?.includeGc?.container?.visibility = View.GONE
                binding?.ivTipJs?.visibility = View.GONE

                // isJump 1 is used only here.
                loadGif(gifList[1], 1, 1)
            }
        } else {
            // Music starts only when progress is between 5 and 15 and nothing is playing, so later
            // ticks do not restart it. It pauses when rmStart 1 arrives or on the long-press stop.
            if (mode == 1 && progress in 5..15) {
                val playing = musicService?.mediaPlayer?.isPlaying == true
                if (!playing) {
                    musicService?.playAt(0)
                }
            }

            if (mode == 1) {
                when (step) {
                    // Each branch reloads only when the GIF differs from currentGifIndex, so
                    // repeated ticks in one step do not restart the animation.
                    0 -> if (currentGifIndex != 1) {
                        loadGif(gifList[1], 1, 0)
                    }
                    1 -> if (currentGifIndex != 2) {
                        loadGif(gifList[2], 2, 0)
                    }
                    2 -> if (currentGifIndex != 3) {
                        loadGif(gifList[3], 3, 0)
                    }
                }
            } else {
                loadGif(gifList[0], 0, 0)
            }

            // 600 is full scale: progress 300 gives 50, and 660 gives 110, which is capped to 100.
            val value = progress * 100f / 600
            binding?.scaleView?.progress = if (value >= 100) 100f else value
            jsContentHelper?.bindDetailViews(binding, progress)
            // Shows the mode number, not the step.
            binding?.tvStepNum1?.text = "$mode"
            binding?.rlStart?.visibility = View.GONE
            binding?.rlStart1?.visibility = View.VISIBLE
        }
    }

    private fun showCountdownDialog() {
        showDialog(this, Gravity.TOP, R.layout.layout_countdown) { view, dialog ->
            initCountdownDialog(view, dialog)
        }
    }

    private fun initCountdownDialog(view: View, dialog: Dialog) {
        countImage = view.findViewById(R.id.tvCount)
        tipText = view.findViewById(R.id.tvTip)

        // Grows the count image from 20% to full size around its center in 300 ms; fillAfter keeps
        // the final size.
        val scaleAnimation = ScaleAnimation(
            0.2f, 1.0f, 0.2f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 300
        scaleAnimation.fillAfter = true
        countImage?.animation = scaleAnimation

        resetCountdown()
    }

    private fun resetCountdown() {
        // The message is queued, so countdownStep is already 1 when the first tick runs.
        messageHandler.sendEmptyMessage(0)
        countdownStep = 1
    }

    internal fun tickCountdown() {
        // Ticks run one second apart. Step 1 shows at once, 2 after 1 s and 3 after 2 s. The
        // fourth tick, about 3 s in, calls setLegMassage(true) and closes the dialog.
        val step = countdownStep
        if (step in 1..3) {
            showCountdownStep(countdownStep)
        }
        if (countdownStep < 4) {
            messageHandler.sendEmptyMessageDelayed(0, 1000)
            countdownStep++
        } else {
            enableBedWifi()
            dismissDialogOrNothing()
        }
    }

    private fun showCountdownStep(step: Int) {
        val icon: Int
        val text: String
        when (step) {
            1 -> {
                text = this.getString(R.string.relax_an_step1)
                icon = R.drawable.countdown_icon1
            }
            2 -> {
                text = this.getString(R.string.relax_an_step2)
                icon = R.drawable.countdown_icon2
            }
            3 -> {
                text = this.getString(R.string.relax_an_step3)
                icon = R.drawable.countdown_icon3
            }
            else -> {
                // tickCountdown never reaches this, since it passes only 1 to 3. Resource 0 sets
                // no image, and the tip text becomes empty.
                text = ""
                icon = 0
            }
        }
        countImage?.setImageResource(icon)
        tipText?.text = text
    }

    private fun stopCountdown() {
        // Sends setLegMassage(false) and sets mode to 0 without touching the layout. The idle
        // layout returns with the next RmBean that has rmStart 1.
        disableBedWifi()
        mode = 0
        musicService?.pausePlayback()
    }

    private fun showStoppingDialog() {
        // Dismissing first leaves only this dialog in dialogManager, which onRealtimeMessage
        // checks before closing it.
        dialogManager.dismiss()
        dialogManager.show(
            this,
            Gravity.CENTER,
            R.layout.dialog_bed_doing,
            object : DialogHelper.DialogViewCallback {
                override fun onBind(view: View?, dialog: Dialog?) {
                    val tv = view?.findViewById<TextView>(R.id.tvTitle)
                    val stopping = getString(R.string.relax_stoping)
                    tv?.text = stopping
                }
            }
        )
    }

    override fun onBackClick() {
        // startState 0 comes from an RmBean with rmStart 0, which means the bed reported the
        // program as running, so leaving asks first.
        if (startState == 0) {
            dialogManager.show(
                this,
                Gravity.CENTER,
                com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog,
                object : DialogHelper.DialogViewCallback {
                    override fun onBind(view: View?, dialog: Dialog?) {
                        val alertContent = view?.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.base_alert_content)
                        val backTip = getString(R.string.relax_back_tip)
                        alertContent?.text = backTip

                        val alertTitle = view?.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.base_alert_title)
                        alertTitle?.visibility = View.GONE

                        val rightButton = view?.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.right)
                        val confirm = getString(R.string.main_confirm1)
                        rightButton?.text = confirm

                        rightButton?.setOnClickListener {
                            if (!ClickThrottle.isRepeatClickById(com.belririo.android.developer.basestyle.R.id.right)) {
                                // setLegMassage(false) is sent now and again 2 s later through
                                // handler, which still runs on the main looper after finish().
                                disableBedWifi()
                                handler.postDelayed({ disableBedWifi() }, 2000)
                                finish()
                            }
                        }

                        val leftButton = view?.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.left)
                        leftButton?.setOnClickListener { dialogManager.dismiss() }
                    }
                }
            )
        } else {
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_relax

    /**
     * Does nothing when RmManager has no listener or the listener's sytaTec is null;
     * disableBedWifi makes the same checks and sends false.
     */
    private fun enableBedWifi() {
        val rmListener = RmManager.getInstance().getRmListener()
        if (rmListener != null) {
            val sytaTec = rmListener.sytaTec
            if (sytaTec != null) {
                sytaTec.setLegMassage(true)
            }
        }
    }

    /**
     * In this class it is called from four places: stopCountdown, dismissDialogAndStop, and twice
     * from a confirmed back.
     */
    fun disableBedWifi() {
        val rmListener = RmManager.getInstance().getRmListener()
        if (rmListener != null) {
            val sytaTec = rmListener.sytaTec
            if (sytaTec != null) {
                sytaTec.setLegMassage(false)
            }
        }
    }

}
