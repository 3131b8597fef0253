/*
 * Request body that pairs a report id with a code.
 */
package com.dalsatec.report.data.day

import com.lorlerex.network.RealBaseReq

class SameDataReportReq(
    val reportId: String,
    val code: String
) : RealBaseReq()
