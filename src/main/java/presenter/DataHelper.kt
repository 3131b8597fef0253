/*
 * Bridges the callback-based sleep-warning request to a Deferred, and runs the two sleep-notice
 * helpers inside fresh coroutine scopes. Each suspend call therefore returns only once every
 * coroutine the helper starts in that scope has finished. The activity, and the notification
 * extras wrapped in an AtomicReference, are passed on unchanged.
 */
package presenter

import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.android.personnurse.activity.MainActivity
import com.dalsatec.android.personnurse.activity.MainActivityShowSleepRemindClosure1x1
import com.dalsatec.android.personnurse.activity.SleepTimeWarnCoroutine
import com.dalsatec.android.personnurse.data.home.SleepTimeWarnRsp
import com.dalsatec.android.personnurse.utils.jiguang.NotificationExtras
import com.lzy.okgo.model.Response
import dialog.DialogHelper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import net.ellazo.PersonApi
import java.util.concurrent.atomic.AtomicReference

/**
 * The sleep notices of the main screen: the bedtime warning the server gives (shown through the
 * activity's second dialog manager) and the intelligent sleep remind of an opened push notification
 * (shown through its dialog manager, with a go button unless the bound bed is a 502/503/68/58 type).
 */
class DataHelper : BasePresenter() {

    /** The bedtime warning text the server gives; null when there is none or the request fails. */
    fun fetchSleepWarnTime(): Deferred<String?> {
        val deferred = CompletableDeferred<String?>()
        PersonApi().getSleepTimeWarn(object : JsonCallback<SleepTimeWarnRsp>(SleepTimeWarnRsp::class.java) {
            override fun onSuccess(response: Response<SleepTimeWarnRsp>?) {
                // A refused response completes with null rather than leaving the deferred open.
                deferred.complete(if (isSuccess(response)) response?.body()?.data else null)
            }

            override fun onFinish() {
                super.onFinish()
                // complete takes effect only once, so after a successful onSuccess this call
                // changes nothing; when no value was set, as after an error, the result becomes
                // null.
                deferred.complete(null)
            }
        })
        return deferred
    }

    suspend fun reqSleepTimeWarn(activity: MainActivity, dialogHelper: DialogHelper) = coroutineScope {
        SleepTimeWarnCoroutine(activity).invoke(this)
    }

    suspend fun showSleepRemind(activity: MainActivity, dialogHelper: DialogHelper, extras: NotificationExtras?) =
        coroutineScope {
            // extras may be null; the reference is created and passed even then.
            MainActivityShowSleepRemindClosure1x1(activity, AtomicReference(extras)).invoke(this)
        }
}
