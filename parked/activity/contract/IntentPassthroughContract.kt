package activity.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * Contract that launches a custom [Intent] and returns the `resultCode` and `Intent`
 * as an [ActivityResult].
 */
class IntentPassthroughContract : ActivityContract<Intent, ActivityResult>() {
    /**
     * The caller's Intent is launched as is; the context is not used.
     */
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    /**
     * No interpretation is done here; the caller reads resultCode and intent from the
     * ActivityResult.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

    companion object
}
