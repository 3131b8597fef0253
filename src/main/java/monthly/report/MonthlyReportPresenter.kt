/*
 * Loads a user's monthly report and asks whether earlier reports exist, turning ReportApi
 * callbacks into view updates or coroutine results. The fetch methods push data or null to
 * reportView and hide loading in onFinish. The await and check methods bridge a callback to a
 * CompletableDeferred that a coroutine can suspend on. Each call builds a fresh ReportApi and
 * callback, so calls share nothing. While reportView is null, view results are simply dropped.
 */
package monthly.report

import android.content.Context
import com.lorlerex.network.BaseRsp
import com.dalsatec.report.data.month.IfMonthlyReportBeforeRsp
import com.dalsatec.report.data.month.MonthReportRsp
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred
import report.ReportApi
import app.network.BasePresenter
import app.network.JsonCallback
import util.Logger2
import ui.ReportEventHandler

class MonthlyReportPresenter(
    private var context: Context?,
    var reportView: ReportEventHandler?
) : BasePresenter() {

    /**
     * 获取用户月报
     */
    fun fetchMonthlyReport(userId: String) {
        try {
            // This callback overrides no onError, unlike fetchMonthlyReportByDate. A failed
            // request therefore reaches the view only through hideLoading in onFinish, never
            // through showMonthReport(null).
            ReportApi().calMonthlyReport(userId, object : JsonCallback<MonthReportRsp?>(MonthReportRsp::class.java) {
                override fun onSuccess(response: Response<MonthReportRsp?>) {
                    if (isSuccess(response)) {
                        reportView?.showMonthReport((response.body() as MonthReportRsp).data)
                    } else {
                        reportView?.showMonthReport(null)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    reportView?.hideLoading()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun awaitMonthlyReport(userId: String): Boolean {
        // Completes true only when isSuccess passes and both the body and its data are non-null.
        // Every other outcome is settled false by onFinish or by the catch, so the await resumes
        // once onFinish runs or the call throws.
        val deferred = CompletableDeferred<Boolean>()
        try {
            ReportApi().calMonthlyReport(userId, object : JsonCallback<MonthReportRsp?>(MonthReportRsp::class.java) {
                override fun onSuccess(response: Response<MonthReportRsp?>) {
                    if (isSuccess(response) && response.body() != null && response.body()?.data != null) {
                        deferred.complete(true)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // The isCompleted check keeps a true result set by onSuccess. For example, a
                    // successful response with null data skips onSuccess's complete, and this line
                    // then completes false.
                    if (!deferred.isCompleted) {
                        deferred.complete(false)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(false)
        }
        return deferred.await()
    }

    /**
     * 获取用户月报
     */
    fun fetchMonthlyReportByDate(userId: String, forDate: String) {
        try {
            ReportApi().getMonthlyReport(userId, forDate, object : JsonCallback<MonthReportRsp?>(MonthReportRsp::class.java) {
                override fun onSuccess(response: Response<MonthReportRsp?>) {
                    if (isSuccess(response)) {
                        reportView?.showMonthReport((response.body() as MonthReportRsp).data)
                    } else {
                        reportView?.showMonthReport(null)
                    }
                }

                override fun onError(response: Response<MonthReportRsp?>) {
                    super.onError(response)
                    // Gives the view null on a request error as well, so both failure paths clear
                    // the report before onFinish hides loading.
                    reportView?.showMonthReport(null)
                }

                override fun onFinish() {
                    super.onFinish()
                    reportView?.hideLoading()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查是否有报告
     */
    suspend fun checkReportBefore(): CompletableDeferred<Boolean> {
        // Unlike awaitReportBefore, this returns the deferred without awaiting it, so the caller
        // chooses when to suspend. A failed check, missing data and a thrown start all settle it
        // true.
        val deferred = CompletableDeferred<Boolean>()
        try {
            ReportApi().ifMonthlyReportBeforeByPhone(object : JsonCallback<IfMonthlyReportBeforeRsp?>(IfMonthlyReportBeforeRsp::class.java) {
                override fun onSuccess(response: Response<IfMonthlyReportBeforeRsp?>?) {
                    Logger2.d("ifMonthlyReportBefore onSuccess")
                    if (isSuccess(response)) {
                        // A successful response with null data still yields true, so only an
                        // explicit false in data gives false.
                        deferred.complete(response?.body()?.data ?: true)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (!deferred.isCompleted) {
                        deferred.complete(true)
                    }
                }
            })
        } catch (e: Exception) {
            deferred.complete(true)
        }
        return deferred
    }

    suspend fun awaitReportBefore(): Boolean {
        // Settles by the same rules as checkReportBefore, but suspends until the result is in and
        // returns the Boolean itself.
        val deferred = CompletableDeferred<Boolean>()
        try {
            ReportApi().ifMonthlyReportBeforeByPhone(object : JsonCallback<IfMonthlyReportBeforeRsp?>(IfMonthlyReportBeforeRsp::class.java) {
                override fun onSuccess(response: Response<IfMonthlyReportBeforeRsp?>?) {
                    Logger2.d("ifMonthlyReportBefore onSuccess")
                    if (isSuccess(response)) {
                        deferred.complete(response?.body()?.data ?: true)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (!deferred.isCompleted) {
                        deferred.complete(true)
                    }
                }
            })
        } catch (e: Exception) {
            deferred.complete(true)
        }
        return deferred.await()
    }

    fun deleteReport(id: String) {
        try {
            // Calls readReport with a callback whose onSuccess does nothing, and any exception
            // from starting the call is swallowed, so the caller never learns the outcome.
            ReportApi().readReport(id, BaseRspCallback(BaseRsp::class.java))
        } catch (e: Exception) {
        }
    }

    /**
     * Parses the response into clazz through JsonCallback and ignores the result; all other hooks
     * keep JsonCallback's behaviour.
     */
    class BaseRspCallback<T>(clazz: Class<T>) : JsonCallback<T>(clazz) {
        override fun onSuccess(response: Response<T>?) {

        }
    }


}
