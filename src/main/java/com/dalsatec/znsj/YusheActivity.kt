/*
 * Lets the user trigger one of four bed presets, picked by the "yushe_type" intent extra, and
 * shows that preset's texts. onCreate reads the bound bed, applies the preset (which also looks up
 * isWifi), wires the buttons, builds SytaTecManager and subscribes to realtime events; onStart
 * binds RmService, which then starts either an IP pattern or a Bluetooth bind. When the controller
 * is Bluetooth and not connected, a dialog and a connect timer wait about 15 seconds. Confirm
 * opens a countdown dialog that closes the screen and starts a send timer that repeats the
 * preset's command. The timers, handler and sytaTec are shared between the activity and its nested
 * tasks.
 */
package com.dalsatec.znsj

import account.AccountManager
import android.app.Dialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.sytatec.SytaTecBlue
import app.sytatec.SytaTecManager
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.sytatec.SytaTecNotActivity
import com.dalsatec.module_bed.R
import com.dalsatec.yijianrumian.rmservice.BlueBean
import com.dalsatec.yijianrumian.rmservice.RealTime
import com.dalsatec.yijianrumian.rmservice.RmService
import common.nurse.app.core.util.Logger
import util.ToastUtils
import app.bed.databinding.ActivityYusheBinding
import bus.EventBus
import java.util.Timer
import java.util.TimerTask
import app.sytatec.socket.MassageKeys
import app.sytatec.socket.RmManager
import app.util.ClickThrottle
import app.util.JsonUtils
import app.util.SpUtils

class YusheActivity : V4BedActivity<ActivityYusheBinding>(), View.OnTouchListener {
    /**
     * Preset index 0..3; it selects the texts in applyYusheType and the command in onConfirmClick.
     * Any other value leaves the title text empty and the command at its default.
     */
    private var yushe_type = 0
    /**
     * Stays null until a bound bed is found in applyYusheType or onActivityResult sets it; the "==
     * true" checks treat null as Bluetooth.
     */
    var isWifi: Boolean? = null
        private set
    var bindBedData: GetBindBedRsp.BindBedData? = null
        private set
    var sytaTec: SytaTecManager? = null
        private set
    var countdownTimer: Timer? = null
        private set
    private var connectTimer: Timer? = null
    var sendTimer: Timer? = null
        private set
    private var rmService: RmService? = null
    /**
     * Tied to the looper of the thread that builds the activity; timer tasks post their controller
     * checks and toasts through it.
     */
    var handler: Handler = Handler(Looper.myLooper()!!)
        private set
    private var realtimeSubscription: EventBus.EventChannel<String>? = null

