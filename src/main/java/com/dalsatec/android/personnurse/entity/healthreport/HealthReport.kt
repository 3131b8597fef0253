/*
 * Serializable health report entry; every field starts as an empty string, and only reportType,
 * isRead and reportId can be reassigned.
 */
package com.dalsatec.android.personnurse.entity.healthreport

import java.io.Serializable

class HealthReport : Serializable {
    val url: String = ""
    val createTime: String = ""
    val id: String = ""
    val userId: String = ""
    val reportName: String = ""
    val newReportType: String = ""

    /**
     * 报告类型
     */
    var reportType: String = ""

    /**
     * 是否已读
     */
    var isRead: String = ""
    var reportId: String = ""
    val desc: String = ""
    val vip: String = ""

}
