/*
 * Serializable question item; itemId defaults to "0" and drawableIcon to 0.
 */
package com.dalsatec.android.personnurse.entity.question

import java.io.Serializable

class QuestionItem : Serializable {

    var itemId: String = "0"
    var itemName: String = ""
    var itemTip: String = ""
    var drawableIcon = 0

}
