/*
 * Request listing sleep dates, a reason and a report id, all of which may be null.
 */
package com.dalsatec.report.data.day

import com.lorlerex.network.RealBaseReq

class DelReportBatchReq(
    var sleepDates: List<String>?,
    var reason: String?,
    var reportId: String?
) : RealBaseReq()
