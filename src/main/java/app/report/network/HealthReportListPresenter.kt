/*
 * Requests one page of health reports of a given type for a user and passes the returned data to
 * the optional list view. The user, page size, page number and type are strings handed straight to
 * HealthReportListApi. The view's loading indicator is shown when the request starts and hidden
 * when it finishes, whatever the outcome.
 */
package app.report.network

import net.ellazo.HealthReportListApi
import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.android.personnurse.data.healthreport.HealthReportListRsp
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import healthview.IHealthReportListView

class HealthReportListPresenter(private val iHealthReportView: IHealthReportListView?) :
    BasePresenter() {
    fun loadReportList(userId: String, pageSize: String, pageNo: String, reportType: String) {
        try {
            val api = HealthReportListApi()
            api.requestHealthReportList(
                userId,
                pageSize,
                pageNo,
                reportType,
                object : JsonCallback<HealthReportListRsp>(HealthReportListRsp::class.java) {
                    override fun onSuccess(response: Response<HealthReportListRsp>?) {
                        // There is no isSuccess check here. The data of any response that reaches
                        // onSuccess is passed to the view, including responses the server marks as
                        // failed.
                        iHealthReportView?.showReportList(response!!.body().getData())
                    }

                    override fun onFinish() {
                        super.onFinish()
                        iHealthReportView?.hideLoading()
                    }

                    override fun onStart(request: Request<HealthReportListRsp, out Request<*, *>>?) {
                        super.onStart(request)
                        iHealthReportView?.showLoading()
                    }
                })
        } catch (e: Exception) {
        }
    }
}
