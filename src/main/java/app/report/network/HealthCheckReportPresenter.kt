/*
 * Loads a health check report's URL and a message's linked report data, and sends the user's
 * feedback on a report. Each method builds a fresh HealthCheckReportApi with its own callback.
 * Results reach the view only when isSuccess passes; otherwise the failure message is shown as a
 * toast. Because the view is nullable, a null view turns result delivery into a no-op. Exceptions
 * thrown while starting a request are caught.
 */
package app.report.network

import android.content.Context
import net.ellazo.HealthCheckReportApi
import app.network.BasePresenter
import app.network.JsonCallback
import callback.NoBodyCallback
import com.lorlerex.network.BaseRsp
import com.dalsatec.android.personnurse.data.message.HealthCheckReportRsp
import com.dalsatec.android.personnurse.data.message.MsgReportRsp
import com.lzy.okgo.model.Response
import views.IHealthCheckReportView
import util.ToastUtils2

class HealthCheckReportPresenter(
    private val mContext: Context,
    private val iHealthReportView: IHealthCheckReportView?
) : BasePresenter() {

    /**
     * 获取健康报告详情
     */
    fun loadHealthReport(reportId: String?) {
        try {
            val api = HealthCheckReportApi()
            api.requestReportInfo(reportId,
                object : JsonCallback<HealthCheckReportRsp>(HealthCheckReportRsp::class.java) {
                    override fun onSuccess(response: Response<HealthCheckReportRsp>?) {
                        if (isSuccess(response)) {
                            // The view receives the requested reportId along with the URL from the
                            // body. A null anywhere along the body chain gives a null URL rather
                            // than an exception.
                            iHealthReportView?.showHealthReport(
                                reportId, response?.body()?.data?.url
                            )
                        } else {
                            handleFailure(response) { str -> ToastUtils2.show(mContext, str) }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 反馈用户操作
     */
    fun sendReportFeedback(reportId: String?, isAgree: String?) {
        try {
            val api = HealthCheckReportApi()
            // No outcome reaches the view, because NoBodyCallback is given null as its second
            // argument. Any exception here is swallowed without logging.
            api.markReportRead(reportId, isAgree, NoBodyCallback(BaseRsp::class.java, null))
        } catch (e: Exception) {
        }
    }

    /**
     * 获取消息关联的报告信息
     */
    fun loadMsgReport(reportId: String, reportCode: String) {
        try {
            val api = HealthCheckReportApi()
            api.requestReportUrl(reportId,
                reportCode,
                object : JsonCallback<MsgReportRsp>(MsgReportRsp::class.java) {
                    override fun onSuccess(response: Response<MsgReportRsp>?) {
                        if (isSuccess(response)) {
                            // The whole data object from the body is passed to setMsgReport.
                            iHealthReportView?.setMsgReport(response!!.body().getData())
                        } else {
                            handleFailure(response) { str -> ToastUtils2.show(mContext, str) }
                        }
                    }
                })
        } catch (e: Exception) {
        }
    }
}
