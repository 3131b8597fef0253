/*
 * Request body sending the sleep dates, a reason and a report id, none of them nullable.
 */
package com.dalsatec.report.data.day

import com.lorlerex.network.RealBaseReq

class SameDataNotMineReportReq(
    val sleepDates: List<String>,
    val reason: String,
    val reportId: String
) : RealBaseReq()
