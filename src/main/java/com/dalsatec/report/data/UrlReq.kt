/*
 * Base request holding the user id, report date and report type for report URLs.
 */
package com.dalsatec.report.data

import com.lorlerex.network.RealBaseReq

open class UrlReq(
    private val userId: String,
    private val reportDate: String,
    private val reportType: String
) : RealBaseReq()
