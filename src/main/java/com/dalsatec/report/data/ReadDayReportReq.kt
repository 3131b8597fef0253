/*
 * Day report request sending a date along with the stored user and org ids.
 */
package com.dalsatec.report.data

class ReadDayReportReq(private val date: String) : UserIdOrgIdReq()
