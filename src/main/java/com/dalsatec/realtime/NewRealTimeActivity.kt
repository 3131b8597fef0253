/*
 * Shows live data for one bound bed: an OnlyOneBedRealTimeFragment fills the container, and a
 * header shows the device ID, an online icon and the control mode. On every resume, getBindInfo
 * loads the bound bed in a coroutine and passes it to updateBindInfo. updateBindInfo picks Wi-Fi
 * or Bluetooth control, posts updateConnectionUi to the main thread and, when a device ID exists,
 * starts the 30-second refreshTask chain. updateConnectionUi saves the mode, installs a
 * SytaTecManager as the RmManager listener and rebuilds the fragment. checkBlueConnection resets
 * Bluetooth control and polls its status through a Timer until it connects, times out or the mode
 * turns to Wi-Fi.
 */
package com.dalsatec.realtime

import account.AccountManager
import activity.ActivityProxy
import stack.ActivityStack
import app.sytatec.SytaTecBlue
import app.sytatec.SytaTecManager
import app.bed.view.BedInfoView
import app.bind.BindBedPresenter
import com.clj.fastble.BleManager
import util.Logger2
import android.text.TextUtils as TextUtils2
import util.ToastUtils2
import app.bed.databinding.DeviceBedBinding
import app.sytatec.socket.RmManager
import app.util.SpUtils
import util.StringUtils
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.bed.data.CheckIsEnjoyRsp
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.bed.entity.DeviceInfo
import com.dalsatec.sytatec.SytaTecUi
import com.dalsatec.module_bed.R
import com.dalsatec.yijianrumian.rmservice.RmService
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class NewRealTimeActivity : V4BedActivity<DeviceBedBinding>(), BedInfoView, SytaTecUi {
    /**
     * 当前选择的绑定床
     */
    var bindBedData: GetBindBedRsp.BindBedData? = null

    /**
     * Set once the bound service connects and passed on to RmManager; onServiceDisconnected leaves
     * it as it was.
     */
    private var rmService: RmService? = null

    // 检测蓝牙连接状态
    var timer: Timer? = null

    /**
     * Holds only fragments made by updateConnectionUi; the fragment added in onCreate is not
     * stored here.
     */
    private var realTimeFragment: OnlyOneBedRealTimeFragment? = null

    /**
     * Built in onCreate; the check-connect closure reads it and returns null while it is still
     * unset.
     */
    var presenter: BindBedPresenter? = null
    // 是否是Wifi控制
    var isWifiControl: Boolean = true

    // 使用全局Handler
    val handler = Handler(Looper.getMainLooper())
    /**
     * Reschedules itself every 30 seconds after each check. It stops only when its callbacks are
     * removed from the handler, as onDestroy, onPause (Bluetooth mode) and updateBindInfo do.
     */
    private val refreshTask: Runnable = object : Runnable {
        override fun run() {
            checkBlueConnection()
            handler.postDelayed(this, 30 * 1000L)
        }
    }

    // RMService连接
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast expects the RmService LocalBinder; any other binder throws
            // ClassCastException here.
            val binder = service as RmService.LocalBinder
            rmService = binder.getService()
            RmManager.getInstance().setRmService(rmService)
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(1, resources.getString(R.string.realtimedata_title), 0)
        titleDivider?.setVisibility(View.GONE)
        // When the "bind_bed" extra is missing, this is null and the first fragment is built with
        // null until onResume reloads the bed.
        bindBedData = intent.getSerializableExtra("bind_bed") as GetBindBedRsp.BindBedData?
        val fragment = OnlyOneBedRealTimeFragment(bindBedData)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()

        presenter = BindBedPresenter(this, this)

        // This row is shown only when no device ID is bound, and it opens the settings activity
        // from the account config.
        binding?.rlConnectDevice?.setOnClickListener {
            startActivity(Intent(this, AccountManager.getInstance().config.settingsActivity))
        }
        binding?.rlDevice?.setOnClickListener {
            // The click does nothing when no device ID is bound.
            if (!StringUtils.isEmptyOrNull(bindBedData?.deviceId)) {
                lifecycleScope.launch(block = NewRealTimeActivityOnCreateClosure2x1(this))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bed_activity_container
    }

    override fun showBindBed(bindBedData: GetBindBedRsp.BindBedData?) {
    }

    override fun showEnjoyStatus(type: Int, enjoy: CheckIsEnjoyRsp.CheckIsEnjoy?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the coroutines started by getBindInfo and by the device row click.
        lifecycleScope.cancel()
        try {
            // unbindService throws IllegalArgumentException when the service was never bound; that
            // exception is swallowed here.
            unbindService(serviceConnection)
        } catch (e: java.lang.Exception) {
        }
        //蓝牙控制,移除检测蓝牙连接
        handler.removeCallbacksAndMessages(null)
        // Cancels the poll Timer, whose thread would otherwise keep ticking.
        stopConnectCheck()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the bound bed each time the screen comes back to the foreground.
        getBindInfo()
    }

    override fun onPause() {
        super.onPause()
        // Runs only in Bluetooth mode; in Wi-Fi mode refreshTask keeps being posted while paused,
        // though checkBlueConnection does nothing unless the control is Bluetooth.
        if (!isWifiControl) {
            try {
                BleManager.getInstance().cancelScan()
            } catch (e: Exception) {
            }
            try {
                BleManager.getInstance().disconnectAllDevice()
            } catch (e: Exception) {
            }
            handler.removeCallbacks(refreshTask)
        }
    }

    override fun onStart() {
        super.onStart()
        // 绑定服务
        bindService(Intent(this, RmService::class.java), serviceConnection, BIND_AUTO_CREATE)
    }

    override fun refresh() {
    }

    override fun showDeviceInfo(deviceInfo: DeviceInfo?) {
    }

    override fun forwardToService(context: Context?, msg: String?) {
        // Shows the toast only while this activity is on top of ActivityStack.
        if (isCurrentActivity()) {
            ToastUtils2.showToast(context, msg)
        }
    }

    /**
     * 获取绑定床信息
     */
    fun getBindInfo() {
        lifecycleScope.launch {
            val deferredResult = async(block = NewRealTimeActivityGetBindInfoDeferredResultClosure1x1(this@NewRealTimeActivity))
            // The async result is itself a Deferred and is awaited twice; a null at either level
            // gives null, and a value of another type throws ClassCastException.
            val getBindBedData = deferredResult.await()?.await() as GetBindBedRsp.BindBedData?

            updateBindInfo(getBindBedData)
        }
    }

    fun updateBindInfo(bindBed: GetBindBedRsp.BindBedData?) {
        // Stored first, because the UI and the connection checks read the field rather than the
        // argument.
        bindBedData = bindBed

        // 判断是否是Wifi控制
        if (bindBed != null) {
            // With a null bed the previous mode is kept; it starts as true, so a first load with
            // no bed shows the unbound screen in Wi-Fi mode.
            isWifiControl = RmManager.getInstance().isWifiControlEnabled(this, bindBedData?.deviceId ?: "")
        }
        postUpdateConnectionUi(isWifiControl)

        if (!TextUtils2.isEmpty(bindBedData?.deviceId)) {
            // 开始定期检查蓝牙连接状态
            handler.postDelayed({
                if (isCurrentActivity()) {
                    checkBlueConnection()
                    try {
                        handler.removeCallbacks(refreshTask)
                    } catch (e: Exception) {
                    }
                }
                // Posted whether or not the activity is on top.
                handler.postDelayed(refreshTask, 30 * 1000L)
            }, 100)
        } else {
            //包含回调，需要清除
            try {
                // With no device there is nothing to check, so the periodic chain stops.
                handler.removeCallbacks(refreshTask);
            } catch (e2: Exception) {
            }
        }
    }

    /**
     * 状态变化后显示对应的连接状态界面，回熬到主线程执行
     */
    fun postUpdateConnectionUi(wifiControl: Boolean) {
        // handler runs on the main looper, so callers on any thread can trigger view updates.
        handler.post {
            updateConnectionUi(wifiControl)
        }
    }

    /**
     * 显示连接状态界面
     * wifiControl 是否是WiFi控制，蓝牙控制的话传false
     */
    fun updateConnectionUi(wifiControl: Boolean) {
        // Writes the field so onPause and the Timer task see the mode just chosen.
        isWifiControl = wifiControl

        // 保存连接状态
        val set: MutableList<String?> = mutableListOf()
        // Saved as a list in this order: user ID, device ID ("" when none), mode. Next the
        // RmManager listener is replaced with one built for this mode and bed.
        set.add(AccountManager.getInstance().session.userId)
        set.add(bindBedData?.deviceId ?: "")
        set.add(isWifiControl.toString())
        SpUtils.put(this, "isWifiControl", StringUtils.join(set))

        // 设置控制监听
        RmManager.getInstance().setRmListener(SytaTecManager(this,this, isWifiControl,bindBedData))

        // 显示或隐藏Fragment和未绑定床状态界面
        var showFragment = ""
        // A non-empty device ID implies bindBedData is non-null, because isEmpty(null) is true.
        if (!TextUtils2.isEmpty(bindBedData?.deviceId)) {
            binding?.container?.visibility = View.VISIBLE
            binding?.rlConnectDevice?.visibility = View.GONE
            // 显示设备ID
            binding?.tvDeviceId?.visibility = View.VISIBLE
            binding?.tvCtr?.visibility = View.VISIBLE
            binding?.rlDevice?.visibility = View.VISIBLE

            // 设置在线状态
            if (bindBedData?.online == true) {
                // An online value of null is treated like false and gets the offline icon.
                binding?.ivBedStatus?.setImageResource(R.drawable.device_online)
            } else {
                binding?.ivBedStatus?.setImageResource(R.drawable.device_outline)
            }
            binding?.tvDeviceId?.text = resources.getString(R.string.device_id) + bindBedData?.deviceId

            // 设置设备型号标题
            val bedTypeName = bindBedData?.bedTypeName
            if (!StringUtils.isEmptyOrNull(bedTypeName)) {
                // showFragment is only a title suffix; with an empty bedTypeName the title is just
                // device_title.
                showFragment = getString(R.string.device_title1, "" + bedTypeName)
            }
            binding?.tvDeviceTitle?.text = getString(R.string.device_title) + showFragment

            // 更新实时数据Fragment
            val ft = supportFragmentManager.beginTransaction()
            try {
                if (bindBedData != null) {
                    // 创建新的Fragment实例并替换
                    val fragment = OnlyOneBedRealTimeFragment(bindBedData)
                    // A new fragment is made on every UI update, including a mode switch.
                    realTimeFragment = fragment
                    ft.replace(R.id.container, fragment)
                    // Allows state loss because this often runs from a handler post, possibly
                    // after the state was saved, where commit would throw IllegalStateException.
                    ft.commitAllowingStateLoss()
                }
            } catch (e: java.lang.Exception) {
            }

            // 设置控制类型文本
            binding?.tvCtr?.text = if (wifiControl) "wifi控制" else "蓝牙控制"
            binding?.tvCtr?.setOnClickListener {
                // wifiControl is the value captured when this UI was built; confirming posts the
                // opposite value, which rebuilds the UI and the listener.
                ActivityProxy.bind(this).dispatch(17, com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog) { view, dialog ->
                    view.findViewById<TextView>(R.id.base_alert_title).text =
                        "切换至" + (if (wifiControl) "蓝牙连接" else "WiFi连接")
                    view.findViewById<TextView>(R.id.base_alert_content).text =
                        "请先确保" + (if (wifiControl) "蓝牙" else "Wi-Fi") + "已打开，打开后靠近设备"
                    view.findViewById<TextView>(R.id.right).setOnClickListener {
                        postUpdateConnectionUi(!wifiControl)
                        dialog.dismiss()

                        // Queued after the UI update post, so when it runs the new listener is
                        // already in place and the check sees the new mode.
                        handler.postDelayed({
                            if (isCurrentActivity()) {
                                checkBlueConnection()//已经回到主线程中了
                            }
                        }, 300)
                    }
                    view.findViewById<View>(R.id.left).setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
        } else {
            // In the unbound case the container and device row keep whatever visibility they had
            // before.
            binding?.rlConnectDevice?.visibility = View.VISIBLE
            // 隐藏设备ID
            binding?.tvDeviceId?.visibility = View.GONE
            binding?.tvCtr?.visibility = View.GONE
        }
    }

    /**
     * 检查蓝牙连接状态
     */
    fun checkBlueConnection() {
        // 只有蓝牙控制才需要重新连接
        val rmManager = RmManager.getInstance().getRmListener()
        // Does nothing unless the current control is SytaTecBlue.
        if (rmManager != null && rmManager.sytaTec is SytaTecBlue) {
            val sytaTecBlue = rmManager.sytaTec as SytaTecBlue

            // 如果当前蓝牙未连接，尝试连接
            if (sytaTecBlue.getControllerStatus() != true) {
                resetBlueControl()
                dismissCustomDialog()

                showDialog(this, 17, R.layout.bedc_dialog_blue, R.style.BlueDialogTheme) { view, dialog ->

                }
                // Cancels any earlier poll so only one Timer runs.
                timer?.cancel()
                timer = Timer()
                // Trace of the 1-second ticks starting at 0 s: ticks at 0–14 s lower timeout from
                // 15 to 0 and poll; the tick at 15 s does the final check and stops.
                var timeout = 15
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // 如果是WiFi控制，直接停止检测
                        if (isWifiControl) {
                            stopConnectCheck()
                            return
                        }

                        if (timeout > 0) {
                            timeout--
                            handler.post {
                                val sytaTec = rmManager.sytaTec
                                if (sytaTec is SytaTecBlue) {
                                    val status = sytaTec.getControllerStatus()
                                    if (status == true) {
                                        stopConnectCheck()
                                    }
                                }
                            }
                        } else {
                            // Final tick: a toast appears if still not connected, and the check
                            // stops either way. The post still runs after the Timer is cancelled.
                            handler.post {
                                val sytaTec = rmManager.sytaTec
                                if (sytaTec is SytaTecBlue) {
                                    val status = sytaTec.getControllerStatus()

                                    if (status != true) {
                                        Logger2.d("isConnect bedc_blueconnectfail")
                                        ToastUtils2.toast(getString(R.string.bedc_blueconnectfail))
                                    }
                                }
                            }
                            //出现超时，停止检测
                            stopConnectCheck()
                        }
                    }
                }, 0, 1000)
            }
        }
    }

    /**
     * 蓝牙控制重置
     */
    fun resetBlueControl() {
        // Acts only when the listener's control is Bluetooth.
        val rmManager = RmManager.getInstance().getRmListener()
        if (rmManager != null && rmManager.sytaTec is SytaTecBlue) {
            // 蓝牙控制，暂停
            RmManager.getInstance().pauseRm()
            // The 2-second delay after pauseRm gives the pause time to take effect before
            // reconnecting. The control is read again when this runs, and is only re-inited if it
            // is still Bluetooth.
            handler.postDelayed({
                (rmManager.sytaTec as? SytaTecBlue)?.initPresenter()
            }, 2000)
        }
    }


    fun isCurrentActivity(): Boolean {
        // Compares the class of the top activity on ActivityStack with this literal name, so it
        // stops matching if the class is renamed or moved.
        val currentActivity = ActivityStack.getInstance().topActivity.componentName.className
        return currentActivity == "com.dalsatec.realtime.NewRealTimeActivity"
    }


    /**
     * 停止蓝牙连接检测
     */
    fun stopConnectCheck() {
        // Timer.cancel may be called more than once and from inside its own task, so this is used
        // both from the poll thread and from onDestroy.
        try {
            dismissCustomDialog()
            timer?.cancel()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object
}
