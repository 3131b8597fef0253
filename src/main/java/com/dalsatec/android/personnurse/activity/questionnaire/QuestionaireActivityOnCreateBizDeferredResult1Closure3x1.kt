package com.dalsatec.android.personnurse.activity.questionnaire

import com.dalsatec.android.personnurse.entity.question.QuestionBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Starts the question load. It returns null when the activity has no presenter.
 */
internal class QuestionaireActivityOnCreateBizDeferredResult1Closure3x1(
    private val activity: QuestionaireActivity
) : suspend (CoroutineScope) -> Deferred<ArrayList<QuestionBean>>? {
    override suspend fun invoke(scope: CoroutineScope): Deferred<ArrayList<QuestionBean>>? {
        return activity.presenter?.fetchQuestions()
    }
}
