/*
 * Connects to a bed controller over a TCP socket, sends control commands and key codes to it, and
 * decodes the packets it sends back. Incoming packets are queued in arrival order on a single
 * worker thread, where ResponseTask sorts them by header bytes into real-time vital-sign data or
 * control-state replies. Real-time hex text then passes through ActivityHandler to the UI thread,
 * where parseRealtimeData updates the per-side counters and calls the listener. Outgoing commands
 * are either delayed and de-duplicated through sendPending and the handler, or sent twice from a
 * fresh thread. connect must run before any send has an effect, because every send goes through
 * the connection field.
 */
package app.sytatec.socket

import adapter.SocketActionAdapter
import android.content.Context
import android.os.Handler
import android.os.Message
import app.util.DateUtils
import app.util.SpUtils
import util.StringUtils
import codec.ByteUtils
import com.dalsatec.android.personnurse.utils.SendPackage
import com.dalsatec.realtime.PingPackage
import com.lzy.okgo.utils.HttpUtils
import com.xuhao.didi.core.iocore.interfaces.IPulseSendable
import com.xuhao.didi.core.iocore.interfaces.ISendable
import com.xuhao.didi.core.pojo.OriginalData
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions
import factory.SocketFactory
import common.nurse.app.core.util.Logger
import media.MusicPlayerHolder
import session.SocketSession
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

class BedSocketClient(private val context: Context, val listener: RmCallback?) {

    /**
     * Set true only in the connection-success callback and false on failure or disconnect, so it
     * stays false while a connect is still in progress.
     */
    private var isConnected: Boolean = false     // 是否已连接

    private var socketAdapter: SocketActionAdapter? = null

    /**
     * A single thread makes ResponseTask instances run one at a time in the order packets arrive.
     */
    private val sendExecutor = Executors.newSingleThreadExecutor() // 单线程处理收到的数据
    /**
     * Built with the no-argument Handler constructor, so the delayed sends in scheduleCommand and
     * scheduleKey run on the looper of the thread that created this client.
     */
    private val handler: Handler = ActivityHandler(this)

    private var connection: SocketSession? = null
    private var connectionInfo: ConnectionInfo? = null

    /**
     * Each per-side rate keeps the last nonzero value decoded, so a zero reading does not
     * overwrite it; only resetCounters sets these to 0.
     */
    var leftHeartRate = 0

    var leftBreathRate = 0

    var leftTurnover = 0

    var leftMovement = 0

    var rightHeartRate = 0

    var rightBreathRate = 0

    var rightTurnover = 0

    var rightMovement = 0

    private var mDeviceIp: String? = null
    /**
     * Shared by scheduleCommand and scheduleKey, so one pending send of either kind blocks both
     * until it has gone out.
     */
    private var sendPending = false
    private var delayMillis = 300L // 延迟时间（毫秒）

    private var mw: String = ""

    /**
     * 是否启用了离床停止功能。
     */
    private var isAutoStop = true


    /**
     * 设置是否启用离床停止功能。
     */
    fun setAutoStop(enabled: Boolean) {
        isAutoStop = enabled
    }

    // 延时发送控制命令，发送完成前忽略新的请求
    fun scheduleCommand(command: Int) {
        // Calls within the 300 ms window before the pending send runs are dropped, not queued: a
        // second command issued 100 ms after the first is lost.
        if (!sendPending) {
            sendPending = true
            handler.postDelayed({
                sendDelayedCommand(command)
            }, delayMillis)
        }
    }

    // 延时发送按键数据，发送完成前忽略新的请求
    fun scheduleKey(keyValue: ByteArray) {
        if (!sendPending) {
            sendPending = true
            handler.postDelayed({
                sendDelayedKey(keyValue)
            }, delayMillis)
        }
    }

    // 发送命令
    private fun sendDelayedCommand(c: Int) {
        ByteUtils.toHexString(SendPackage(c).parse())
        connection?.send(SendPackage(c))
        // Cleared only after the send, so a new request is accepted only once the delayed one has
        // run.
        sendPending = false
    }

