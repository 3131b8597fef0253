/*
 * Finds, connects to and listens to one bed over BLE, then turns the bytes it pushes into listener
 * calls. init or initWithBindData stores the target MAC and activity in companion fields, then
 * runs a chain: location permissions, Bluetooth permissions, an adapter check, a scan, a connect
 * and a notify subscription. Each notification goes through handleData, which offers the same
 * bytes to three parsers that each filter by their own length or marker rules. Framed packets are
 * stripped and routed through BleWeakHandler into parseRealtimeData, which keeps per-side heart,
 * breath and move counters. Outgoing commands share one pending flag and go out through
 * mainHandler after a delay.
 */
package app.sytatec.socket

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import codec.ByteUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.android.personnurse.utils.SendPackage
import com.lzy.okgo.utils.HttpUtils
import util.Logger2
import util.StringUtils
import java.lang.ref.WeakReference
import media.MusicPlayerHolder
import permission.PermissionHelper
import permission.PermissionHelper.PermissionCallback
import app.util.DateUtils

/**
 * 床体 BLE / 心率 / 呼吸 控制器
 *
 * 主要职责：
 *  - BLE 扫描、连接、通知订阅
 *  - 解析床体推送的 BLE 帧数据
 *  - 防抖发送床体控制指令
 *  - 解析心率/呼吸/微动实时数据
 *  - 离床检测、累计计数重置
 */
class BedBleController(val listener: RmCallback?) {

    /**
     * These fields are static, so every BedBleController instance shares them, and the last init
     * or initWithBindData call decides the target MAC and activity for all of them.
     */
    companion object {
        /** 绑定设备 ID（与扫描到的设备 MAC 比较） */
        var deviceId: String? = null

        /** 当前 BLE 设备 */
        var bleDevice: BleDevice? = null

        /** 依赖的 Activity（用于权限请求、开启蓝牙） */
        var activity: FragmentActivity? = null

        /**
         * This is the what code that dispatchMessage sets and BleWeakHandler checks; any other
         * code is ignored.
         */
        private const val MESSAGE_WHAT = 1
    }

    // ── 左右床体累计数据 ──────────────────────────────────────────────
    private var leftHeartRate = 0
    private var leftBreathRate = 0
    private var leftTurnover = 0
    private var leftMoveCount = 0

    /**
     * These mirror the left-side fields. Heart and breath rate keep the last nonzero reading, the
     * move count grows by one per frame with motion and wraps through clampRate, and resetCounters
     * is the only place that zeroes them.
     */
    private var rightHeartRate = 0
    private var rightBreathRate = 0
    private var rightTurnover = 0
    private var rightMoveCount = 0

    /** 当前线程的 Handler，用于延迟发送指令与重试订阅 */
    private val mainHandler: Handler = Handler(Looper.myLooper()!!)

    // ============================================================
    //  初始化 / 生命周期
    // ============================================================

    /**
     * 使用指定设备 ID 初始化 BLE 并开始扫描
     */
    fun init(activity: FragmentActivity?, deviceId: String?) {
        // The activity must be non-null by the time requestLocationPermission runs, because it is
        // dereferenced with !! there.
        BedBleController.activity = activity
        BedBleController.deviceId = deviceId
        // BleManager must be initialised and given its scan rule before the permission chain can
        // reach startScanForDevice.
        initBleManager()
        requestLocationPermission()
    }

    /**
     * 重置全部实时计数（左右）
     */
    fun resetAll() {
        // Index 0 is the left side and index 1 is the right side, so the listener gets onClear for
        // both sides.
        resetCounters(0)
        resetCounters(1)
    }

    /** 释放 BLE 资源 */
    fun release() {
        try {
            // This drops pending subscribe retries and any delayed command write that has not
            // fired yet.
            mainHandler.removeCallbacksAndMessages(null)
            // Disconnect and destroy run only if some device was stored by a connect success or
            // failure; otherwise release does nothing with BleManager.
            bleDevice?.let {
                BleManager.getInstance().disconnect(it)
                BleManager.getInstance().destroy()
            }
        } catch (e: Exception) {
            // 忽略释放异常
        }
    }

