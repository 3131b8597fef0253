/*
 * Runs a screen for a stepped session on a bound bed, with music and snore tabs, heart and breath
 * readouts with charts, and a start/stop panel. RealTime events from the "realtime_control"
 * EventBus channel update the readouts and the charts. RmBean events set rmStep and tipIndex,
 * which updateRmProgress turns into panel text and a progress scale. A start tap first checks the
 * bound bed, then runs a three-tick countdown through ActivityHandler that ends in stopSytaTec. A
 * long press on the running panel shows a stopping dialog and calls stopRm, and a later RmBean
 * with rmStart 1 resets the panel and closes that dialog.
 */
package com.dalsatec.yijianrumian

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.bind.BindBedPresenter
import bus.EventBus
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.common.R as CommR
import com.dalsatec.module_bed.R
import com.dalsatec.snore.SnoreFragment
import com.dalsatec.yijianrumian.rmservice.RealTime
import com.dalsatec.yijianrumian.rmservice.RmBean
import app.bed.databinding.MeasureBinding
import dialog.DialogHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import media.MusicPlayerHolder
import app.sytatec.socket.MassageKeys
import app.sytatec.socket.RmManager
import util.Logger2
import util.ToastUtils2
import app.util.ClickThrottle
import util.StringUtils
import app.util.VibrateUtils
import java.lang.ref.WeakReference

class RuMianActivity : V4BedActivity<MeasureBinding>() {
    /**
     * Comes from the "bind_bed" intent extra and is replaced by getBindInfo; the start click reads
     * its deviceId and online fields.
     */
    var bindBedData: GetBindBedRsp.BindBedData? = null
    var controller: BindBedPresenter? = null
    private var chartPresenter: RmChartPresenter? = null
    private var jsContentHelper: RmJsContentHelper? = null
    /**
     * A value of 0 means the idle start panel is shown; 1 to 3 choose the step texts in
     * updateRmProgress. RmBean events, onResume and stopRm all overwrite it.
     */
    private var rmStep = 0
    /**
     * Set by updateTipIndex from the session time; it picks the second tip line and is passed to
     * the explanation dialog.
     */
    private var tipIndex = 0
    /**
     * Holds the last rmStart from an RmBean; onResume sets it back to 1.
     */
    private var rmStartMode = 1
    private var realtimeEvent: EventBus.EventChannel<Any>? = null
    private var snoreFragment: SnoreFragment? = null
    /**
     * Both views belong to the countdown dialog and are assigned only when that dialog's view is
     * created; until then updateCountdownStep writes nothing.
     */
    private var countImage: ImageView? = null
    private var tipText: TextView? = null
    /**
     * Main-looper handler for the delayed dialog dismiss and the delayed scroll; it is separate
     * from the countdown timerHandler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Owns the stopping dialog only. The countdown and explanation dialogs go through showDialog
     * and dismissDialog instead.
     */
    private var dialogHelper: DialogHelper? = DialogHelper()

    companion object

    /**
     * Holds the activity weakly so that queued countdown messages do not keep a destroyed activity
     * alive. Looper.myLooper()!! throws if it is built on a thread that has no looper; it is built
     * during activity construction.
     */
    class ActivityHandler(activity: RuMianActivity) : Handler(Looper.myLooper()!!) {
        private var activityRef = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // A message with what 0 is one countdown tick; if the activity has been collected,
                // the message is dropped.
                0 -> activityRef.get()?.tickCountdown()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar(
            1,
            CommR.layout.titlebar_middle_text_with_image,
            0
        )
        initTitleBar()
        titleRightView.visibility = View.GONE
        // May be null when the extra is missing; getBindInfo then queries, because deviceId reads
        // as empty.
        bindBedData = intent.getSerializableExtra("bind_bed") as GetBindBedRsp.BindBedData?
        initTabs()
        addPlayFragment()
        addSnoreFragment()
        bindClickListeners()
        controller = BindBedPresenter(this, null)
        // The chart presenter must exist before initChartsAndLabels runs on the next line, or the
        // chart setup calls are skipped through the null-safe calls.
        chartPresenter = RmChartPresenter(this)
        initChartsAndLabels()
        jsContentHelper = RmJsContentHelper(this)
        subscribeRealTime()
    }

