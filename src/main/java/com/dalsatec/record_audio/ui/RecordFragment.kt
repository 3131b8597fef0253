/*
 * Runs a voice-recording screen. A short press on the animated button starts a recording after a
 * server status check and a permission chain, and a five-second hold stops it. A once-per-second
 * timer also ends the recording, either by hour of day or by segment length. The state held in
 * RecordAudioManager passes information between whoever stops the recorder and the result
 * callback: the stopper writes FINISH_30, FINISH_30_OVER, FINISH or OTHER, and onRecordFileReady
 * reads it when the file arrives to decide whether to upload through AudioUploader. The
 * RecorderManager singleton keeps the recorder state and chronometer base, so a recreated fragment
 * can resume the displayed time.
 */
package com.dalsatec.record_audio.ui

import android.Manifest
import android.animation.ValueAnimator
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioFormat
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.belririo.android.developer.basestyle.R
import com.dalsatec.module_baseactivity.fragment.KsRealBaseFragment
import com.dalsatec.record_audio.manager.RecordAudioManager
import com.dalsatec.record_audio.manager.RecordAudioManager.RecordAudioState
import com.dalsatec.recorderlib.recorder.RecordConfig
import com.luck.picture.lib.entity.LocalMedia
import app.util.ClickThrottle
import app.util.DateUtils
import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.record.binding.RecordBindingBase
import app.recordupload.AudioUploader
import repository.RecordRepository
import recorder.RecorderManager
import listener.RecordStateListener
import dialog.DialogHelper
import permission.PermissionHelper
import logging.LogUtils
import com.dalsatec.record_audio.R as RecordR

class RecordFragment : KsRealBaseFragment<RecordBindingBase>() {

    /**
     * Created in initData; its queryRecordStatus result gates both starting and the dialog shown
     * after a long-press stop.
     */
    private var uploadService: RecordRepository? = null
    /**
     * Request code for the app-settings screen opened from showBackConfirmDialog; onActivityResult
     * matches it to re-run the notification check.
     */
    private val requestCode: Int = 1001
    private val LONG_PRESS_DELAY = 5000L  // 长按时间 ms
    /**
     * Set on ACTION_DOWN so ACTION_UP can tell a short press from a hold of LONG_PRESS_DELAY or
     * more.
     */
    private var touchDownTime = 0L
    /**
     * Set by onLongPress so the release that follows a hold does not also count as a short press;
     * cleared on every ACTION_UP or ACTION_CANCEL.
     */
    private var longPressTriggered = false

    private val recorder: RecorderManager = RecorderManager.getInstance()
    /**
     * Shared by the permission, stop-confirmation, success and status dialogs, so showing one of
     * them through it replaces whichever uses it.
     */
    val permissionDialog = DialogHelper()
    private val backDialog = DialogHelper()
    /**
     * Main-looper handler through which the timer thread posts all view and recorder work.
     */
    private var uiHandler = Handler(Looper.getMainLooper())

    /**
     * A new Timer per startTimer call; it is cancelled when recording ends or when the recorder
     * leaves state 1.
     */
    private var recordTimer: Timer? = null

    private var callback: RecordAudioView? = null

    private var recordFile: File? = null

    private var uploadHelper: AudioUploader? = null

    /**
     * Counts timer ticks, one per second after a one-second delay, so it approximates seconds
     * recorded in the current segment.
     */
    private var timerCount = 0

    // 处于这些小时内即结束录音；分段计数、分段时长(分钟)与最大分段数
    private var allowedHours = intArrayOf(6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21)
    /**
     * Segments ended so far; incremented only when a segment runs past segmentMinutes, and never
     * reset inside this class except through setSegmentCount.
     */
    private var segmentCount = 0
    private var segmentMinutes = 30
    private var maxSegments = 16
    private val delayHandler = Handler()
    private val longPressRunnable = Runnable { onLongPress() }