    /** The side of a double bed the real-time screen shows: true for the left. */
    var leftBed = false

    /** 当前设备是否未连接 */
    fun isDisconnected(): Boolean = !BleManager.getInstance().isConnected(bleDevice)

    /** 当前设备是否已连接 */
    fun isConnected(): Boolean {
        // bleDevice is null until the first connect callback, and it is passed to BleManager in
        // that state.
        if (BleManager.getInstance().isConnected(bleDevice)) {
            return true
        }
        return false
    }

    // ============================================================
    //  BLE 初始化与连接
    // ============================================================

    private fun initBleManager() {
        // The application context comes from the stored activity, so a null activity passes null
        // here.
        BleManager.getInstance().init(activity?.application)
        // The manager retries a dropped connection once after 5 s, gives up connecting after 20 s
        // and times out each operation after 5 s.
        BleManager.getInstance()
            .enableLog(true)
            .setReconnectCount(1, 5000)
            .setConnectOverTime(20000)
            .setOperateTimeout(5000)
        // The scan stops by itself after 10 s. If the target MAC was not seen by then, nothing
        // restarts it.
        val bleConfig = BleScanRuleConfig.Builder()
            .setAutoConnect(true)
            .setScanTimeOut(10_000)
            .build()
        BleManager.getInstance().initScanRule(bleConfig)
    }

    /**
     * 使用绑定数据的设备 ID 初始化 BLE 并开始扫描
     */
    fun initWithBindData(activity: FragmentActivity?, bindBed: GetBindBedRsp.BindBedData?) {
        BedBleController.activity = activity
        // A null bindBed leaves deviceId null, so onScanning never finds a match and no connection
        // is made.
        deviceId = bindBed?.deviceId
        initBleManager()
        requestLocationPermission()
    }

    /** 申请定位权限后开始扫描 */
    private fun requestLocationPermission() {
        PermissionHelper().requestPermissions(
            activity!!,
            object : PermissionCallback {
                override fun onResult(allPermissionsGranted: Boolean) {
                    // The result is not checked, so the chain goes on even when location
                    // permission is denied.
                    checkBluetoothAndScan()
                }
            },
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    private fun checkBluetoothAndScan() {
        activity?.let {
            PermissionHelper().requestBluetoothPermissions(
                it,
                object : PermissionCallback {
                    override fun onResult(allPermissionsGranted: Boolean) {
                        val mAdapter = BluetoothAdapter.getDefaultAdapter()
                        // When the adapter is off, scanning is not started on this path.
                        // requestEnableBluetooth decides what happens next.
                        if (!mAdapter.isEnabled()) {
                            requestEnableBluetooth()
                            return
                        }
                        startScanForDevice()
                    }
                }
            )
        }
    }

    private fun requestEnableBluetooth() {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        // On Android 12 and later, the enable request needs BLUETOOTH_CONNECT. Without that grant,
        // the code skips the request and tries a scan with the adapter in whatever state it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                startScanForDevice()
                return
            }
        }
        // The result comes back to the activity under request code 3, and this class does not
        // handle it.
        activity?.startActivityForResult(enableBtIntent, 3)
    }

