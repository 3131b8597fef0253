/*
 * Serializable unread-count entry for a type; both counts are kept as strings, not numbers.
 */
package com.dalsatec.android.personnurse.entity.message

import java.io.Serializable

class UnReadCount : Serializable {
    var type: String = ""
    var unReadCount: String = ""
    var count: String = ""
}
