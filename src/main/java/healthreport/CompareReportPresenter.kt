/*
 * Requests comparison report data and a string report through HealthReportListApi and hands the
 * results to a CompareReportView. Each load method builds a fresh API object and passes it an
 * anonymous JsonCallback. Successful bodies go to the view, while unsuccessful responses are
 * turned into a toast by dispatchMessage. Both callbacks hide the view's loading indicator in
 * onFinish whatever the outcome, but only loadStringReport shows it, in onStart.
 */
package healthreport

import android.content.Context
import com.dalsatec.android.personnurse.data.StringDataRsp
import com.dalsatec.android.personnurse.data.report.CompareReportRsp
import com.dalsatec.android.personnurse.entity.healthreport.compare.ComparionData
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request

import net.ellazo.HealthReportListApi

import view.CompareReportView

import app.network.BasePresenter
import app.network.JsonCallback

import util.ToastUtils2

class CompareReportPresenter(val mContext: Context, val iView: CompareReportView) : BasePresenter() {

    /**
     * When add is true, the response's specificReport, if present, is flagged current and placed
     * first in the list handed to the view; req is passed to the API unchanged.
     */
    fun loadCompareReport(add: Boolean, req: String) {
        try {
            val api = HealthReportListApi()
            api.requestComparisonInfoList(req, object : JsonCallback<CompareReportRsp>(CompareReportRsp::class.java) {
                override fun onFinish() {
                    super.onFinish()
                    iView.hideLoading()
                }

                override fun onSuccess(response: Response<CompareReportRsp>?) {
                    if (isSuccess(response)) {
                        val compareReportRsp = response?.body() as CompareReportRsp?
                        val report: ComparionData? = compareReportRsp?.data
                        // A successful response without data leaves the view as it was, apart from
                        // the loading indicator hidden in onFinish.
                        if (null != report) {
                            // A missing list is replaced by an empty one so the non-null
                            // assertions below cannot fail and the view still receives a list.
                            if (null == report.reportList) {
                                report.reportList = ArrayList()
                            }
                            // isShowAllReport is computed before specificReport is inserted, so
                            // the inserted item never counts: 9 server entries give true and 10
                            // rows are shown, while 10 server entries give false.
                            var version: Int = "10".toInt()
                            val isShowAllReport: Boolean = report.reportList!!.size < version
                            if (add && report.specificReport != null) {
                                report.specificReport?.current = true
                                report.reportList!!.add(0, report.specificReport!!)
                            }
                            iView.showCompareReportList(report.reportList!!, isShowAllReport)
                        }
                    } else {
                        dispatchMessage(response) { s ->
                            ToastUtils2.showToast(mContext, s)
                        }
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    fun loadStringReport(req: String) {
        try {
            val api = HealthReportListApi()
            api.requestCompareUrl(req, object : JsonCallback<StringDataRsp>(StringDataRsp::class.java) {
                override fun onFinish() {
                    super.onFinish()
                    iView.hideLoading()
                }

                override fun onStart(request: Request<StringDataRsp, out Request<*, *>>?) {
                    super.onStart(request)
                    iView.showLoading()
                }

                // Failures go through dispatchMessage, whose message is shown as a toast; success
                // passes data, possibly null, to the view.
                override fun onSuccess(response: Response<StringDataRsp>?) {
                    if (isSuccess(response)) {
                        val rsp = response?.body() as StringDataRsp?
                        iView.showStringReport(rsp?.data)
                    } else {
                        dispatchMessage(response) { s ->
                            ToastUtils2.showToast(mContext, s)
                        }
                    }
                }
            })
        } catch (e: Exception) {
        }
    }
}
