/*
 * Report URL request with the report type fixed to monthly.
 */
package com.dalsatec.report.data

class MonthlyUrlReq(
    userId: String,
    reportDate: String
) : UrlReq(userId, reportDate, "MONTHLY_REPORT")
