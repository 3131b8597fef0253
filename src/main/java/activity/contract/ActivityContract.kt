package activity.contract

import android.content.Context
import android.content.Intent

/**
 * A contract that describes how to build the [Intent] for an activity and how to
 * parse the result it returns.
 *
 * @param I type of the input required to invoke this contract.
 * @param O output type from this contract.
 */
abstract class ActivityContract<I : Any, O> {
    /**
     *  This class represents a definite result of an Activity Contract.
     */
    class SynchronousResult<T> internal constructor(val value: T)

    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Default gives no immediate result, so the contract always launches via createIntent and
     * parseResult.
     */
    @Suppress("UNUSED_PARAMETER")
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        return null
    }

    /**
     * Called with the result code and the returned Intent, which may be null.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
