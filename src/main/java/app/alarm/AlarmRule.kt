/*
 * Base for alarm rules: holds heart and breath over-limit flags, a creation timestamp and sample
 * lists, which subclasses set in evaluate() and read back in buildMessage().
 */
package app.alarm

/**
 * 报警规则基类：保存心率、呼吸率的超限状态，由子类判断并组装报警内容。
 */
abstract class AlarmRule {
    // 心率过速
    var heartFast = false
    // 心率过缓
    var heartSlow = false
    // 呼吸率过速
    var breathFast = false
    // 呼吸率过缓
    var breathSlow = false
    // 抽动
    var twitching = false
    val createTime = System.currentTimeMillis()
    // 心跳
    var heartList: MutableList<Int> = ArrayList()
    // 呼吸
    var breathList: MutableList<Int> = ArrayList()

    abstract fun buildMessage(): String

    open fun hasAlarm(): Boolean {
        return false
    }

    abstract fun evaluate(): Boolean

    abstract fun getSeverity(): Int
}
