/*
 * Bound LifecycleService that creates a socket client and a BLE controller in onCreate, both
 * sharing rmCallback. That callback turns each device report into a RealTime subtype posted on the
 * "realtime_control" EventBus channel. Subscribers tell these apart by subtype or type key. It
 * also caches the latest rm state in rmBean and the latest SytaTec values in sytaTec. Clients get
 * the instance through LocalBinder and call its methods, which forward to the two controllers.
 * onDestroy disconnects the socket and releases the BLE controller.
 */
package com.dalsatec.yijianrumian.rmservice

import android.content.Intent
import android.os.Binder
import android.os.IBinder

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleService

import app.sytatec.socket.BedBleController
import app.sytatec.socket.BedSocketClient
import app.sytatec.socket.MassageKeys
import app.sytatec.socket.RmCallback

import com.dalsatec.bed.data.GetBindBedRsp

import bus.EventBus

import util.Logger2

class RmService : LifecycleService(){

    /**
     * Null until onCreate runs initRmPlayerController; every use goes through a null check.
     */
    var rmPlayerController: BedSocketClient? = null
    var blueDeviceController: BedBleController? = null

    /**
     * 实时数据
     */
    var realTimeChannel: EventBus.EventChannel<RealTime>? = null

    /**
     * 传输详情
     * */
    var transferChannel: EventBus.EventChannel<TransferDetail>? = null
    /**
     * Replaced whole on each onRmState report; holds the latest state only.
     */
    var rmBean: RmBean? = null
    private var sytaTecBean: SytaTecBean? = null
    var sytaTec: SytaTecBean?
        get() = sytaTecBean
        set(value) {
            sytaTecBean = value
        }
    /**
     * The IBinder from onBind is this class, so a client in the same process casts it and calls
     * getService.
     */
    inner class LocalBinder : Binder() {
        fun getService(): RmService {
            return this@RmService
        }
    }

    private val binder = LocalBinder()

    /**
     * Shared by both controllers, so reports from the socket and from BLE land in the same channel
     * and caches.
     */
    private val rmCallback = object : RmCallback {
        override fun onSytaTec(elapsedSeconds: Int, light: Int) {
            // The first report stores light as given. Later ones always update time but change
            // lampOpen only for 0 or 1, so light = 2 keeps the previous lamp state.
            if(sytaTec == null) {
                sytaTec = SytaTecBean(elapsedSeconds, light)
            } else {
                sytaTec?.time = elapsedSeconds
                if (light == 0 || light == 1) {
                    sytaTec?.lampOpen = light
                }
            }
            // Posts a fresh bean with the raw light value, so subscribers can see values the cache
            // ignored.
            realTimeChannel?.postValue(SytaTecBean(elapsedSeconds, light))
        }

        override fun onRmState(rmStart: Int, rmPatternId: String, currentStep: Int, timeDuring: Int) {
            rmBean = RmBean(
                rmStart,
                rmPatternId,
                currentStep,
                timeDuring
            )
            realTimeChannel?.postValue(rmBean)
        }

        override fun onStatus(value: Int) {
        }

        override fun onRightRealTime(heartRate: Int, breathRate: Int, twitch: Int, power: Int) {
            realTimeChannel?.postValue(RealTime(MassageKeys.rightRt, heartRate, breathRate, twitch))
        }

        // Side 0 posts leftClear and side 1 posts rightClear, both with zero readings; other sides
        // post nothing.
        override fun onClear(side: Int) {
            when (side) {
                0 -> {
                    realTimeChannel?.postValue(RealTime(MassageKeys.leftClear, 0, 0, 0))
                }

                1 -> {
                    realTimeChannel?.postValue(RealTime(MassageKeys.rightClear, 0, 0, 0))
                }
            }
        }

        override fun onMassageStrength(onoff: Int, currentStrength: Int) {
            realTimeChannel?.postValue(BedAnMoStrenthBean(onoff, currentStrength))
        }

        override fun onPressure(pressure: Int) {
            realTimeChannel?.postValue(BlueBean(pressure))
        }

        override fun onLeftRealTime(heartRate: Int, breathRate: Int, twitch: Int, leftStrength: Int) {
            realTimeChannel?.postValue(RealTime(MassageKeys.leftRt, heartRate, breathRate, twitch))
        }

        override fun log(msg: String) {
            Logger2.d("realtime_log>>$msg")
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The channels are set before the controllers are created; since posting goes through a
        // null-safe call, a report arriving with no channel would be dropped.
        realTimeChannel = EventBus.get().with("realtime_control", RealTime::class.java)
        transferChannel = EventBus.get().with("transfer_detail", TransferDetail::class.java)
        initRmPlayerController()
        initBlueController()
    }

    override fun onBind(intent: Intent): IBinder {
        // The super call lets LifecycleService dispatch its lifecycle events for the bind.
        super.onBind(intent)
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()
        rmPlayerController?.disconnect()
        blueDeviceController?.release()
    }

    /**
     * 获取床控命令
     */
    fun getSytaTecData(): SytaTecBean? {
        return sytaTec
    }

    fun initBlueController() {
        blueDeviceController = BedBleController(listener = rmCallback)
    }

    fun initRmPlayerController() {
        rmPlayerController = BedSocketClient(this, listener = rmCallback)
    }

    fun applyRmPattern(pattern: String) {
        // Connects the socket client, passing the pattern to connect.
        rmPlayerController?.connect(pattern)
    }

    fun bindBed(activity: FragmentActivity, bindBedData: GetBindBedRsp.BindBedData) {
        blueDeviceController?.initWithBindData(activity, bindBedData)
    }

    fun startBlueRealTime(activity: FragmentActivity, deviceId: String) {
        Logger2.d("startRealTimeBlue deviceId = $deviceId")
        blueDeviceController?.init(activity, deviceId)
    }

    fun stopBlue() {
        blueDeviceController?.release()
    }

    fun stopRmPlayer() {
        rmPlayerController?.disconnect()
    }

    /**
     * 停止所有实时数据
     */
    fun stopAll() {
        // resetAll goes only to connected controllers; connections are left open.
        if(rmPlayerController != null && rmPlayerController!!.isConnected()) {
            rmPlayerController?.resetAll()
        }
        if(blueDeviceController != null && blueDeviceController!!.isConnected()) {
            blueDeviceController?.resetAll()
        }
    }

    /**
     * 判断是否正在运行
     */
    fun isRunning(): Boolean {
        // True while either controller reports a connection.
        return ((rmPlayerController != null && rmPlayerController!!.isConnected())
                || (blueDeviceController != null && blueDeviceController!!.isConnected()))
    }
}
