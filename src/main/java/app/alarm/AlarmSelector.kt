/*
 * Picks one alarm rule per call from fresh rule instances, ordered by priority.
 */
package app.alarm

import com.dalsatec.yijianrumian.rmservice.RealTime
import java.util.concurrent.LinkedBlockingQueue

/**
 * 报警中心
 * 对外提供报警列表，放入其中的报警实体按放入的次序执行 evaluate 方法，筛选出结果进入结果集合，
 * 最终取结果集合的第一个作为最终的报警实体。【所以若需要匹配最优先的策略作为最终的报警就放在最前面】
 */
class AlarmSelector {
    /** 报警列表 */
    private val alarms: MutableList<AlarmRule> = ArrayList()
    fun select(
        heartQueue: LinkedBlockingQueue<Int>,
        breathQueue: LinkedBlockingQueue<Int>, rt: RealTime
    ): AlarmRule {
        alarms.clear()
        alarms.add(TwelveSampleAlarm(heartQueue, breathQueue))
        alarms.add(SixSampleAlarm(heartQueue, breathQueue))
        alarms.add(RealTimeAlarm(rt))
        // filter runs evaluate() on every rule before first() picks; RealTimeAlarm.evaluate()
        // always returns true, so the filtered list is never empty.
        return alarms.filter { alarm -> alarm.evaluate() }.first()
    }
}