    override fun getLayoutId(): Int = R.layout.activity_rumian

    override fun onResume() {
        super.onResume()
        getBindInfo()
        // Each resume shows the idle start panel again (rmStep 0, progress -1) until an RmBean
        // event reports a running step.
        rmStartMode = 1
        rmStep = 0
        updateRmProgress(-1)
    }

    override fun onDestroy() {
        // Drops any pending countdown tick so that tickCountdown cannot run stopSytaTec after the
        // screen is gone.
        timerHandler.removeMessages(0)
        super.onDestroy()
    }

    // -----------------------------------------------------------------------
    // Bind-bed lifecycle
    // -----------------------------------------------------------------------

    private fun getBindInfo() {
        // This runs in lifecycleScope, so the query is cancelled when the activity is destroyed.
        // It is also skipped once a device id is known and the bed is online, which means repeated
        // onResume calls do not query again.
        lifecycleScope.launch {
            // Only query the bound bed while no device id is known or the bed is not online
            if (StringUtils.isEmptyOrNull(bindBedData?.deviceId) || bindBedData?.online != true) {
                // The async result is itself awaited a second time, so the closure yields another
                // deferred value. Its result, which can be null, replaces bindBedData.
                val deferredResult = async(block = RuMianActivityGetBindInfoDeferredResultClosure1x1(this@RuMianActivity))
                bindBedData = deferredResult.await()?.await() as GetBindBedRsp.BindBedData?
            }
        }
    }

    // -----------------------------------------------------------------------
    // Real-time data subscription
    // -----------------------------------------------------------------------