    /**
     * BLE 扫描 — 扫描到目标设备后自动连接
     */
    fun startScanForDevice() {
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanning(result: BleDevice) {
                val name = result.name
                val address = result.mac
                Logger2.d("onScanning $name, $address, $deviceId")

                // A device matches only if it is not already connected, deviceId and its MAC are
                // both non-empty, and the strings are exactly equal, case included.
                if (!BleManager.getInstance().isConnected(result)) {
                    if (!StringUtils.isEmpty(deviceId)) {
                        if (!StringUtils.isEmpty(result.mac)) {
                            if (deviceId == result.mac) {
                                Logger2.d("onScanning connectBle")
                                // Scanning is cancelled before connecting, so at most one match
                                // per scan leads to connect.
                                BleManager.getInstance().cancelScan()
                                connect(result)
                            }
                        }
                    }
                }
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                // No-op
            }

            override fun onScanStarted(success: Boolean) {
                // Status 0 is reported even when success is false.
                listener?.onStatus(0)
            }

            override fun onLeScan(bleDevice: BleDevice) {
                super.onLeScan(bleDevice)
            }
        })
    }

    /** 连接 BLE 设备 */
    private fun connect(bleDevice: BleDevice?) {
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            override fun onStartConnect() {}

            override fun onConnectSuccess(
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                if (BleManager.getInstance().isConnected(bleDevice)) {
                    // The connected device is stored in the shared companion field, which every
                    // later notify, write and release uses.
                    BedBleController.bleDevice = bleDevice
                    Logger2.d("connectBle onConnectSuccess")
                    listener?.onStatus(1)
                    // The subscription needs the stored bleDevice, which is why it is set just
                    // above.
                    subscribeNotify()
                }
            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                // The failed device is still stored, so isConnected and release use it afterwards.
                BedBleController.bleDevice = bleDevice
                BleManager.getInstance().disconnect(BedBleController.bleDevice)
                Logger2.d("connectBle onConnectFail")
                listener?.onStatus(2)
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                // No-op
            }
        })
    }

    // ============================================================
    //  BLE 数据通知订阅 / 解析
    // ============================================================

    fun subscribeNotify() {
        // Notifications come from the ...e1 characteristic of this service, and commands are
        // written to ...e2 of the same service.
        BleManager.getInstance().notify(
            bleDevice,
            "d973f2e0-b19e-11e2-9e96-0800200c9a66",
            "d973f2e1-b19e-11e2-9e96-0800200c9a66",
            false,
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    Logger2.d("blueNotify onNotifySuccess ")
                }

                override fun onNotifyFailure(exception: BleException?) {
                    Logger2.e("blueNotify $exception")
                    // A failed subscribe retries every 2 s with no limit, until release removes
                    // the handler's callbacks.
                    mainHandler.postDelayed(
                        { subscribeNotify() },
                        2000
                    )
                }

                override fun onCharacteristicChanged(data: ByteArray?) {
                    if (data != null) {
                        handleData(data)
                    }
                }
            }
        )
    }

    /** 解析床体/心率/呼吸/微动数据 */
    fun handleData(data: ByteArray) {
        // Every packet goes to all three parsers. They do not exclude each other; each one returns
        // early on data that is not its own.
        handleFrame(data)
        handleStatusPacket(data)
        handleSytaTec(data)
    }

    /** 处理完整帧数据 (FFAA...AAFF0D)，去掉帧头后交给实时数据解析 */
    private fun handleFrame(data: ByteArray) {
        try {
            val hex = ByteUtils.bytesToHex(data)
            // The check compares the exact case of the hex text that bytesToHex returns.
            if (!hex.startsWith("FFAA") || !hex.endsWith("AAFF0D")) return

            val hexString = ByteUtils.bytesToHex(data)
            listener?.log(
                "蓝牙" + DateUtils.formatMillis(System.currentTimeMillis(), "HH:mm:ss.SSS") +
                    "数据源:\n" + hexString + "\n"
            )
            // Only the four-character header is removed. The trailing AAFF0D stays in the content
            // passed on.
            val content = hex.substring(4)
            dispatchMessage(content)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /** 处理运行状态数据 (049d) */
    fun handleStatusPacket(data: ByteArray) {
        val hex = ByteUtils.bytesToHex(data)
        // 18 hex characters means exactly 9 bytes. Any other length is ignored here.
        if (hex.length != 18) return
        val type = hex.substring(0, 4)
        if (!type.equals("049d", ignoreCase = true)) return

        // Layout in hex characters: 0–3 type, 4–7 palaceMove, 8 mode, 9 microMove, 10–11
        // runStatus. For example, 049d 0012 3 5 01 gives palaceMove 18, mode "3", microMove 5 and
        // runStatus 1.
        val runStatus = hex.substring(10, 12).toInt(16)
        // mode is passed on as a raw hex nibble. microMove is parsed from its hex nibble.
        val mode = hex.substring(8, 9)
        val microMove = hex.substring(9, 10).toInt(16)
        val palaceMove = hex.substring(4, 8).toInt(16)

        listener?.onRmState(runStatus, mode, microMove.toInt(), palaceMove)

        // A run status of 1 resets music playback after the listener has been told.
        if (runStatus == 1) {
            MusicPlayerHolder.getInstance().resetPlayback()
        }
        RmManager.getInstance()
            .onRmStatusChanged(runStatus, mode, microMove.toInt(), palaceMove)
    }

    /** 解析床控帧 (109c 帧或其他 40 位帧，电机位置/移动等级) */
    fun handleSytaTec(data: ByteArray) {
        val hex = ByteUtils.bytesToHex(data)
        Logger2.d("sytaTecHandle  >$hex")
        // Only 20-byte packets (40 hex characters) are handled here, and any that contain ffaa are
        // left to handleFrame.
        if (hex.length != 40) return
        if (hex.contains("ffaa", ignoreCase = true)) return

        val moveLevel: Int
        val anMoStrenth: Int
        val moveDirection: Int

        // The 109c marker is searched for anywhere in the hex text, not only at the start.
        if (hex.contains("109c", ignoreCase = true)) {
            // 0x10 0x9c 床控帧
            moveLevel = hex.substring(32, 34).toInt(16)
            anMoStrenth = hex.substring(6, 8).toInt(16)
            Logger2.d("sytaTecHandle anMoStrenth = $anMoStrenth")
            moveDirection = -1
        } else {
            // Other frames carry direction in byte 13 and level in byte 14. Their strength is set
            // to -1, so onMassageStrength never fires for them.
            moveDirection = hex.substring(26, 28).toInt(16)
            moveLevel = hex.substring(28, 30).toInt(16)
            anMoStrenth = -1
        }

        // Only 0x00 and 0x40 are known directions. The 109c branch always ends up as -1 here.
        val moveDirectionMapped = when (moveDirection) {
            0x00 -> 0
            0x40 -> 1
            else -> -1
        }

        // A level of 255 means no movement and reports 0. Levels other than 1–3 or 255 produce no
        // onSytaTec call at all.
        if (moveLevel == -1 || moveLevel == 255) {
            listener?.onSytaTec(0, moveDirectionMapped)
        } else when (moveLevel) {
            1 -> listener?.onSytaTec(10, moveDirectionMapped)
            2 -> listener?.onSytaTec(20, moveDirectionMapped)
            3 -> listener?.onSytaTec(30, moveDirectionMapped)
        }

        // onMassageStrength fires only for even strengths from 0 to 6. The -1 used by non-109c
        // frames never matches.
        when (anMoStrenth) {
            // For example, a 109c frame with strength 4 and level 2 gives onMassageStrength(4,
            // 20). A level of 255 gives a second value of 0.
            0, 2, 4, 6 -> listener?.onMassageStrength(anMoStrenth, mapLevelValue(moveLevel))
        }
    }

    // ============================================================
    //  左右床实时数据解析
    // ============================================================

    private fun parseRealtimeData(data: String?) {
        // data is the frame with FFAA removed. Its first two characters choose the side, and the
        // payload starts at character 8.
        if (data == null) return
        try {
            val type = data.substring(0, 2)
            if (type == "00") {
                // 右床
                val distinguished = data.substring(8)
                // Fewer than four payload bytes means no update. Shorter strings or bad binary
                // digits further down throw, and the catch at the end swallows the exception.
                if (distinguished.length < 8) return
                val v1 = distinguished.substring(0, 2)
                val v2 = distinguished.substring(2, 4)
                val v3 = distinguished.substring(4, 6)
                val v4 = distinguished.substring(6, 8)

                // Each pair of bytes is joined low byte first, so v1=48 and v2=20 give the value
                // 0x2048.
                val high1 = ByteUtils.hexToInt("$v2$v1")
                val drip1 = ByteUtils.toRadixString(high1, 16)
                val high2 = ByteUtils.hexToInt("$v4$v3")
                val drip2 = ByteUtils.toRadixString(high2, 16)

                // The string is read as binary digits: 7 bits of breath rate, then 9 bits of heart
                // rate. For example, 0010000001001000 gives breath 16 and heart 72.
                val breathV = drip1.substring(0, 7).toInt(2)
                val heartV = drip1.substring(7, 16).toInt(2)
                // In the second word, the top 4 bits are a motion flag, the next 10 bits the
                // snoring value, and the last 2 bits the out-of-bed state.
                val fc = drip2.substring(0, 4).toInt(2)
                val dnx = drip2.substring(4, 14).toInt(2)
                val leftbed = drip2.substring(14, 16).toInt(2)

                Logger2.d(
                    "bluetooth**realtime right 心率:$heartV, 呼吸率:$breathV, " +
                                "打鼾:$dnx, 微动:$rightMoveCount, 辗转:$rightTurnover, " +
                                "turnover = $fc, leftbed = $leftbed"
                )
                listener?.log(
                    "bluetooth**realtime right 心率:$heartV, 呼吸率:$breathV, " +
                                "微动:turnover = $fc, leftbed = $leftbed\n"
                )
                // Zero readings keep the previous value, so the listener keeps seeing the last
                // valid rate.
                if (heartV > 0) rightHeartRate = heartV
                if (breathV > 0) rightBreathRate = breathV
                // The count climbs to 100. On the next motion frame, clampRate(100) returns 0, so
                // the count becomes 1.
                if (fc != 0) rightMoveCount = clampRate(rightMoveCount) + 1

                // On the right side, an out-of-bed frame with autoReset on clears the side and
                // skips the callback. With autoReset off, the callback still fires.
                if (leftbed == 1) {
                    if (autoReset) {
                        resetCounters(1)
                        return
                    }
                }
                listener?.onRightRealTime(
                    rightHeartRate,
                    rightBreathRate,
                    fc,
                    rightMoveCount
                )
            } else if (type == "01") {
                // 左床
                val distinguished = data.substring(8)
                if (distinguished.length < 8) return
                val v1 = distinguished.substring(0, 2)
                val v2 = distinguished.substring(2, 4)
                val v3 = distinguished.substring(4, 6)
                val v4 = distinguished.substring(6, 8)

                val high1 = ByteUtils.hexToInt("$v2$v1")
                val drip1 = ByteUtils.toRadixString(high1, 16)
                val high2 = ByteUtils.hexToInt("$v4$v3")
                val drip2 = ByteUtils.toRadixString(high2, 16)

                val breathV = drip1.substring(0, 7).toInt(2)
                val heartV = drip1.substring(7, 16).toInt(2)
                val fc = drip2.substring(0, 4).toInt(2)
                val dnx = drip2.substring(4, 14).toInt(2)
                val leftbed = drip2.substring(14, 16).toInt(2)

                Logger2.d(
                    "bluetooth**realtime left 心率:$heartV, 呼吸率:$breathV, " +
                                "打鼾:$dnx, 微动:$leftMoveCount, 辗转:$leftTurnover, " +
                                "turnover = $fc, leftbed = $leftbed"
                )
                listener?.log(
                    "bluetooth**realtime left 心率:$heartV, 呼吸率:$breathV, " +
                                "微动:turnover = $fc, leftbed = $leftbed\n"
                )
                if (heartV > 0) leftHeartRate = heartV
                if (breathV > 0) leftBreathRate = breathV
                if (fc != 0) leftMoveCount = clampRate(leftMoveCount) + 1

                // On the left side, an out-of-bed frame never reaches onLeftRealTime, whether
                // autoReset is on or off. Only the reset depends on the flag.
                if (leftbed == 1) {
                    if (autoReset) {
                        resetCounters(0)
                        return
                    }
                } else {
                    listener?.onLeftRealTime(
                        leftHeartRate,
                        leftBreathRate,
                        fc,
                        leftMoveCount
                    )
                }
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /** 离床时是否自动重置累计计数 */
    var autoReset: Boolean = true

    // ============================================================
    //  床体命令发送（带延迟防抖）
    // ============================================================

    /** 定时发送床体控制指令 */
    private var pending = false
    /**
     * Every command waits this fixed 300 ms before it is written.
     */
    private var retryDelay = 300L

    /**
     * The pending flag is shared with scheduleBedKey. While any write is waiting, calls to either
     * method are dropped, not queued, so only the first key in a 300 ms window is sent.
     */
    fun scheduleSytaTecPackage(key: Int) {
        if (!pending) {
            pending = true
            // The write runs on mainHandler's looper, which is the thread that constructed this
            // controller.
            mainHandler.postDelayed({
                BleManager.getInstance().write(
                    bleDevice,
                    "d973f2e0-b19e-11e2-9e96-0800200c9a66",
                    "d973f2e2-b19e-11e2-9e96-0800200c9a66",
                    SendPackage(key).parse(),
                    BleWriteLogCallback()
                )
                // The flag is cleared right after write is called, not when the write callback
                // reports back.
                pending = false
            }, retryDelay)
        }
    }

    /**
     * This works like scheduleSytaTecPackage but sends the raw bytes as given.
     */
    fun scheduleBedKey(key: ByteArray) {
        if (!pending) {
            pending = true
            mainHandler.postDelayed({
                BleManager.getInstance().write(
                    bleDevice,
                    "d973f2e0-b19e-11e2-9e96-0800200c9a66",
                    "d973f2e2-b19e-11e2-9e96-0800200c9a66",
                    key,
                    BleWriteLogCallbackAlt()
                )
                pending = false
            }, retryDelay)
        }
    }

    // ============================================================
    //  内部工具方法
    // ============================================================

    private fun dispatchMessage(content: String) {
        // Content of five characters or fewer is dropped before it reaches the handler.
        if (content.length > 5) {
            handler?.let {
                val msg = Message()
                msg.what = MESSAGE_WHAT
                msg.obj = content
                // handleMessage is called directly rather than sent through the message queue, so
                // it runs on the calling thread, which then hands the parse on.
                it.handleMessage(msg)
            }
        }
    }

    /**
     * The handler holds this controller only weakly.
     */
    private val handler = BleWeakHandler(this)

    /** 重置计数并通知 Activity */
    private fun resetCounters(which: Int) {
        // The listener is told before the fields are zeroed. Any value other than 0 or 1 does
        // nothing.
        when (which) {
            0 -> {
                listener?.onClear(0)
                leftHeartRate = 0
                leftBreathRate = 0
                leftMoveCount = 0
                leftTurnover = 0
            }
            1 -> {
                listener?.onClear(1)
                rightHeartRate = 0
                rightBreathRate = 0
                rightMoveCount = 0
                rightTurnover = 0
            }
        }
    }

    /** 微动计数超过 99 时归零 */
    private fun clampRate(v: Int): Int = if (99 < v) 0 else v

    /** 将床体移动等级转为数值 */
    private fun mapLevelValue(level: Int): Int = when (level) {
        // This uses the same level-to-value table as the onSytaTec branch in handleSytaTec: 1, 2
        // and 3 become 10, 20 and 30, and everything else becomes 0.
        1 -> 10
        2 -> 20
        3 -> 30
        else -> 0
    }

    // ============================================================
    //  BleWeakHandler — 弱引用 Handler（在主线程解析实时数据）
    // ============================================================

    class BleWeakHandler(activity: BedBleController) : Handler() {
        /**
         * If the controller has been garbage-collected, get returns null and the message is
         * dropped.
         */
        private var activityRef: WeakReference<BedBleController> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
            if (msg.what == MESSAGE_WHAT) {
                // The parse is handed to HttpUtils.runOnUiThread, so counter updates and listener
                // calls from parseRealtimeData run there.
                HttpUtils.runOnUiThread {
                    activity?.let { act ->
                        act.parseRealtimeData(msg.obj as String)
                    }
                }
            }
        }
    }
}
