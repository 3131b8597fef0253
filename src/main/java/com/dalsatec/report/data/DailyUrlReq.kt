/*
 * Report URL request with the report type fixed to daily.
 */
package com.dalsatec.report.data

class DailyUrlReq(
    userId: String,
    reportDate: String
) : UrlReq(userId, reportDate, "DAILY_REPORT")