    private fun subscribeRealTime() {
        realtimeEvent = EventBus.get().with<Any>("realtime_control", String::class.java)
        // The callback is tied to this activity's lifecycle. The right and left branches do the
        // same work: both show hr and br with the rate unit and feed the chart a triple of (br,
        // hr, "0").
        realtimeEvent?.observe(this, true) { event ->
            if (event is RealTime) {
                val realtime = event
                when {
                    MassageKeys.rightRt.equals(realtime.type, ignoreCase = true) -> {
                        Logger2.d("right " + realtime.br + ", " + realtime.hr)
                        val triple = StringTriple(
                            realtime.br.toString(),
                            realtime.hr.toString(),
                            "0"
                        )
                        binding?.includeHeart?.tvData?.text =
                            realtime.hr.toString() + resources.getString(R.string.rumian_rateunit)
                        binding?.includeBreath?.tvData?.text =
                            realtime.br.toString() + resources.getString(R.string.rumian_rateunit)
                        chartPresenter?.addRealTimeData(triple)
                    }

                    MassageKeys.leftRt.equals(realtime.type, ignoreCase = true) -> {
                        Logger2.d("left " + realtime.br + ", " + realtime.hr)
                        val triple = StringTriple(
                            realtime.br.toString(),
                            realtime.hr.toString(),
                            "0"
                        )
                        binding?.includeHeart?.tvData?.text =
                            realtime.hr.toString() + resources.getString(R.string.rumian_rateunit)
                        binding?.includeBreath?.tvData?.text =
                            realtime.br.toString() + resources.getString(R.string.rumian_rateunit)
                        chartPresenter?.addRealTimeData(triple)
                    }

                    // This branch runs only when the type equals rmData and the event is also an
                    // RmBean; any other type falls through with no effect.
                    !MassageKeys.rightClear.equals(realtime.type, ignoreCase = true) &&
                        !MassageKeys.leftClear.equals(realtime.type, ignoreCase = true) &&
                        MassageKeys.rmData.equals(realtime.type, ignoreCase = true) &&
                        event is RmBean && MassageKeys.rmData.equals(realtime.type, ignoreCase = true) -> {
                        val rmBean = event
                        Logger2.d(
                            "zhiling," +
                                rmBean.rmStart +
                                ", " +
                                rmBean.rmPp +
                                ", " +
                                rmBean.rmStep +
                                ", " +
                                rmBean.timeDuring
                        )
                        rmStartMode = rmBean.rmStart
                        // Both fields are stored before the inner checks, so a bean that matches
                        // neither case still changes rmStep without refreshing the panel.
                        rmStep = rmBean.rmStep
                        when {
                            // While a session is running (rmStart 0, rmPp 6), timeDuring picks the
                            // tip first and then sets the progress; for example, 500 gives
                            // tipIndex 1 and about 53.7 percent.
                            rmBean.rmStart == 0 && rmBean.rmPp.toInt() == 6 -> {
                                updateTipIndex(rmBean.timeDuring)
                                updateRmProgress(rmBean.timeDuring)
                            }

                            // A bean with rmStart 1 returns to the idle panel. If the stopping
                            // dialog is still open, it closes after 1000 ms and disableWifiControl
                            // runs.
                            rmBean.rmStart == 1 -> {
                                rmStep = 0
                                updateRmProgress(-1)
                                if (dialogHelper?.isShowing() == true) {
                                    mainHandler.postDelayed({
                                        dialogHelper?.dismiss()
                                        disableWifiControl()
                                    }, 1000L)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun disableWifiControl() {
        // Passes false to setBackMassage; stopSytaTec passes true to the same call.
        RmManager.getInstance().getRmListener()?.sytaTec?.setBackMassage(false)
    }

    // -----------------------------------------------------------------------
    // Tab initialisation
    // -----------------------------------------------------------------------

    private fun initTabs() {
        binding?.let { measureBinding ->
            val tabTitles = arrayOf(
                resources.getString(R.string.rumian_music),
                resources.getString(R.string.rumian_snore)
            )
            val tabs = measureBinding.tablayout
            // Existing tabs are cleared first, so repeated calls still leave exactly the two
            // titled tabs.
            tabs.removeAllTabs()
            for (i in tabTitles.indices) {
                tabs.addTab(tabs.newTab())
            }
            for (i in tabTitles.indices) {
                tabs.getTabAt(i)?.setText(tabTitles[i])
            }
            // TabSelectListener receives the binding and this activity, and setTabTextStyle is
            // available to it for styling.
            tabs.addOnTabSelectedListener(TabSelectListener(measureBinding, this))
        }
    }

    // -----------------------------------------------------------------------
    // Fragment management
    // -----------------------------------------------------------------------

    private fun addPlayFragment() {
        val playFragment = ZmPlayFragment()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.containerPlay, playFragment)
        transaction.commit()
    }

    private fun addSnoreFragment() {
        val fragment = SnoreFragment()
        snoreFragment = fragment
        // Mode 1 is set before the fragment is committed. Its level-update callback then keeps the
        // scroll view pinned down after each snore update.
        fragment.setMode(1)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
        snoreFragment?.setCallBack(object :
            SnoreFragment.SnoreCallback {
            override fun onSnoreLevelUpdated() {
                scheduleScrollToBottom()
            }
        })
    }

    fun scheduleScrollToBottom() {
        // The 200 ms delay lets the posted scroll run after the views changed by the snore update
        // have been laid out.
        mainHandler.postDelayed({ binding?.scrollView?.fullScroll(130) }, 200L)
    }

    // -----------------------------------------------------------------------
    // Title bar
    // -----------------------------------------------------------------------

    private fun initTitleBar() {
        val titleJsButton = titleBar.findViewById<ImageView>(CommR.id.ivTitle)
        titleJsButton?.let { jsIcon ->
            jsIcon.setImageResource(CommR.drawable.common_title_js)
            // The title icon opens the explanation dialog with step -1 and index 1, while the ivJs
            // button below uses index 0.
            jsIcon.setOnClickListener { showJsDialog(-1, 1) }
        }
        val titleTextView = titleBar.findViewById<TextView>(CommR.id.tvTitle)
        titleTextView?.text = resources.getString(R.string.rumian_title)
    }

    // -----------------------------------------------------------------------
    // Countdown sequence
    // -----------------------------------------------------------------------

    private var countdown = 1

    fun showCountdownDialog() {
        showDialog(this, 48, R.layout.layout_countdown) { dialogView, dialog ->
            countImage = dialogView.findViewById(R.id.tvCount)
            tipText = dialogView.findViewById(R.id.tvTip)
            // The digit grows from 20 percent to full size around its centre over 300 ms, and
            // fillAfter keeps the final scale.
            val scaleAnimation = ScaleAnimation(
                0.2f,
                1.0f,
                0.2f,
                1.0f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f
            )
            scaleAnimation.duration = 300L
            scaleAnimation.fillAfter = true
            countImage?.setAnimation(scaleAnimation)
            startCountdown()
        }
    }

    internal fun tickCountdown() {
        // Trace: ticks 1, 2 and 3 show steps 1 to 3, each one second apart, and each tick
        // schedules the next. Tick 4 comes about 3 s after the start, finds countdown at 4, calls
        // stopSytaTec and closes the dialog.
        if (countdown in 1..3) {
            updateCountdownStep(countdown)
        }
        if (countdown < 4) {
            timerHandler.sendEmptyMessageDelayed(0, 1000L)
            countdown++
        } else {
            stopSytaTec()
            dismissDialog()
        }
    }

    private val timerHandler = ActivityHandler(this)

    fun startCountdown() {
        // The message is queued rather than handled at once, so setting countdown to 1 on the next
        // line still happens before the first tick reads it.
        timerHandler.sendEmptyMessage(0)
        countdown = 1
    }

    /**
     * Ends a session from this side: control is handed back with disableWifiControl, the panel
     * state drops to idle, and music playback is reset.
     */
    fun stopRm() {
        disableWifiControl()
        rmStep = 0
        MusicPlayerHolder.getInstance().resetPlayback()
    }

    fun showStoppingDialog() {
        // Any earlier dialog from this helper is closed first. This stopping dialog stays open
        // until an RmBean with rmStart 1 closes it.
        dialogHelper?.dismiss()
        dialogHelper?.show(
            this,
            Gravity.CENTER,
            R.layout.dialog_bed_doing,
            object : DialogHelper.DialogViewCallback {
                override fun onViewCreated(view: View?, dialog: Dialog?) {
                    view?.findViewById<TextView>(R.id.tvTitle)?.text =
                        resources.getString(R.string.rumian_stoping)
                }
            }
        )
    }

    // -----------------------------------------------------------------------
    // Tip selection
    // -----------------------------------------------------------------------

    private fun updateTipIndex(timeDuring: Int) {
        // Any timeDuring outside 1 to 931, such as 0 or 1000, keeps index 0. For example, 100
        // falls in 81 to 146 and gives 2, and 700 gives 1.
        tipIndex = 0
        when {
            timeDuring in 1..25 -> tipIndex = 0
            timeDuring in 26..80 -> tipIndex = 1
            timeDuring in 81..146 -> tipIndex = 2
            timeDuring in 147..326 -> tipIndex = 0
            timeDuring in 327..481 -> tipIndex = 1
            timeDuring in 482..676 -> tipIndex = 0
            timeDuring in 677..876 -> tipIndex = 1
            timeDuring in 877..931 -> tipIndex = 2
        }
    }

    // -----------------------------------------------------------------------
    // Bed control
    // -----------------------------------------------------------------------

    fun stopSytaTec() {
        // The listener's showWifiTipIfNeeded runs first, and then true is passed to
        // setBackMassage; this is the step that ends the countdown.
        RmManager.getInstance().getRmListener()?.showWifiTipIfNeeded()
        RmManager.getInstance().getRmListener()?.sytaTec?.setBackMassage(true)
    }

    // -----------------------------------------------------------------------
    // Helpers
    // -----------------------------------------------------------------------

    internal fun setTabTextStyle(tabView: TextView?, isSelected: Boolean) {
        // Any exception from the style change is swallowed, and the tab keeps its current look.
        try {
            Logger2.d("textView $tabView, selected = $isSelected")
            val styleId = if (isSelected) {
                R.style.tabLayout_selectedStyle_rm
            } else {
                R.style.tabLayout_normalStyle_rm
            }
            tabView?.setTextAppearance(styleId)
        } catch (_: Exception) {
        }
    }

    private fun updateCountdownStep(step: Int) {
        var imageResId = 0
        var tipResId = ""
        // Only steps 1 to 3 are handled; any other value leaves an image id of 0 and an empty tip.
        when (step) {
            1 -> {
                tipResId = resources.getString(R.string.rumian_an_step1)
                imageResId = R.drawable.countdown_icon1
            }

            2 -> {
                tipResId = resources.getString(R.string.rumian_an_step2)
                imageResId = R.drawable.countdown_icon2
            }

            3 -> {
                tipResId = resources.getString(R.string.rumian_an_step3)
                imageResId = R.drawable.countdown_icon3
            }
        }
        countImage?.setImageResource(imageResId)
        tipText?.text = tipResId
    }

    private fun updateRmProgress(progress: Int) {
        // While idle, only -1 resets the start panel and clears the scale; any other progress is
        // ignored until rmStep is nonzero.
        if (rmStep == 0) {
            if (progress == -1) {
                val tip0 = resources.getString(R.string.rumian_tip0)
                val tip1 = resources.getString(R.string.rumian_tip0_1)
                binding?.rlStart?.visibility = View.VISIBLE
                binding?.rlStart1?.visibility = View.GONE
                binding?.ivTipJs?.visibility = View.GONE
                binding?.scaleView?.setProgress(0f)
                binding?.tvTip0?.text = tip0
                binding?.tvTip1?.text = tip1
            }
        } else {
            // Progress is measured against 931, the end of the last tip range, and is capped only
            // from above; for example, 465 gives about 49.9 and 1000 gives 100.
            var percent = progress * 100f / 931f
            if (percent >= 100f) {
                percent = 100f
            }
            binding?.scaleView?.setProgress(percent)
            var tip0 = ""
            var tip1 = ""
            when (rmStep) {
                1 -> {
                    tip0 = resources.getString(R.string.rumian_tip1)
                    binding?.ivTipJs?.visibility = View.VISIBLE
                    when (tipIndex) {
                        0 -> tip1 = resources.getString(R.string.rumian_tip1_1)
                        1 -> tip1 = resources.getString(R.string.rumian_tip1_2)
                        2 -> tip1 = resources.getString(R.string.rumian_tip1_3)
                    }
                }

                // Step 2 has no text for index 2, so the second tip line stays empty in that case.
                2 -> {
                    tip0 = resources.getString(R.string.rumian_tip2)
                    binding?.ivTipJs?.visibility = View.VISIBLE
                    when (tipIndex) {
                        0 -> tip1 = resources.getString(R.string.rumian_tip2_1)
                        1 -> tip1 = resources.getString(R.string.rumian_tip2_2)
                    }
                }

                3 -> {
                    tip0 = resources.getString(R.string.rumian_tip3)
                    binding?.ivTipJs?.visibility = View.VISIBLE
                    when (tipIndex) {
                        0 -> tip1 = resources.getString(R.string.rumian_tip3_1)
                        1 -> tip1 = resources.getString(R.string.rumian_tip3_2)
                        // On the last tip of step 3 the explanation icon is hidden again, even
                        // though it was shown at the start of this branch.
                        2 -> {
                            tip1 = resources.getString(R.string.rumian_tip3_3)
                            binding?.ivTipJs?.visibility = View.GONE
                        }
                    }
                }
            }
            // Any nonzero rmStep switches to the running panel, including values above 3, which
            // get empty tip texts.
            binding?.tvStepNum1?.text = rmStep.toString()
            binding?.rlStart?.visibility = View.GONE
            binding?.rlStart1?.visibility = View.VISIBLE
            binding?.tvTip0?.text = tip0
            binding?.tvTip1?.text = tip1
        }
    }

    private fun initChartsAndLabels() {
        binding?.includeHeart?.tvTip?.text = resources.getString(R.string.rumian_heart)
        binding?.includeBreath?.tvTip?.text = resources.getString(R.string.rumian_breath)
        binding?.includeHeart?.tvData?.text = resources.getString(R.string.rumian_nodata)
        binding?.includeBreath?.tvData?.text = resources.getString(R.string.rumian_nodata)
        // The charts start with an empty data list; addRealTimeData fills them as readings arrive.
        chartPresenter?.initCharts(binding?.includeHeart?.chart, binding?.includeBreath?.chart)
        chartPresenter?.setChartData(arrayListOf())
    }

    // -----------------------------------------------------------------------
    // Click listeners
    // -----------------------------------------------------------------------

    private fun bindClickListeners() {
        binding?.rlStart?.setOnClickListener {
            VibrateUtils.vibrate2(this)
            val deviceId = bindBedData?.deviceId
            // The checks run in order: bound device, online state, then service running. A bed
            // reported offline also starts a new getBindInfo query.
            if (StringUtils.isEmptyOrNull(deviceId)) {
                ToastUtils2.show(this, resources.getString(R.string.bed_connect_please))
                return@setOnClickListener
            }
            if (bindBedData?.online != true) {
                ToastUtils2.show(this, resources.getString(R.string.bed_outline_check))
                getBindInfo()
                return@setOnClickListener
            }
            val rmService = RmManager.getInstance().getRmService()
            // The check is skipped when no service is available; only a service that exists but is
            // not running blocks the start.
            if (rmService != null && !rmService.isRunning()) {
                ToastUtils2.show(this, resources.getString(R.string.bedc_isconnecttip))
                return@setOnClickListener
            }
            // The throttle check comes after the bed checks, so taps that fail those checks never
            // reach it; the code returns when it reports true for this id within 3000 ms.
            if (ClickThrottle.checkRepeat(R.id.rlStart, 3000L)) {
                return@setOnClickListener
            }
            rmStep = 0
            updateRmProgress(-1)
            showCountdownDialog()
        }

        // Stopping needs a long press. Returning true marks the press as handled, even when the
        // throttle skips the stop.
        binding?.rlStart1?.setOnLongClickListener {
            VibrateUtils.vibrate2(this)
            if (!ClickThrottle.checkRepeat(R.id.rlStart1, 3000L)) {
                showStoppingDialog()
                stopRm()
            }
            true
        }

        binding?.ivTipJs?.setOnClickListener {
            // Passes the current step and tip index so the dialog can show the matching
            // explanation.
            showJsDialog(rmStep, tipIndex)
        }

        binding?.ivJs?.setOnClickListener {
            showJsDialog(-1, 0)
        }
    }

    fun showJsDialog(stepNum: Int, index: Int) {
        // Opening the dialog cancels a running countdown and closes the countdown dialog, so
        // stopSytaTec does not run for that start.
        timerHandler.removeMessages(0)
        dismissDialog()
        showDialog(this, 80, R.layout.rm_dialog_js) { dialogView, dialogInstance ->
            dialogInstance.setCanceledOnTouchOutside(true)
            dialogView.findViewById<ImageView>(R.id.ivDelete).setOnClickListener {
                dismissDialog()
            }
            // The dialog's llJs container and the step and index go to the helper; step -1 comes
            // from the general entry points.
            jsContentHelper?.loadSteps(
                dialogView.findViewById<LinearLayout>(R.id.llJs),
                stepNum,
                index
            )
        }
    }
}
