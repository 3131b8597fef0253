package com.dalsatec.android.personnurse.activity.questionnaire

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Starts the history load. It returns null when the activity has no questionRepository.
 */
internal class QuestionaireActivityOnCreateBizDeferredResult1Closure3x1(
    private val activity: QuestionaireActivity
) : suspend (CoroutineScope) -> Deferred<*>? {
    override suspend fun invoke(scope: CoroutineScope): Deferred<*>? {
        return activity.questionRepository?.loadHistoryAsync()
    }
}
