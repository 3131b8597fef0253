/*
 * Loads the reason a report is missing and routes the outcome to one of two views. The first
 * constructor sets reportView; the second sets deviceView and isBedView. isBedView then picks
 * which view every callback uses, so the view left null is never touched only when the matching
 * constructor was used.
 */
package report.presenter

import android.content.Context
import app.network.BasePresenter
import app.network.JsonCallback
import callback.NoBodyCallback
import com.lorlerex.network.BaseRsp
import com.dalsatec.report.data.day.NoReportReasonRsp
import com.lzy.okgo.model.Response
import report.ReportApi
import msgresult.MsgResultView
import vb.ReportView
import util.ToastUtils

class MsgDataPresenter: BasePresenter{
    var context: Context? = null
    var reportView: ReportView? = null
    var deviceView: MsgResultView? = null
    var isBedView: Boolean = false
    constructor(context: Context?, reportView: ReportView?){
        this.context = context
        this.reportView = reportView
    }
    constructor(context: Context?, roomView: MsgResultView?, boolean: Boolean){
        this.context = context
        this.deviceView = roomView
        this.isBedView = boolean
    }
    /**
     * Sends the date and reason through noReportFeedback. NoBodyCallback receives reportView,
     * which is null when the second constructor was used.
     */
    fun deleteReport(reportDate: String?,reason:String?){
        val callback = NoBodyCallback(BaseRsp::class.java, reportView)
        try {
            ReportApi().noReportFeedback(reportDate,reason,
                callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun requestNoReportReason(deviceId:String?){
        try {
            // The string concatenation turns a null deviceId into the text "null" instead of
            // passing null.
            ReportApi().noReport("" + deviceId,
                object : JsonCallback<NoReportReasonRsp>(NoReportReasonRsp::class.java) {
                    override fun onSuccess(response: Response<NoReportReasonRsp>?) {
                        // A successful response delivers its data to notifyReason. Error codes
                        // 2001 and 2002 map to notifyNoDevice and notifyDeviceChange, and any
                        // other failure shows its message as a toast.
                        if (isSuccess(response)) {
                            if(isBedView){
                                deviceView!!.notifyReason((response!!.body()!! as NoReportReasonRsp).data)
                            }else{
                                reportView!!.notifyReason((response!!.body()!! as NoReportReasonRsp).data)
                            }
                        } else if(isErrorCode(response,2001)) {
                            if (isBedView) {
                                deviceView!!.notifyNoDevice()
                            } else {
                                reportView!!.notifyNoDevice()
                            }
                        }else if(isErrorCode(response,2002)) {
                            if (isBedView) {
                                deviceView!!.notifyDeviceChange()
                            } else {
                                reportView!!.notifyDeviceChange()
                            }
                        } else {
                            dispatchMessage(response) { message: String? -> showMessage(message) }
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Loading is hidden only for the report view, and it happens after any
                        // outcome, including errors.
                        if (!isBedView) {
                            reportView!!.hideLoading()
                        }
                    }

                    private fun showMessage(message: String?) {
                        ToastUtils.show(message)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
