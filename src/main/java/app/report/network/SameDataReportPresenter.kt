/*
 * Asks the server how a report with matching data has been handled and passes the result to the
 * ISameDataReportView. The report id is wrapped in SameReportStatusReq and sent as that object's
 * string form. On success the data goes to getHandleCondition; on failure the message is shown as
 * a toast. Exceptions thrown while starting the request are dropped.
 */
package app.report.network

import android.content.Context
import net.ellazo.HealthCheckReportApi
import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.android.personnurse.data.message.SameDataReportRsp
import com.dalsatec.android.personnurse.data.message.SameReportStatusReq
import com.lzy.okgo.model.Response
import views.ISameDataReportView
import util.ToastUtils2

class SameDataReportPresenter (private val mContext: Context, private val mISameDataReportView: ISameDataReportView) : BasePresenter() {

    /**
     * 获取同数据处理方式的操作状态
     */
    fun loadSameReportStatus(reportId: String) {
        try {
            val api = HealthCheckReportApi()
            val req = SameReportStatusReq(reportId)
            api.requestDealResult(req.toString(), object : JsonCallback<SameDataReportRsp>
            (SameDataReportRsp::class.java) {
                override fun onSuccess(response: Response<SameDataReportRsp>?) {
                    if (isSuccess(response)) {
                        mISameDataReportView.getHandleCondition(response!!.body().data)
                    } else {
                        handleFailure(response) { str -> ToastUtils2.show(mContext, str) }
                    }
                }
            })
        } catch (e: Exception) {
        }
    }
}
