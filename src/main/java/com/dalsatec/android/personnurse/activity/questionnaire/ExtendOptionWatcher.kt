/*
 * Mirrors an edit box into one extend option of an answer. After each change, the box's full text
 * is stored as that option's extendSubContent and sent to the activity along with the option index
 * and position. The before-change and on-change callbacks are empty.
 */
package com.dalsatec.android.personnurse.activity.questionnaire

import android.text.Editable
import android.text.TextWatcher
import com.belririo.developer.view.editetext.LimitLengthEditext
import com.dalsatec.android.personnurse.entity.question.AnswerBean
import java.util.concurrent.atomic.AtomicReference

class ExtendOptionWatcher(
    private val answerRef: AtomicReference<AnswerBean?>,
    private val optionIndex: Int,
    private val editRef: AtomicReference<LimitLengthEditext?>,
    private val activity: QuestionaireActivity,
    private val position: Int
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // optionIndex must lie inside extendOptionArray. The answer, its extendModel, the array
        // and the edit box must all be non-null here, or a !! throws.
        answerRef.get()!!.extendModel!!.extendOptionArray!!.get(optionIndex).extendSubContent =
            editRef.get()!!.text.toString()
        activity.updateRelatedQuestionsExtend(position, optionIndex,  editRef.get()!!.text.toString())
    }
}
