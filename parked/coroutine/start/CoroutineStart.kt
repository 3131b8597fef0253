/*
 * Starts suspend blocks at once in the calling thread, without going through the completion's
 * dispatcher. The outcome goes straight to the completion when the block finishes or throws before
 * its first suspension. The startCoroutine variants install the completion context's
 * thread-context elements for that first run and restore them afterwards. The
 * startCoroutineUndispatched variants leave the thread context unchanged. The ScopeCoroutine
 * helpers instead return the outcome to their caller: they finish the scope through
 * makeCompletingOnce and answer COROUTINE_SUSPENDED while the block or the scope's children are
 * still running.
 */
package coroutine.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import probes.probeCoroutineCreated

// Runs the block directly in the current thread with the completion's thread context installed.
@Suppress("UNCHECKED_CAST")
public fun <T> (suspend () -> T).startCoroutine(completion: Continuation<T>) {
    // The continuation returned by probeCoroutineCreated, not the raw completion, is the one that
    // is started and resumed below.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val newContext = completion.context
        // oldValue is whatever updateThreadContext replaced, and it must be handed back to
        // restoreThreadContext so the caller's thread state comes back.
        val oldValue = updateThreadContext(newContext, null)
        try {
            startCoroutineUninterceptedOrReturn(actualCompletion)
        } finally {
            // The restore runs in finally, so it happens before the catch below resumes the
            // completion. An exception or result is therefore delivered with the caller's own
            // thread context in place.
            restoreThreadContext(newContext, oldValue)
        }
    } catch (e: Throwable) {
        // An exception thrown before the first suspension goes to the completion instead of
        // escaping to the caller, and the return skips the resume below.
        actualCompletion.resumeWithException(e)
        return
    }
    // COROUTINE_SUSPENDED means the block will resume the completion itself later. Any other value
    // is the finished result and is delivered now.
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resume(value as T)
    }
}

/**
 * Receiver form of the function above: receiver becomes the block's receiver, with the same
 * context and result handling.
 */
@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val newContext = completion.context
        val oldValue = updateThreadContext(newContext, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(newContext, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWithException(e)
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resume(value as T)
    }
}

/**
 * Runs to the first suspension with no thread-context update, which is the only difference from
 * startCoroutine.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        startCoroutineUninterceptedOrReturn(actualCompletion)
    } catch (e: Throwable) {
        actualCompletion.resumeWithException(e)
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        actualCompletion.resume(result as T)
    }
}

@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
    } catch (e: Throwable) {
        actualCompletion.resumeWithException(e)
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        actualCompletion.resume(result as T)
    }
}

/**
 * Uses this scope as the block's continuation but hands the finished value back as the return
 * value instead of resuming anyone.
 */
internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // Wrapping the exception lets a thrown block go through the same makeCompletingOnce path
        // as a normal result.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // COMPLETING_WAITING_CHILDREN means children are still active, so the caller must suspend and
    // the scope completes later.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

// A timeout raised by this coroutine itself is ignored and the block's own result is returned.
internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturnIgnoreTimeout(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val exception = state.cause
        // Only a TimeoutCancellationException raised by this very scope is absorbed. For example,
        // one coming from a nested timeout scope has a different coroutine and is rethrown.
        if (exception !is TimeoutCancellationException || exception.coroutine !== this) {
            throw exception
        }
        // When the timeout is absorbed, the block's own outcome wins: its exception is rethrown,
        // otherwise its raw result is returned.
        if (result is CompletedExceptionally) throw result.cause
        return result
    }
    return state.unboxState()
}
