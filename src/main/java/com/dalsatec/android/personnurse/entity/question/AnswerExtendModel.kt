/*
 * Serializable extra details for an answer option, with an optional list of nested ExtendOption
 * entries.
 */
package com.dalsatec.android.personnurse.entity.question

import java.io.Serializable
import java.util.ArrayList

class AnswerExtendModel : Serializable {
    var extendTitle: String = ""
    var extendContent: String = ""
    var keyBoard: Int = 0
    var extendOptionArray: ArrayList<ExtendOption>? = null

    /**
     * Also Serializable, which the outer model needs for its list to serialize.
     */
    class ExtendOption : Serializable {
        var keyBoard: Int = 0
        var extendSubTitle: String = ""
        var extendSubContent: String = ""
        var unit: String = ""
        var selects: ArrayList<String>? = null
        var isInput: Boolean = false
    }
}
