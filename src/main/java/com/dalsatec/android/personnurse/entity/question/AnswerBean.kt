/*
 * Serializable answer option for a question, with mutable selection flags and optional extend
 * data.
 */
package com.dalsatec.android.personnurse.entity.question

import java.io.Serializable
import java.util.ArrayList

class AnswerBean : Serializable {
    var optionId: String = ""
    var optionTitle: String = ""
    var extendType: String = ""
    var relationQuestionId: String = ""// 关联问题ID

    /**
     * Stays null until set, so readers must handle the null case.
     */
    var extendModel: AnswerExtendModel? = null
    var isSelect: Boolean = false
    var isClearOption: Boolean = false
    var clearOptions: ArrayList<String>? = null // 选中时需要清除的选项
}
