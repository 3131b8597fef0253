/*
 * Collects an upstream flow through the abstract step p, skipping a channel when it can. When a is
 * called and b is -3, the merged context decides the path: if it equals the caller's context, p
 * runs in place; if only the interceptor matches, the context is switched without redispatch;
 * otherwise super.a takes the channel-based path. On that path h wraps the ProducerScope in a
 * SendingCollector, so whatever p emits is sent into the channel. Subclasses supply only p.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public abstract class ChannelFlowOperator<S, T>(
    @JvmField public val d: Flow<S>,// 存储了上游的 Flow 数据源
    context: CoroutineContext,// 用于协程中流动的上下文对象
    capacity: Int,
    onBufferOverflow: BufferOverflow// 控制当缓冲区溢出时的行为
) : ChannelFlow<T>(context, capacity, onBufferOverflow) { // 扩展 ChannelFlow 类

    override suspend fun a(collector: FlowCollector<T>) {
        // 容量为 -3（未指定通道）时，尝试不创建通道直接收集
        if (b == -3) {
            val collectContext = coroutineContext // 存储了当前执行协程的上下文。
            val newContext = collectContext + a // 由当前协程的上下文和本操作符的上下文 a 合并而成
            // 上下文没有变化：直接在当前协程中收集
            if (newContext == collectContext) {
                p(collector)
                return
            }
            // 调度器相同：切换上下文但不重新分派
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                collectWithContextUndispatched(collector, newContext)
                return
            }
        }
        // 其余情况交给基类基于通道的实现
        super.a(collector)
    }

    // 在给定的上下文中不经分派地执行收集
    public suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, context: CoroutineContext) {
        // The caller's context is read before withContextUndispatched runs, because inside the
        // block coroutineContext would already be the new one.
        val newCtx = collector.withUndispatchedContextCollector(coroutineContext)
        withContextUndispatched(context, newCtx) { p(it) }
    }

    // 通过通道输出时，把收集到的数据发送到生产者作用域
    public override suspend fun h(scope: ProducerScope<T>) {
        p(SendingCollector(scope)) // 调用 p 处理流的收集
    }

    /**
     * Prints the upstream flow followed by the base class description.
     */
    override fun toString(): String = "$d -> ${super.toString()}"

    // 抽象方法，由子类实现具体的数据收集逻辑。
    public abstract suspend fun p(collector: FlowCollector<T>)
}
