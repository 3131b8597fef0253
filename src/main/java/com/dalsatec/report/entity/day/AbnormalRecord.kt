/*
 * A serializable record of one abnormal event; createTime is set after construction and may stay
 * null.
 */
package com.dalsatec.report.entity.day

import java.io.Serializable

class AbnormalRecord(
    var id: String,
    var abnormalTypeText: String,
    var abnormalDate: String,
    var userName: String,
    val isHasNewFeedBack: Boolean
) : Serializable {
    var createTime: String? = null
}
