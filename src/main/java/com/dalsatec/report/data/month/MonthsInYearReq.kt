/*
 * Request carrying a nullable user id and a year string.
 */
package com.dalsatec.report.data.month

import com.lorlerex.network.BaseReq

class MonthsInYearReq(var userId: String?, var year: String) : BaseReq()
