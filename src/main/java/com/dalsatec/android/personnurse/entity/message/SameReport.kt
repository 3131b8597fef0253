/*
 * Serializable pair of a same-report flag string and a sleep date.
 */
package com.dalsatec.android.personnurse.entity.message

import java.io.Serializable

class SameReport : Serializable {
    var sameReportFlag : String = ""
    var sleepDate : String = ""
}
