/*
 * Serializable abnormal health record; the constructor fields are required, while userId and
 * createTime start null until set.
 */
package com.dalsatec.android.personnurse.entity.healthchange

import java.io.Serializable

class AbnormalRecord(var id: String, var abnormalTypeText: String, var abnormalDate: String, var userName: String, val hasNewFeedBack: Boolean) : Serializable {
    var userId: String? = null
    var createTime: String? = null
}