    override fun getLayoutId(): Int = R.layout.activity_yushe

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent extra leaves bindBedData null, and then startCountdown, startConnectCheck and
        // confirm all stop at their deviceId checks.
        bindBedData = intent.getSerializableExtra("bind_bed") as GetBindBedRsp.BindBedData?
        yushe_type = intent.getIntExtra("yushe_type", 0)
        // This must run before initSytaTec, since SytaTecManager is built with the isWifi
        // set here.
        applyYusheType(yushe_type)
        bindClickListeners()
        bindTouchListeners()
        initSytaTec()
        subscribeRealTime()
    }

    fun bindClickListeners() {
        binding?.btnConfirm?.setOnClickListener { view: View -> onConfirmClick(this, view) }
    }

    fun bindTouchListeners() {
        binding?.btnBedC1?.setOnTouchListener(this)
        binding?.btnBedC2?.setOnTouchListener(this)
        binding?.btnBedC3?.setOnTouchListener(this)
        binding?.btnBedC4?.setOnTouchListener(this)
        binding?.btnBedC6?.setOnTouchListener(this)
        binding?.btnBedC7?.setOnTouchListener(this)
    }

    fun initSytaTec() {
        // The manager takes the current isWifi and bed, and is registered as RmManager's listener,
        // so SendScheduleTask's sendBedValue calls reach it. onActivityResult calls this again
        // after the mode changes.
        sytaTec = SytaTecManager(this, this, isWifi, bindBedData)
        RmManager.getInstance().setRmListener(sytaTec)
        startConnectCheck()
    }

    fun applyYusheType(type: Int) {
        var btnText = ""
        // Types 0 and 1 show rlPart1 with tip2/tip3; types 2 and 3 show rlPart2 with tip/tip1.
        when (type) {
            0 -> {
                btnText = resources.getString(R.string.znsj_sc_ys)
                binding?.rlPart2?.visibility = View.GONE
                binding?.rlPart1?.visibility = View.VISIBLE
                binding?.tvYsTip?.text = resources.getString(R.string.znsj_ys_tip2)
                binding?.tvYsTip1?.text = resources.getString(R.string.znsj_ys_tip3)
            }
            1 -> {
                btnText = resources.getString(R.string.znsj_xc_ys)
                binding?.rlPart2?.visibility = View.GONE
                binding?.rlPart1?.visibility = View.VISIBLE
                binding?.tvYsTip?.text = resources.getString(R.string.znsj_ys_tip2)
                binding?.tvYsTip1?.text = resources.getString(R.string.znsj_ys_tip3)
            }
            2 -> {
                btnText = resources.getString(R.string.znsj_gy_ys)
                binding?.rlPart2?.visibility = View.VISIBLE
                binding?.rlPart1?.visibility = View.GONE
                binding?.tvYsTip?.text = resources.getString(R.string.znsj_ys_tip)
                binding?.tvYsTip1?.text = resources.getString(R.string.znsj_ys_tip1)
            }
            3 -> {
                btnText = resources.getString(R.string.znsj_yd_ys)
                binding?.rlPart2?.visibility = View.VISIBLE
                binding?.rlPart1?.visibility = View.GONE
                binding?.tvYsTip?.text = resources.getString(R.string.znsj_ys_tip)
                binding?.tvYsTip1?.text = resources.getString(R.string.znsj_ys_tip1)
            }
        }
        initTitleBar(1, btnText, R.layout.titlebar_right_znsj)
        titleRightView!!.visibility = View.GONE
        // Without a bound bed, no lookup happens and isWifi keeps its previous value.
        if (bindBedData != null) {
            isWifi = RmManager.getInstance()
                .isWifiControlEnabled(this, bindBedData?.deviceId ?: "")
        }
    }

    /**
     * Replaces any shown dialog and any running countdown. The counter starts at 7 and the task
     * runs at 0 ms and then every 1000 ms: runs at 0..6 s count it down to 0, and the run at about
     * 7 s closes the screen.
     */
    fun startCountdown() {
        if (JsonUtils.isEmptyOrNull(bindBedData?.deviceId)) {
            return
        }
        dismissDialog()
        showDialog(
            this, Gravity.CENTER,
            R.layout.bedc_dialog_blue,
            R.style.BlueDialogTheme,
            { view: View?, dialog: Dialog -> setupBlueDialog(this, view, dialog) })
        countdownTimer?.cancel()
        countdownTimer = Timer()
        val remainingTime = intArrayOf(6 + 1)
        countdownTimer?.schedule(CountdownFinishTask(remainingTime, this), 0, 1000)
    }

    fun startConnectCheck() {
        if (JsonUtils.isEmptyOrNull(bindBedData?.deviceId)) {
            return
        }
        // Only a Bluetooth controller whose status is not true gets the waiting dialog and timer;
        // otherwise nothing starts.
        if (sytaTec?.sytaTec is SytaTecBlue && (sytaTec?.sytaTec as SytaTecBlue).getControllerStatus() != true) {
            dismissDialog()
            showDialog(
                this, Gravity.CENTER,
                R.layout.bedc_dialog_blue,
                R.style.BlueDialogTheme,
                { view: View?, dialog: Dialog? -> })
            connectTimer?.cancel()
            connectTimer = Timer()
            // With 15 and a 1000 ms period, runs at 0..14 s each post a check that stops the timer
            // once connected; the run at about 15 s toasts failure if still disconnected and
            // stops.
            val tick: IntArray = intArrayOf(6 + 9)
            connectTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // Switching to Wi-Fi while waiting ends the check at the next tick.
                    if (isWifi == true) {
                        stopConnectTimer()
                        return
                    }
                    if (tick[0] > 0) {
                        tick[0] -= 1
                        handler.post(Runnable {
                            if (sytaTec?.sytaTec is SytaTecBlue && (sytaTec?.sytaTec as SytaTecBlue).getControllerStatus() == true) {
                                stopConnectTimer()
                            }
                        })
                    } else {
                        handler.post(Runnable {
                            if (sytaTec?.sytaTec is SytaTecBlue && (sytaTec?.sytaTec as SytaTecBlue).getControllerStatus() != true) {
                                Logger.debug("isConnect bedc_blueconnectfail")
                                ToastUtils.show(
                                    this@YusheActivity,
                                    resources?.getString(R.string.bedc_blueconnectfail)
                                )
                            }
                        })
                        stopConnectTimer()
                    }
                }
            }, 0, 1000)
        }
    }

    /**
     * Events on the "realtime_control" channel are observed with this activity as owner and handed
     * to onRealTimeEvent.
     */
    fun subscribeRealTime() {
        realtimeSubscription = EventBus.get().with("realtime_control", String::class.java)
        realtimeSubscription?.observe(this, true) { event: Any? ->
            onRealTimeEvent(this, event)
        }
    }

    /**
     * dismissDialog closes whichever dialog is showing, including the countdown dialog; exceptions
     * are printed and swallowed.
     */
    fun stopConnectTimer() {
        try {
            dismissDialog()
            connectTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        // The service is stored in RmManager and only started when not already running: by the bed
        // IP in Wi-Fi mode (empty if no bed), otherwise by binding the bed, which is skipped when
        // no bed is bound.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            rmService = (service as RmService.LocalBinder).getService()
            RmManager.getInstance().setRmService(rmService)
            if (rmService != null && rmService?.isRunning() == false) {
                if (isWifi == true) {
                    rmService?.applyRmPattern(bindBedData?.ip ?: "")
                } else {
                    rmService?.bindBed(this@YusheActivity, bindBedData ?: return)
                }
            }
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
        }
    }

    override fun onStart() {
        super.onStart()
        val intent = Intent(this, RmService::class.java)
        // BIND_AUTO_CREATE creates RmService if it is not running; onDestroy unbinds it.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.cancel()
        stopConnectTimer()
        sendTimer?.cancel()
        unbindService(serviceConnection)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 100 carries the chosen mode. The user id, device id and flag are joined and saved
        // under "isWifiControl", and sytaTec is rebuilt so the new mode takes effect.
        if (resultCode == 100) {
            isWifi = data?.getBooleanExtra("isWifiControl", false) ?: false
            val idArr: ArrayList<String?> = ArrayList()
            idArr.add(AccountManager.getInstance().user.userId)
            idArr.add(bindBedData?.deviceId ?: "")
            idArr.add(isWifi.toString())
            SpUtils.put(this, "isWifiControl", JsonUtils.join(idArr))
            initSytaTec()
            return
        } else if (requestCode == 3 && sytaTec?.sytaTec is SytaTecBlue) {
            startConnectCheck()
            RmManager.getInstance().pauseRm()
            handler.postDelayed(Runnable { (sytaTec?.sytaTec as? SytaTecBlue)?.releaseController() }, 2000)
        }
    }

    override fun onRightClick() {
        super.onRightClick()
        // Request code 100 matches the result code checked in onActivityResult.
        startActivityForResult(
            Intent(this, SytaTecNotActivity::class.java).putExtra("iswifi", isWifi)
                .putExtra("bind_bed", bindBedData), 100
        )
    }

    /**
     * Receives every touch on the six bed buttons and forwards it to sytaTec.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        sytaTec?.onTouch(view, event)
        // Returning false leaves the touch unconsumed, so the button still gets its own press
        // handling after sytaTec sees it.
        return false
    }

    // Closes the dialog and the screen once the countdown has run out
    class CountdownFinishTask(private val tick: IntArray, private val activity: YusheActivity) :
        TimerTask() {
        /**
         * Shares the tick array created in startCountdown; the final run cancels the activity's
         * countdownTimer, the one this task runs on.
         */
        override fun run() {
            if (tick[0] > 0) {
                tick[0] -= 1
            } else {
                activity.dismissDialog()
                activity.countdownTimer?.cancel()
                activity.finish()
            }
        }
    }

    // Resends the preset command on every tick until about 8 seconds have passed
    class SendScheduleTask(
        private val timeRecord: IntArray,
        private val activity: YusheActivity,
        private val controlValue: IntArray,
    ) : TimerTask() {
        /**
         * Starting at 0 and adding 310 per run, runs that see 0..7750 send, 26 sends in all; the
         * 27th run sees 8060 and cancels.
         */
        override fun run() {
            if (timeRecord[0] > 8000) {
                activity.sendTimer?.cancel()
                return
            }
            timeRecord[0] += 310
            RmManager.getInstance().getRmListener()?.sendBedValue(controlValue[0])
            Logger.debug("send single schedule time = " + timeRecord[0])
        }
    }

    companion object {
        /**
         * Touching outside cannot close the dialog, cancelling it stops the countdown, and any
         * dismissal, including the one from stopConnectTimer, shows the done toast.
         */
        private fun setupBlueDialog(activity: YusheActivity, view: View?, dialog: Dialog) {
            dialog.setCanceledOnTouchOutside(false)
            view?.findViewById<TextView?>(R.id.message)?.text =
                activity.resources.getString(R.string.znsj_ys_ing)
            dialog.setOnCancelListener { cancelledDialog: DialogInterface? ->
                activity.countdownTimer?.cancel()
            }
            dialog.setOnDismissListener { dismissedDialog: DialogInterface ->
                ToastUtils.show(activity, activity.resources.getString(R.string.znsj_ys_ed))
            }
        }

        /**
         * Checks run in order: no device, bed offline, then a known service that is not running; a
         * null service passes the last check. Sending starts only if ClickThrottle.checkRepeat
         * returns false for this button with 3000.
         */
        private fun onConfirmClick(activity: YusheActivity, view: View) {
            if (JsonUtils.isEmptyOrNull(activity.bindBedData?.deviceId)) {
                ToastUtils.show(
                    activity,
                    activity.resources.getString(R.string.bed_connect_please)
                )
            } else if (activity.bindBedData?.online != true) {
                ToastUtils.show(
                    activity,
                    activity.resources.getString(R.string.bed_outline_check)
                )
            } else if (RmManager.getInstance().getRmService()?.isRunning() == false) {
                ToastUtils.show(
                    activity,
                    activity.resources.getString(R.string.bedc_isconnecttip)
                )
            } else if (!ClickThrottle.checkRepeat(R.id.btnConfirm, 3000)) {
                activity.startCountdown()
                // Command value sent to the bed for the chosen preset
                val value: IntArray = intArrayOf(1 shl 27)
                when (activity.yushe_type) {
                    0 -> value[0] = 1 shl 22
                    1 -> value[0] = 1 shl 28
                    2 -> value[0] = 1 shl 14
                    3 -> value[0] = 1 shl 13
                }
                // Cancelling the previous sender keeps repeated confirms from running two senders
                // at once.
                activity.sendTimer?.cancel()
                val timeRecord: IntArray = intArrayOf(0)
                activity.sendTimer = Timer()
                activity.sendTimer?.schedule(
                    SendScheduleTask(
                        timeRecord,
                        activity,
                        value
                    ), 0, (220 + 80 + 10).toLong()
                )
            }
        }

        /**
         * Only BlueBean events whose type matches blueData, ignoring case, are handled. Status 1
         * ends the connect check, status 2 toasts the failure and ends it, and other statuses are
         * ignored.
         */
        private fun onRealTimeEvent(activity: YusheActivity, event: Any?) {
            if (event is RealTime) {
                if (MassageKeys.blueData.equals(event.type, ignoreCase = true)) {
                    if (event is BlueBean) {
                        if (1 == event.status) {
                            activity.handler.post { activity.stopConnectTimer() }
                        }
                        if (1 != event.status && 2 == event.status) {
                            Logger.debug("notificationObserver bedc_blueconnectfail")
                            ToastUtils.show(
                                activity,
                                activity.resources?.getString(R.string.bedc_blueconnectfail)
                            )
                            activity.handler.post { activity.stopConnectTimer() }
                        }
                    }
                }
            }
        }
    }
}
