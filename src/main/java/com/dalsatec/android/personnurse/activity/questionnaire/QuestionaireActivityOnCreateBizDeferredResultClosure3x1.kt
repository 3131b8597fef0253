package com.dalsatec.android.personnurse.activity.questionnaire

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Starts the question load. It returns null when the activity has no questionRepository.
 */
internal class QuestionaireActivityOnCreateBizDeferredResultClosure3x1(
    private val activity: QuestionaireActivity
) : suspend (CoroutineScope) -> Deferred<*>? {
    override suspend fun invoke(scope: CoroutineScope): Deferred<*>? {
        return activity.questionRepository?.loadQuestionsAsync()
    }
}
