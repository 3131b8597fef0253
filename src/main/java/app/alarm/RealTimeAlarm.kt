/*
 * Single-reading alarm rule: it flags heart and breath rates from one RealTime snapshot and always
 * reports a match, which makes it the last-resort choice in AlarmSelector.
 */
package app.alarm

import com.dalsatec.yijianrumian.rmservice.RealTime
import java.util.concurrent.LinkedBlockingQueue

/**
 * 实时数据报警：按单条实时数据判断心率、呼吸率是否超限。
 */
class RealTimeAlarm(
    // 心跳
    private val heartQueue: LinkedBlockingQueue<Int>,
    // 呼吸
    private val breathQueue: LinkedBlockingQueue<Int>
) : AlarmRule() {

    private var realtime: RealTime? = null

    // 实时数据
    constructor(realtime: RealTime) : this(LinkedBlockingQueue(), LinkedBlockingQueue()) {
        this.realtime = realtime
    }

    override fun buildMessage(): String {
        var result = ""
        // Fast wins over slow; e.g. heartFast with breathSlow yields "心率过速、呼吸率过缓!", and the single
        // '!' marks this rule.
        var heartMsg = if (heartFast || heartSlow) if (heartFast) "心率过速" else "心率过缓" else ""
        var breathMsg = if (breathFast || breathSlow) if (breathFast) "呼吸率过速" else "呼吸率过缓" else ""
        if (heartMsg.length > 0 && breathMsg.length > 0) {
            result = "$heartMsg、$breathMsg!"
        } else if (heartMsg.length > 0) {
            result = "$heartMsg!"
        } else if (breathMsg.length > 0) {
            result = "$breathMsg!"
        }
        return result
    }

    override fun evaluate(): Boolean {
        if (realtime != null) {
            val heartRate = realtime!!.hr
            val breathRate = realtime!!.br
            // hr 101 sets heartFast and 59 sets heartSlow; br 25 sets breathFast and 11 sets
            // breathSlow.
            heartFast = heartRate > 100
            heartSlow = heartRate <= 59
            breathFast = breathRate > 24
            breathSlow = breathRate <= 11
            twitching = realtime!!.twitch > 0
        }
        return true
    }

    /**
     * Twitching is left out, so a twitch alone gives false.
     */
    override fun hasAlarm(): Boolean {
        return heartFast || heartSlow || breathFast || breathSlow
    }

    override fun getSeverity(): Int {
        return 1
    }
}
