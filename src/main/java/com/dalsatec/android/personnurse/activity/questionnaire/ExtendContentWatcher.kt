/*
 * Keeps an answer's extra free-text content in step with an edit box. After every change it copies
 * the box's whole text into the answer's extendModel and passes it to the activity for related
 * questions. The two other callbacks do nothing.
 */
package com.dalsatec.android.personnurse.activity.questionnaire

import android.text.Editable
import android.text.TextWatcher
import com.belririo.developer.view.editetext.LimitLengthEditext
import com.dalsatec.android.personnurse.entity.question.AnswerBean
import java.util.concurrent.atomic.AtomicReference

class ExtendContentWatcher(
    private val answerRef: AtomicReference<AnswerBean?>,
    private val editRef: AtomicReference<LimitLengthEditext?>,
    private val activity: QuestionaireActivity,
    private val position: Int
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        answerRef.get()!!.extendModel!!.extendContent = editRef.get()!!.text.toString()
        // It passes -1 where ExtendOptionWatcher passes its option index, and reads the text from
        // the box again rather than from editable.
        activity.updateRelatedQuestionsExtend(position, -1, editRef.get()!!.text.toString())
    }
}
