/*
 * Serializable question whose options are AnswerBean items; optionArray stays null until set.
 */
package com.dalsatec.android.personnurse.entity.question

import java.io.Serializable
import java.util.ArrayList

class QuestionBean : Serializable {
    var questionId: String = ""
    var questionTitle: String = ""
    var questionType: String = ""
    var optionArray: ArrayList<AnswerBean>? = null
    var isShow: Boolean = false
}
