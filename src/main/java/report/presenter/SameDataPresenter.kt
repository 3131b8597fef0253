/*
 * Sends feedback strings for report days, each through its own NoBodyCallback. Both callbacks
 * share one listener and differ only in the tag string they are built with.
 */
package report.presenter

import android.content.Context
import app.network.BasePresenter
import callback.NoBodyCallback
import callback.ResponseListener
import com.lorlerex.network.BaseRsp
import report.ReportApi

class SameDataPresenter(var context: Context?, listener: ResponseListener?) :BasePresenter(){
    var sameDataCallback: NoBodyCallback = NoBodyCallback(BaseRsp::class.java, listener,"sameData")
    var sameDataMeCallback: NoBodyCallback = NoBodyCallback(BaseRsp::class.java, listener,"sameData_isMe")
    /**
     * The req string goes unchanged to dailyReportFeedBack and is answered through the
     * "sameData_isMe" callback.
     */
    fun requestSameDataMe(req:String){
        try {
            ReportApi().dailyReportFeedBack(req,
                sameDataMeCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The req string goes unchanged to shieldReportDays and is answered through the "sameData"
     * callback.
     */
    fun requestSameData(req:String){
        try {
            ReportApi().shieldReportDays(req,
                sameDataCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
