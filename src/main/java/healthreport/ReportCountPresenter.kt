/*
 * Fetches the report count as a string and tells a ReportCountView whether comparison is
 * available, which needs at least two reports.
 */
package healthreport

import com.dalsatec.android.personnurse.data.StringDataRsp
import com.lzy.okgo.model.Response

import net.ellazo.HealthReportListApi

import view.ReportCountView

import app.network.BasePresenter
import app.network.JsonCallback

class ReportCountPresenter(val iView: ReportCountView) : BasePresenter() {

    fun loadReportCount() {
        try {
            val api = HealthReportListApi()
            api.requestReportCount(object : JsonCallback<StringDataRsp>(StringDataRsp::class.java) {

                override fun onSuccess(response: Response<StringDataRsp>?) {
                    if (isSuccess(response)) {
                        val rsp = response?.body() as StringDataRsp?
                        val countStr: String? = rsp?.data
                        var count: Int = 0
                        try {
                            // A null or non-numeric count throws here and is caught, so
                            // setCompareVisible is never called; "3" gives true and "1" gives
                            // false. Unsuccessful responses also leave the view untouched.
                            count = countStr!!.toInt()
                            iView.setCompareVisible(count >= 2)
                        } catch (e: Exception) {
                        }
                    }
                }
            })
        } catch (e: Exception) {
        }
    }
}
