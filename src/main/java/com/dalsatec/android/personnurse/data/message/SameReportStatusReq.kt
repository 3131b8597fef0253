/*
 * Request that carries one report id, copied from the constructor into an exposed mutable field.
 */
package com.dalsatec.android.personnurse.data.message

import com.lorlerex.network.RealBaseReq
import com.google.gson.annotations.Expose

class SameReportStatusReq(reportId:String) : RealBaseReq() {
    @Expose
    var reportId:String = reportId
}
