/*
 * Serializable report reference from a message; all three fields default to empty strings.
 */
package com.dalsatec.android.personnurse.entity.message

import java.io.Serializable

class MsgReport : Serializable {
    var reportId: String = ""
    var reportUrl: String = ""
    var reportType: String = ""
}