    // 发送按键数据
    private fun sendDelayedKey(key: ByteArray) {
        connection?.send(SendPackage(key))
        sendPending = false
    }

    /**
     *  间隔200毫秒发送两次控制数据
     */
    private fun sendRepeatedCommand(command: Int) {
        // Nothing is sent if the connection is missing or down when the call starts; the
        // connection is not checked again between the two sends.
        try {
            if (connection == null || !connection!!.isConnected) {
                return
            }
            Thread.sleep(200)
            connection!!.send(SendPackage(command))
            Thread.sleep(200)
            connection!!.send(SendPackage(command))
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     *  在新线程中发送控制数据
     */
    fun sendCommandAsync(command: Int) {
        // Each call starts its own thread, so the 200 ms sleeps never block the caller.
        Thread { sendRepeatedCommand(command) }.start()
    }

    // 该方法处理床的控制状态数据
    fun handleRealtimeBody(originalData: OriginalData) {
        val m1 = originalData.headBytes
        val m2 = originalData.bodyBytes

        val strength: Int
        val dir: Int
        val bedstatus: Int

        //判断是否是调整舒适度的指令
        val i = m1[3].toInt() and 255
        // The header's fourth byte selects where the strength and bed-status bytes sit in the
        // body; any other value leaves the packet unhandled here.
        if (i == 19 || i == 18 || i == 15) {
            var dir1 = -1
            var str1 = -1
            var strStatus = -1
            // For 18 the strength comes from body byte 14 and the status from byte 13; for 15 they
            // come from bytes 12 and 11.
            if (i != 19) {
                if (i == 18) {
                    val direction = m2[14]
                    val level = m2[13]
                    strength = direction.toInt()
                    bedstatus = level.toInt()
                } else if (i == 15) {
                    val direction: Byte = m2[12]
                    val level: Byte = m2[11]
                    strength = direction.toInt()
                    bedstatus = level.toInt()
                } else {
                    strength = 0
                    bedstatus = dir1
                }
            } else {
                // For 19 a separate strength status is read from body byte 3, and bedstatus stays
                // -1, so dir always ends up -1 on this path.
                val direction = m2[16]
                val level = m2[3]
                strStatus = level.toInt()
                Logger.debug("sytaTecHandle strength = $strStatus")
                strength = direction.toInt()
                bedstatus = str1
            }

            // A status of 64 maps to direction 1 and 0 maps to 0, for example level byte 64 gives
            // dir 1.
            dir = when (bedstatus) {
                64 -> 1
                0 -> 0
                else -> -1
            }
            // 处理舒适度
            when (strength) {
                -1, 255 -> listener?.onSytaTec(0, dir)
                // Strength 1, 2 or 3 becomes comfort level 10, 20 or 30; other values send no
                // comfort callback.
                1 -> listener?.onSytaTec(10, dir)
                2 -> listener?.onSytaTec(20, dir)
                3 -> listener?.onSytaTec(30, dir)
            }
            // 处理强度状态回调
            when (strStatus) {
                // strStatus is still -1 unless the packet took the 19 path, so only that path can
                // report massage strength.
                0, 2, 4, 6 -> listener?.onMassageStrength(strStatus, mapStrength(strength)
                )
            }
        }
    }

    //将左右床接收到的消息处理，并封装入消息体
    fun dispatchMessage(msg: String) {
        // Strings of five characters or fewer are dropped.
        if (msg.length > 5 && handler != null) {
            val msgRealTime: Message = Message()
            msgRealTime?.what = MESSAGE_WHAT
            msgRealTime?.obj = msg
            // handleMessage is called directly on the current thread, usually the executor thread;
            // ActivityHandler then hands the parse to the UI thread.
            handler?.handleMessage(msgRealTime)
        }
    }

    //left 代表左床0,right 代表右床1
    fun resetCounters(side: Int) {
        // Side 0 clears the left counters and side 1 the right; any other value does nothing. The
        // listener is told before the fields are zeroed.
        when (side) {
            0 -> {
                listener?.onClear(0)
                leftHeartRate = 0
                leftBreathRate = 0
                leftMovement = 0
                leftTurnover = 0
            }

            1 -> {
                listener?.onClear(1)
                rightHeartRate = 0
                rightBreathRate = 0
                rightMovement = 0
                rightTurnover = 0
            }
        }
    }

    /**
     *  处理实时数据包
     */
    fun handleRealtimeHeader(data: OriginalData) {
        val m1 = data.headBytes
        val m2 = data.bodyBytes
        try {
            ByteUtils.toHexString(m1)
            val m2_s = ByteUtils.toHexString(m2)
            Logger.debug("realtimeHandle m2 = $m2_s")


            // Both hex markers must appear somewhere in the body text, otherwise the packet is
            // ignored; the first four hex characters (two bytes) are removed before dispatch.
            if (!(m2_s.contains("AAFF") && m2_s.contains("FFAA"))) {
                return
            }

            // 去掉开头的4个字符
            dispatchMessage(m2_s.substring(4))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 处理读取响应数据。
     * @param data 原始数据。
     */
    fun handleReadResponse(data: OriginalData) {
        val headBytes = data.headBytes
        val bodyBytes = data.bodyBytes
        // The header's fourth byte holds the body length, and only seven-byte bodies are decoded
        // as a massage-state reply.
        val bodyDataLength = headBytes[3].toInt() and 0xFF
        logDebug("socketReadResponse : bodyDataLength = $bodyDataLength")
        if (bodyDataLength == 7) {
            val s = ByteUtils.toHexString(bodyBytes)
            val strHead = s.substring(0, 4)
            logDebug("socketReadResponse : s = $s, str1 = $strHead ")
            // The body's first two bytes, written as hex, must equal 049d, with either letter case
            // accepted.
            if (strHead.equals("049d", ignoreCase = true)) {
                val rmStart = bodyBytes[5]
                // Character 8 is passed on as text, character 9 is read as a decimal digit, and
                // characters 4 to 7 are a hex duration; for body 049d003c120100 that gives rmPp 1,
                // step 2 and time 0x003c = 60.
                val rmPp = s.substring(8, 9)
                val strMassageStep = s.substring(9, 10)
                val str4 = s.substring(4, 8)
                val strMassageTime = str4.toInt(16)
                // 记录日志
                logDebug(
                    "socketReadResponse : " +
                            "isRmStart = $rmStart, rmPp = $rmPp, " +
                            "strStep = $strMassageStep, " +
                            "timeDuring = $strMassageTime"
                )
                // 通知监听器
                listener?.onRmState(rmStart.toInt(), rmPp, strMassageStep.toInt(), strMassageTime)
                // 管理播放
                if (rmStart.toInt() == 1) MusicPlayerHolder.getInstance().resetPlayback()
                // The manager gets the same four values as the listener, after playback has been
                // reset when the start byte is 1.
                RmManager.getInstance().onRmStatusChanged(rmStart.toInt(), rmPp, strMassageStep.toInt(), strMassageTime)
            }
        }
    }


    /**
     * 处理实时数据。
     * @param data 实时数据字符串。
     */
    private fun parseRealtimeData(data: String?) {

        try {
            // Text without the marker is ignored, and any exception thrown while parsing ends the
            // parse without a callback.
            if (data != null && data.contains("AAFF")) {
                val headCode = data.substring(0, 2)
                // The first two hex characters pick the side: 00 updates the right-bed fields and
                // 01 the left; the vital data starts after the first eight characters.
                if (headCode == "00") {
                    // 右床
                    val str = data.substring(8)
                    if (str != null && str.length >= 8) {
                        var str_heart1: String = str.substring(0, 2)
                        var str_heart2: String = str.substring(2, 4)

                        var str_br1: String = str.substring(4, 6)
                        var str_br2: String = str.substring(6, 8)
                        // The two bytes of each pair are swapped before decoding, so text 4620
                        // becomes the value 0x2046.
                        var str_HeartBr = str_heart2 + str_heart1
                        var str_DirStep = str_br2 + str_br1
                        // 心率数据 转换 二进制
                        val str1 = ByteUtils.toRadixString(ByteUtils.hexToInt(str_HeartBr), 16)
                        // 运动数据 转换 二进制
                        val str2 = ByteUtils.toRadixString(ByteUtils.hexToInt(str_DirStep), 16)

                        // These substrings need a 16-digit binary string. For 0x2046
                        // (0010000001000110) the first 7 bits give breath rate 16 and the last 9
                        // give heart rate 70.
                        val res0 = str1.substring(0, 7).toInt(2) // 前7位: 呼吸率

                        val res1 = str1.substring(7, 16).toInt(2) // 后9位: 心率

                        // The second word is split into a 4-bit turnover count, a 10-bit snore
                        // value and a 2-bit out-of-bed flag.
                        val res2 = str2.substring(0, 4).toInt(2) // 前4位: 转身

                        val res3 = str2.substring(4, 14).toInt(2) // 中10位: 打鼾

                        val res4 = str2.substring(14, 16).toInt(2) // 后2位: 离床

                        Logger.debug("wifi**realtime right 心率:$res1, 呼吸率:$res0, 打鼾:$res3, 微动:$rightMovement, 辗转:$rightTurnover, turnover = $res2, leftbed = $res4")
                        listener?.log("wifi**realtime right 心率:$res1, 呼吸率:$res0, 微动:turnover = $res2, leftbed = $res4\n")
                        if (res1 > 0) {
                            rightHeartRate = res1
                        }
                        if (res0 > 0) {
                            rightBreathRate = res0
                        }
                        // Any nonzero turnover adds one movement; clampCount turns a count above
                        // 99 back into 0 first, so 100 becomes 1 on the next step.
                        if (res2 != 0) {
                            rightMovement = rightMovement.clampCount() + 1
                        }
                        // With auto-stop on, an out-of-bed flag of 1 clears this side in place of
                        // the real-time callback.
                        if (res4 == 1 && isAutoStop) {
                            resetCounters(1)
                        } else {
                            listener?.onRightRealTime(rightHeartRate, rightBreathRate, res2, rightMovement)
                        }
                    }

                } else if (headCode == "01") {
                    // 左床
                    val str = data.substring(8)
                    // Decodes the same layout as the right-bed branch but writes the left-bed
                    // fields and calls onLeftRealTime.
                    if (str != null && str.length >= 8) {
                        var str_heart1: String = str.substring(0, 2)
                        var str_heart2: String = str.substring(2, 4)

                        var str_br1: String = str.substring(4, 6)
                        var str_br2: String = str.substring(6, 8)
                        var str_HeartBr = str_heart2 + str_heart1
                        var str_DirStep = str_br2 + str_br1
                        // 心率数据 转换 二进制
                        val str1 = ByteUtils.toRadixString(ByteUtils.hexToInt(str_HeartBr), 16)
                        // 运动数据 转换 二进制
                        val str2 = ByteUtils.toRadixString(ByteUtils.hexToInt(str_DirStep), 16)

                        val res0 = str1.substring(0, 7).toInt(2) // 前7位: 呼吸率

                        val res1 = str1.substring(7, 16).toInt(2) // 后9位: 心率

                        val res2 = str2.substring(0, 4).toInt(2) // 前4位: 转身

                        val res3 = str2.substring(4, 14).toInt(2) // 中10位: 打鼾

                        val res4 = str2.substring(14, 16).toInt(2) // 后2位: 离床

                        Logger.debug("wifi**realtime left 心率:$res1, 呼吸率:$res0, 打鼾:$res3, 微动:$leftMovement, 辗转:$leftTurnover, turnover = $res2, leftbed = $res4")
                        listener?.log("wifi**realtime left 心率:$res1, 呼吸率:$res0, 微动:turnover = $res2, leftbed = $res4\n")
                        if (res1 > 0) {
                            leftHeartRate = res1
                        }
                        if (res0 > 0) {
                            leftBreathRate = res0
                        }
                        if (res2 != 0) {
                            leftMovement = leftMovement.clampCount() + 1
                        }
                        if (res4 == 1 && isAutoStop) {
                            resetCounters(0)
                        } else {
                            listener?.onLeftRealTime(leftHeartRate, leftBreathRate, res2, leftMovement)
                        }
                    }
                }
            }

        } catch (e: Exception) {}

    }

    // 首字节为 0xAB 时回应心跳管理
    fun handleResult(results: ByteArray) {
        if (results.isEmpty()) return
        // -85 is 0xAB read as a signed byte; this check runs on every packet before any header
        // filtering.
        if (connection != null && results[0].toInt() == -85) {
            connection!!.sender.ack()
        }
    }

    /**
     *  将强度值映射为舒适度档位
     */
    fun mapStrength(strength: Int): Int {
        val intensity = when (strength) {
            1 -> 10
            2 -> 20
            3 -> 30
            else -> 0
        }
        return intensity
    }


    /* 通信日志输出（当前不输出） */
    fun logDebug(log: String) {
    }

    /* 建立网络连接 */
    fun connect(ip: String?) {

        Logger.debug("disposeconnect mDeviceIp = " + mDeviceIp + ", isConnected = " + isConnected)
        // Used when the stored Port setting is empty or not a number.
        val port: Int = 0

        //如果要连的是同一个，并且以前已经连接上了，就不要去再去建立一个新的了
        val isSameIp = ip?.equals(mDeviceIp)
        // A repeat call for the same IP while connected is ignored. Otherwise the old session is
        // disconnected before a new one is opened.
        if (isSameIp == true && isConnected && connection?.isConnected == true) {
            // isConnected becomes true only in the success callback, so a repeat call before that
            // opens a new session.
            return
        }
        // Runs for every new target, so the old session's adapter is removed before a replacement
        // is opened.
        disconnect()
        mDeviceIp = ip
        val portS = SpUtils.get(context, "Port", "") as String
        val port1 = if (!StringUtils.isEmptyOrNull(portS)) {
            try {
                Integer.valueOf(portS)
            } catch (e: Exception) {
                port
            }
        } else {
            port
        }
        // The address is stored so the same-IP check on the next call can compare against it.
        connectionInfo = ConnectionInfo(ip, port1)
        connection = SocketFactory.open(connectionInfo)
        //设置自定义的头信号的长度和字节序列
        val option = OkSocketOptions.a_2(connection?.options)
        option.b(HeaderLengthParser())
        connection?.setOptions(option.a())

        socketAdapter = object : SocketActionAdapter() {

            override fun onSocketConnectionFailed(info: ConnectionInfo, action: String, e: java.lang.Exception) {
                super.onSocketConnectionFailed(info, action, e)
                Logger.info("连接失败onSocketConnectionFailed e = ${e.message}")
                // Clears the flag so the next connect call to the same IP opens a new session, and
                // reports status 0 to the listener.
                isConnected = false
                listener?.onStatus(0)

            }

            override fun onSocketReadResponse(info: ConnectionInfo, action: String, data: OriginalData) {
                super.onSocketReadResponse(info, action, data)
                // Packets arriving after the connection field was cleared are logged and dropped.
                if (connection == null) {
                    Logger.info("连接出问题了")
                    return
                }
                val headerDataN = data.headBytes
                val resultData = data.bodyBytes

                val string = ByteUtils.toHexString(headerDataN)
                val string2 = ByteUtils.toHexString(resultData)
                logDebug("onSocketReadResponsexx 每次数据= $string $string2")

                // Decoding is moved off the callback thread; the single-thread executor keeps
                // packets in order.
                sendExecutor.execute(ResponseTask(headerDataN, resultData))
            }

            override fun onSocketWriteResponse(info: ConnectionInfo, action: String, data: ISendable) {
                super.onSocketWriteResponse(info, action, data)
                Logger.debug("")

            }

            override fun onSocketPulseSend(info: ConnectionInfo, data: IPulseSendable) {
                super.onSocketPulseSend(info, data)
            }

            override fun onSocketConnectionSuccess(info: ConnectionInfo, action: String) {
                super.onSocketConnectionSuccess(info, action)
                if (connection != null) {
                    //连接上后即发送一个心跳包
                    var requestPackage = PingPackage()
                    // A ping goes out before the client is marked connected.
                    connection!!.sender.send(requestPackage).flush()
                    Logger.info("连接成功onSocketConnectionSuccess")
                    isConnected = true
                }
            }
        }
        connection?.addAdapter(socketAdapter as SocketActionAdapter)
        connection?.connect()

    }

    /* 断开网络连接 */
    fun disconnect() {
        isConnected = false
        // Only acts when both the session and its adapter exist; the connection field itself is
        // kept, so isConnectionNull stays false after a disconnect.
        if (connection != null && socketAdapter != null) {
            connection?.removeAdapter(socketAdapter as SocketActionAdapter)
            socketAdapter = null
            connection?.disconnect()
        }
    }

    /**
     * 重置左右床的计数为0。
     */
    fun resetAll() {
        // Clears the left side first, then the right, with one onClear callback each.
        resetCounters(0)
        resetCounters(1)
    }

    /** The side of a double bed the real-time screen shows: true for the left. */
    var leftBed = false

    fun isConnected() = isConnected

    fun isConnectionNull() = connection == null

    /**
     * Keeps movement counts within 1..100: any value above 99 wraps to 0 before the caller adds
     * one.
     */
    private fun Int.clampCount() = if (this > 99) 0 else this

    /**
     * Rebuilds an OriginalData from the raw arrays so the handlers can read headBytes and
     * bodyBytes.
     */
    inner class ResponseTask(private val headerData: ByteArray, private val resultData: ByteArray) : Runnable {
        override fun run() {
            val data = OriginalData()
            val m1 = headerData
            val m2 = resultData
            data.headBytes = m1
            data.bodyBytes = m2

            // The heartbeat acknowledgement is checked before the header filter, so it runs for
            // every packet.
            handleResult(m2)

            val string = ByteUtils.toHexString(m1)
            val string2 = ByteUtils.toHexString(m2)
            logDebug("onSocketReadResponse,wifi:headerDataN = $string,resultData = $string2")

            // Packets whose second header byte is not 1 get no further handling.
            if (m1[1] != 1.toByte()) return

            // 02：实时数据，03：床的控制状态返回
            when (m1[2]) {
                // Third header byte 2 marks real-time data, which is logged with a millisecond
                // timestamp before being parsed.
                2.toByte() -> {
                    listener?.log(
                        "wifi${DateUtils.formatMillis(System.currentTimeMillis(), "HH:mm:ss.SSS")}数据源:\n$string $string2\n"
                    )
                    handleRealtimeHeader(data)
                }
                // Byte 3 runs both the read-response and control-body handlers on the same packet,
                // in that order.
                3.toByte() -> {
                    // 床的控制状态返回
                    handleReadResponse(data)
                    handleRealtimeBody(data)
                }
            }
        }
    }

    /**
     * Holds the client through a weak reference, so the handler does not keep the client alive;
     * once the client is collected, messages are ignored.
     */
    class ActivityHandler(activity: BedSocketClient) : Handler() {
        private var activityRef: WeakReference<BedSocketClient> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val bedClient = activityRef.get()

            // Only messages with this what value are parsed, and the parse runs on the UI thread.
            if (msg.what == MESSAGE_WHAT) {
                HttpUtils.runOnUiThread {
                    bedClient?.parseRealtimeData(msg.obj as String)
                }
            }
        }
    }

    companion object {
        /**
         * Message code that dispatchMessage sets and ActivityHandler checks before parsing.
         */
        private const val MESSAGE_WHAT = 1
    }


}
