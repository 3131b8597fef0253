/*
 * Windowed alarm rule: it copies the heart and breath queues, keeps the last nine readings and
 * flags a direction when at least six readings pass its limit (heart at least 110 or at most 49).
 */
package app.alarm

import util.Logger2
import java.util.concurrent.LinkedBlockingQueue

/**
 * 6采样点报警：取最近9个采样点，超限点数不少于6个即报警。
 */
class SixSampleAlarm(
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
            result = "$heartMsg、$breathMsg!!"
        } else if (heartMsg.length > 0) {
            result = "$heartMsg!!"
        } else if (breathMsg.length > 0) {
            result = "$breathMsg!!"
        }
        return result
    }

    override fun evaluate(): Boolean {
        // 不足以判断
        if (heartQueue.size < 6) {
            return false
        }
        // 队列拷贝
        heartList.addAll(heartQueue)
        breathList.addAll(breathQueue)
        // 截取最后9个数据
        val fromIndex = Math.max(0, heartList.size - 9)
        heartList = ArrayList(heartList.subList(fromIndex, heartList.size))
        breathList = ArrayList(breathList.subList(fromIndex, breathList.size))
        Logger2.d("判断数据 >heart:$heartList,\nbreath >$breathList")
        // In at most nine heart readings, six fast plus six slow would need twelve, so at most one
        // heart flag can be set.
        if (heartList.filter { e -> e >= 110 }.size >= 6) {
            heartFast = true
        }
        if (heartList.filter { e -> e <= 49 }.size >= 6) {
            heartSlow = true
        }
        if (breathList.filter { e -> e > 24 }.size >= 6) {
            breathFast = true
        }
        if (breathList.filter { e -> e <= 11 }.size >= 6) {
            breathSlow = true
        }
        return heartFast || breathFast || heartSlow || breathSlow
    }

    override fun getSeverity(): Int {
        return 2
    }
}