    /**
     * Must be called before initData, because AudioUploader receives the callback once at
     * construction.
     */
    fun setCallback(callback: RecordAudioView?) {
        this.callback = callback
    }

    override fun getLayoutId(): Int {
        return RecordR.layout.fragment_record_audio
    }

    /**
     * The recorder is initialised before it is configured and before listeners are attached, and
     * the upload helper exists before any file can arrive.
     */
    override fun initData() {
        super.initData()
        uploadHelper = AudioUploader(mContext, callback)
        uploadService = RecordRepository()
        RecorderManager.getInstance().init(RecordAudioManager.appContext as Application, true, requireActivity())
        configureRecorder()
        setupRecorderCallbacks()
        initListener()

        // State 1 is the one the state listener logs as recording. If the singleton is already in
        // it, the saved base is reused so the chronometer continues instead of restarting.
        if (1 == recorder.getState()) {
            val base = RecorderManager.getInstance().getChronometerBase()
            contentBinding?.chronometerTime?.base = base
            // The value is elapsed seconds divided by 3600. For example, a base 4000 s ago gives 1
            // and the format "01:%s", where Chronometer fills %s with its own elapsed text.
            val seconds = (SystemClock.elapsedRealtime() - base) / 1000
            val minutes = (seconds / 60 / 60).toInt()
            contentBinding?.chronometerTime?.format = "0$minutes:%s"
            contentBinding?.chronometerTime?.start()
        } else {
            // Not recording: the base is reset to now and saved in the singleton, so the prefix
            // works out to "00:". The permission chain then starts, and it ends in startRecording.
            contentBinding?.chronometerTime?.base = SystemClock.elapsedRealtime()
            RecorderManager.getInstance().setChronometerBase(SystemClock.elapsedRealtime())
            val seconds = (SystemClock.elapsedRealtime() - contentBinding?.chronometerTime?.base!!) / 1000
            val minutes = (seconds / 60 / 60).toInt()
            contentBinding?.chronometerTime?.format = "0$minutes:%s"
            checkNotificationPermission()
        }

        contentBinding?.animationView?.apply {
            setAnimation("bottom_play.json")
            repeatMode = ValueAnimator.RESTART
        }
        contentBinding?.animationView1?.apply {
            setAnimation("button_play.json")
            repeatMode = ValueAnimator.RESTART
            // Progress 1f parks the button animation on its last frame until a press plays it.
            progress = 1f
        }
    }

