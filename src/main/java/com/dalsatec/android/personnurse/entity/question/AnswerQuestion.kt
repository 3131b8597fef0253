/*
 * Serializable report reference; its four fields all default to empty strings.
 */
package com.dalsatec.android.personnurse.entity.question

import java.io.Serializable

class AnswerQuestion : Serializable {
    var url: String = ""
    var reportName: String = ""
    var reportType: String = ""
    var reportId: String = ""
}
