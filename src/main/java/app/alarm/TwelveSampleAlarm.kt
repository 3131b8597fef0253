/*
 * Whole-queue alarm rule: it counts every queued heart and breath reading and flags a direction
 * once at least twelve pass its limit; it has the highest severity and runs first in
 * AlarmSelector.
 */
package app.alarm

import java.util.concurrent.LinkedBlockingQueue

/**
 * 12采样点报警：采样点数量不小于12个，超限点数不少于12个即报警。
 */
class TwelveSampleAlarm(
    // 心跳
    private val heartQueue: LinkedBlockingQueue<Int>,
    // 呼吸
    private val breathQueue: LinkedBlockingQueue<Int>
) : AlarmRule() {

    override fun buildMessage(): String {
        var result = ""
        var heartMsg = if (heartFast || heartSlow) if (heartFast) "心率过速" else "心率过缓" else ""
        var breathMsg = if (breathFast || breathSlow) if (breathFast) "呼吸率过速" else "呼吸率过缓" else ""
        if (heartMsg.length > 0 && breathMsg.length > 0) {
            result = "$heartMsg、$breathMsg!!!"
        } else if (heartMsg.length > 0) {
            result = "$heartMsg!!!"
        } else if (breathMsg.length > 0) {
            result = "$breathMsg!!!"
        }
        return result
    }

    override fun evaluate(): Boolean {
        // 不足以判断
        if (heartQueue.size < 12) {
            return false
        }
        // Counts cover the entire queue, not a window; e.g. 30 readings with 12 at 110 or above
        // set heartFast even if the rest are normal.
        if (heartQueue.filter { e -> e >= 110 }.size >= 12) {
            heartFast = true
        }
        if (heartQueue.filter { e -> e <= 49 }.size >= 12) {
            heartSlow = true
        }
        if (breathQueue.filter { e -> e > 24 }.size >= 12) {
            breathFast = true
        }
        if (breathQueue.filter { e -> e <= 11 }.size >= 12) {
            breathSlow = true
        }
        return heartFast || breathFast || heartSlow || breathSlow
    }

    override fun getSeverity(): Int {
        return 3
    }
}