    private fun initListener() {
        contentBinding?.tvNotice2?.setOnClickListener { confirmStop() }
        // The listener returns true, so it consumes every event on the view. The animation
        // feedback below applies only while recording.
        contentBinding?.animationView1?.setOnTouchListener { v, event ->
            if (1 == recorder.getState()) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (contentBinding?.animationView1?.let { !it.isAnimating } == true) {
                        contentBinding?.animationView1?.playAnimation()
                    }
                } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    contentBinding?.animationView1?.cancelAnimation()
                    contentBinding?.animationView1?.progress = 1f
                }
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 长按触发
                    touchDownTime = System.currentTimeMillis()
                    // If the finger stays down for 5000 ms, onLongPress runs. Any ACTION_UP or
                    // ACTION_CANCEL removes the pending runnable.
                    delayHandler.postDelayed(longPressRunnable, LONG_PRESS_DELAY)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 短按触发
                    if (!longPressTriggered && System.currentTimeMillis() - touchDownTime < LONG_PRESS_DELAY) {
                        if (1 != recorder.getState()) {
                            (activity as? RecordAudioActivity)?.startTimeMillis = System.currentTimeMillis()
                            checkAndStart()
                        }
                    }
                    delayHandler.removeCallbacks(longPressRunnable)
                    longPressTriggered = false
                }
            }
            true
        }
    }

    private fun onLongPress() {
        if (!longPressTriggered) {
            longPressTriggered = true
            checkAndStop()
        }
    }

    /**
     * Returning from the app-settings screen re-checks notifications, so the user either proceeds
     * to the record-permission step or sees the prompt again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            checkNotificationPermission()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope drops any pending status query, so its dialogs cannot appear after
        // destruction.
        lifecycleScope.cancel()
        // FINISH is not one of the states onRecordFileReady uploads, so a file produced by this
        // final stop is passed to onRecordFinished without upload.
        RecordAudioManager.getInstance().state = RecordAudioState.FINISH
        resetChronometer()
        // The release is posted one second after the stop requested by resetChronometer, on the
        // current thread's looper, which has to exist.
        Handler(Looper.myLooper()!!).postDelayed({
            RecorderManager.getInstance().release()
        }, 1000)
    }

    override fun onResume() {
        super.onResume()
        if (recorder.getState() == 1) {
            LogUtils.log("onResume > recording")
            val now = DateUtils.formatMillis(System.currentTimeMillis(), "HH").toInt()
            LogUtils.log("resume ,now Hour = $now")
            // The same hour rule as the timer, applied when the screen returns. For example, at
            // 07:xx the hour 7 is in allowedHours, so the recording ends as FINISH_30_OVER; unlike
            // the timer path, no success dialog is shown.
            if (now in allowedHours) {
                LogUtils.log("onResume > over time")
                recordTimer?.cancel()
                RecordAudioManager.getInstance().state = RecordAudioState.FINISH_30_OVER
                contentBinding?.tvClickRecord?.text = mContext.resources.getString(RecordR.string.voicer_click_start)
                uiHandler.post { resetChronometer() }
            }
        }
    }

    /**
     * Sets MP3 output at 44100 Hz with 16-bit PCM encoding, and writes files to a record_audio
     * folder under the activity's cache directory, which is created if absent.
     */
    private fun configureRecorder() {
        RecorderManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)
        RecorderManager.getInstance().changeRecordConfig(recorder.getRecordConfig().setSampleRate(44100))
        RecorderManager.getInstance().changeRecordConfig(recorder.getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT))
        val audioPath = File(requireActivity().cacheDir.path + "/record_audio/")
        if (!audioPath.exists()) {
            audioPath.mkdirs()
        }
        RecorderManager.getInstance().changeRecordDir(audioPath.path)
    }

    private fun setupRecorderCallbacks() {
        // Each branch mirrors a recorder state onto the chronometer and forwards the same number
        // to callback.onProgressChanged. Other values are ignored, and errors are not handled.
        RecorderManager.getInstance().setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: Int) {
                when (state) {
                    1 -> {
                        // Entering state 1 restarts the displayed time from zero, with the same
                        // prefix calculation as initData, which yields "00:".
                        contentBinding?.chronometerTime?.base = SystemClock.elapsedRealtime()
                        val seconds = (SystemClock.elapsedRealtime() - contentBinding?.chronometerTime?.base!!) / 1000
                        val minutes = (seconds / 60 / 60).toInt()
                        contentBinding?.chronometerTime?.format = "0$minutes:%s"
                        contentBinding?.chronometerTime?.start()
                        callback?.onProgressChanged(1)
                        LogUtils.log("RecordAudioState.RECORDING")
                    }

                    3 -> {
                        try {
                            contentBinding?.chronometerTime?.stop()
                            callback?.onProgressChanged(3)
                            LogUtils.log("stop time = ${DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")}")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    2 -> {
                        try {
                            contentBinding?.chronometerTime?.stop()
                            callback?.onProgressChanged(2)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    4 -> LogUtils.log("finish time = ${DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")}")
                    else -> {}
                }
            }

            override fun onError(error: String) {
            }
        })

        // The result listener may deliver a null file. That null still reaches onRecordFinished.
        RecorderManager.getInstance().setRecordResultListener { file: File? -> onRecordFileReady(file) }
    }

    /**
     * The file is uploaded only when the state was last set to FINISH_30 or FINISH_30_OVER, either
     * by the timer, onResume or a long press. FINISH_30 also notifies onAudioUploadFinished before
     * the upload starts. The file path is wrapped in a single-item LocalMedia list for
     * startUploadThread.
     */
    private fun onRecordFileReady(file: File?) {
        recordFile = file

        if (file != null) {
            val state = RecordAudioManager.getInstance().state
            if (state == RecordAudioState.FINISH_30 || RecordAudioManager.getInstance().state == RecordAudioState.FINISH_30_OVER) {
                if (RecordAudioManager.getInstance().state == RecordAudioState.FINISH_30) {
                    callback?.onAudioUploadFinished()
                }
                val result: MutableList<LocalMedia> = ArrayList()
                val media = LocalMedia()
                media.setPath(recordFile!!.path)
                result.add(media)
                if (uploadHelper == null) {
                    LogUtils.log("null")
                }
                uploadHelper?.startUploadThread(
                    RecordAudioManager.getInstance().audioProcessor.userId,
                    RecorderManager.getInstance().getUploadInfo(),
                    result,
                    true
                )
            }
        }
        callback?.onRecordFinished(file)
    }

    /**
     * Shared stop path: it pauses the bottom animation, stops the recorder and zeroes the
     * chronometer base. The caller must set the RecordAudioManager state beforehand, since the
     * resulting file is judged by it.
     */
    private fun resetChronometer() {
        stopBottomAnimation()
        RecorderManager.getInstance().stop()
        contentBinding?.chronometerTime?.base = SystemClock.elapsedRealtime()
    }

    private fun stopBottomAnimation() {
        contentBinding?.animationView?.pauseAnimation()
    }

    private fun startBottomAnimation() {
        contentBinding?.animationView?.playAnimation()
    }

    fun checkRecordPermission() {
        // The label switches to the hold-to-stop text before the permission check, even when the
        // user then declines the permission.
        contentBinding?.tvClickRecord?.text = mContext.resources.getString(RecordR.string.voicer_longclick_stop)
        if (!PermissionHelper().hasPermission(requireActivity(), Manifest.permission.RECORD_AUDIO)) {
            LogUtils.log("No RECORD_AUDIO !!!")
            permissionDialog.showDialog(
                mContext,
                Gravity.CENTER,
                R.layout.base_v2_alert_dialog,
                object : DialogHelper.DialogViewCallback {
                    override fun onBind(view: View?, dialog: Dialog?) {
                        val tvTip = view!!.findViewById<View>(R.id.base_alert_content) as TextView
                        tvTip.text = resources.getString(RecordR.string.qx_record_tip)
                        // Declining closes the screen. Accepting hands the request to
                        // PermissionResultCallback, which is given this fragment.
                        view.findViewById<View>(R.id.left).setOnClickListener { requireActivity().finish() }
                        view.findViewById<View>(R.id.right)
                            .setOnClickListener {
                                permissionDialog.dismiss()
                                PermissionHelper().requestPermissions(
                                    requireActivity(),
                                    PermissionResultCallback(this@RecordFragment),
                                    Manifest.permission.RECORD_AUDIO
                                )
                            }
                    }
                })
        } else {
            startRecording()
        }
    }

    /**
     * OTHER is set before the recorder starts, so a file from a stop that no end path has
     * classified is not uploaded.
     */
    fun startRecording() {
        LogUtils.log("start time = ${DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")}")
        RecordAudioManager.getInstance().state = RecordAudioState.OTHER
        startTimer()
        startBottomAnimation()
        RecorderManager.getInstance().start()
    }

    /**
     * Each tick first applies the hour rule, then the segment-length rule. For example, with
     * segmentMinutes 30 the segment ends on tick 1801. If segmentCount then reaches 16
     * (maxSegments), the end is FINISH_30_OVER; otherwise it is FINISH_30.
     */
    private fun startTimer() {
        LogUtils.log("startTimer")
        timerCount = 0
        recordTimer = Timer()
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                val now = DateUtils.formatMillis(System.currentTimeMillis(), "HH").toInt()
                LogUtils.log("task>>$this，\n now Hour = $now")
                timerCount++
                if (recorder.getState() != 1) {
                    // Cancelling does not end the current run, so this tick's checks below still
                    // execute.
                    recordTimer?.cancel()
                }

                // 时段过滤
                if (now in allowedHours) {
                    handleRecordingEnd(RecordAudioState.FINISH_30_OVER)
                    return
                }

                // 超过分段时长
                if (timerCount > segmentMinutes * 60) {
                    segmentCount++
                    // 判断是否超过最大分段数
                    if (segmentCount >= maxSegments) {
                        handleRecordingEnd(RecordAudioState.FINISH_30_OVER)
                    } else {
                        handleRecordingEnd(RecordAudioState.FINISH_30)
                    }
                    LogUtils.log("timeCount time = ${DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")}, timeCount = $timerCount")
                }
            }

            // The state is set before the UI work is posted. onRecordFileReady reads this state
            // when the file arrives, to decide whether to upload. The button text, stopping the
            // recorder and showing the dialog are posted to the main thread because this method
            // runs on the timer thread.
            private fun handleRecordingEnd(state: RecordAudioState) {
                LogUtils.log("handleRecordingEnd $state")
                // Only FINISH_30_OVER resets the button label and shows RecordingSuccessDialog.
                // The chronometer reset and recorder stop happen in both cases.
                val isFullSegment = state == RecordAudioState.FINISH_30_OVER
                if (isFullSegment) {
                    uiHandler.post {
                        contentBinding?.tvClickRecord?.text = mContext.resources.getString(RecordR.string.voicer_click_start)
                    }
                }
                RecordAudioManager.getInstance().state = state
                uiHandler.post {
                    resetChronometer()
                    if (isFullSegment) {
                        permissionDialog.showDialog(
                            mContext,
                            Gravity.CENTER,
                            R.layout.base_v2_alert_tip,
                            RecordingSuccessDialog(this@RecordFragment)
                        )
                    }
                }
                recordTimer?.cancel()
            }
        }
        // The first run comes after 1000 ms, then one run every 1000 ms on the Timer's own thread.
        recordTimer?.schedule(timerTask, 1000, 1000)
    }

    /**
     * While recording, asks before closing. Confirming finishes the activity, which leads to
     * onDestroy setting FINISH. If nothing is recording, the activity closes at once.
     */
    private fun confirmStop() {
        if (1 == recorder.getState()) {
            permissionDialog.showDialog(
                mContext,
                Gravity.CENTER,
                R.layout.base_v2_alert_dialog,
                object : DialogHelper.DialogViewCallback {
                    override fun onBind(view: View?, dialog: Dialog?) {
                        val tvTip = view!!.findViewById<View>(R.id.base_alert_content) as TextView
                        tvTip.text = resources.getString(RecordR.string.voicer_recording_isfinish)
                        view.findViewById<TextView>(R.id.left).text =
                            mContext.resources.getString(RecordR.string.voicer_recording_isfinish_n)
                        view.findViewById<TextView>(R.id.right).text =
                            mContext.resources.getString(RecordR.string.voicer_recording_isfinish_y)
                        view.findViewById<View>(R.id.left).setOnClickListener { permissionDialog.dismiss() }
                        view.findViewById<View>(R.id.right).setOnClickListener {
                            permissionDialog.dismiss()
                            requireActivity().finish()
                        }
                    }
                }
            )
            return
        }
        requireActivity().finish()
    }

    /**
     * The value set here is what the next segment end increments and compares against maxSegments.
     */
    fun setSegmentCount(segmentCount: Int) {
        this.segmentCount = segmentCount
    }

    fun getSegmentCount(): Int {
        return segmentCount
    }

    fun getSegmentMinutes(): Int {
        return segmentMinutes
    }

    fun getAllowedHours(): IntArray {
        return allowedHours
    }

    fun getMaxSegments(): Int {
        return maxSegments
    }

    fun getUiHandler(): Handler {
        return uiHandler
    }

    fun getRecorder(): RecorderManager {
        return recorder
    }

    fun getTimerCount(): Int {
        return timerCount
    }

    fun getRecordTimer(): Timer? {
        return recordTimer
    }

    /**
     * startTimer resets this to zero, so a value set here lasts only until the next recording
     * starts.
     */
    fun setTimerCount(timerCount: Int) {
        this.timerCount = timerCount
    }


    /**
     * Recording starts only when the query returns true. False, or null when uploadService is
     * missing, shows RecordingOverDialog instead.
     */
    private fun checkAndStart() {
        lifecycleScope.launch {
            val result = uploadService
                ?.queryRecordStatus(RecordAudioManager.getInstance().audioProcessor.userId)
                ?.await()
            if (result == true) {
                checkRecordPermission()
            } else {
                permissionDialog.showDialog(
                    mContext,
                    Gravity.CENTER,
                    R.layout.base_v2_alert_tip_notitle,
                    RecordingOverDialog(this@RecordFragment)
                )
            }
        }
    }

    /**
     * FINISH_30_OVER is set before resetChronometer stops the recorder, so the resulting file is
     * uploaded. The button label and animation are restored one second later.
     */
    private fun checkAndStop() {
        RecordAudioManager.getInstance().state = RecordAudioState.FINISH_30_OVER
        resetChronometer()

        Handler(Looper.myLooper()!!).postDelayed({
            contentBinding?.tvClickRecord?.text = mContext.resources.getString(RecordR.string.voicer_click_start)
            contentBinding?.animationView1?.cancelAnimation()
            contentBinding?.animationView1?.progress = 1f
        }, 1000)
        lifecycleScope.launch {
            val result = uploadService
                ?.queryRecordStatus(RecordAudioManager.getInstance().audioProcessor.userId)
                ?.await()
            // Only an explicit false shows StopRecordingOverDialog; a null result shows nothing.
            if (result == false) {
                permissionDialog.showDialog(
                    mContext,
                    Gravity.CENTER,
                    R.layout.base_v2_alert_tip_notitle,
                    StopRecordingOverDialog(this@RecordFragment)
                )
            }
        }
    }

    private fun checkNotificationPermission() {
        val isEnable = (mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .areNotificationsEnabled()
        if (isEnable) {
            // With notifications enabled, the record-permission step runs after 500 ms. Otherwise
            // the user is sent through the settings prompt, and the check repeats on return.
            Handler(Looper.myLooper()!!).postDelayed({ checkRecordPermission() }, 500)
        } else {
            showBackConfirmDialog()
        }
    }

    private fun showBackConfirmDialog() {
        backDialog.showDialog(
            mContext,
            Gravity.CENTER,
            R.layout.base_v2_alert_dialog,
            object : DialogHelper.DialogViewCallback {
                override fun onBind(view: View?, dialog: Dialog?) {
                    view?.findViewById<TextView>(R.id.base_alert_content)?.text =
                        mContext.resources.getText(RecordR.string.qx_record_back_tip)
                    view?.findViewById<TextView>(R.id.right)?.setOnClickListener {
                        // ClickThrottle drops repeated taps on the same view id, so the settings
                        // screen is not launched twice.
                        if (ClickThrottle.isRepeatClickById(R.id.right)) return@setOnClickListener
                        backDialog.dismiss()
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            // A "package" URI naming this app opens its details page, whose result
                            // comes back to onActivityResult with requestCode.
                            data = Uri.fromParts("package", mContext.packageName, null)
                        }
                        startActivityForResult(intent, requestCode)
                    }
                    view?.findViewById<TextView>(R.id.left)?.setOnClickListener {
                        backDialog.dismiss()
                        requireActivity().finish()
                    }
                }
            })
    }
}
